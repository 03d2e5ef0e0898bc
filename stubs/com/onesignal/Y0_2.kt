// Stand-in for OneSignal 4's OneSignalDbHelper under its R8 name: a marker type only.
package com.onesignal

open class Y0_2
