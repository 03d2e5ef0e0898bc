// Stand-in for media3's MediaSessionStub.sendSessionResult (a library internal): nobody receives
// results here.
package session;

public final class SessionUtils {
  private SessionUtils() {}

  public static void sendResult(ControllerRecord controller, int sequenceNumber, CommandResult result) {}
}
