package com.garreno.app.ui.lesson.lesson_detail.views

/** No-op click callback used by the bounce click modifier. */
object BounceNoOpClick : Function0<Unit> {
    /**
     * Press state changes come from the pointer input block, not from this callback.
     */
    override fun invoke() {}
}
