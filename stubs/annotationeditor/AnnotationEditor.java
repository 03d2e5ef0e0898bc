// Stand-in for PSPDFKit's annotation editor (the PDF library is not served): its dismiss listener.
package annotationeditor;

public class AnnotationEditor {
  /** Told when the editor is dismissed. */
  public interface Listener {
    void onAnnotationEditorDismissed(AnnotationEditor editor, boolean dismissed);
  }

  public Listener listener;
}
