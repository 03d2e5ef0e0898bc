// Stand-in for media3's MediaSessionStub.SessionTask (a library internal): the future of one task.
package session;

public interface SessionFutureProvider {
  Object createFuture(SessionHost host, ControllerRecord controller, int sequenceNumber);
}
