// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver under its obfuscated name (k), taking the
// obfuscated Completer (j_2).
package androidx.concurrent.futures;

public interface k {
    Object attachCompleter(j_2 completer);
}
