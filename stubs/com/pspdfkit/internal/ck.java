// Stand-in for the PDF library's document view coordinator under its obfuscated name. Its action
// interface c_2 (a) is the one DocumentViewCallbacks.ViewAction (apply) names, so either can be run on the
// document view; b_2 is the view a setting applies to, d_2 an action on it; the statics apply settings,
// which the stand-in keeps nowhere.
package com.pspdfkit.internal;

import com.pspdfkit.internal.views.document.DocumentView;

public class ck extends DocumentViewCallbacks {
    public static void d(ck coordinator, int pageIndex, DocumentView documentView) {
    }

    public static void i(boolean enabled, b_2 view) {
    }

    public static void l(boolean enabled, b_2 view) {
    }

    public static void n(boolean enabled, b_2 view) {
    }

    public interface b_2 {
    }

    public interface c_2 extends DocumentViewCallbacks.ViewAction<DocumentView> {
        void a(DocumentView documentView);

        @Override
        default void apply(DocumentView documentView) {
            a(documentView);
        }
    }

    public interface d_2 {
        void a(b_2 view);
    }
}
