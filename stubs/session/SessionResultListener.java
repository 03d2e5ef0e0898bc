// Stand-in for a media3-session player task (a library internal).
package session;

public interface SessionResultListener {
  void onSessionResult(WrappedPlayer player, ControllerRecord controller);
}
