/*
 * Rebuilds inspector saved states from a parcel, choosing the state class by the kind passed at
 * construction. Kind 0 gives the color row state, 1 the custom color picker state, 2 the font row
 * state, and any other value the text input state. The read order for each kind has to match the
 * order in which that state's fields were written.
 */
package com.pspdfkit.ui.inspector.views;

import android.os.Parcel;
import android.os.Parcelable;

public final class InspectorStateCreator implements Parcelable.Creator {
    public final int kind;

    public InspectorStateCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A flag stored as the int 1 reads as true, and any other int reads as false.
        int i = this.kind;
        boolean z = true;
        if (i == 0) {
            ColorPickerInspectorView$SavedState colorPickerInspectorView_SavedState = new ColorPickerInspectorView$SavedState(parcel);
            if (parcel.readInt() != 1) {
                z = false;
            }
            colorPickerInspectorView_SavedState.isDetailShown = z;
            // A leading int of 1 marks that a picker parcelable follows. Any other value means
            // nothing more is read, and pickerState keeps its default.
            if (parcel.readInt() == 1) {
                colorPickerInspectorView_SavedState.pickerState = parcel.readParcelable(ColorPickerInspectorView$SavedState.class.getClassLoader());
            }
            return colorPickerInspectorView_SavedState;
        } else if (i == 1) {
            // This state reads all of its own fields in its parcel constructor.
            return new CustomColorPickerInspectorDetailView$CustomColorPickerState(parcel);
        } else {
            if (i == 2) {
                FontPickerInspectorView$SavedState fontPickerInspectorView_SavedState = new FontPickerInspectorView$SavedState(parcel);
                if (parcel.readInt() != 1) {
                    z = false;
                }
                fontPickerInspectorView_SavedState.isDetailShown = z;
                return fontPickerInspectorView_SavedState;
            }
            // Kinds other than 0, 1 and 2 all end up here, so an unexpected kind is read as a text
            // input state.
            TextInputInspectorView$SavedState textInputInspectorView_SavedState = new TextInputInspectorView$SavedState(parcel);
            if (parcel.readInt() != 1) {
                z = false;
            }
            textInputInspectorView_SavedState.hadFocus = z;
            return textInputInspectorView_SavedState;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        int i2 = this.kind;
        if (i2 == 0) {
            return new ColorPickerInspectorView$SavedState[i];
        }
        if (i2 == 1) {
            return new CustomColorPickerInspectorDetailView$CustomColorPickerState[i];
        }
        // newArray uses the same kind mapping as createFromParcel, with text input as the
        // fallback.
        return i2 == 2 ? new FontPickerInspectorView$SavedState[i] : new TextInputInspectorView$SavedState[i];
    }
}
