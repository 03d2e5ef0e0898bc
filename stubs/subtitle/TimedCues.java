// Stand-in for media3's CuesWithTiming (a library internal as named here).
package subtitle;

public class TimedCues {}
