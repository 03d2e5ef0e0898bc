// Stand-in for the PDF library's listener of user interface changes of a fragment.
package com.pspdfkit.internal;

public interface UserInterfaceListener {
}
