// Stand-in for media3-session's MediaSessionLegacyStub.SessionTask (an invented name).
package pdf.ui;

public interface SessionTask {
  void runFor(SessionController controller);
}
