// Stand-in for media3's MediaSessionImpl.RemoteControllerTask (a library internal).
package session;

import android.os.RemoteException;

public interface RemoteTask {
  void sendPendingIntent(RemoteControllerCallback callback, int sequenceNumber) throws RemoteException;
}
