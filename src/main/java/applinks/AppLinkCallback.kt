package applinks

import com.facebook.applinks.AppLinkData

/**
 * Receives the deferred app link Facebook keeps for an install that came from an ad. The app
 * routes links through its own deep links, so the answer is not used further.
 */
class AppLinkCallback(val kind: Int) : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
    }
}
