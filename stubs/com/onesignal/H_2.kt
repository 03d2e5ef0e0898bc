// Stand-in for OneSignal 4's ProcessedBundleResult under its R8 name (a = whether the bundle was processed).
package com.onesignal

open class H_2 {
    open fun a(): Boolean = false
}
