// Stand-in for the PDF library's font picker detail view, moved to an invented package: an empty view
// that keeps the fonts, the current font and the listener it is given.
package pickers;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

import fonts.Font;
import inspector.ValueChangeListener;

public class FontPickerDetailView extends FrameLayout implements SelectionView {
    public final List fonts;
    public Font selectedFont;
    public final ValueChangeListener listener;

    public FontPickerDetailView(Context context, List fonts, Font selectedFont, ValueChangeListener listener) {
        super(context);
        this.fonts = fonts;
        this.selectedFont = selectedFont;
        this.listener = listener;
    }
}
