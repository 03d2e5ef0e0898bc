// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (a library
// internal): only named as a return type here.
package annotationvisitors;

public interface ArgumentVisitor {}
