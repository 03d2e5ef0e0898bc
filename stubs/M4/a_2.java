// Stand-in for WorkManager's AbstractFuture.Cancellation under an R8 short name.
package M4;

public class a_2 {}
