/*
 * Builds GlideRequestManager directly and checks that load, asBitmap and chained option calls,
 * clone included, keep returning RequestBuilderImpl. RequestOptionsImpl must keep its type through
 * transform and downsample. Default RequestOptions set on the manager must reach requests made
 * afterwards. Each test builds its own manager, so defaults set in one test do not leak into the
 * other.
 */
package app.glide

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.request.RequestOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GlideRequestManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The lifecycle calls onStart as soon as a listener is added and ignores removal, and the tree
     * node reports no descendants. The manager therefore starts without any host screen.
     */
    private fun requests() = GlideRequestManager(
        Glide.get(context),
        object : Lifecycle {
            override fun addListener(listener: LifecycleListener) = listener.onStart()
            override fun removeListener(listener: LifecycleListener) = Unit
        },
        RequestManagerTreeNode { emptySet() },
        context,
    )

    @Test
    fun requestsAndTheirChainedOptionsKeepTheTypedClasses() {
        val builder = requests().load("file:///images/lesson.png")
        assertTrue(builder is RequestBuilderImpl)
        // The override width 40 and the AT_MOST downsample are read back from the cloned builder,
        // so the options survive the clone.
        val chained = builder.placeholder(7).override(40, 30).transform(CenterCrop())
            .downsample(DownsampleStrategy.AT_MOST).clone()
        assertTrue(chained is RequestBuilderImpl)
        assertEquals(40, chained.overrideWidth)
        assertEquals(DownsampleStrategy.AT_MOST, chained.options.get(DownsampleStrategy.OPTION))
        assertTrue(requests().asBitmap() is RequestBuilderImpl)
        val options = RequestOptionsImpl().transform(CenterCrop()).downsample(DownsampleStrategy.FIT_CENTER)
        assertTrue(options is RequestOptionsImpl)
        assertEquals(DownsampleStrategy.FIT_CENTER, options.options.get(DownsampleStrategy.OPTION))
    }

    @Test
    fun defaultOptionsOfAnotherTypeReachEveryNewRequest() {
        val requests = requests()
        // The defaults are a plain RequestOptions, yet the 10 by 20 override must still appear on
        // a builder created afterwards.
        requests.setDefaultRequestOptions(RequestOptions().override(10, 20))
        val builder = requests.load(5)
        assertTrue(builder is RequestBuilderImpl)
        assertEquals(10, builder.overrideWidth)
        assertEquals(20, builder.overrideHeight)
    }
}
