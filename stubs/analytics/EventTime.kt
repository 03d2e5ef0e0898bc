// Stand-in for media3's AnalyticsListener.EventTime (an invented name): its timeline and media period.
package analytics

class EventTime(val timeline: Any?, val mediaPeriodId: Any?)
