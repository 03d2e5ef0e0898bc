// app.media.TaggedHolder: R8 merged under this one name a nested view binding with RxJava and other
// library internals. Here: the nested-binding role, a type the screen bindings hold; emoji2's
// EmojiEditTextHelper.HelperInternal19, which holds its EditText (app/shared/TaggedWrapper); and the
// inner observer of an RxJava 2 Single operator (kind, operator, downstream), which passes every signal on;
// and media3's analytics collector (e_2 kind 7), whose player's event dispatcher sends nothing here.
package app.media

import android.widget.EditText
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class TaggedHolder : SingleObserver<Any> {
    val editText: EditText?
    private var downstream: SingleObserver<Any>? = null
    val player = Player()

    constructor() {
        editText = null
    }

    constructor(editText: EditText) {
        this.editText = editText
    }

    constructor(kind: Int, operator: Any?, downstream: SingleObserver<Any>) {
        editText = null
        this.downstream = downstream
    }

    override fun onSubscribe(d: Disposable) {
        downstream?.onSubscribe(d)
    }

    override fun onSuccess(t: Any) {
        downstream?.onSuccess(t)
    }

    override fun onError(e: Throwable) {
        downstream?.onError(e)
    }

    class Player {
        val core = Core()
    }

    class Core {
        val dispatcher = EventDispatcher()
    }

    class EventDispatcher {
        fun createToken(): Any? = null

        fun dispatch(token: Any?, eventId: Int, task: events.EventTask) {
        }
    }
}
