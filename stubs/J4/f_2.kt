// Stand-in for WorkManager's SystemForegroundService.Api31Impl (obfuscated J4.f_2): starts the
// service in the foreground with its service type.
package J4

import android.app.Notification
import android.app.Service

object f_2 {
    @JvmStatic
    fun a(service: Service, id: Int, notification: Notification, foregroundServiceType: Int) {
        service.startForeground(id, notification, foregroundServiceType)
    }
}
