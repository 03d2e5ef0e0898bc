// Stand-in for CameraX's AspectRatioStrategy under an R8 short name (a = the default strategy).
package O;

public class a_2 {
  public static final a_2 a = new a_2();
}
