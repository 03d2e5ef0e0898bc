/*
 * Rebuilds the PDF reader screen's navigation arguments from a Bundle, reading each value under
 * its own key. downloadItem is the only required key: a bundle without it throws
 * IllegalArgumentException. The other keys fall back to the constructor defaults, null or false.
 * Object values are read with bundle.get and cast, after a runtime check that the class is
 * Parcelable or Serializable; otherwise UnsupportedOperationException is thrown.
 */
package pdfreader

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garreno.persistence.model.Attachment
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.Lesson
import java.io.Serializable

data class PDFReaderFragmentArgs(
  val downloadItem: DownloadItem?,
  val lesson: Lesson? = null,
  val title: String? = null,
  val fileURL: String? = null,
  val isAttachment: Boolean = false,
  val attachment: Attachment? = null
) : NavArgs {
  @Suppress("UNCHECKED_CAST")

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PDFReaderFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes before
      // any value is read.
      bundle.setClassLoader(PDFReaderFragmentArgs::class.java.classLoader)
      val __lesson : Lesson?
      if (bundle.containsKey("lesson")) {
        // The check runs on the class, not on the value, so if Lesson implemented neither
        // interface, any bundle holding "lesson" would throw.
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java) ||
            Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
          __lesson = bundle.get("lesson") as Lesson?
        } else {
          throw UnsupportedOperationException(Lesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __lesson = null
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __fileURL : String?
      if (bundle.containsKey("fileURL")) {
        __fileURL = bundle.getString("fileURL")
      } else {
        __fileURL = null
      }
      // Only the key's presence is checked, so a "downloadItem" key stored with a null value
      // passes and yields a null downloadItem.
      if (!bundle.containsKey("downloadItem")) {
        throw IllegalArgumentException("Required argument \"downloadItem\" is missing and does not have an android:defaultValue")
      }
      val __downloadItem : DownloadItem?
      if (Parcelable::class.java.isAssignableFrom(DownloadItem::class.java) ||
          Serializable::class.java.isAssignableFrom(DownloadItem::class.java)) {
        __downloadItem = bundle.get("downloadItem") as DownloadItem?
      } else {
        throw UnsupportedOperationException(DownloadItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val __isAttachment : Boolean
      if (bundle.containsKey("isAttachment")) {
        // A present key is read with getBoolean, so a non-boolean value stored under this key
        // reads as false.
        __isAttachment = bundle.getBoolean("isAttachment")
      } else {
        __isAttachment = false
      }
      val __attachment : Attachment?
      if (bundle.containsKey("attachment")) {
        if (Parcelable::class.java.isAssignableFrom(Attachment::class.java) ||
            Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
          __attachment = bundle.get("attachment") as Attachment?
        } else {
          throw UnsupportedOperationException(Attachment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __attachment = null
      }
      // Arguments are passed in declaration order, with downloadItem first.
      return PDFReaderFragmentArgs(__downloadItem, __lesson, __title, __fileURL, __isAttachment, __attachment)
    }
  }
}
