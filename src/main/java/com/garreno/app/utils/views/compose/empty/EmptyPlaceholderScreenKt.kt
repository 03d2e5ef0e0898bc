/*
 * Draws a centered empty-state placeholder: an optional image, a title and a subtitle stacked in a
 * column that fills the space it is given. The resource-ID overload resolves the two strings and
 * the drawable during composition and passes them to the overload that takes ready values, so both
 * entry points share one layout.
 */
package com.garreno.app.utils.views.compose.empty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import typography.subtitleTextStyle
import typography.titleTextStyle

/**
 * Resolves all three resource IDs in the current composition; painterResource returns a non-null
 * Painter, so the image is always shown when this overload is used.
 */
@Composable
fun EmptyPlaceholderScreen(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    @DrawableRes iconRes: Int
) {
    EmptyPlaceholderScreen(
        modifier = modifier,
        title = stringResource(titleRes),
        subtitle = stringResource(subtitleRes),
        icon = painterResource(iconRes)
    )
}

@Composable
fun EmptyPlaceholderScreen(
    modifier: Modifier,
    title: String,
    subtitle: String,
    icon: Painter?
) {
    // fillMaxSize is chained onto the caller's modifier, so the column takes all the space offered
    // and Arrangement.Center places the whole stack in its vertical middle.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        if (icon != null) {
            Image(painter = icon, contentDescription = "")
        }
        // This spacer is drawn whether or not there is an icon, so a null icon still leaves 20 dp
        // of space above the title.
        Spacer(Modifier.height(20.dp))
        // Title and subtitle each wrap to at most two lines and end in an ellipsis past that; the
        // font size is read from a dimension resource and its raw value is reused as sp.
        Text(
            text = title,
            modifier = Modifier.wrapContentHeight(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = titleTextStyle(dimensionResource(2131165469).value.sp)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = subtitle,
            modifier = Modifier.wrapContentHeight(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = subtitleTextStyle(dimensionResource(2131165464).value.sp)
        )
    }
}
