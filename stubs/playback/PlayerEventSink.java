// Stand-in for a media3-session player event sink (a library internal).
package playback;

public class PlayerEventSink {}
