// Stand-in for a settable future under an R8 short name: a() sets its value.
package e3;

public class f_2 {
  public Object value;

  public void a(Object value) {
    this.value = value;
  }
}
