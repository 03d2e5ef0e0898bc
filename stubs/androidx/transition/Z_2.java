// Stand-in for PSPDFKit's SearchOptions under an R8 name in the transition package: a = max results,
// b = preview limit, c = preview range, d = case sensitive, e = pages, f = compare options.
package androidx.transition;

public class Z_2 {
    public Object a;
    public int b;
    public Object c;
    public boolean d;
    public Object e;
    public Object f;
}
