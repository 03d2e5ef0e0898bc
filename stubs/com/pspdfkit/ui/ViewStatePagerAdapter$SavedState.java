// Stand-in for the saved state of the PDF library's ViewStatePagerAdapter: the view states by position.
package com.pspdfkit.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Parcels the position-keyed view states as one sparse array, read back with this class's class
 * loader.
 */
public class ViewStatePagerAdapter$SavedState implements Parcelable {
    public static final Creator<ViewStatePagerAdapter$SavedState> CREATOR = new Creator<ViewStatePagerAdapter$SavedState>() {
        @Override
        public ViewStatePagerAdapter$SavedState createFromParcel(Parcel source) {
            return new ViewStatePagerAdapter$SavedState(source.readSparseArray(ViewStatePagerAdapter$SavedState.class.getClassLoader()));
        }

        @Override
        public ViewStatePagerAdapter$SavedState[] newArray(int size) {
            return new ViewStatePagerAdapter$SavedState[size];
        }
    };

    public final SparseArray states;

    public ViewStatePagerAdapter$SavedState(SparseArray states) {
        this.states = states;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSparseArray(states);
    }
}
