// Stand-in for CameraX's VideoSpec.Builder under an R8 short name: the same four fields, a() builds.
package R;

public class m_2 {
  public K4.o_2 a;
  public Object b;
  public Object c;
  public Object d;

  public n_2 a() {
    n_2 spec = new n_2();
    spec.a = a;
    spec.b = b;
    spec.c = c;
    spec.d = d;
    return spec;
  }
}
