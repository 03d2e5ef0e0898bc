// Stand-ins for media3's MediaSourceEventListener.EventDispatcher, LoadEventInfo and MediaLoadData
// (library internals as named here); no listener is told.
package events

class LoadDetails

class MediaDetails

class LoadEventDispatcher {
    fun dispatchLoad(windowIndex: Int, load: LoadDetails, media: MediaDetails) {
    }
}
