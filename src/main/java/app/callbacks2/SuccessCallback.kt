package app.callbacks2

import com.google.android.gms.tasks.OnSuccessListener

/**
 * OnSuccessListener that forwards the result to a Kotlin lambda callback.
 * Every [kind] behaves the same way.
 */
class SuccessCallback(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    /**
     * The result, null included, reaches the callback unchanged, and kind is never read.
     */
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
