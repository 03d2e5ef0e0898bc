/*
 * Dialog button listener whose behavior is picked by listenerId: id 1 dismisses the dialog, id 0
 * only reads MainActivity.debugMarker, and any other id does nothing.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.garreno.app.ui.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int listenerId;

    public DismissClickListener(int listenerId) {
        this.listenerId = listenerId;
    }

    private void ignoreClick(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (listenerId == 0) {
            int i = MainActivity.debugMarker;
        } else if (listenerId == 1) {
            dialog.dismiss();
        }
    }
}
