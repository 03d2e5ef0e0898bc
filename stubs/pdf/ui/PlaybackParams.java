// Stand-in for media3-session's SessionCommand as a custom command hands it on (an invented name).
package pdf.ui;

public class PlaybackParams {}
