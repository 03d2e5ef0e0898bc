package app.web

import android.content.ComponentName
import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * The browser's Custom Tabs client and session, kept once its service is bound, so pages can be
 * hinted to the browser before they open.
 */
class BrowserLauncher : CustomTabsServiceConnection() {
    var client: CustomTabsClient? = null
    var session: CustomTabsSession? = null

    /** Binds the default browser's Custom Tabs service, when there is one. */
    fun bind(context: Context) {
        val packageName = CustomTabsClient.getPackageName(context, null) ?: return
        CustomTabsClient.bindCustomTabsService(context, packageName, this)
    }

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        this.client = client
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        client = null
        session = null
    }
}
