// Stands for R8's outline of LocaleList.get(0), an API call the app's code reaches through it.
package compat

import android.os.LocaleList
import java.util.Locale

object AndroidApp {
    @JvmStatic
    fun getFirstLocale(locales: LocaleList): Locale = locales.get(0)
}
