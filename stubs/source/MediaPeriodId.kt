// Stand-in for media3's MediaSource.MediaPeriodId.
package source

open class MediaPeriodId
