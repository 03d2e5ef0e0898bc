package app.adapter.diff

import android.view.View
import attachments.AttachmentHolder
import com.garreno.app.ui.main.profile.model.ProfileMenuItem
import com.garreno.persistence.model.Attachment
import com.garreno.persistence.model.CustomButton
import com.garreno.persistence.model.DownloadsByProduct
import com.garreno.persistence.model.User
import productlist.DownloadsProductHolder
import users.UserHolder

/**
 * A row's tap handed to its holder's listener with the row's item: kind 0 a section button, 1 a
 * profile menu entry, 3 a user, 10 an attachment, 26 a product of the downloads.
 */
class HolderClickListener(val kind: Int, val holder: Any, val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (holder as CustomButtonHolder).listener.onSectionButtonClick(item as CustomButton)
            1 -> (holder as ProfileMenuHolder).listener.onProfileMenuClick(item as ProfileMenuItem)
            3 -> (holder as UserHolder).listener.onUserClick(item as User)
            10 -> (holder as AttachmentHolder).listener.onAttachmentClick(item as Attachment)
            26 -> (holder as DownloadsProductHolder).listener.openProduct(item as DownloadsByProduct)
        }
    }
}
