// Stand-in for media3's AnalyticsListener (an invented name): a marker type only.
package analytics

interface AnalyticsListener
