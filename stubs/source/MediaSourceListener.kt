// Stand-in for media3's MediaSourceEventListener.
package source

interface MediaSourceListener {
    fun onLoadDataChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadData: LoadData?)
}
