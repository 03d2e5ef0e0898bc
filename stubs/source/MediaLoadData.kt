// Stand-in for media3's MediaLoadData (an invented name).
package source

class MediaLoadData(val trackType: Int, val format: androidx.media3.common.b_2?, val selectionReason: Int)
