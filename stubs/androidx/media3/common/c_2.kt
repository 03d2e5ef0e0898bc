// Stand-in for media3's MediaMetadata.Builder under an R8 name, with the fields the players set
// inline: a = title, b = artist, c = albumTitle, e = displayTitle, l = artworkUri, G = extras.
package androidx.media3.common

import android.net.Uri
import android.os.Bundle

class c_2 {
    @JvmField var a: CharSequence? = null
    @JvmField var b: CharSequence? = null
    @JvmField var c: CharSequence? = null
    @JvmField var e: CharSequence? = null
    @JvmField var l: Uri? = null
    @JvmField var G: Bundle? = null

    fun build(): MediaMetadata = MediaMetadata.Builder()
        .setTitle(a)
        .setArtist(b)
        .setAlbumTitle(c)
        .setDisplayTitle(e)
        .setArtworkUri(l)
        .setExtras(G)
        .build()
}
