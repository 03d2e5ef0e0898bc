/*
 * Renders a horizontally scrolling row with one tappable button per AiAction and passes the tapped
 * action back through onActionClick. Each button sits in a box that chains two modifiers.
 * bounceClick shrinks the box while a pointer is down. animatedBorder clips the box and paints a
 * gradient ring that turns once after the box is first laid out. A badge image overlaps the top
 * end of each button. Both modifiers keep their own remembered state for each element they are
 * applied to.
 */
package com.garreno.app.ui.lesson.lesson_detail.views

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garreno.persistence.model.ai.AiAction

/**
 * Horizontally scrollable row of AI action buttons, each wrapped in an animated gradient border
 * with a badge image in its top corner.
 */
@Composable
fun AiActionsButtonsList(
    aiActions: ArrayList<AiAction>,
    onActionClick: (AiAction) -> Unit,
) {
    val context = LocalContext.current

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .padding(PaddingValues(horizontal = 8.dp))
            .horizontalScroll(rememberScrollState()),
    ) {
        // Each action gets an outer Box, in list order, that holds both the button box and the
        // badge, so the badge can be aligned to that Box's corner and pushed above it.
        aiActions.forEach { action ->
            Box(
                modifier = Modifier.wrapContentSize(),
            ) {
                // Order matters here: bounceClick's graphicsLayer scales everything chained after
                // it, so the border and the button shrink together. The fixed 33 dp height is what
                // the Button's fillMaxHeight fills.
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(33.dp)
                        .bounceClick()
                        .animatedBorder(),
                ) {
                    // Transparent colors and null elevation let the background painted by
                    // animatedBorder show behind the label.
                    Button(
                        onClick = { onActionClick(action) },
                        modifier = Modifier
                            .wrapContentWidth()
                            .fillMaxHeight(1f),
                        elevation = null,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent,
                        ),
                        contentPadding = PaddingValues(horizontal = 10.dp),
                    ) {
                        // A null title is shown as empty text rather than being skipped, so the
                        // button is still drawn.
                        Text(
                            text = action.title ?: "",
                            color = Color.White,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                // The -8 dp vertical offset lifts the badge above the top edge of the button, at
                // the outer Box's top-end corner.
                Image(
                    painter = painterResource(id = 2131231305),
                    contentDescription = "",
                    modifier = Modifier
                        .wrapContentSize()
                        .offset(0.dp, (-8).dp)
                        .align(Alignment.TopEnd),
                )
            }
        }
    }
}

/** Scales the element down while it is pressed. */
fun Modifier.bounceClick(): Modifier = composed {
    // composed gives each modified element its own pressed state, so pressing one button does not
    // scale the others.
    var pressed by remember { mutableStateOf(false) }
    // Animates toward 0.9 while pressed and back to 1 on release, using the default animation
    // spec.
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.9f else 1f,
        label = "bounceScale",
    )
    // Scaling in graphicsLayer changes only drawing, not layout, so neighbouring buttons in the
    // row do not shift.
    this
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .pointerInput(Unit) {
            // Loops once per gesture. requireUnconsumed = false is needed because the child Button
            // consumes the down event before this parent sees it.
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                pressed = true
                // Returns on either release or cancellation, so pressed is reset in both cases.
                waitForUpOrCancellation()
                pressed = false
            }
        }
}

/** Clips to [shape] and draws a rotating gradient border of [borderWidth] around the content. */
@Composable
fun Modifier.animatedBorder(
    borderColors: List<Color> = listOf(colorResource(id = 2131099734), colorResource(id = 2131099735)),
    backgroundColor: Color = colorResource(id = 2131099691),
    shape: Shape = RoundedCornerShape(32),
    borderWidth: Dp = 1.dp,
    animationDurationInMillis: Int = 1750,
    easing: Easing = LinearEasing,
): Modifier {
    val brush = Brush.horizontalGradient(borderColors)
    // isVisible starts false, so the angle starts at 0. It becomes true on the first layout, which
    // starts a single tween from 0 to 1. Once the value reaches 1 it stays there, so the gradient
    // turns exactly once. For example, with the defaults at 875 ms, LinearEasing gives 0.5, which
    // is 180 degrees.
    var isVisible by remember { mutableStateOf(false) }
    val angleAnimation = animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = animationDurationInMillis, easing = easing),
        label = "angleAnimation",
    )
    // clip comes first, so everything after it, including the oversized circle, is cut to shape.
    // padding(borderWidth) insets the drawing and background, which leaves a ring of borderWidth
    // where only the gradient shows.
    return this
        .clip(shape)
        .padding(borderWidth)
        .onGloballyPositioned { isVisible = true }
        .drawWithContent {
            rotate(degrees = angleAnimation.value * 360f) {
                // The radius equals the full width and the circle is centered. For boxes wider
                // than they are tall, like these 33 dp buttons, the circle therefore covers every
                // corner at any angle.
                drawCircle(brush = brush, radius = size.width, blendMode = BlendMode.SrcIn)
            }
            // Content, including the background chained after this, is drawn over the gradient, so
            // the gradient stays visible only in the inset ring.
            drawContent()
        }
        .background(color = backgroundColor, shape = shape)
}
