// Stand-in for a PSPDFKit page-spread layout (obfuscated mq): b() its start, c() its size.
package com.pspdfkit.internal;

import android.util.SizeF;

public class mq {
    public float b() {
        return 0f;
    }

    public SizeF c() {
        return new SizeF(0f, 0f);
    }
}
