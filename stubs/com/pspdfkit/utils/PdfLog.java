// Stand-in for PSPDFKit's PdfLog (the PDF library is not served): writes to Android's log.
package com.pspdfkit.utils;

import android.util.Log;

public final class PdfLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void e(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
