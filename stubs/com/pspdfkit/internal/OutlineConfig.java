// Stand-in for the PDF library's outline view configuration.
package com.pspdfkit.internal;

public class OutlineConfig {
}
