// Stand-in for a media3 internal under an R8 short name: h() yields its current value.
package H2;

public class u_2 {
  public Object h() {
    return null;
  }
}
