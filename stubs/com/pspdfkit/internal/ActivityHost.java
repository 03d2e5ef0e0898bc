// Stand-in for the PDF library's internal view of an activity or fragment that hosts the PDF UI
// (also named com.pspdfkit.internal.nd in the code).
package com.pspdfkit.internal;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.pspdfkit.configuration.activity.PdfActivityConfiguration;

public interface ActivityHost {
    FragmentManager getFragmentManager();

    Bundle getPdfParameters();

    void performApplyConfiguration(PdfActivityConfiguration configuration);

    void setPdfView(View view);
}
