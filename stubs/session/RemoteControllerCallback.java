// Stand-in for media3's MediaSession.ControllerCb (a library internal): hands on a session
// activity.
package session;

import android.app.PendingIntent;
import android.os.RemoteException;

public interface RemoteControllerCallback {
  void deliverPendingIntent(int sequenceNumber, PendingIntent pendingIntent) throws RemoteException;
}
