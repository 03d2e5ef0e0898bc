// Stand-in for WorkManager's stop-work launcher under an R8 short name (a library internal): A()
// stops the work of a token with a reason.
package K4;

public class h_2 {
  public void A(Object startStopToken, int reason) {}
}
