// Stand-in for CameraX's OpenGlRenderer under an R8 short name: t is its "no output surface" value.
package N;

public final class j_2 {
  private j_2() {}

  public static final Object t = new Object();
}
