// Stand-in for an obfuscated PSPDFKit internal (the PDF library is not served): a list of
// listeners.
package com.pspdfkit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public class ve<T> extends CopyOnWriteArrayList<T> {}
