/*
 * Value holder pairing a content URI with whether its descendants also trigger; equality and
 * hashing both use exactly these two fields.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val isTriggerForDescendants: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ContentUriTrigger
        return if (uri != that.uri) {
            false
        } else {
            isTriggerForDescendants == that.isTriggerForDescendants
        }
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + if (isTriggerForDescendants) 1231 else 1237
        return result
    }
}
