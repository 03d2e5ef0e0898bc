// Stand-in for an R8 static host (an invented name): ViewBindings.findChildViewById, and kotlin-reflect's
// findKotlinClass (no Kotlin class is looked up here).
package lookup

import android.view.View
import androidx.viewbinding.ViewBindings
import app.media.ReflectClassFinder
import metadata.JvmMetadataVersion
import names.ClassId

object Lookups {
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)

    fun findKotlinClass(finder: ReflectClassFinder, classId: ClassId, version: JvmMetadataVersion): KotlinClass? = null

    /** kotlin-reflect's ReflectKotlinClass: the class it reads. */
    class KotlinClass(val klass: Class<*>)
}
