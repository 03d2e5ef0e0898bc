// Stand-in for a PSPDFKit document save/processor option under an obfuscated name: a marker type only.
package com.pspdfkit.document;

public class b_2 {
}
