// Stand-in for a holder of media3's analytics collector.
package player

open class PeriodQueueHost(@JvmField val analyticsCollector: analytics.AnalyticsCollector)
