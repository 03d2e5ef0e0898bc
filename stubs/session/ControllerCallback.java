// Stand-in for media3-session's controller callbacks (a library internal): the connection update a
// controller applies, and the connected / disconnected calls a session stub makes.
package session;

import android.os.Bundle;
import android.os.RemoteException;

public interface ControllerCallback {
  default void onConnectionUpdate(ControllerCore controller) {}

  default void onConnected(int sequenceNumber, Bundle connectionResult) throws RemoteException {}

  default void onDisconnected(int sequenceNumber) throws RemoteException {}
}
