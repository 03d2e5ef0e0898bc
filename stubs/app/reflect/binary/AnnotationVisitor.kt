// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor (an invented name).
package app.reflect.binary

import app.reflect.names.ClassId
import app.reflect.source.SourceElement

interface AnnotationVisitor {
    fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor?
}
