// Stand-in for the PDF library's font-picked listener (FontPickerInspectorView's listener), moved to an invented package.
package pickers;

import fonts.Font;

public interface OnFontPickedListener {
    void onFontPicked(Font font);
}
