/*
 * Forwards every invocation unchanged to the wrapped secondary click callback.
 */
package br.com.alvebex.clips.ui

private class ClipInfoSecondaryClickWrapper(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
