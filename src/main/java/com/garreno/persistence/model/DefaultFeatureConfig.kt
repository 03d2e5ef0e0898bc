/*
 * Parcelable single nullable enabled flag, stored as a presence int followed, only when present,
 * by 1 for true or 0 for false.
 */
package com.garreno.persistence.model

import android.os.Parcel
import android.os.Parcelable

data class DefaultFeatureConfig(
    var enabled: Boolean? = null
) : Parcelable {

    // Written in the same flag-then-value scheme as Features.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block turns the three states into int sequences: null gives 0, true gives 1 1,
        // and false gives 1 0.
        enabled.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DefaultFeatureConfig> {
        override fun createFromParcel(parcel: Parcel): DefaultFeatureConfig {
            // The second read sits inside the branch, because reading two ints after a null flag
            // would consume whatever follows in the parcel.
            val enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return DefaultFeatureConfig(enabled)
        }

        override fun newArray(size: Int): Array<DefaultFeatureConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultFeatureConfig> = Creator()
    }
}
