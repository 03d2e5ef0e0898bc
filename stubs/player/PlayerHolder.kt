// Stand-in for a holder of media3's analytics collector.
package player

open class PlayerHolder(@JvmField val analyticsCollector: analytics.AnalyticsCollector)
