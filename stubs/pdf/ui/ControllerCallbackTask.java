// Stand-in for media3-session's MediaControllerImplBase.RemoteSessionTask (an invented name).
package pdf.ui;

import android.os.RemoteException;

public interface ControllerCallbackTask {
  void notifyChildrenChanged(ConnectionCallback session, int seq) throws RemoteException;
}
