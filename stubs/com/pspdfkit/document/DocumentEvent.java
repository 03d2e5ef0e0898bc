// Stand-in for the PDF library's outline element: the action a tap on it runs.
package com.pspdfkit.document;

public class DocumentEvent {
    public Object action;
}
