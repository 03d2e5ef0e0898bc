/*
 * Abstract Activity subclass with no members of its own.
 */
package com.pspdfkit.ui;

import android.app.Activity;

public abstract class PdfActivityBase extends Activity {
}
