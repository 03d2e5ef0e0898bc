// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): the library's service
// locator; s() gives the signature-trust service, whose e() is the trusted key store (none here); c() the
// analytics client, whose a(name).a() sends an event (none is sent here); j() its configuration checks.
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

    public static Analytics c() {
        return new Analytics();
    }

    public static final class Analytics {
        public Event a(String name) {
            return new Event();
        }
    }

    public static final class Event {
        public void a() {
        }
    }

    /** The library's configuration checks: b() tells whether annotations are searched (no). */
    public static ConfigChecks j() {
        return new ConfigChecks();
    }

    public static final class ConfigChecks {
        public boolean b(com.pspdfkit.configuration.PdfConfiguration configuration) {
            return false;
        }
    }
}
