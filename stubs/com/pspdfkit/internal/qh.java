// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): a note reply status, a marker type
// only.
package com.pspdfkit.internal;

public class qh {
}
