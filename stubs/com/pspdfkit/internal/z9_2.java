// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): the Rx page and error lambdas
// of a page loader; k maps an error to no value.
package com.pspdfkit.internal;

import pdfitems.PageItem;

public class z9_2 {
    public static void r(int pageIndex, z9_2 owner, PageItem item) {
    }

    public static void m(int pageIndex, z9_2 owner, java.util.ArrayList items, PageItem item) {
    }

    public static Object k(int pageIndex, String message, Throwable error) {
        return null;
    }

    public static void g(int first, int second, Throwable error) {
    }
}
