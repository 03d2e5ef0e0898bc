package br.com.alvebex.gamification

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.alvebex.gamification.di.gamificationModule
import br.com.alvebex.gamification.ranking.ui.views.RankingHeader
import br.com.alvebex.gamification.ranking.ui.views.RankingPodium
import br.com.alvebex.gamification.rules.ui.GamificationRulesScreen
import com.garreno.app.di.API_BASE_URL_PROPERTY
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.repository.ApiRepository
import com.garreno.persistence.model.LoginRequest
import com.garreno.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import session.SessionManager

@RunWith(AndroidJUnit4::class)
class GamificationTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val server = StandInServer.start(0)
    private lateinit var repository: ApiRepository

    @Before
    fun setUp() {
        stopKoin()
        startKoin {
            androidContext(rule.activity.applicationContext)
            properties(mapOf(API_BASE_URL_PROPERTY to server.baseUrl))
            modules(networkModule, repositoryModule, gamificationModule)
        }
        repository = GlobalContext.get().get()
        runBlocking {
            GlobalContext.get().get<SessionManager>()
                .login(repository.api.login(LoginRequest("ana@garreno.test", "secret1")).body()!!)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun awaitText(text: String) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun rulesRouteLoadsTheRulesAndTheUsersAlert() {
        rule.setContent { GamificationRulesScreen(NavController(rule.activity)) }
        awaitText("Watch lessons")
        rule.onNodeWithText("Each lesson you finish gives 10 points.").assertExists()
        rule.onNodeWithText("Join the community").assertExists()
        rule.onNodeWithText("Ana Lima, 20 points to the next level.").assertExists()
        rule.onNodeWithText("How to earn points").assertExists()
    }

    @Test
    fun rankingHeaderAndPodiumShowTheRankingAndClose() {
        val ranking = runBlocking { repository.api.getRanking().body()!! }
        var finished = 0
        rule.setContent {
            Column {
                RankingHeader(ranking, NavController(rule.activity)) { finished++ }
                RankingPodium(ranking.topThree!!)
            }
        }
        rule.onNodeWithText("Ranking of the month").assertExists()
        rule.onNodeWithText("The most active students").assertExists()
        rule.onNodeWithText("See the ranking").assertExists()
        // Two users rank, so the third place is left out.
        rule.onNodeWithText("Ana Lima").assertExists()
        rule.onNodeWithText("Bruno Reis").assertExists()
        rule.onAllNodesWithText("pts", substring = true).assertCountEquals(2)
        rule.onNodeWithText("Level 2").assertExists()

        // The close button is the first clickable node, before the trophies label.
        rule.onAllNodes(hasClickAction())[0].performClick()
        assertEquals(1, finished)
    }
}
