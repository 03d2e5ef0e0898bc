/*
 * Sets a fixed content description on a semantics receiver; as an object, one instance serves
 * every use.
 */
package br.com.alvebex.clips.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private object ClipInfoSemanticsDescription : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Localized Description"
    }
}
