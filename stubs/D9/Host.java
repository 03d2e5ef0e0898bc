// Stand-in for the unidentified owner the R8-merged D9 lambdas report to (a library internal): its
// current values (f, g) and the calls made on it.
package D9;

public class Host {
  public f_2 f;
  public h_2 g;

  public void f() {}

  public void b(f_2 value) {
    f = value;
  }

  public void c(h_2 value) {
    g = value;
  }
}
