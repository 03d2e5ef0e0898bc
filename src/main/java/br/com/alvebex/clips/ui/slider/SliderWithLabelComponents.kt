/*
 * Draws a media slider with a time label. SliderWithLabel keeps the player position, an optional
 * drag position and the seeking and dragging flags in remembered state, then lays out a column
 * holding a constraints block and the slider content. SliderLabel renders a row that first emits
 * an element from a remembered Dp offset, then a padded background row with the position text
 * followed by a " / duration" text. The offset state is created once from labelOffset and handed
 * to a positioned callback built from density, thumbOffset and labelOffset. Both functions wrap
 * their work in a restart group and re-register themselves with their arguments when the composer
 * returns a scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package br.com.alvebex.clips.ui.slider

import A0.J_2
import A0.e_2
import A0.l_2

import M0.h_2

import S0.q_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material.K_2
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.n_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle

import m0.g_2
import m0.w_2

import z1.r_2

/**
 * Emits the label row, skipping the whole body when all four floats are reported unchanged.
 * Otherwise it builds two nested row nodes inside explicit composer groups. changed holds three
 * bits per argument, starting above bit 0.
 */
fun SliderLabel(
    position: Float,
    duration: Float,
    thumbOffset: Float,
    labelOffset: Float,
    composer: Composer?,
    changed: Int,
) {
    val composable = composer as Composer
    composable.startRestartGroup(789425856)
    var composerSkippable: Int
    // Zero bits under mask 0xe mean the caller gave no information about position, so the composer
    // is asked: 4 means changed and 2 means same. Otherwise the caller's bits are kept.
    if ((changed and 0xe) == 0) {
        composerSkippable = (if (composable.changed(position)) 4 else 2) or changed
    } else {
        composerSkippable = changed
    }
    // The same check repeats for duration, thumbOffset and labelOffset, each three bits higher:
    // 16/32, 128/256 and 1024/2048.
    if ((changed and 0x70) == 0) {
        composerSkippable = composerSkippable or if (composable.changed(duration)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        composerSkippable = composerSkippable or if (composable.changed(thumbOffset)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        composerSkippable = composerSkippable or if (composable.changed(labelOffset)) 2048 else 1024
    }
    // Mask 0x16db keeps bit 0 and the lower two bits of each field, and 1170 = 2+16+128+1024 means
    // all four are the same. Example: with changed = 0 and nothing different the value is exactly
    // 1170, so a skipping composer keeps the previous output.
    if ((composerSkippable and 0x16db) == 1170 && composable.skipping) {
        composable.skipToGroupEnd()
    } else {
        val density = composable.consume(n_2.e) as Density
        composable.startReplaceGroup(-132692554)
        // Created only on first composition, from labelOffset with policy J_2.f. Later labelOffset
        // values do not replace the stored state.
        var rememberedOffset = composable.rememberedValue()
        val empty = e_2.a
        if (rememberedOffset === empty) {
            rememberedOffset = androidx.compose.runtime.e_2.h(Dp(labelOffset), J_2.f)
            composable.updateRememberedValue(rememberedOffset)
        }
        val offsetState = rememberedOffset as MutableState<Dp>
        composable.endReplaceGroup()
        // padding (4f) feeds the outer modifier, the argument to r0.e_2.a for the background and
        // b_2.i on the label, so changing it affects all three.
        val baseModifier = h_2.b
        val padding = 4f
        val outerModifier: Modifier = b_2.k(baseModifier, 0.0f, padding, 1)
        composable.startReplaceGroup(693286680)
        val arrangement: Arrangement.Horizontal = androidx.compose.foundation.layout.a_2.a
        val alignment: Alignment.Vertical = M0.a_2.j
        val outerPolicy: MeasurePolicy = w_2.a(arrangement, alignment, composable)
        composable.startReplaceGroup(-1323940314)
        // The hash and locals are read before the node is created or reused, so they can be
        // written into that node right after.
        val outerKeyHash = composable.compoundKeyHash
        val outerLocals: CompositionLocalMap = composable.currentCompositionLocalMap
        val nodeFactory: () -> Any? = androidx.compose.ui.node.d_2.b
        val outerContent = androidx.compose.ui.layout.d_2.f(outerModifier)
        // Both rows need an Applier. Any other applier throws NullPointerException before
        // a node is touched.
        val hasApplier = composable.applier is Applier<*>
        if (!hasApplier) {
            l_2.A()
            throw NullPointerException()
        }
        // This call is paired with the second endNode in the closing sequence. The inner row's
        // startReusableNode is paired with the first endNode.
        composable.startReusableNode()
        if (composable.inserting) {
            composable.createNode(nodeFactory)
        } else {
            composable.useNode()
        }
        val setMeasurePolicy: (Any?, Any?) -> Unit = androidx.compose.ui.node.d_2.e
        l_2.K(composable, setMeasurePolicy, outerPolicy)
        val setLocals: (Any?, Any?) -> Unit = androidx.compose.ui.node.d_2.d
        l_2.K(composable, setLocals, outerLocals)
        val setKeyHash: (Any?, Any?) -> Unit = androidx.compose.ui.node.d_2.f
        // The last hash is kept in a slot and applied only on insertion or when it differs, so an
        // unchanged hash is not rewritten on every recomposition.
        if (composable.inserting || composable.rememberedValue() != outerKeyHash) {
            composable.updateRememberedValue(outerKeyHash)
            composable.apply(outerKeyHash, setKeyHash)
        }
        outerContent.invoke(SkippableUpdater<Any?>(composable), composable, 0)
        composable.startReplaceGroup(2058660585)
        // Reading offsetState.value here registers a state read, so any later write to offsetState
        // invalidates this scope.
        fd.b_2.a(composable, p_2.k(baseModifier, offsetState.value.value))
        val labelBackground: Modifier = androidx.compose.foundation.e_2.d(
            baseModifier,
            a.a_2.h(composable, 2131100811),
            r0.e_2.a(padding)
        )
        composable.startReplaceGroup(2137375990)
        // The callback captures density, thumbOffset and labelOffset, so it is rebuilt when
        // density changed or their bits equal 256 or 2048. Example: thumbOffset goes from 10f to
        // 12f with changed = 0, the composer check sets 256, and a new SliderLabelOffsetLambda
        // replaces the stored one.
        val invalid = composable.changed(density) or
            ((composerSkippable and 0x380) == 256) or
            ((composerSkippable and 0x1c00) == 2048)
        var rememberedCallback = composable.rememberedValue()
        if (invalid || rememberedCallback === empty) {
            rememberedCallback = SliderLabelOffsetLambda(density, thumbOffset, labelOffset, offsetState)
            composable.updateRememberedValue(rememberedCallback)
        }
        // The callback is attached to labelBackground through d_2.g before b_2.i adds the padding.
        val onPositioned = rememberedCallback as (Any?) -> Any?
        composable.endReplaceGroup()
        val labelModifier: Modifier = b_2.i(androidx.compose.ui.layout.d_2.g(labelBackground, onPositioned), padding)
        composable.startReplaceGroup(693286680)
        val labelPolicy: MeasurePolicy = w_2.a(arrangement, alignment, composable)
        composable.startReplaceGroup(-1323940314)
        val labelKeyHash = composable.compoundKeyHash
        val labelLocals: CompositionLocalMap = composable.currentCompositionLocalMap
        val labelContent = androidx.compose.ui.layout.d_2.f(labelModifier)
        // hasApplier from the outer row is reused, because the applier cannot change during this
        // call.
        if (!hasApplier) {
            l_2.A()
            throw NullPointerException()
        }
        composable.startReusableNode()
        if (composable.inserting) {
            composable.createNode(nodeFactory)
        } else {
            composable.useNode()
        }
        l_2.K(composable, setMeasurePolicy, labelPolicy)
        l_2.K(composable, setLocals, labelLocals)
        if (composable.inserting || composable.rememberedValue() != labelKeyHash) {
            composable.updateRememberedValue(labelKeyHash)
            composable.apply(labelKeyHash, setKeyHash)
        }
        labelContent.invoke(SkippableUpdater<Any?>(composable), composable, 0)
        composable.startReplaceGroup(2058660585)
        // toLong truncates the float, so 1234.9f becomes 1234 before Hc.a_2.r formats it. The
        // duration text below does the same and prefixes " / ".
        val positionText = Hc.a_2.r(position.toLong())
        // Both styles use the same size from r_2.e and the same colour resource. q_2.b gets 0.85f
        // here and 0.75f for duration, and the two styles come from different builders, a and b.
        val positionStyle: TextStyle = v6.b_2.a(
            r_2.e(4294967296L, cb.a_2.o(composable, 2131165460)),
            q_2.b(a.a_2.h(composable, 2131100088), 0.85f),
            composable,
            0
        )
        K_2.b(
            positionText, p_2.n(baseModifier, null, 3), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, positionStyle, composable, 48, 0, 65532
        )
        val durationText = " / " + Hc.a_2.r(duration.toLong())
        val durationStyle: TextStyle = v6.b_2.b(
            r_2.e(4294967296L, cb.a_2.o(composable, 2131165460)),
            q_2.b(a.a_2.h(composable, 2131100088), 0.75f),
            composable,
            0
        )
        K_2.b(
            durationText, p_2.n(baseModifier, null, 3), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, durationStyle, composable, 48, 0, 65532
        )
        // Groups close in reverse order of opening. The order is the label content group, the
        // label node, the label's two replace groups, the outer content group, the outer node and
        // then the outer two groups. Any mismatch misaligns the slot table.
        composable.endReplaceGroup()
        composable.endNode()
        composable.endReplaceGroup()
        composable.endReplaceGroup()
        composable.endReplaceGroup()
        composable.endNode()
        composable.endReplaceGroup()
        composable.endReplaceGroup()
    }
    // endRestartGroup returns null when nothing in this scope can invalidate it. Otherwise the
    // lambda re-invokes SliderLabel with the same four floats and changed.
    val restartScope: ScopeUpdateScope? = composable.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(SliderLabelRecomposeLambda(position, duration, thumbOffset, labelOffset, changed))
    }
}

/**
 * Adiciona o label com tempo atual e duração total sobre o Slider.
 */
fun SliderWithLabel(
    viewModel: z6.a_2?,
    position: Long,
    seekMediaTo: (Any?) -> Any?,
    modifier: Modifier?,
    enabled: Boolean,
    colors: SliderColors?,
    interaction: l0.k?,
    steps: Int,
    thumb: Function3<*, *, *, *>?,
    valueRange: gb.d_2?,
    thumbSize: Float,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    // enabled, interaction, steps, thumb e thumbSize não são usados: valores fixos são aplicados abaixo.
    val composable = composer as Composer
    // Remembered values are read in a fixed order: interaction source, position initializer, drag
    // position, seeking flag, dragging flag and effect block. Keeping that order lets each slot
    // match on recomposition.
    composable.startRestartGroup(-218814195)
    val baseModifier = h_2.b
    val empty = e_2.a
    composable.startReplaceGroup(1584008263)
    // A fresh l0.k is remembered once. It is passed to the content lambda and to the restart
    // lambda.
    var rememberedInteraction = composable.rememberedValue()
    if (rememberedInteraction === empty) {
        rememberedInteraction = l0.k()
        composable.updateRememberedValue(rememberedInteraction)
    }
    val interactionSource = rememberedInteraction as l0.k
    composable.endReplaceGroup()
    // colors!! throws NullPointerException when colors is null. The thumb lambda is built with
    // true as its second argument.
    val thumbContent = I0.e_2.b(composable, 1258164072, SliderWithLabelThumbLambda(colors!!, true))
    val labelThumbSize = 24f
    val inputs = arrayOf<Any?>(position, viewModel)
    composable.startReplaceGroup(1584008721)
    // Position occupies mask 0x70. Bits 0 xor 0x30 give 48 > 32, so the composer is asked. Bits 32
    // (changed) give 16, but the second test matches. Bits 16 (same) give 32 and fail both tests,
    // so the stored initializer is kept.
    val positionChanged = ((changed and 0x70) xor 0x30) > 32 && composable.changed(position) || (changed and 0x30) == 32
    var rememberedInit = composable.rememberedValue()
    if (positionChanged || rememberedInit === empty) {
        rememberedInit = SliderWithLabelPositionStateLambda(position)
        composable.updateRememberedValue(rememberedInit)
    }
    val initPosition = rememberedInit as () -> Any?
    composable.endReplaceGroup()
    // The inputs array carries position and viewModel alongside the initializer. The result is
    // cast to MutableLongState and handed to the content lambda.
    val playerPosition = androidx.compose.runtime.saveable.a_2.b(
        *inputs, null, initPosition, composable, 6
    ) as MutableLongState
    composable.startReplaceGroup(1584008804)
    var rememberedDrag = composable.rememberedValue()
    val policy: J_2 = J_2.f
    if (rememberedDrag === empty) {
        rememberedDrag = androidx.compose.runtime.e_2.h(null, policy)
        composable.updateRememberedValue(rememberedDrag)
    }
    val dragPosition = rememberedDrag as MutableState<Long?>
    composable.endReplaceGroup()
    // A non-null dragPosition takes precedence over the player position. Example: with the player
    // at 1200 and a drag at 5000 the target is 5000f. While dragPosition is null,
    // playerPosition.longValue is used.
    val draggedTo = dragPosition.value
    val animatedPosition: State<Float> = androidx.compose.animation.core.b_2.b(
        (if (draggedTo != null) draggedTo else playerPosition.longValue).toFloat(), null, "", composable,
        3072, 22
    )
    composable.startReplaceGroup(1584009008)
    var rememberedSeeking = composable.rememberedValue()
    if (rememberedSeeking === empty) {
        rememberedSeeking = androidx.compose.runtime.e_2.h(false, policy)
        composable.updateRememberedValue(rememberedSeeking)
    }
    val isSeeking = rememberedSeeking as MutableState<Boolean>
    composable.endReplaceGroup()
    composable.startReplaceGroup(1584009071)
    var rememberedDragging = composable.rememberedValue()
    if (rememberedDragging === empty) {
        rememberedDragging = androidx.compose.runtime.e_2.h(false, policy)
        composable.updateRememberedValue(rememberedDragging)
    }
    val isDragging = rememberedDragging as MutableState<Boolean>
    composable.endReplaceGroup()
    // The target is 20f while isDragging is true and 0f otherwise. The resulting State<Dp> reaches
    // the content lambda as animatedLabelOffset.
    val animatedLabelOffset: State<Dp> = androidx.compose.animation.core.b_2.a(
        if (isDragging.value) 20f else 0f,
        null, "", composable, 384, 10
    )
    val seeking = isSeeking.value
    composable.startReplaceGroup(1584009236)
    var rememberedEffect = composable.rememberedValue()
    if (rememberedEffect === empty) {
        // The block is remembered once without a key. It captures the isSeeking state object
        // rather than its value, so on later runs it still works on the current flag.
        rememberedEffect = run<suspend Any?.() -> Unit> { { hideLabelAfterDelay(isSeeking) } }
        composable.updateRememberedValue(rememberedEffect)
    }
    val seekingEffect = rememberedEffect as (Any?, Any?) -> Unit
    composable.endReplaceGroup()
    // seeking is read from isSeeking during composition and goes to l_2.c with the block. That
    // read also makes this function recompose when the flag changes.
    l_2.c(composable, seekingEffect, seeking)
    composable.startReplaceGroup(-483455358)
    val columnPolicy: MeasurePolicy = g_2.a(androidx.compose.foundation.layout.a_2.c, M0.a_2.m, composable)
    composable.startReplaceGroup(-1323940314)
    val compositeKeyHash = composable.compoundKeyHash
    val localMap: CompositionLocalMap = composable.currentCompositionLocalMap
    val nodeFactory: () -> Any? = androidx.compose.ui.node.d_2.b
    val columnContent = androidx.compose.ui.layout.d_2.f(baseModifier)
    // Same applier requirement as in SliderLabel: l_2.A runs and NullPointerException is thrown
    // before any node is created.
    if (composable.applier !is Applier<*>) {
        l_2.A()
        throw NullPointerException()
    }
    composable.startReusableNode()
    if (composable.inserting) {
        composable.createNode(nodeFactory)
    } else {
        composable.useNode()
    }
    l_2.K(composable, androidx.compose.ui.node.d_2.e, columnPolicy)
    l_2.K(composable, androidx.compose.ui.node.d_2.d, localMap)
    val setCompositeKeyHash: (Any?, Any?) -> Unit = androidx.compose.ui.node.d_2.f
    if (composable.inserting || composable.rememberedValue() != compositeKeyHash) {
        composable.updateRememberedValue(compositeKeyHash)
        composable.apply(compositeKeyHash, setCompositeKeyHash)
    }
    columnContent.invoke(SkippableUpdater<Any?>(composable), composable, 0)
    composable.startReplaceGroup(2058660585)
    // valueRange!! throws when valueRange is null. The constraints block reads animatedPosition
    // and isDragging together with the fixed 24f size.
    b_2.a(
        p_2.c(baseModifier, 1.0f), null, false,
        I0.e_2.b(
            composable, -258639423,
            SliderWithLabelConstraintsLambda(valueRange!!, labelThumbSize, animatedPosition, isDragging)
        ),
        composable,
        3078
    )
    // seekMediaTo is cast to (Long) -> Unit, so the content lambda hands it a Long. modifier!!
    // throws when modifier is null, and steps is passed as 0.
    androidx.compose.runtime.e_2.a(
        androidx.compose.material3.f_2.a.a(false),
        I0.e_2.b(
            composable, 911144471,
            SliderWithLabelContentLambda(
                modifier!!, seekMediaTo as (Long) -> Unit, playerPosition, colors!!, 0, thumbContent, valueRange!!, animatedPosition,
                isSeeking, isDragging, dragPosition, interactionSource, animatedLabelOffset
            )
        ),
        composable,
        48
    )
    composable.endReplaceGroup()
    composable.endNode()
    composable.endReplaceGroup()
    composable.endReplaceGroup()
    val restartScope: ScopeUpdateScope? = composable.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda replays this call with the remembered interactionSource,
        // thumbContent, true, 0 and 24f in place of the caller's values, plus the original changed
        // and defaults.
        restartScope.updateScope(SliderWithLabelRecomposeLambda(
            viewModel, position, seekMediaTo as (Long) -> Unit, modifier!!, true, colors!!, interactionSource, 0, thumbContent,
            valueRange!!, labelThumbSize, changed, defaults
        ))
    }
}
