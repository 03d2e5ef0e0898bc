package com.garreno.app.ui

/** MainActivity's delayed review prompt. */
class AppReviewTask(private val activity: MainActivity) : Runnable {
    override fun run() = activity.requestAppReview()
}
