// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (an invented name): a marker type only.
package app.reflect.binary

interface AnnotationArgumentVisitor
