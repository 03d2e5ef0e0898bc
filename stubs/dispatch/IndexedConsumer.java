// Stand-in for the PDF library's page event forwarded to the outline adapter (invented package): kind 10
// carries a changed page index, the other form a document and an updated page; the stand-in adapter has
// nothing to refresh.
package dispatch;

import com.pspdfkit.document.Document;

import java.util.function.Consumer;

public final class IndexedConsumer implements Consumer<Object> {
    public final Document document;
    public final int index;
    public final int kind;

    public IndexedConsumer(int index, int kind) {
        this.document = null;
        this.index = index;
        this.kind = kind;
    }

    public IndexedConsumer(Document document, int index) {
        this.document = document;
        this.index = index;
        this.kind = 0;
    }

    @Override
    public void accept(Object adapter) {
    }
}
