// Stand-in for media3's MediaControllerImplBase (a library internal): its connection state.
package session;

import android.os.IBinder;
import android.os.IInterface;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

public class ControllerCore {
  /** The controller that owns this implementation. */
  public static class Owner {
    public boolean released;
    public boolean connected;

    public void release() {
      released = true;
    }

    public void onConnected() {
      connected = true;
    }
  }

  /** The player state as the controller last received it. */
  public static class State {
    public SessionPosition position = new SessionPosition();

    public State withPosition(SessionPosition position) {
      State state = new State();
      state.position = position;
      return state;
    }
  }

  /** The controller's own token. */
  public static class Token {
    public final TokenImpl impl = new TokenImpl();
  }

  public static class TokenImpl {
    public int uid;
    public String packageName = "";

    public String packageName() {
      return packageName;
    }
  }

  public Owner owner = new Owner();
  public IInterface sessionBinder;
  public Object sessionCommands;
  public Object playerCommandsFromSession;
  public Object playerCommandsFromController;
  public Object availablePlayerCommands;
  public ImmutableList<Object> layout = ImmutableList.of();
  public State state = new State();
  public IBinder.DeathRecipient deathRecipient = () -> {};
  public Token token = new Token();
  public TokenData connectedToken;
  public boolean isConnected;
  public final List<Object> pendingResults = new ArrayList<>();

  /** The commands allowed by both sets (here: the first set). */
  public static Object intersect(Object commandsFromSession, Object commandsFromController) {
    return commandsFromSession;
  }
}
