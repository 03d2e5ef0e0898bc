// Stand-in for a media3 analytics event lambda (event time, payload, kind).
package analytics

class AnalyticsEvent(val eventTime: Any?, val payload: Any?, val kind: Int)
