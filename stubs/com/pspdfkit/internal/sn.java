// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): a value an Rx mapping lambda receives.
package com.pspdfkit.internal;

public class sn {
}
