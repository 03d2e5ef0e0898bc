// Stand-in for media3's Consumer<T>: takes one value.
package playerutil;

public interface ValueConsumer {
  void accept(Object value);
}
