package app.adapter.diff

import androidx.recyclerview.widget.RecyclerView
import app.download.dao.ProfileMenuItemBinding
import app.download.dao.RowSectionBinding

/** A section's button row. */
class CustomButtonHolder(val listener: SectionOwner, val binding: RowSectionBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A profile menu row. */
class ProfileMenuHolder(val listener: ProfileMenuOwner, val binding: ProfileMenuItemBinding) :
    RecyclerView.ViewHolder(binding.root)
