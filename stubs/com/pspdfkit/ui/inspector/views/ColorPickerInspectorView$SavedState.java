// Stand-in for the PDF library's saved state of ColorPickerInspectorView, written in the order
// InspectorStateCreator (kind 0) reads it.
package com.pspdfkit.ui.inspector.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Writes the detail flag, then a presence flag, then the picker state only when set.
 */
public class ColorPickerInspectorView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new InspectorStateCreator(0);

    public boolean isDetailShown;
    public Parcelable pickerState;

    public ColorPickerInspectorView$SavedState(Parcelable superState) {
        super(superState);
    }

    public ColorPickerInspectorView$SavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isDetailShown ? 1 : 0);
        dest.writeInt(this.pickerState != null ? 1 : 0);
        if (this.pickerState != null) {
            dest.writeParcelable(this.pickerState, flags);
        }
    }
}
