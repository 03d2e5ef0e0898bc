// Stand-in for media3-session's MediaSessionLegacyStub.SessionTask and MediaControllerImplBase's controller task
// (an invented name): does nothing unless an
// implementer overrides it.
package pdf.ui;

public interface ControllerTask {
    default void run(ControllerRequest request) {}

    default void applyTo(ConnectionHolder holder) {}
}
