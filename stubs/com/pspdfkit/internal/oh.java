// Stand-in for a PSPDFKit list cursor (obfuscated oh).
package com.pspdfkit.internal;

public class oh {
}
