// Stand-in for media3-session's SessionCommands (the commands a session grants a controller); no member is read.
package pdf.ui;

public class SessionCommandSet {
}
