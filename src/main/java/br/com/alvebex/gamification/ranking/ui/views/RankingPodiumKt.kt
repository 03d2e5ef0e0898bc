/*
 * Lays out the top three ranking entries as a podium, with second place on the left, first in the
 * middle and third on the right. RankingPodium passes each non-null slot of TopThree, with its
 * place number, to RankingPodiumItem. That function draws the avatar, place badge, name, optional
 * level and score. The place number sets the avatar size and picks the badge, and the user's
 * loggedUser flag sets the border and score colour.
 */
package br.com.alvebex.gamification.ranking.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.alvebex.gamification.R

import coil.compose.AsyncImage

import com.garreno.app.domain.ranking.model.RankingResponse
import com.garreno.app.domain.ranking.model.RankingUser

import fonts.AppFontFamily

@Composable
fun RankingPodium(three: RankingResponse.TopThree) {
    // Each slot that is present gets weight 1f, so null places are skipped and the rest split the
    // width; for example, with position3 null, second and first place each take half the row.
    // Bottom alignment lines the items up at their base, so the larger first-place avatar stands
    // taller than its neighbours.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
    ) {
        three.position2?.let {
            RankingPodiumItem(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .align(Alignment.Bottom),
                it,
                2
            )
        }
        three.position1?.let {
            RankingPodiumItem(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .align(Alignment.Bottom),
                it,
                1
            )
        }
        three.position3?.let {
            RankingPodiumItem(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .align(Alignment.Bottom),
                it,
                3
            )
        }
    }
}

/**
 * The caller supplies the weight and alignment modifier. Any pos other than 1 or 2 gets the
 * third-place badge and the 90dp avatar.
 */
@Composable
fun RankingPodiumItem(modifier: Modifier, user: RankingUser, pos: Int) {
    Column(
        modifier = modifier
    ) {
        // Comparing with true treats a null loggedUser as not logged in.
        val isLogged = user.loggedUser == true
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally)
        ) {
            // First place gets a 105dp avatar and the others 90dp. The logged-in user gets a 2.5dp
            // circular border in the primary colour. Everyone else gets a 0dp border, so no ring
            // is drawn.
            AsyncImage(
                model = user.image ?: "",
                modifier = Modifier
                    .size(if (pos == 1) 105.dp else 90.dp)
                    .clip(CircleShape)
                    .border(
                        if (isLogged) 2.5.dp else 0.dp,
                        color = colorResource(if (isLogged) R.color.primary else R.color.background_basic_green),
                        shape = CircleShape
                    ),
                placeholder = painterResource(id = R.drawable.photo_empty),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // Position badge overlaps the avatar's bottom edge
            Image(
                painterResource(
                    id = when (pos) {
                        1 -> R.drawable.ranking_crown
                        2 -> R.drawable.ranking_second
                        else -> R.drawable.ranking_third
                    }
                ),
                modifier = Modifier
                    .size(26.dp)
                    .align(Alignment.BottomCenter)
                    .offset(0.dp, 13.dp),
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
        }
        // The 24dp top padding leaves room under the avatar for the badge, which is pushed down
        // 13dp, half of its 26dp size.
        Text(
            text = user.name ?: "",
            color = colorResource(id = R.color.text_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 24.dp, end = 8.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // When level is null or empty, the level line is omitted entirely, so the score moves up
        // instead of leaving a blank row.
        if (!user.level.isNullOrEmpty()) {
            Text(
                text = user.level ?: "",
                color = colorResource(id = R.color.text_black_soft),
                fontSize = 12.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 2.dp, end = 8.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }


        // The pre-formatted score_str is drawn in the highlight colour for the logged-in user,
        // matching that user's avatar border.
        Text(
            text = user.score_str ?: "",
            color = colorResource(id = if (isLogged) R.color.text_highlight else R.color.text_primary),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
