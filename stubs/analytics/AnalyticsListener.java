// Stand-in for media3's AnalyticsListener (a library internal as named here).
package analytics;

public interface AnalyticsListener {}
