// Stand-in for the R8 name of Compose's rememberSaveable in its compiled form, rememberSaveable(inputs,
// saver, init, composer, changed): the state is kept across configuration changes, keyed on the
// inputs. The compiled call spreads the inputs first, so all arguments arrive as one array.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composer
import com.garreno.app.compose.utils.invokeComposable

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(vararg arguments: Any?): Any {
        val composer = arguments[arguments.size - 2] as Composer
        val init = arguments[arguments.size - 3] as () -> Any
        val inputs = arguments.copyOfRange(0, arguments.size - 4)
        return invokeComposable(composer) { rememberSaveable(*inputs) { init() } }
    }
}
