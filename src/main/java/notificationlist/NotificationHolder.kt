package notificationlist

import androidx.recyclerview.widget.RecyclerView
import cards.CardRowBinding
import com.garreno.app.ui.main.notifications.NotificationsFragment

/** A notification's row. */
class NotificationHolder(val listener: NotificationsFragment, val binding: CardRowBinding) :
    RecyclerView.ViewHolder(binding.root)
