// Stand-in for the R8 name of Compose runtime helpers: h is mutableStateOf(value, policy), a is
// CompositionLocalProvider in its compiled form.
package androidx.compose.runtime

import com.garreno.app.compose.utils.invokeComposable

object e_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> h(value: T, policy: A0.J_2): MutableState<T> = mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    @JvmStatic
    fun a(value: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { CompositionLocalProvider(value, content = unchecked<@Composable () -> Unit>(content)) }

    // The content is a composable lambda of the runtime's (several arities at once), so it is handed
    // on without a cast check.
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(slot: Any): T = slot as T
}
