// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (a library
// internal): visits the elements of an annotation's array argument.
package annotationvisitors;

import constants.ClassLiteral;
import names.ClassIdentifier;
import names.SimpleName;

public interface ArrayArgumentVisitor {
  void addIfString(Object value);

  void multipartCompute(ClassIdentifier enumClassId, SimpleName enumEntryName);

  void visitEmpty(ClassLiteral value);

  ArgumentVisitor resolveHolder(ClassIdentifier classId);

  void flushStrings();
}
