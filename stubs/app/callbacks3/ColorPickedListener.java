// Stand-in for the PDF library's palette listener of the colour picker pager (an invented name): a colour
// picked in a palette or the custom picker goes to the detail view.
package app.callbacks3;

import android.view.View;

import com.pspdfkit.ui.inspector.views.ColorPagerAdapter;
import com.pspdfkit.ui.inspector.views.d_2;

import pickers.OnColorPickedListener;

public final class ColorPickedListener implements OnColorPickedListener {
    public final ColorPagerAdapter adapter;

    public ColorPickedListener(ColorPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onColorPicked(View view, int color) {
        d_2 detailView = this.adapter.getInspectorView();
        if (detailView != null) {
            detailView.d(color);
        }
    }
}
