/*
 * Forwards every invocation unchanged to the wrapped primary click callback.
 */
package br.com.alvebex.clips.ui

private class ClipInfoPrimaryClickWrapper(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
