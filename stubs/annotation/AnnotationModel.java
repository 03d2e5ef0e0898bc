// Stand-in for PSPDFKit's Annotation (the PDF library is not served): its document and its property
// listeners.
package annotation;

public class AnnotationModel {
  /** The document the annotation belongs to. */
  public static class Document {
    public Object annotationProvider;

    public Object getAnnotationProvider() {
      return annotationProvider;
    }
  }

  public Document document = new Document();
  public Object propertyListeners;
}
