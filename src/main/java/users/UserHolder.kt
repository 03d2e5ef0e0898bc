package users

import androidx.recyclerview.widget.RecyclerView
import app.download.dao.UserBinding

/** A user's avatar row. */
class UserHolder(val listener: UserOwner, val binding: UserBinding) : RecyclerView.ViewHolder(binding.root)
