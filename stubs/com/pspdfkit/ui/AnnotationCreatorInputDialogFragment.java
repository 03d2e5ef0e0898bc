// Stand-in for PSPDFKit's AnnotationCreatorInputDialogFragment (the PDF library is not served): the
// dialog asking for the annotation creator's name; u is its name field, t its shown flag, w its listener.
package com.pspdfkit.ui;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public class AnnotationCreatorInputDialogFragment extends DialogFragment {
    public EditText u;
    public final AtomicBoolean t = new AtomicBoolean();
    public AnnotationCreatorListener w;
}
