// Stand-in for the PDF library's document view configuration: an empty value.
package com.pspdfkit.configuration;

public class PdfConfiguration {
}
