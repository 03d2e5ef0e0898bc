// Stand-in for androidx.core's Consumer under an R8 short name.
package W1;

public interface a_2<T> {
  void accept(T value);
}
