// Stand-in for PSPDFKit's thumbnail bar (obfuscated ca.b_2; the PDF library is not served): its
// document f, spread layout H, page listener g, page bitmaps o-r, selected pages t/u/x, queues B/C of
// pages to redraw and pending runnables, and the view sizes the scrub mapping reads. n() draws a
// page thumbnail. Nothing is drawn here.
package ca;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends FrameLayout {
    public Document f;
    public SpreadLayout H;
    public PageListener g;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object A;
    public int i;
    public int l;
    public int s;
    public int t;
    public int u = -1;
    public int x;
    public boolean w;
    public boolean z;
    public boolean F;
    public final List<Integer> B = new ArrayList<>();
    public final List<Runnable> C = new ArrayList<>();

    public b_2(Context context) {
        super(context);
    }

    public Object n(Object target, int pageIndex, boolean highQuality, boolean store) {
        return null;
    }

    public void onPageChanged(Document document, int pageIndex) {
    }

    /** The document shown. */
    public interface Document {
        int getPageCount();
    }

    /** The spreads of the bar's layout. */
    public interface SpreadLayout {
        List<Object> a();
    }

    /** Told when the user scrubs to another page. */
    public interface PageListener {
        void onPageChanged(b_2 bar, int pageIndex);
    }
}
