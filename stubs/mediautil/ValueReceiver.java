// Stand-in for media3's Consumer (a library internal as named here).
package mediautil;

public interface ValueReceiver {
  void accept(Object value);
}
