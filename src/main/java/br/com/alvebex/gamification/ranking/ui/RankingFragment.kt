/*
 * Runs a small Compose navigation graph inside a fragment, with the ranking on the start route and
 * the rules on a second route of the same inner controller. The ranking screen fetches the ranking
 * once through the injected API and shows a spinner until it arrives. It leaves the fragment
 * through the fragment's own navigation when the fetch fails or returns no body. The inner
 * controller moves between the Compose routes, and the outer one closes the screen.
 */
package br.com.alvebex.gamification.ranking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import br.com.alvebex.gamification.R
import br.com.alvebex.gamification.ranking.ui.views.RankingHeader
import br.com.alvebex.gamification.ranking.ui.views.RankingLoadingView
import br.com.alvebex.gamification.ranking.ui.views.RankingPodium
import br.com.alvebex.gamification.rules.ui.GamificationRulesScreen
import com.garreno.app.domain.ranking.model.RankingResponse
import com.garreno.app.repository.ApiRepository
import org.koin.compose.koinInject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The ranking and its rules: the ranking first, the rules on the "trophy" route. Closing the
 * ranking leaves the screen.
 */
class RankingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Remembered so the inner back stack survives recomposition; it is a different
                // controller from the fragment's findNavController().
                val navController = rememberNavController()
                NavHost(navController, startDestination = "ranking") {
                    // onFinish goes up in the fragment's graph, not the inner one, so it closes
                    // the whole screen instead of returning to a Compose route.
                    composable("ranking") { RankingScreen(navController) { findNavController().navigateUp() } }
                    composable("trophy") { GamificationRulesScreen(navController) }
                }
            }
        }
}

/** The loading view until the ranking arrives, then its header and podium. */
@Composable
private fun RankingScreen(navController: NavController, onFinish: () -> Unit) {
    val api = koinInject<ApiRepository>().api
    val ranking by produceState<RankingResponse?>(null) {
        value = try {
            api.getRanking().body()
        } catch (e: CancellationException) {
            // Rethrown so that leaving the composition cancels the fetch instead of counting as a
            // failure that calls onFinish.
            throw e
        } catch (e: Exception) {
            null
        }
        // Retrofit's body() is null for an unsuccessful response, so an error status and a thrown
        // exception both end the screen.
        if (value == null) onFinish()
    }
    Column(Modifier.fillMaxSize().background(colorResource(R.color.gamification_background_color))) {
        val response = ranking
        if (response == null) {
            RankingLoadingView()
        } else {
            RankingHeader(response, navController, onFinish)
            response.topThree?.let { RankingPodium(it) }
        }
    }
}
