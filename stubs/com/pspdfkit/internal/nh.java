// Stand-in for a PSPDFKit list comparator (obfuscated nh).
package com.pspdfkit.internal;

public class nh {
}
