/*
 * Rebuilds the navigation arguments from a Bundle. The "menu" key must be present, though its
 * value may be null. A missing key throws IllegalArgumentException.
 */
package app.ui.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import com.garreno.persistence.model.HomeMenu

import java.io.Serializable

import navargs.NavArgsChecks

data class HomeMenuFragmentArgs(
  val menu: HomeMenu?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeMenuFragmentArgs {
      val `__menu` : HomeMenu?
      if (NavArgsChecks.containsArgument(bundle, "bundle", HomeMenuFragmentArgs::class.java, "menu")) {
        // This tests HomeMenu's class rather than the stored value, so the result is the same for
        // every bundle.
        if (Parcelable::class.java.isAssignableFrom(HomeMenu::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeMenu::class.java)) {
          `__menu` = bundle.get("menu") as HomeMenu?
        } else {
          throw UnsupportedOperationException(HomeMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"menu\" is missing and does not have an android:defaultValue")
      }
      return HomeMenuFragmentArgs(`__menu`)
    }
  }
}
