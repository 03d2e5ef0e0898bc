package notificationlist

import android.view.View
import com.garreno.persistence.model.Notification

/** A notification row's tap, handed to the notifications screen. */
class NotificationClickListener(val kind: Int, val holder: NotificationHolder, val item: Notification) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.openNotification(item)
    }
}
