/*
 * Empty no-argument callback; invoking it does nothing and returns Unit.
 */
package br.com.alvebex.stories.ui.views.loading

object LoadingDialogLambda1 : Function0<Unit> {
    override fun invoke() {}
}
