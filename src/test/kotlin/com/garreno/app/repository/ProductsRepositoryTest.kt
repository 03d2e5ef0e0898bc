/*
 * Tests ProductsRepository against a local HTTP server from StandInServer, with Koin started
 * before each test on the network and repository modules and the server's base URL. Calls run
 * inside runBlocking and read responses through body(), code() and isSuccessful. signIn() logs in
 * through the repository's api and stores the user in authSession, after which the same calls
 * return the signed-in view of the data. JUnit builds a new instance per test, so each test has
 * its own server.
 */
package com.garreno.app.repository

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.network.ConsumableResource
import com.garreno.app.api.Resource
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.persistence.model.Home
import com.garreno.persistence.model.LoginRequest
import com.garreno.persistence.model.Note
import com.garreno.persistence.model.PostComment
import com.garreno.persistence.model.RateLessonRequest
import com.garreno.persistence.model.SeenRequest
import com.garreno.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class ProductsRepositoryTest {
    private val server = StandInServer.start(0)
    private lateinit var repository: ProductsRepository

    @Before
    fun setUp() {
        // Any container left by the application or an earlier test is stopped first, because
        // startKoin throws if one is already running.
        stopKoin()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            properties(mapOf(API_BASE_URL_PROPERTY to server.baseUrl))
            modules(networkModule, repositoryModule)
        }
        // The repository is taken from the container, so it uses the same api and authSession that
        // the modules wire up.
        repository = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * If the login fails, body()!! throws and ends the test. Storing the user in authSession is
     * what makes later calls return signed-in results.
     */
    private fun signIn() = runBlocking {
        val user = repository.api.login(LoginRequest("ana@garreno.test", "secret1")).body()!!
        repository.authSession.login(user)
    }

    @Test
    fun homeSignedOutAndInIsCachedAndRestored() = runBlocking {
        val publicHome = repository.getHome().body()!!
        assertEquals(listOf("All courses"), publicHome.categories!!.map { it.title })
        // The public home is cached as a SUCCESS resource. homeFromCache then replaces a failed
        // resource with that cached copy, taking both its status and its data.
        repository.cacheHome(ConsumableResource(Resource.Status.SUCCESS, publicHome, null, null))

        val failed = ConsumableResource(Resource.Status.ERROR, null, null, null)
        val restored = repository.homeFromCache(failed)
        assertEquals(Resource.Status.SUCCESS, restored.status)
        assertEquals(publicHome, restored.consumeData() as Home)

        signIn()
        val home = repository.getHome().body()!!
        // Signing in adds a category in front, so the list grows from one title to two.
        assertEquals(listOf("My courses", "All courses"), home.categories!!.map { it.title })
    }

    @Test
    fun lessonQuizAndProductDetails() = runBlocking {
        val publicLesson = repository.getLessonDetail("100").body()!!
        assertEquals("Light and exposure", publicLesson.name)
        assertEquals("Photography from scratch", publicLesson.product?.name)
        // Signed out, favorite is null. After sign-in the same lesson reports false, which tells
        // the two states apart.
        assertNull(publicLesson.favorite)

        val quiz = repository.getLessonDetailAiQuiz("300").body()!!
        assertTrue(quiz.flowAiQuiz)
        assertEquals(2, quiz.questions!!.size)

        signIn()
        assertEquals(false, repository.getLessonDetail("100").body()!!.favorite)
        assertEquals(false, repository.getProductDetailSuspend("20").body()!!.favorite)
        // An unknown id comes back as a 404 through code() rather than as an exception.
        assertEquals(404, repository.getLessonDetail("999").code())
    }

    @Test
    fun favouriteLessonsAndProductsAreAddedListedAndRemoved() = runBlocking {
        signIn()
        assertTrue(repository.favoriteLesson("101").isSuccessful)
        assertEquals(listOf(101), repository.getUserFavoritesLessons().body()!!.map { it.id })
        assertEquals(true, repository.getLessonDetail("101").body()!!.favorite)
        repository.removeLessonFromFavorites("101")
        assertTrue(repository.getUserFavoritesLessons().body()!!.isEmpty())

        repository.favoriteProduct("20")
        assertEquals(true, repository.getProductDetailSuspend("20").body()!!.favorite)
        repository.deleteFavoriteProduct("20")
        assertEquals(false, repository.getProductDetailSuspend("20").body()!!.favorite)
    }

    @Test
    fun lessonCommentsArePagedSentEditedAndDeleted() = runBlocking {
        val firstPage = repository.getInitialComments(100).body()!!
        assertEquals(listOf("Could you show the histogram again?", "Great lesson."), firstPage.map { it.comment })
        // Sending a comment while signed out is refused with a 401.
        assertEquals(401, repository.sendComment(PostComment(postId = 100, comment = "Hi")).code())

        signIn()
        val sent = repository.sendComment(PostComment(postId = 100, comment = "Thanks!")).body()!!
        assertEquals("Ana Lima", sent.appuser?.name)
        // A comment sent after the first page does not shift the older pages.
        val lastId = firstPage.first().id
        // The first page held two comments. Paging from the first one's id returns only the
        // second, unshifted by the comment just sent.
        assertEquals(listOf("Great lesson."), repository.loadMoreComments(100, 1, lastId).body()!!.map { it.comment })

        // The sent comment is changed in place and then passed to editComment; reading it back by
        // id shows the stored text.
        sent.comment = "Thanks a lot!"
        repository.editComment(sent)
        assertEquals("Thanks a lot!", repository.getCommentByID(100, sent.id!!).body()!!.comment)
        // A comment from the first page, not sent in this test, cannot be edited and gets a 403.
        assertEquals(403, repository.editComment(firstPage.first().copy(comment = "x")).code())

        repository.deleteComment(sent)
        // After the delete, its id gives a 404 and the first page is back to two comments.
        assertEquals(404, repository.getCommentByID(100, sent.id!!).code())
        assertEquals(2, repository.getInitialComments(100).body()!!.size)
    }

    @Test
    fun ratingSeenPercentAndNoteAreStoredAndPurchasesListed() = runBlocking {
        signIn()
        val rating = repository.rateLesson(RateLessonRequest(rate = 4, lesson_id = 100, isUpdate = false)).body()!!
        assertEquals(4, rating.rating)
        // The update passes the first rating's id with isUpdate = true and must keep that same id,
        // not create a second record.
        val updated = repository.rateLesson(RateLessonRequest(rating_id = rating.id, rate = 5, lesson_id = 100, isUpdate = true)).body()!!
        assertEquals(rating.id, updated.id)

        val seen = repository.seenLesson(SeenRequest(lesson_id = 100, percent = 85)).body()!!
        assertEquals(true, seen.lesson_seen)
        // 85 percent on lesson 100 comes back as seen, and 40 percent on lesson 101 as not seen.
        assertEquals(false, repository.seenLesson(SeenRequest(lesson_id = 101, percent = 40)).body()!!.lesson_seen)

        repository.saveNote("100", Note(content = "Meter at the shadows."))

        // Re-reading lesson 100 shows all three writes together: the updated rating of 5, the 85
        // percent and the note.
        val lesson = repository.getLessonDetail("100").body()!!
        assertEquals(5, lesson.rating?.rating)
        assertEquals(5.0, lesson.ratingAvg)
        assertEquals(85, lesson.percent_seen)
        assertEquals("Meter at the shadows.", lesson.annotation?.content)

        assertEquals(listOf("Photography from scratch"), repository.getMyPurchases().body()!!.map { it.name })
        // A rate of 9 is not accepted, so the response is unsuccessful.
        assertFalse(repository.rateLesson(RateLessonRequest(rate = 9, lesson_id = 100)).isSuccessful)
    }
}
