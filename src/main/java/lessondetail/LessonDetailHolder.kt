package lessondetail

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j_2
import app.adapter.diff.MultiViewAdapter

/** A lesson's row; its adapter's owner is the access rules the row reads. */
class LessonDetailHolder(val adapter: MultiViewAdapter, val binding: j_2) : RecyclerView.ViewHolder(binding.root)
