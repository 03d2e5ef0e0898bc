// Stand-in for media3's VideoFrameReleaseHelper.DisplayHelper (an invented name).
package app.display

interface DisplayRegistration {
    fun requestDisplay(update: com.amplifyframework.devmenu.b_2)

    fun unregister()
}
