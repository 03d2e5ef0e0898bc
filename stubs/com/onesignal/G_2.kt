// Stand-in for OneSignal 4's NotificationBundleProcessor.ProcessBundleReceiverCallback under its R8 name.
package com.onesignal

interface G_2 {
    fun g(result: H_2?)
}
