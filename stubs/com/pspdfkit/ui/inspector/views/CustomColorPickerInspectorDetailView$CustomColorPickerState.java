// Stand-in for the PDF library's custom colour picker saved state: b is the pager item, c the picker mode.
package com.pspdfkit.ui.inspector.views;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomColorPickerInspectorDetailView$CustomColorPickerState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InspectorStateCreator(1);

    public int b;
    public int c;

    public CustomColorPickerInspectorDetailView$CustomColorPickerState(int item, int mode) {
        this.b = item;
        this.c = mode;
    }

    public CustomColorPickerInspectorDetailView$CustomColorPickerState(Parcel source) {
        this.b = source.readInt();
        this.c = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.b);
        dest.writeInt(this.c);
    }
}
