// Stand-in for PSPDFKit's outline pager under an obfuscated name (the PDF library is not served): l = its document,
// j = its item views, f/g/h its outline, annotation and bookmark list views (settings kept, nothing drawn).
package com.pspdfkit.ui;

import com.pspdfkit.internal.vi;
import java.util.ArrayList;

public class c0_2 {
    public Object l;
    public ArrayList<vi> j = new ArrayList<>();
    public final ListView f = new ListView();
    public final ListView g = new ListView();
    public final ListView h = new ListView();

    public static class ListView {
        public boolean showPageLabels;
        public boolean reorderingEnabled;
        public boolean redactionPreviewEnabled;
        public boolean bookmarkEditingEnabled;

        public void setShowPageLabels(boolean enabled) {
            showPageLabels = enabled;
        }

        public void setAnnotationListReorderingEnabled(boolean enabled) {
            reorderingEnabled = enabled;
        }

        public void setRedactionAnnotationPreviewEnabled(boolean enabled) {
            redactionPreviewEnabled = enabled;
        }

        public void setBookmarkEditingEnabled(boolean enabled) {
            bookmarkEditingEnabled = enabled;
        }
    }
}
