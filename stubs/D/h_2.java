// Stand-in for an R8-merged CameraX lambda (a Runnable over two values) under an R8 short name.
package D;

public class h_2 implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;

  public h_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {}
}
