/*
 * Wraps a no-argument callback in a function object that forwards every invocation to it.
 */
package br.com.alvebex.clips.ui

private class ActionButtonClickWrapper(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
