/*
 * Robolectric tests of ContentAdapter. Each test puts a RecyclerView in a bare AppCompatActivity,
 * submits a list, forces a layout pass, and then checks the bound rows and where their taps go.
 * setUp restarts Koin with the network, repository and view-model modules and a loopback base URL,
 * and tearDown stops Koin again. The first test binds a post row for a real PostDetailFragmentV2.
 * The second builds the adapter from a diff config and checks the home-tag callbacks.
 */
package adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.adapter.diff.ItemDiffCallback
import com.garreno.app.R
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.di.viewModelsModule
import com.garreno.app.ui.main.community.post_detail_v2.PostDetailFragmentV2
import com.garreno.persistence.model.Action
import com.garreno.persistence.model.HomeTag
import com.garreno.persistence.model.Poll
import com.garreno.persistence.model.PollResult
import com.garreno.persistence.model.Post
import com.garreno.persistence.model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import post.PostViewHolder

@RunWith(AndroidJUnit4::class)
class ContentAdapterTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var recycler: RecyclerView

    @Before
    fun setUp() {
        // startKoin throws when a Koin context already exists, so any context left from an earlier
        // run is stopped first.
        stopKoin()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            properties(mapOf(API_BASE_URL_PROPERTY to "http://127.0.0.1:1/"))
            modules(networkModule, repositoryModule, viewModelsModule)
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, so the views inflated later get the app's
        // theme.
        controller.get().setTheme(R.style.Theme_Garreno)
        activity = controller.setup().get()
        recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(recycler)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * idleMainLooper runs whatever submitList posted to the main thread. The explicit 1080×4000
     * measure and layout then make the RecyclerView create and bind its view holders, which no
     * test would otherwise trigger.
     */
    private fun show(adapter: ContentAdapter, items: List<Any>) {
        recycler.adapter = adapter
        adapter.submitList(items)
        ShadowLooper.idleMainLooper()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
    }

    @Test
    fun postRowsShowThePostAndSendTheirTapsToTheScreen() {
        // The fragment is added by tag only, with no container. commitNow attaches it at once, so
        // it is a live screen when the adapter gets it.
        val screen = PostDetailFragmentV2()
        activity.supportFragmentManager.beginTransaction().add(screen, "post").commitNow()
        val post = Post(
            id = 7, type = "POLL", desc = "Which one?", appuser = User(name = "Ana"), comments_count = 1,
            poll = Poll(votesCount = 2, result = listOf(PollResult(id = 1, description = "A"), PollResult(id = 2, description = "B"))),
            call_to_action_title = "Join", call_to_action_link = "https://example.org/join",
            action = Action(can_access = true),
        )
        val adapter = ContentAdapter(screen)
        show(adapter, listOf(post))

        // Position 0 holds the single post, and the cast also checks that the adapter chose
        // PostViewHolder for it.
        val row = recycler.findViewHolderForAdapterPosition(0) as PostViewHolder
        assertEquals("Ana", row.binding.userName.text.toString())
        assertEquals("2 votes", row.binding.votesCount.text.toString())
        assertEquals(View.GONE, row.binding.shareBtn.visibility)

        // The call to action opens its link outside the app.
        row.binding.ctaButton.performClick()
        // Robolectric records the intent the activity was asked to start instead of launching
        // anything.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/join", opened.dataString)

        // Tapping a poll option of a post the user may unlock marks the post pending and shows its spinner.
        val options = row.binding.recyclerPoll
        // The nested poll list needs its own measure and layout pass before its option rows exist.
        // Position 1 is the second result, "B".
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 1080, 1000)
        assertEquals("B", (options.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.description_text)).text.toString())
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(7, adapter.pendingPostId)
        assertEquals(View.VISIBLE, row.binding.layLoading.visibility)
    }

    @Test
    fun homeTagTapsReportTheTagAndTheAddButton() {
        // Here the adapter is built from an AsyncDifferConfig using ItemDiffCallback(26), with no
        // screen. source and selectedId are the callbacks under test, and each one appends a
        // position and a label to picked.
        val adapter = ContentAdapter(AsyncDifferConfig.Builder<Any>(ItemDiffCallback(26)).build())
        val picked = mutableListOf<Pair<Int, String?>>()
        adapter.source = { position, tag -> picked += position to tag.name }
        adapter.selectedId = { position, tag -> picked += position to "add:" + tag.name }
        // Three rows: a tag already selected, an unselected tag, and one whose id and name are
        // both null. The expected result [(1, "Tips"), (2, "add:null")] means the tap on row 0
        // reached neither callback, and row 2 went to selectedId, with its null name joined as
        // "null".
        show(adapter, listOf(HomeTag(1, "News", true), HomeTag(2, "Tips", false), HomeTag(null, null)))

        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // already selected: ignored
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf(1 to "Tips", 2 to "add:null"), picked)
    }
}
