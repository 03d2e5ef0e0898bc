// Stand-in for a WorkManager holder under an R8 short name: its stop-work launcher (d).
package D4;

public class d_2 {
  public Object d;
}
