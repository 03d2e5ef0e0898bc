// Stand-in for the PDF library's activity delegate under its obfuscated name (no registry serves it): it keeps the
// document and fragment it shows (none here); its lifecycle calls do nothing.
package com.pspdfkit.internal.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.ui.PdfFragment;
import com.pspdfkit.ui.PdfUiFragment;

public class e_2 {
    public static Object retainedDocument;

    public Object document;
    public PdfFragment fragment;

    public e_2(AppCompatActivity activity, PdfUiFragment host, Object activityHost) {
    }

    public void onSaveInstanceState(Bundle outState, boolean saveDocument, boolean saveFragment) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
