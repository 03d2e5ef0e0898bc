// Stand-in for media3's Consumer as the merged code implements it (invented package).
package mediautil;

public interface ValueSink<T> {
  void accept(Object value);
}
