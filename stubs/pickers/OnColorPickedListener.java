// Stand-in for the PDF library's colour-picked listener (ColorPickerInspectorView's listener), moved to an invented package.
package pickers;

import android.view.View;

public interface OnColorPickedListener {
    void onColorPicked(View view, int color);
}
