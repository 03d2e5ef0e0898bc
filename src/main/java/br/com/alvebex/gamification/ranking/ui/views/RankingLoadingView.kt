/*
 * Shows a centred spinner on the gamification background and fills its parent. The ranking screen
 * has the same background, so the colour stays the same when the content replaces the spinner.
 */
package br.com.alvebex.gamification.ranking.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import br.com.alvebex.gamification.R

/**
 * The gamification screens while their data loads: a spinner in the middle of the screen.
 */
@Composable
fun RankingLoadingView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.gamification_background_color)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colorResource(id = R.color.primary))
    }
}
