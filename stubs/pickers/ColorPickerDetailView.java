// Stand-in for the PDF library's colour picker detail view contract, moved to an invented package.
package pickers;

import android.os.Parcelable;
import android.view.View;

import inspector.SelectionListener;

public interface ColorPickerDetailView extends SelectionView {
    View getView();

    void setOnColorPickedListener(SelectionListener listener);

    Parcelable getState();

    void restoreState(Parcelable state);
}
