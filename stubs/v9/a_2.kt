// Stand-in for the PDF library's preferences (obfuscated v9.a_2): a(context).a.a() is an editor of
// its shared preferences.
package v9

import android.content.Context
import android.content.SharedPreferences

class a_2 private constructor(@JvmField val a: Store) {
    class Store(private val preferences: SharedPreferences) {
        fun a(): SharedPreferences.Editor = preferences.edit()
    }

    companion object {
        @JvmStatic
        fun a(context: Context?): a_2 =
            a_2(Store(context!!.getSharedPreferences("pspdfkit", Context.MODE_PRIVATE)))
    }
}
