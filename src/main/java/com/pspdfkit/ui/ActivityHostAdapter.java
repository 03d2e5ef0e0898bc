/*
 * Lets internal code that expects an ActivityHost drive a PdfActivity: each method forwards
 * straight to the wrapped activity, so the fragment manager, launch parameters, configuration and
 * content view all come from that one activity.
 */
package com.pspdfkit.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.internal.ActivityHost;

public final class ActivityHostAdapter implements ActivityHost {
    public final PdfActivity activity;

    public ActivityHostAdapter(PdfActivity pdfActivity) {
        this.activity = pdfActivity;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        return this.activity.getSupportFragmentManager();
    }

    @Override
    public final Bundle getPdfParameters() {
        // Returns null when the launching intent carries no bundle under this key.
        return this.activity.getIntent().getBundleExtra("PSPDF.InternalExtras");
    }

    @Override
    public final void performApplyConfiguration(PdfActivityConfiguration pdfActivityConfiguration) {
        this.activity.applyConfiguration(pdfActivityConfiguration);
    }

    @Override
    public final void setPdfView(View view) {
        this.activity.setContentView(view);
    }
}
