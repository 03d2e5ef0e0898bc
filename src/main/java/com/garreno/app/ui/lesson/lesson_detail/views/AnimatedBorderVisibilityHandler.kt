/*
 * Sets the shared flag to true each time it receives layout coordinates. It never sets the flag
 * back to false.
 */
package com.garreno.app.ui.lesson.lesson_detail.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class AnimatedBorderVisibilityHandler(
    private val visibleState: MutableState<Boolean>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) { visibleState.setValue(true) }
}
