/*
 * Draws a full-screen error state: a centered block with an optional image, a title and a
 * subtitle, and a full-width retry button below it. The resource overload supplies default
 * resource IDs, resolves them during composition and hands the results to the value overload,
 * which owns the layout. The outer column stacks the weighted content block above the button, so
 * the button sits at the bottom with a fixed 30 dp margin beneath it, and tapping it calls
 * onRetry.
 */
package com.garreno.app.utils.views.compose.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.garreno.app.utils.views.compose.button.Button
import typography.subtitleTextStyle
import typography.titleTextStyle

/**
 * Every resource parameter has a default, so a caller may pass only modifier and onRetry;
 * painterResource never returns null, so this path always shows the image.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier,
    // Default title, subtitle, icon and retry button text resources
    @StringRes titleRes: Int = 2132017601,
    @StringRes subtitleRes: Int = 2132017600,
    @DrawableRes iconRes: Int = 2131231355,
    @StringRes retryButtonTextRes: Int = 2132018879,
    onRetry: () -> Unit
) {
    ErrorScreen(
        modifier = modifier,
        title = stringResource(titleRes),
        subtitle = stringResource(subtitleRes),
        icon = painterResource(iconRes),
        retryButtonText = stringResource(retryButtonTextRes),
        onRetry = onRetry
    )
}

@Composable
fun ErrorScreen(
    modifier: Modifier,
    title: String,
    subtitle: String,
    icon: Painter?,
    retryButtonText: String,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // weight(1f) gives this inner column all the height left after the button and the trailing
        // spacer are measured, so its content is centered in the space above the button rather
        // than on the whole screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            if (icon != null) {
                Image(painter = icon, contentDescription = "")
            }
            // Kept even when icon is null, so the title keeps 20 dp of space above it.
            Spacer(Modifier.height(20.dp))
            // Title and subtitle use the same two-line, ellipsized, center-aligned styling as the
            // empty placeholder, with sizes taken from dimension resources.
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
        // The button has a fixed height of 48 dp and fills the width of the outer column; its
        // click handler forwards straight to onRetry.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = retryButtonText,
            onClick = { onRetry() }
        )
        // As the last child, this spacer leaves 30 dp between the button and the bottom edge of
        // the column.
        Spacer(Modifier.height(30.dp))
    }
}
