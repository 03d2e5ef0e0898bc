// Stand-in for media3's AnalyticsListener.EventTime (a library internal as named here).
package analytics;

public class EventTime {}
