// Stand-in for media3-session's MediaSession.ControllerInfo as MediaSessionLegacyStub's tasks get it (an invented name).
package pdf.ui;

public class SessionController {}
