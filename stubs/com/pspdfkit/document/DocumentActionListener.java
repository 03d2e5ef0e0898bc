// Stand-in for the PDF library's listener of document actions.
package com.pspdfkit.document;

public interface DocumentActionListener {
}
