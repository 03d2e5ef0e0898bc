// Stand-in for kotlin-reflect's special annotation class id (an invented name), the one the visitor looks for.
package app.reflect.load

import app.reflect.names.ClassId

object AnnotationIds {
    val marker = ClassId("kotlin/Metadata")
}
