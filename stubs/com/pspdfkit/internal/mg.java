// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): the library's service
// locator; s() gives the signature-trust service, whose e() is the trusted key store (none here).
package com.pspdfkit.internal;

public final class mg {
    public static TrustService s() {
        return new TrustService();
    }

    public static final class TrustService {
        public Object e() {
            return null;
        }
    }
}
