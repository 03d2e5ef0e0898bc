/*
 * Parcelable holder of one nullable enabled flag, written as one or two ints so that null, true
 * and false each survive the parcel.
 */
package com.garreno.persistence.model

import android.os.Parcel
import android.os.Parcelable

data class ActivationCouponConfig(
    var enabled: Boolean? = null
) : Parcelable {

    // Written in the same flag-then-value scheme as Features.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag writes just 0, true writes 1 then 1, and false writes 1 then 0.
        enabled.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ActivationCouponConfig> {
        override fun createFromParcel(parcel: Parcel): ActivationCouponConfig {
            // A first int of 0 means null and stops there; otherwise the second int is read, and
            // any non-zero value gives true.
            val enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return ActivationCouponConfig(enabled)
        }

        override fun newArray(size: Int): Array<ActivationCouponConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationCouponConfig> = Creator()
    }
}
