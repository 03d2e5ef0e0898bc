/*
 * Rotates the canvas by the animated progress and draws a brush-filled circle about the centre. It
 * then sets the earlier size back and calls drawScope.b().
 */
package com.garreno.app.ui.lesson.lesson_detail.views

import R0.f_2
import S0.B_2
import U0.h_2
import androidx.compose.runtime.State
import h1.v_2

/**
 * Draws a circle with [brush], rotated by the animated [progress], underneath the content.
 */
class AnimatedBorderDrawer(
    private val progress: State<Float>,
    private val brush: B_2
) : Function1<v_2, Unit> {

    override fun invoke(drawScope: v_2) {
        // Progress is treated as a fraction of a turn: 0.25 gives 90 degrees and 1.0 gives 360.
        val sweepAngle = (progress.getValue() as Float) * 360f
        val canvasScope = drawScope.b
        val pivot = canvasScope.Z()
        val drawContext = canvasScope.c
        // The size is kept here so that it can be restored once the circle is drawn.
        val previousSize = drawContext.y()
        drawContext.r().p()
        (drawContext.c as P1.k).G(pivot, sweepAngle)
        val radius = f_2.d(canvasScope.h())
        val center = canvasScope.Z()
        val style = h_2.a
        drawScope.a(brush, radius, center, 1.0f, style, null, 5)
        drawContext.r().k()
        drawContext.H(previousSize)
        drawScope.b()
    }
}
