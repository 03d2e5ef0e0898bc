// Stand-in for the PDF library's PdfUiFragment (no registry serves it): u = the container of the PDF view,
// t = its activity delegate, v = the host it hands to the delegate, U() = its arguments.
package com.pspdfkit.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.pspdfkit.internal.ui.e_2;

public class PdfUiFragment extends Fragment {
    public FrameLayout u;
    public e_2 t;
    public wrapper.DispatchWrapper v;

    public Bundle U() {
        return requireArguments();
    }
}
