/*
 * Builds a modifier that scales an element toward 0.7 while a pointer is held down and back to 1.0
 * otherwise. The press state, the layer block, the interaction source and the pointer block are
 * each read with K(). A new one is made and handed to f0 only when that read gives e_2.a. The
 * chain applies the scale layer, rounding of 32, a click with a no-op callback, pointer input
 * keyed on the current press value, and then two p_2 wrappers. Each U call is matched by a later
 * t(false).
 */
package com.garreno.app.ui.lesson.lesson_detail.views

import A0.J_2
import A0.e_2
import S0.I_2
import S0.q_2
import androidx.compose.animation.core.b_2
import androidx.compose.foundation.gestures.o_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import c1.t_2
import x0.g_2

/**
 * Modifier factory that applies a fluid scale-down (bounce) animation while the element is pressed.
 */
object BounceClickComposed : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        (composer as Composer).U(-339783908)
        composer.U(1347480473)
        val buttonStateKey = composer.K()
        val pressedState: MutableState<ButtonState>
        if (buttonStateKey === e_2.a) {
            // A new press state starts as Idle, so the first press makes the element shrink.
            pressedState = androidx.compose.runtime.e_2.h(ButtonState.Idle, J_2.f)
            composer.f0(pressedState)
        } else {
            pressedState = buttonStateKey as MutableState<ButtonState>
        }
        composer.t(false)

        // The press state picks the target of the animation: Pressed aims at 0.7 and Idle at 1.0.
        val pressScale = b_2.b(
            if (pressedState.value === ButtonState.Pressed) 0.7f else 1.0f,
            null,
            null,
            composer,
            0,
            30
        )

        composer.U(1347480644)
        val scaleChanged = composer.g(pressScale)
        var graphicsLayerBlock = composer.K()
        // A new layer block is built when the scale value is reported as changed, or when nothing
        // is stored yet. Otherwise the stored block is reused.
        if (scaleChanged || graphicsLayerBlock === e_2.a) {
            val block = BounceScaleLayerBlock(pressScale)
            composer.f0(block)
            graphicsLayerBlock = block
        }
        composer.t(false)

        val modifierWithScale = androidx.compose.ui.graphics.b_2.a(
            modifier,
            graphicsLayerBlock as Function1<I_2, Unit>
        )
        val rounder = cb.a_2.f(
            modifierWithScale,
            r0.e_2.a(32f)
        )

        composer.U(1347480803)
        val interactionSourceKey = composer.K()
        val interactionSource: l0.k
        if (interactionSourceKey === e_2.a) {
            interactionSource = l0.k()
            composer.f0(interactionSource)
        } else {
            interactionSource = interactionSourceKey as l0.k
        }
        composer.t(false)

        // The click callback does nothing, so all of the press behaviour comes from the pointer
        // block below.
        val clickable = androidx.compose.foundation.e_2.f(
            rounder,
            interactionSource,
            g_2.a(32f, q_2.c, composer, 438, 0),
            false,
            null,
            BounceNoOpClick as Function0<Unit>,
            28
        )

        // The press value is read before the block is built and is passed as the key to the
        // pointer input.
        val pressedValue = pressedState.value as ButtonState
        composer.U(1347481010)
        val gestureKey = composer.K()
        val pointerInputBlock: Any
        if (gestureKey === e_2.a) {
            // Toggles the press state on the first down and on the following up or cancellation
            val block: suspend androidx.compose.ui.input.pointer.e_2.() -> Unit = {
                r0 {
                    // Example: starting from Idle, one pass waits in o_2.c and sets Pressed. The
                    // next pass waits in o_2.f with the Main pass and sets Idle again.
                    if (pressedState.value === ButtonState.Pressed) {
                        o_2.f(this@r0, PointerEventPass.Main)
                        pressedState.setValue(ButtonState.Idle)
                    } else {
                        o_2.c(this@r0)
                        pressedState.setValue(ButtonState.Pressed)
                    }
                }
            }
            composer.f0(block)
            pointerInputBlock = block
        } else {
            pointerInputBlock = gestureKey
        }
        composer.t(false)

        val pointerInputModifier = t_2.a(
            clickable,
            pressedValue,
            pointerInputBlock as suspend androidx.compose.ui.input.pointer.e_2.() -> Unit
        )
        val result = p_2.b(
            p_2.o(pointerInputModifier, null, 3),
            1.0f
        )

        // This closes the outer U(-339783908) group, after the four inner pairs.
        composer.t(false)
        return result
    }
}
