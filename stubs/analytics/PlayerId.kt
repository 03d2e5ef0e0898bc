// media3's PlayerId under the name the merged code uses.
package analytics

typealias PlayerId = androidx.media3.exoplayer.analytics.PlayerId
