package app.web

import androidx.browser.customtabs.CustomTabsCallback

/**
 * The callback of the browser session [launcher] opens; the app takes no browser events.
 */
class SessionCallback(val launcher: BrowserLauncher) : CustomTabsCallback()
