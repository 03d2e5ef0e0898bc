package com.garreno.app.ui.lesson.lesson_detail.views

import S0.I_2
import androidx.compose.runtime.State

/**
 * Applies the animated [scale] to both axes of the graphics layer.
 */
class BounceScaleLayerBlock(private val scale: State<Float>) : Function1<I_2, Unit> {
    /**
     * Both calls read the same scale value, so the layer shrinks evenly on both axes.
     */
    override fun invoke(graphicsLayer: I_2) {
        graphicsLayer.c(scale.getValue() as Float)
        graphicsLayer.e(scale.getValue() as Float)
    }
}
