// Stand-in for the PDF library's activity configuration, which no registry serves: an empty, parcelable value.
package com.pspdfkit.configuration.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class PdfActivityConfiguration implements Parcelable {
    public static final Creator<PdfActivityConfiguration> CREATOR = new Creator<PdfActivityConfiguration>() {
        @Override
        public PdfActivityConfiguration createFromParcel(Parcel source) {
            return new PdfActivityConfiguration();
        }

        @Override
        public PdfActivityConfiguration[] newArray(int size) {
            return new PdfActivityConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and CREATOR returns a fresh empty instance, unlike PSPDFKit, whose
     * configuration parcels its settings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
