// Stand-in for PSPDFKit's ActionMenu (obfuscated C9.j_2; the PDF library is not served): its activity a,
// title b, items c, picker d, listeners e and shown flag f; d(item) runs an item. Nothing is shown here.
package C9;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public FragmentActivity a;
    public Object b;
    public final List<Object> c = new ArrayList<>();
    public com.pspdfkit.internal.f_2 d;
    public final List<d_2> e = new ArrayList<>();
    public boolean f;

    public void d(c_2 item) {
    }
}
