/*
 * Supplies a Modifier that paints a looping white shimmer behind content. An infinite transition
 * drives a float from zero to duration plus delay, and that value slides a five-stop linear
 * gradient across the element, drawn with slightly rounded corners.
 */
package com.garreno.app.compose.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * composed gives each use site its own remembered transition, so every modified element animates
 * on its own.
 */
fun Modifier.shimmerLoadingAnimation(
    animationDuration: Int = 1000,
    delayMillis: Int = 500,
    rotationAngleInDegrees: Float = 270f,
): Modifier = composed {

    // Alpha rises to full white in the middle and falls back symmetrically, giving a bright band
    // with soft edges.
    val shimmerColorShades: List<Color> = listOf(
        Color(0xFFFFFFFF).copy(alpha = 0.3f),
        Color(0xFFFFFFFF).copy(alpha = 0.5f),
        Color(0xFFFFFFFF).copy(alpha = 1.0f),
        Color(0xFFFFFFFF).copy(alpha = 0.5f),
        Color(0xFFFFFFFF).copy(alpha = 0.3f),
    )

    val contentDescription = "Shimmer loading animation"
    val transition = rememberInfiniteTransition(label = "")

    // With the defaults the value runs from 0 to 1500 linearly over 1000 ms, then jumps back to 0
    // because of Restart.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = (animationDuration + delayMillis).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = animationDuration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = contentDescription,
    )

    // The gradient start trails the end by delayMillis on x, e.g. at value 1200 it spans x 700 to
    // 1200, while the end y uses rotationAngleInDegrees directly as a pixel offset, so 270 tilts
    // the band over 270 px.
    this.background(
        brush = Brush.linearGradient(
            colors = shimmerColorShades,
            start = Offset(
                x = translateAnimation.value - delayMillis,
                y = 0f,
            ),
            end = Offset(
                x = translateAnimation.value,
                y = rotationAngleInDegrees,
            ),
        ),
        shape = RoundedCornerShape(4),
    )
}
