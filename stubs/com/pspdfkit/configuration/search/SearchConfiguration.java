// Stand-in for PSPDFKit's SearchConfiguration (the PDF library is not served).
package com.pspdfkit.configuration.search;

public class SearchConfiguration {}
