// Stand-in for CameraX's AudioSpec under an R8 short name: a() gives its builder, whose a() builds.
package R;

public class c_2 {
  public static Builder a() {
    return new Builder();
  }

  public static final class Builder {
    public c_2 a() {
      return new c_2();
    }
  }
}
