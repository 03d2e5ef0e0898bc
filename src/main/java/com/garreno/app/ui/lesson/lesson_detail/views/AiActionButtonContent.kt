/*
 * Fills one row of an AI action button from the row scope it is invoked with. It first settles its
 * change bits and may return early, then draws an element from a resource id, a gap of 4, and a
 * text label. The label comes from the action type: its ordinal goes through a switch table, and
 * the result picks one of two strings. The text colour and size are read from resources, and the
 * size is converted with the current density.
 */
package com.garreno.app.ui.lesson.lesson_detail.views

import M0.h_2
import android.content.Context
import androidx.compose.foundation.layout.p_2
import androidx.compose.material.K_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.n_2
import com.garreno.app.ui.cast.AppFonts
import com.garreno.persistence.model.ai.AiAction
import fd.b_2
import m0.x_2
import s1.o_2
import z1.r_2

/**
 * Content of an AI action button: icon, spacing and the label of the action type.
 */
class AiActionButtonContent(
    private val action: AiAction,
    private val context: Context
) : Function3<x_2, Composer, Int, Unit> {

    override fun invoke(rowScope: x_2, composer: Composer, changed: Int) {
        var changedState = changed
        val c = composer as Composer
        // The bits under mask 14 belong to the row scope. When none are set, c.g(rowScope) adds 4
        // if it is true and 2 if it is false.
        if ((changedState and 14) == 0) changedState = changedState or if (c.g(rowScope)) 4 else 2
        // Example: changed 16 with c.g false gives 18, and 18 and 91 is 18, so if c.B() holds
        // nothing is drawn. Changed 0 with c.g true gives 4, so drawing goes on.
        if ((changedState and 91) == 18 && c.B()) { c.P(); return }
        androidx.compose.foundation.e_2.b(
            a1.c_2.I(c, 2131231306),
            "",
            rowScope.a(p_2.n(h_2.b, null, 3), M0.a_2.k),
            null,
            null,
            0.0f,
            null,
            c,
            56,
            120
        )
        b_2.a(c, p_2.k(h_2.b, 4))
        val actionType = action.actionType
        val labelIndex = if (actionType == null) {
            -1
        } else {
            // The table is indexed by ordinal, so only entries holding 1 or 2 lead to a string.
            X7.a_2.`$SwitchMap$com$edm$persistence$model$ai$ActionType`[actionType.ordinal]
        }
        // Unknown or missing action types get an empty label
        val label = when (labelIndex) {
            1 -> context.getString(2132017189)
            2 -> context.getString(2132017188)
            else -> ""
        }
        val color = a.a_2.h(c, 2131100556)
        c.U(-2064030511)
        // Converts the dimension resource to a font size with the current density
        val fontSize = (c.m(n_2.e) as androidx.compose.ui.unit.Density).n(cb.a_2.o(c, 2131165460))
        c.t(false)
        K_2.b(
            label,
            rowScope.a(p_2.n(h_2.b, null, 3), M0.a_2.k),
            color,
            fontSize,
            null,
            o_2.i,
            AppFonts.fontFamily,
            r_2.e(4294967296L, 0.3f),
            null,
            null,
            0L,
            2,
            false,
            0,
            0,
            null,
            null,
            c,
            1769472,
            48,
            128784
        )
    }
}
