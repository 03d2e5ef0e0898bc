// Stand-in for RxJava's Predicate as the merged code implements it (invented package).
package reactive;

public interface ValuePredicate<T> {
  boolean test(Object value);
}
