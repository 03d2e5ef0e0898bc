/*
 * Holds one group of stories and writes itself to and reads itself from a Parcel by hand.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order: id,
 * name, image, viewed.
 */
package com.garreno.app.ui.stories.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One user's group of stories, as the stories screen pages through them.
 */
data class Stories(
    var id: Int? = null,
    var name: String? = null,
    var image: String? = null,
    var viewed: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable int goes as a flag and then its value. A null id writes only 0, and id 7
        // writes 1 and then 7.
        id.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(name)
        parcel.writeString(image)
        // viewed uses the same flag and then 1 or 0, so false writes 1 and then 0.
        viewed.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Stories> {
        override fun createFromParcel(parcel: Parcel): Stories {
            // The flag is read before the value, mirroring writeToParcel. If one side changes, the
            // reads shift and every later field is misread.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val image = parcel.readString()
            val viewed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return Stories(id, name, image, viewed)
        }

        override fun newArray(size: Int): Array<Stories?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stories> = Creator()
    }
}
