// Stand-in for media3-session's ConnectionState as MediaControllerImplBase keeps it (an invented name): the session token.
package pdf.ui;

import androidx.media3.session.SessionToken;

public class SessionInfo {
  public SessionToken token;
}
