/*
 * Parcelable title and url pair, written and read as two strings in that order.
 */
package com.garreno.persistence.model

import android.os.Parcel
import android.os.Parcelable

data class CustomButton(
    var title: String? = null,
    var url: String? = null
) : Parcelable {

    // Written in the same flag-then-value scheme as Features.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString stores a null title or url as such, and readString returns it as null, so no
        // presence int precedes either string.
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CustomButton> {
        override fun createFromParcel(parcel: Parcel): CustomButton {
            // Reads follow the write order, title before url; both are strings, so a swapped order
            // would exchange them without any error.
            val title = parcel.readString()
            val url = parcel.readString()
            return CustomButton(title, url)
        }

        override fun newArray(size: Int): Array<CustomButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomButton> = Creator()
    }
}
