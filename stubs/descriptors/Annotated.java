// Stand-in for kotlin-reflect's Annotated (a library internal): something that has annotations.
package descriptors;

public interface Annotated {
  AnnotationSet getAnnotations();
}
