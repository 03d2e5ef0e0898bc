// Stand-in for the PDF library's saved state of FontPickerInspectorView, written in the order
// InspectorStateCreator (kind 2) reads it.
package com.pspdfkit.ui.inspector.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class FontPickerInspectorView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new InspectorStateCreator(2);

    public boolean isDetailShown;

    public FontPickerInspectorView$SavedState(Parcelable superState) {
        super(superState);
    }

    public FontPickerInspectorView$SavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isDetailShown ? 1 : 0);
    }
}
