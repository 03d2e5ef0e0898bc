// Stand-in for a WorkManager future pair under an R8 short name: the inner future's state (b.b)
// and its value (e.b()).
package L4;

public class s_2 {
  public static class State {
    public Object b;
  }

  public static class Value {
    public Object value;

    public Object b() {
      return value;
    }
  }

  public final State b = new State();
  public final Value e = new Value();
}
