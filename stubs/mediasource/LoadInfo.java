// Stand-in for media3's LoadEventInfo (a library internal as named here).
package mediasource;

public class LoadInfo {}
