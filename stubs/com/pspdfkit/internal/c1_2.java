// Stand-in for a PSPDFKit page-render lambda under its obfuscated name (the PDF library is not served): renders nothing.
package com.pspdfkit.internal;

import render.PageRenderConfig;

public final class c1_2 {
  public static Object b(com.pspdfkit.document.g_2 document, PageRenderConfig config, int pageIndex, Integer value) {
    return null;
  }
}
