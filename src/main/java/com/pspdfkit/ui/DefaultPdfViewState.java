/*
 * Concrete view-state type adding nothing to PdfViewStateBase.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.PdfViewStateBase;

public final class DefaultPdfViewState extends PdfViewStateBase {
}
