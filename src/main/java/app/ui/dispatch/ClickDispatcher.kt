/*
 * Dispatches clicks by kind to one of five handlers, with a target and three extras held as Any
 * and cast inside onClick, so a mismatched kind fails with ClassCastException only at click time.
 * Kind 0 sets a track override on a player, and kinds 1 and 2 call helpers of the PDF library.
 * Kind 3 and every other kind stop the list's scroll and pass a tag and its adapter position to an
 * adapter callback.
 */
package app.ui.dispatch

import R3.g_2
import R3.n_2

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.HomeTagItemBinding
import app.media.StatsHolder
import adapter.ContentAdapter
import app.ui.tags.SelectableTagViewHolder
import app.ui.tags.TagViewHolder

import com.garreno.persistence.model.HomeTag
import com.google.common.collect.ImmutableList
import com.pspdfkit.internal.l5_2
import com.pspdfkit.internal.nh
import com.pspdfkit.internal.oh
import com.pspdfkit.internal.z4_2
import com.pspdfkit.ui.PdfFragment

class ClickDispatcher : View.OnClickListener {
  val target: Any
  val extra1: Any
  val extra2: Any
  val extra3: Any
  val kind: Int

  constructor(target: Any, extra1: Any, extra2: Any, extra3: Any, kind: Int) {
    this.target = target
    this.extra1 = extra1
    this.extra2 = extra2
    this.extra3 = extra3
    this.kind = kind
  }

  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        val fragment = target as g_2
        val player = extra1 as Player
        // If the player lacks command 29, the click does nothing and the dialog stays open.
        if (player.isCommandAvailable(29)) {
          val pref = player.trackSelectionParameters.buildUpon()
          val value = extra3 as n_2
          val mediaId = ImmutableList.of(value.b)
          val trackGroup = extra2 as TrackGroup
          // Overrides the track type with the single chosen track of the group and re-enables that
          // type, replacing any earlier override for the same type.
          player.trackSelectionParameters = pref.setOverrideForType(TrackSelectionOverride(trackGroup, mediaId)).setTrackTypeDisabled(value.a.type, false).build()
          fragment.h(value.c)
          fragment.r.l.dismiss()
        }
      }
      1 -> {
        val cursor = extra2 as oh
        val comparator = extra3 as nh
        l5_2.g(target as l5_2, extra1 as Set<*>, cursor, comparator, v)
      }
      2 -> {
        val viewer = target as PdfFragment
        val annotation = extra2 as M8.s_2
        z4_2.a(annotation.b, "Link annotation URL", extra1 as Context, 2132018648)
        (extra3 as AlertDialog).dismiss()
      }
      3 -> {
        val viewHolder = target as HomeTagItemBinding
        val listener = extra1 as ContentAdapter
        val holder = extra2 as TagViewHolder
        val tag = extra3 as HomeTag
        (viewHolder.root.parent as RecyclerView).stopScroll()
        // The position is read at click time and is -1 (NO_POSITION) if the holder is no longer
        // bound.
        listener.selectedId.invoke(holder.bindingAdapterPosition, tag)
      }
      else -> {
        val tag = target as HomeTag
        val binding = extra1 as StatsHolder
        val listener = extra2 as ContentAdapter
        val holder = extra3 as SelectableTagViewHolder
        // Clicking an already selected tag is ignored; a null isSelected counts as not selected.
        if (tag.isSelected == true) return
        ((binding.label as TextView).parent as RecyclerView).stopScroll()
        listener.source.invoke(holder.bindingAdapterPosition, tag)
      }
    }
  }
}
