// Stand-in for the PDF library's saved state of TextInputInspectorView, written in the order
// InspectorStateCreator (kind 3) reads it.
package com.pspdfkit.ui.inspector.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class TextInputInspectorView$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new InspectorStateCreator(3);

    public boolean hadFocus;

    public TextInputInspectorView$SavedState(Parcelable superState) {
        super(superState);
    }

    public TextInputInspectorView$SavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hadFocus ? 1 : 0);
    }
}
