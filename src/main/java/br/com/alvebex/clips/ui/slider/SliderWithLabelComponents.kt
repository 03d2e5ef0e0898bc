package br.com.alvebex.clips.ui.slider

import A0.J_2
import A0.N_2
import A0.T_2
import A0.Y_2
import A0.b0_2
import A0.e_2
import A0.f_2
import A0.l_2
import A0.q0_2

import M0.h_2
import M0.j_2

import S0.q_2

import ab.k
import ab.o_2

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material.K_2
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.n_2

import f1.z_2

import gc.I_2

import m0.g_2
import m0.w_2

import n1.u_2

import z1.c_2
import z1.r_2

fun SliderLabel(
    position: Float,
    duration: Float,
    thumbOffset: Float,
    labelOffset: Float,
    composer: f_2?,
    changed: Int,
) {
    val composable = composer as d_2
    composable.V(789425856)
    var composerSkippable: Int
    // Each parameter has a 3-bit slot in changed (position 0xe, duration 0x70, thumbOffset 0x380,
    // labelOffset 0x1c00). A zero slot means the caller gave no hint, so the value is compared
    // here: the result is 4 when it differs and 2 when it matches.
    if ((changed and 0xe) == 0) {
        composerSkippable = (if (composable.d(position)) 4 else 2) or changed
    } else {
        composerSkippable = changed
    }
    if ((changed and 0x70) == 0) {
        composerSkippable = composerSkippable or if (composable.d(duration)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        composerSkippable = composerSkippable or if (composable.d(thumbOffset)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        composerSkippable = composerSkippable or if (composable.d(labelOffset)) 2048 else 1024
    }
    // The value 1170 equals 2 + 16 + 128 + 1024, meaning all four values are unchanged. Only in
    // that case, and when B() allows it, is the body skipped.
    if ((composerSkippable and 0x16db) == 1170 && composable.B()) {
        composable.P()
    } else {
        val density = composable.m(n_2.e) as c_2
        composable.U(-132692554)
        var rememberedOffset = composable.K()
        val empty: J_2 = e_2.a
        // offsetState takes labelOffset only on first composition. Later changes to labelOffset do
        // not reset it; they reach it only through the positioning callback.
        if (rememberedOffset === empty) {
            rememberedOffset = androidx.compose.runtime.e_2.h(z1.f_2(labelOffset), J_2.f)
            composable.f0(rememberedOffset)
        }
        val offsetState = rememberedOffset as N_2
        composable.t(false)
        val baseModifier = h_2.b
        val padding = 4f
        val outerModifier: j_2 = b_2.k(baseModifier, 0.0f, padding, 1)
        composable.U(693286680)
        val arrangement: I_2 = androidx.compose.foundation.layout.a_2.a
        val alignment: M0.e_2 = M0.a_2.j
        val outerPolicy: z_2 = w_2.a(arrangement, alignment, composable)
        composable.U(-1323940314)
        val outerKeyHash = composable.P
        val outerLocals: T_2 = composable.p()
        val nodeFactory: ab.a_2 = androidx.compose.ui.node.d_2.b
        val outerContent = androidx.compose.ui.layout.d_2.f(outerModifier)
        // Both rows need the A0.b_2 applier. Any other applier throws NullPointerException before
        // a node is touched.
        val hasApplier = composable.a_4 is A0.b_2
        if (!hasApplier) {
            l_2.A()
            throw NullPointerException()
        }
        composable.X()
        if (composable.O) {
            composable.o(nodeFactory)
        } else {
            composable.i0()
        }
        val setMeasurePolicy: ab.n_2 = androidx.compose.ui.node.d_2.e
        l_2.K(composable, setMeasurePolicy, outerPolicy)
        val setLocals: ab.n_2 = androidx.compose.ui.node.d_2.d
        l_2.K(composable, setLocals, outerLocals)
        val setKeyHash: ab.n_2 = androidx.compose.ui.node.d_2.f
        // The key hash is written only when O is set or the stored value differs. This avoids a
        // write on every recomposition.
        if (composable.O || composable.K() != outerKeyHash) {
            composable.f0(outerKeyHash)
            composable.c(outerKeyHash, setKeyHash)
        }
        outerContent.invoke(b0_2(composable), composable, 0)
        composable.U(2058660585)
        // The first child takes its size from offsetState's stored value, so updating that state
        // shifts the label sideways.
        fd.b_2.a(composable, p_2.k(baseModifier, (offsetState.getValue() as z1.f_2).b))
        val labelBackground: j_2 = androidx.compose.foundation.e_2.d(
            baseModifier,
            a.a_2.h(composable, 2131100811),
            r0.e_2.a(padding)
        )
        composable.U(2137375990)
        // 256 and 2048 are the "differs" codes set for thumbOffset and labelOffset. The callback
        // is rebuilt only when one of those moved or density changed. Otherwise it keeps the
        // captured values.
        val invalid = composable.g(density) or
            ((composerSkippable and 0x380) == 256) or
            ((composerSkippable and 0x1c00) == 2048)
        var rememberedCallback = composable.K()
        if (invalid || rememberedCallback === empty) {
            rememberedCallback = `SliderWithLabelKt$SliderLabel$1$1$1`(density, thumbOffset, labelOffset, offsetState)
            composable.f0(rememberedCallback)
        }
        val onPositioned = rememberedCallback as k
        composable.t(false)
        val labelModifier: j_2 = b_2.i(androidx.compose.ui.layout.d_2.g(labelBackground, onPositioned), padding)
        composable.U(693286680)
        val labelPolicy: z_2 = w_2.a(arrangement, alignment, composable)
        composable.U(-1323940314)
        val labelKeyHash = composable.P
        val labelLocals: T_2 = composable.p()
        val labelContent = androidx.compose.ui.layout.d_2.f(labelModifier)
        if (!hasApplier) {
            l_2.A()
            throw NullPointerException()
        }
        composable.X()
        if (composable.O) {
            composable.o(nodeFactory)
        } else {
            composable.i0()
        }
        l_2.K(composable, setMeasurePolicy, labelPolicy)
        l_2.K(composable, setLocals, labelLocals)
        if (composable.O || composable.K() != labelKeyHash) {
            composable.f0(labelKeyHash)
            composable.c(labelKeyHash, setKeyHash)
        }
        labelContent.invoke(b0_2(composable), composable, 0)
        composable.U(2058660585)
        // toLong() drops the fraction, so 12.9 is formatted as 12.
        val positionText = Hc.a_2.r(position.toLong())
        val positionStyle: u_2 = v6.b_2.a(
            r_2.e(4294967296L, cb.a_2.o(composable, 2131165460)),
            q_2.b(a.a_2.h(composable, 2131100088), 0.85f),
            composable,
            0
        )
        K_2.b(
            positionText, p_2.n(baseModifier, null, 3), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, positionStyle, composable, 48, 0, 65532
        )
        // The leading " / " makes the two texts read as "position / duration" side by side.
        val durationText = " / " + Hc.a_2.r(duration.toLong())
        val durationStyle: u_2 = v6.b_2.b(
            r_2.e(4294967296L, cb.a_2.o(composable, 2131165460)),
            q_2.b(a.a_2.h(composable, 2131100088), 0.75f),
            composable,
            0
        )
        K_2.b(
            durationText, p_2.n(baseModifier, null, 3), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, durationStyle, composable, 48, 0, 65532
        )
        // These closing calls mirror the U and X calls opened above, innermost first. Their count
        // and order must stay in step with any group added or removed.
        composable.t(false)
        composable.t(true)
        composable.t(false)
        composable.t(false)
        composable.t(false)
        composable.t(true)
        composable.t(false)
        composable.t(false)
    }
    // The restart lambda reruns the label with the same four values and change flags.
    val restartScope: Y_2? = composable.v()
    if (restartScope != null) {
        restartScope.d = `SliderWithLabelKt$SliderLabel$2`(position, duration, thumbOffset, labelOffset, changed)
    }
}

/**
 * Adiciona o label com tempo atual e duração total sobre o Slider.
 */
fun SliderWithLabel(
    viewModel: z6.a_2?,
    position: Long,
    seekMediaTo: k,
    modifier: j_2?,
    enabled: Boolean,
    colors: y0.h_2?,
    interaction: l0.k?,
    steps: Int,
    thumb: o_2?,
    valueRange: gb.d_2?,
    thumbSize: Float,
    composer: f_2?,
    changed: Int,
    defaults: Int,
) {
    // enabled, interaction, steps, thumb e thumbSize não são usados: valores fixos são aplicados abaixo.
    val composable = composer as d_2
    composable.V(-218814195)
    val baseModifier = h_2.b
    val empty: J_2 = e_2.a
    composable.U(1584008263)
    var rememberedInteraction = composable.K()
    if (rememberedInteraction === empty) {
        rememberedInteraction = l0.k()
        composable.f0(rememberedInteraction)
    }
    val interactionSource = rememberedInteraction as l0.k
    composable.t(false)
    val thumbContent = I0.e_2.b(composable, 1258164072, `SliderWithLabelKt$SliderWithLabel$2`(colors, true))
    // A fixed 24f is used for the thumb in place of the thumbSize argument.
    val labelThumbSize = 24f
    // The saved player position is keyed on position and viewModel. A change in either recomputes
    // its initial value from position.
    val inputs = arrayOf<Any?>(position, viewModel)
    composable.U(1584008721)
    // Slot 0x70 holds the hint for position. A value of 32 forces the rebuild; an empty slot falls
    // back to comparing position.
    val positionChanged = ((changed and 0x70) xor 0x30) > 32 && composable.f(position) || (changed and 0x30) == 32
    var rememberedInit = composable.K()
    if (positionChanged || rememberedInit === empty) {
        rememberedInit = `SliderWithLabelKt$SliderWithLabel$playerPosition$2$1`(position)
        composable.f0(rememberedInit)
    }
    val initPosition = rememberedInit as ab.a_2
    composable.t(false)
    val playerPosition = androidx.compose.runtime.saveable.a_2.b(
        *inputs, null, initPosition, composable, 6
    ) as ParcelableSnapshotMutableLongState
    composable.U(1584008804)
    var rememberedDrag = composable.K()
    val policy: J_2 = J_2.f
    if (rememberedDrag === empty) {
        rememberedDrag = androidx.compose.runtime.e_2.h(null, policy)
        composable.f0(rememberedDrag)
    }
    val dragPosition = rememberedDrag as N_2
    composable.t(false)
    // While a drag is in progress, the animation targets the dragged value. When dragPosition is
    // null, it follows the player position instead.
    val draggedTo = dragPosition.getValue() as Long?
    val animatedPosition: q0_2 = androidx.compose.animation.core.b_2.b(
        (if (draggedTo != null) draggedTo else playerPosition.n()).toFloat(), null, "", composable,
        3072, 22
    )
    composable.U(1584009008)
    var rememberedSeeking = composable.K()
    if (rememberedSeeking === empty) {
        rememberedSeeking = androidx.compose.runtime.e_2.h(false, policy)
        composable.f0(rememberedSeeking)
    }
    val isSeeking = rememberedSeeking as N_2
    composable.t(false)
    composable.U(1584009071)
    var rememberedDragging = composable.K()
    if (rememberedDragging === empty) {
        rememberedDragging = androidx.compose.runtime.e_2.h(false, policy)
        composable.f0(rememberedDragging)
    }
    val isDragging = rememberedDragging as N_2
    composable.t(false)
    // The label rises to 20f while dragging and returns to 0f otherwise.
    val animatedLabelOffset: q0_2 = androidx.compose.animation.core.b_2.a(
        if (isDragging.getValue() as Boolean) 20f else 0f,
        null, "", composable, 384, 10
    )
    val seeking = isSeeking.getValue() as Boolean
    composable.U(1584009236)
    var rememberedEffect = composable.K()
    if (rememberedEffect === empty) {
        rememberedEffect = `SliderWithLabelKt$SliderWithLabel$3$1`(isSeeking, null)
        composable.f0(rememberedEffect)
    }
    val seekingEffect = rememberedEffect as ab.n_2
    composable.t(false)
    // The effect is keyed on seeking, so it restarts each time isSeeking flips.
    l_2.c(composable, seekingEffect, seeking)
    composable.U(-483455358)
    val columnPolicy: z_2 = g_2.a(androidx.compose.foundation.layout.a_2.c, M0.a_2.m, composable)
    composable.U(-1323940314)
    val compositeKeyHash = composable.P
    val localMap: T_2 = composable.p()
    val nodeFactory: ab.a_2 = androidx.compose.ui.node.d_2.b
    val columnContent = androidx.compose.ui.layout.d_2.f(baseModifier)
    if (composable.a_4 !is A0.b_2) {
        l_2.A()
        throw NullPointerException()
    }
    composable.X()
    if (composable.O) {
        composable.o(nodeFactory)
    } else {
        composable.i0()
    }
    l_2.K(composable, androidx.compose.ui.node.d_2.e, columnPolicy)
    l_2.K(composable, androidx.compose.ui.node.d_2.d, localMap)
    val setCompositeKeyHash: ab.n_2 = androidx.compose.ui.node.d_2.f
    if (composable.O || composable.K() != compositeKeyHash) {
        composable.f0(compositeKeyHash)
        composable.c(compositeKeyHash, setCompositeKeyHash)
    }
    columnContent.invoke(b0_2(composable), composable, 0)
    composable.U(2058660585)
    // This child draws the label from the animated position and the drag flag, both shared with
    // the slider below.
    b_2.a(
        p_2.c(baseModifier, 1.0f), null, false,
        I0.e_2.b(
            composable, -258639423,
            `SliderWithLabelKt$SliderWithLabel$4$1`(valueRange, labelThumbSize, animatedPosition, isDragging)
        ),
        composable,
        3078
    )
    androidx.compose.runtime.e_2.a(
        androidx.compose.material3.f_2.a.a(false),
        I0.e_2.b(
            composable, 911144471,
            `SliderWithLabelKt$SliderWithLabel$4$2`(
                modifier, seekMediaTo, playerPosition, colors, 0, thumbContent, valueRange, animatedPosition,
                isSeeking, isDragging, dragPosition, interactionSource, animatedLabelOffset
            )
        ),
        composable,
        48
    )
    composable.t(false)
    composable.t(true)
    composable.t(false)
    composable.t(false)
    val restartScope: Y_2? = composable.v()
    if (restartScope != null) {
        // The restart passes the remembered interaction source, true, 0, thumbContent and 24f. It
        // does not pass the caller's interaction, enabled, steps, thumb or thumbSize, so those
        // arguments have no effect on reruns either.
        restartScope.d = `SliderWithLabelKt$SliderWithLabel$5`(
            viewModel, position, seekMediaTo, modifier, true, colors, interactionSource, 0, thumbContent,
            valueRange, labelThumbSize, changed, defaults
        )
    }
}
