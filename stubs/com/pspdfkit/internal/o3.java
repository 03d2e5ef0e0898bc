// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): a marker type only.
package com.pspdfkit.internal;

public class o3 {
}
