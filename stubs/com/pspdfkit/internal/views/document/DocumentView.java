// Stand-in for the PDF library's document view (its renderer is not rebuilt): the lists of action
// listeners, drawable providers and text selection listeners attached to it.
package com.pspdfkit.internal.views.document;

import android.content.Context;
import android.widget.FrameLayout;

import com.pspdfkit.document.DocumentActionListener;

import java.util.ArrayList;
import java.util.List;

import drawables.DrawableProvider;
import textselection.OnTextSelectionModeChangeListener;

public class DocumentView extends FrameLayout {
    public final ActionResolver actionResolver = new ActionResolver();
    public final List<DrawableProvider> drawableProviders = new ArrayList<>();
    public final TextSelectionListeners textSelectionListeners = new TextSelectionListeners();

    public DocumentView(Context context) {
        super(context);
    }

    public ActionResolver getActionResolver() {
        return actionResolver;
    }

    public void addDrawableProvider(DrawableProvider provider) {
        drawableProviders.add(provider);
    }

    public void removeDrawableProvider(DrawableProvider provider) {
        drawableProviders.remove(provider);
    }

    public TextSelectionListeners getTextSelectionListeners() {
        return textSelectionListeners;
    }

    public static class ActionResolver {
        public final List<DocumentActionListener> listeners = new ArrayList<>();

        public void addDocumentActionListener(DocumentActionListener listener) {
            listeners.add(listener);
        }

        public void removeDocumentActionListener(DocumentActionListener listener) {
            listeners.remove(listener);
        }
    }

    public static class TextSelectionListeners {
        public final List<OnTextSelectionModeChangeListener> listeners = new ArrayList<>();

        public void addOnTextSelectionModeChangeListener(OnTextSelectionModeChangeListener listener) {
            listeners.add(listener);
        }

        public void removeOnTextSelectionModeChangeListener(OnTextSelectionModeChangeListener listener) {
            listeners.remove(listener);
        }
    }

    /** Highlights a range of text on a page; the stand-in draws nothing. */
    public void a(int pageIndex, com.pspdfkit.datastructures.Range range) {
    }

    /** Binds the document and its fragment; the stand-in renders nothing. */
    public void b(com.pspdfkit.internal.InternalDocument document, com.pspdfkit.ui.PdfFragment fragment) {
    }
}
