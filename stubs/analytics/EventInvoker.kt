// Stand-in for a media3 analytics event lambda (event time, format, decoder reuse, kind).
package analytics

class EventInvoker(val eventTime: Any?, val format: Any?, val reuse: Any?, val kind: Int)
