// Stand-in for media3's ConnectionState as a controller receives it (a library internal).
package session;

import android.os.Bundle;
import android.os.IInterface;
import com.google.common.collect.ImmutableList;

public class ConnectResponse {
  public IInterface sessionBinder;
  public Object sessionCommands;
  public Object sessionPlayerCommands;
  public Object controllerPlayerCommands;
  public ImmutableList<Object> layout = ImmutableList.of();
  public ControllerCore.State initialState = new ControllerCore.State();
  public Bundle tokenExtras = Bundle.EMPTY;
  public int libraryVersion;
  public int interfaceVersion;
}
