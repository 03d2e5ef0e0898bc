// Stand-in for a media3-session controller listener (a library internal).
package session;

public interface ConnectionListener {
  void onSessionChanged(ControllerRecord controller);
}
