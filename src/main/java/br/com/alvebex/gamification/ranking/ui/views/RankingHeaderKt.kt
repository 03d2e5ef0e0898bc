/*
 * Builds the top section of the ranking screen from a RankingResponse by layering a remote banner,
 * a decorative overlay, a top bar and a centered title block inside one Box. Data flows one way.
 * The response supplies the banner URL, title and description, while the caller's hooks handle the
 * only interactions: onFinish for the close icon and the NavController for the trophy link. The
 * function holds no state of its own, so each recomposition redraws everything from the response
 * passed in.
 */
package br.com.alvebex.gamification.ranking.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import br.com.alvebex.gamification.R

import coil.compose.AsyncImage

import com.garreno.app.domain.ranking.model.RankingResponse

import colors.RippleColor
import fonts.AppFontFamily

/**
 * A null title or description shows as empty text. Tapping the trophy label navigates to the route
 * "trophy", so the NavController's graph needs a destination under that route.
 */
@Composable
fun RankingHeader(rankingResponse: RankingResponse, navController: NavController, onFinish: () -> Unit) {
    // Box draws its children in order, so each later child paints over the earlier ones: banner
    // first, overlay second, then the top bar and the bottom-aligned title column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
    ) {
        // The banner is fixed at 240dp high and cropped to fill the width. The background_waves
        // drawable is shown while the image loads and when the load fails.
        AsyncImage(
            model = rankingResponse.rankingImage,
            modifier = Modifier
                .fillMaxWidth()
                .height(240.dp),
            error = painterResource(id = R.drawable.background_waves),
            placeholder = painterResource(id = R.drawable.background_waves),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            contentDescription = null
        )
        // Fit scaling at full width makes this overlay's height follow the drawable's aspect ratio
        // rather than the banner's 240dp.
        Image(
            painter = painterResource(id = R.drawable.top_background),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top),
            contentScale = ContentScale.Fit,
            contentDescription = null
        )
        // The bar sits 44dp below the top of the header, inset 16dp on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 44.dp, end = 16.dp)
        ) {
            // The ripple is unbounded with a 24dp radius, so the touch feedback can spread past
            // the icon's own bounds. A tap only calls onFinish, leaving any closing to the caller.
            Image(
                painter = painterResource(id = R.drawable.ic_ranking_close),
                modifier = Modifier
                    .wrapContentSize(Alignment.TopStart)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = ripple(bounded = false, radius = 24.dp, color = RippleColor),
                        onClick = { onFinish() }
                    ),
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
            // The weighted spacer takes all remaining width, pushing the trophy label to the far
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The label is limited to one line and cut with an ellipsis if it is too long.
            Text(
                text = stringResource(R.string.trophy),
                color = colorResource(id = R.color.text_primary),
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .clickable { navController.navigate("trophy") },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Title block sits centered at the bottom of the header image
        Column(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(bottom = 10.dp)
                .align(Alignment.BottomCenter)
        ) {
            // Long titles wrap to at most two lines before being cut with an ellipsis.
            Text(
                text = rankingResponse.title ?: "",
                color = colorResource(id = R.color.text_primary),
                fontWeight = FontWeight.Bold,
                fontSize = 21.sp,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterHorizontally),
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The description also has 8dp side insets, plus 2dp of separation from the title, and
            // is capped at two lines.
            Text(
                text = rankingResponse.description ?: "",
                color = colorResource(id = R.color.text_black_soft),
                fontSize = 14.sp,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 8.dp, top = 2.dp, end = 8.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The 20dp top padding separates this crown-and-caption row from the description above
            // it.
            Row(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp)
            ) {
                Image(
                    painterResource(id = R.drawable.ic_crown),
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Fit,
                    contentDescription = null
                )
                // The 4dp start padding is the gap between the crown icon and the caption.
                Text(
                    text = stringResource(id = R.string.ranking_view_now),
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 13.sp,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically)
                        .padding(start = 4.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            }

        }
    }
}
