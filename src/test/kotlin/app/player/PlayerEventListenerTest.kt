/*
 * Attaches PlayerEventListener to a real ExoPlayer and counts its callbacks. Setting a media item
 * with metadata calls back once after the main looper is idled. An event batch without the
 * metadata flag does not call back. The second test checks that PlayerError equality follows the
 * wrapped PlaybackException.
 */
package app.player

import android.os.Looper
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PlayerEventListenerTest {

    @Test
    fun callsBackOnceWhenThePlayingItemsMetadataChanges() {
        var calls = 0
        // The lambda counts calls, so the test can tell one callback from several.
        val listener = PlayerEventListener { calls++ }
        val player = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()
        player.addListener(listener)

        player.setMediaItem(
            MediaItem.Builder().setUri("file:///lesson.mp3")
                .setMediaMetadata(MediaMetadata.Builder().setTitle("Lesson 1").build()).build()
        )
        // The player is built on the main thread and delivers listener events through its looper,
        // so the looper is idled before counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, calls)

        // A batch without the metadata flag does not call back.
        listener.onEvents(player, Player.Events(FlagSet.Builder().add(Player.EVENT_IS_PLAYING_CHANGED).build()))
        assertEquals(1, calls)
        // Releasing the player frees its resources before the test ends.
        player.release()
    }

    @Test
    fun playerErrorsAreEqualOnlyForTheSameException() {
        val error = PlaybackException("decoder", null, PlaybackException.ERROR_CODE_DECODING_FAILED)
        val event: PlayerEvent = PlayerError(error)
        // A new PlayerError around the same exception equals the event, while one around a
        // different exception does not.
        assertEquals(PlayerError(error), event)
        assertNotEquals(PlayerError(PlaybackException("io", null, PlaybackException.ERROR_CODE_IO_UNSPECIFIED)), event)
    }
}
