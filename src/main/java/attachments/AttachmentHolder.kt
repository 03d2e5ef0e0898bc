package attachments

import androidx.recyclerview.widget.RecyclerView
import app.media.AttachmentBinding

/** A lesson attachment's row. */
class AttachmentHolder(val listener: AttachmentOwner, val binding: AttachmentBinding) :
    RecyclerView.ViewHolder(binding.root)
