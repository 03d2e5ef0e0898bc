/*
 * Holds the navigation arguments for the stories screen and rebuilds them from a Bundle.
 * fromBundle requires a non-null "storiesGroup" parcelable array and copies it into a typed
 * Stories array. A missing "startGroupPosition" defaults to 0.
 */
package stories

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garreno.app.ui.stories.model.Stories

public class StoriesActivityArgs(
  public val startGroupPosition: Int,
  public val storiesGroup: Array<out Stories>
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StoriesActivityArgs) return false
    // arrays are compared by reference, as a data class does
    if (storiesGroup != other.storiesGroup) return false
    if (startGroupPosition != other.startGroupPosition) return false
    return true
  }

  override fun hashCode(): Int {
    // The array is hashed by content while equals compares it by reference. Equal instances
    // therefore still share a hash code, and arrays with equal contents only share a hash.
    var result = storiesGroup.contentHashCode()
    result = 31 * result + startGroupPosition
    return result
  }

  override fun toString(): String {
    return "StoriesActivityArgs(storiesGroup=${storiesGroup.contentToString()}, startGroupPosition=${startGroupPosition})"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StoriesActivityArgs {
      // The class loader is set first so that the Stories parcelables can be unmarshalled when the
      // array is read.
      bundle.setClassLoader(StoriesActivityArgs::class.java.classLoader)
      val __storiesGroup : Array<out Stories>?
      if (bundle.containsKey("storiesGroup")) {
        val storiesGroupArray = bundle.getParcelableArray("storiesGroup")
        if (storiesGroupArray != null) {
          // getParcelableArray gives a Parcelable array, so each element is cast into a new typed
          // array; an element that is not a Stories throws ClassCastException.
          __storiesGroup = Array<Stories>(storiesGroupArray.size) {
            storiesGroupArray[it] as Stories
          }
        } else {
          __storiesGroup = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"storiesGroup\" is missing and does not have an android:defaultValue")
      }
      if (__storiesGroup == null) {
        throw IllegalArgumentException("Argument \"storiesGroup\" is marked as non-null but was passed a null value.")
      }
      val __startGroupPosition : Int
      if (bundle.containsKey("startGroupPosition")) {
        __startGroupPosition = bundle.getInt("startGroupPosition")
      } else {
        __startGroupPosition = 0
      }
      return StoriesActivityArgs(__startGroupPosition, __storiesGroup)
    }
  }
}
