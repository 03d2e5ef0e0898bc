// Stand-in for PSPDFKit's outline pager under an obfuscated name (the PDF library is not served): l = its document,
// j = its item views.
package com.pspdfkit.ui;

import com.pspdfkit.internal.vi;
import java.util.ArrayList;

public class c0_2 {
    public Object l;
    public ArrayList<vi> j = new ArrayList<>();
}
