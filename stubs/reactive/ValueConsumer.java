// Stand-in for RxJava's Consumer as the merged code implements it (invented package).
package reactive;

public interface ValueConsumer<T> {
  void accept(Object value);
}
