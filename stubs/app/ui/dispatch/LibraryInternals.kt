// Private and synthetic members of served libraries that an R8-merged copy of their code calls:
// media3-ui's DefaultTimeBar.stopScrubbing (f), Facebook's app-events flush, user-data, conversions-API
// and codeless-matcher lambdas. The time bar's is reached through reflection; the Facebook lambdas, whose
// work goes to Facebook's servers, do nothing here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.dispatch

import android.os.Bundle
import androidx.media3.ui.DefaultTimeBar
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher

fun DefaultTimeBar.f(canceled: Boolean) {
    DefaultTimeBar::class.java.getDeclaredMethod("stopScrubbing", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, canceled)
}

internal fun AppEventQueue.c(reason: FlushReason) {
}

fun UserDataStore.b(data: Bundle) {
}

fun AppEventsConversionsAPITransformerWebRequests.a(request: GraphRequest) {
}

internal fun CodelessMatcher.Companion.a(matcher: CodelessMatcher) {
}
