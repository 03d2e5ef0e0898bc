package com.garreno.app.ui.lesson.lesson_detail.views

import A0.q0_2
import S0.I_2

/**
 * Applies the animated [scale] to both axes of the graphics layer.
 */
class BounceScaleLayerBlock(private val scale: q0_2<Float>) : Function1<I_2, Unit> {
    /**
     * Both calls read the same scale value, so the layer shrinks evenly on both axes.
     */
    override fun invoke(graphicsLayer: I_2) {
        graphicsLayer.c(scale.getValue() as Float)
        graphicsLayer.e(scale.getValue() as Float)
    }
}
