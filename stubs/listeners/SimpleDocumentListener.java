// Stand-in for the PDF library's document listener with empty callbacks, moved to an invented package.
package listeners;

import com.pspdfkit.document.Document;

public abstract class SimpleDocumentListener {
    public void onPageChanged(Document document, int pageIndex) {
    }

    public void onPageUpdated(Document document, int pageIndex) {
    }
}
