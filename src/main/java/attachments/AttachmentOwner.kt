package attachments

import com.garreno.persistence.model.Attachment

/** The screen that lists a lesson's attachments and opens the one tapped. */
interface AttachmentOwner {
    fun onAttachmentClick(attachment: Attachment)
}
