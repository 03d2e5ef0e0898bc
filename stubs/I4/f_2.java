// Stand-in for WorkManager's ConstraintTracker under an R8 short name: its current state (e).
package I4;

public class f_2 {
  public Object e;
}
