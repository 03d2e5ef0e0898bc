// Stand-in for the PDF library's internal view of a fragment as a UI host.
package com.pspdfkit.internal;

import com.pspdfkit.document.Document;

public interface UiHost {
    void addUserInterfaceListener(UserInterfaceListener listener);

    DocumentListeners getDocumentListeners();

    PasteManager getPasteManager();

    DocumentViewCallbacks getViewCoordinator();

    void removeUserInterfaceListener(UserInterfaceListener listener);

    void setDocument(Document document);
}
