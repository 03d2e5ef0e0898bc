// Stand-in for media3-session's MediaSessionLegacyStub.SessionTask (an invented name): does nothing unless an
// implementer overrides it.
package pdf.ui;

public interface ControllerTask {
    default void run(ControllerRequest request) {}
}
