/*
 * Interface with no declared methods.
 */
package com.pspdfkit.ui;

public interface PdfUiComponent {
}
