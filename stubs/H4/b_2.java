// Stand-in for WorkManager's ConstraintListener under an R8 short name: a() is onConstraintChanged.
package H4;

public interface b_2<T> {
  void a(T newValue);
}
