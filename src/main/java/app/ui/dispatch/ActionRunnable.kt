// Facebook's app-events classes below are internal to its Kotlin module.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.dispatch

import Q3.L_2
import Q3.v_2
import R3.q_2

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.P_2
import androidx.media3.ui.DefaultTimeBar

import app.ui.common.PlayerService
import post.PostViewHolder
import app.util.ImageLoader

import com.amplifyframework.storage.s3.operation.AWSS3StorageGetPresignedUrlOperation
import com.amplifyframework.storage.s3.operation.AWSS3StorageListOperation
import com.amplifyframework.storage.s3.operation.AWSS3StorageRemoveOperation
import com.garreno.app.R
import com.garreno.app.ui.main.audio_player.AudioPlayerFragment
import com.garreno.app.utils.views.CustomBottomNavigation
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.google.common.util.concurrent.ListenableFuture
import com.pspdfkit.internal.da_2
import com.pspdfkit.ui.signatures.ElectronicSignatureFragment
import com.pspdfkit.ui.signatures.SignaturePickerFragment
import com.pspdfkit.utils.PdfLog

/**
 * Performs one action chosen by kind on target, which is held as Any and cast to that kind's type
 * only inside run, so a mismatched pair fails with ClassCastException when run is called, not when
 * the runnable is built.
 */
class ActionRunnable : Runnable {
  val target: Any
  val kind: Int

  /**
   * Ignores flag and always uses kind 7.
   */
  constructor(service: PlayerService, flag: Boolean) {
    this.target = service
    this.kind = 7
  }

  constructor(target: Any, kind: Int) {
    this.target = target
    this.kind = kind
  }

  override fun run() {
    when (kind) {
      0 -> (target as DefaultTimeBar).f(false)
      1 -> (target as q_2).m()
      2 -> {
        val adapter = target as S2.e_2
        // d is set after the call through c and the removal from e.n, so later runs do nothing; a
        // null c skips only that call.
        if (!adapter.d) {
          adapter.c?.f(adapter.b)
          adapter.e.n.remove(adapter)
          adapter.d = true
        }
      }
      3 -> (target as S2.c_2).f(null)
      4 -> (target as P1.k).E()
      5 -> (target as T3.c_2).n = -1
      6 -> (target as T3.A_2).b()
      7 -> {
        // Nothing to run; only the target's type is checked.
        target as PlayerService
      }
      8 -> {
        val state = target as V2.f_2
        // While l is false, each run lowers k under the lock in a: reaching exactly 0 takes the
        // success path, and going below 0 passes an IllegalStateException to b. Example: k = 2
        // needs two runs; a third drives it to -1.
        synchronized(state.a) {
          if (!state.l) {
            state.k--
            if (state.k <= 0L) {
              if (state.k < 0L) state.b(IllegalStateException())
              else state.a()
            }
          }
        }
      }
      9 -> (target as CustomBottomNavigation).setVisibility(View.GONE)
      10 -> (target as com.pspdfkit.ui.search.b_2).c()
      11 -> {
        val fragment = target as AudioPlayerFragment
        val future = fragment.controllerFuture
        // get() cannot block here because the future is done, but it throws ExecutionException if
        // the future failed; a null result is stored and D(true) is skipped.
        if (future != null && future.isDone) {
          val controller = future.get() as v_2?
          fragment.controller = controller
          controller?.D(true)
        }
      }
      12 -> {
        val fragment = target as ElectronicSignatureFragment
        // Only IllegalStateException is logged and swallowed; kind 13 repeats this for the picker
        // fragment.
        try {
          da_2.a(fragment.parentFragmentManager, fragment, true)
        } catch (e: IllegalStateException) {
          PdfLog.e("PSPDFKit.ElectronicSignatureFragment", "Dodged IllegalstateException in finish()", e)
        }
      }
      13 -> {
        val fragment = target as SignaturePickerFragment
        try {
          da_2.a(fragment.parentFragmentManager, fragment, true)
        } catch (e: IllegalStateException) {
          PdfLog.e("PSPDFKit.SignaturePickerFragment", "Dodged IllegalstateException in finish()", e)
        }
      }
      14 -> (target as Y2.c_2).v()
      15 -> {
        val useCase = target as androidx.camera.core.impl.w_2
        (useCase as androidx.camera.camera2.internal.f_2).a()
      }
      16 -> (target as androidx.camera.camera2.internal.d_2).a()
      // Passing true lets a task that is already running be interrupted; a finished future is
      // unaffected.
      17 -> (target as ListenableFuture<*>).cancel(true)
      18 -> {
        val source = target as P_2
        // ON_PAUSE needs c at 0 and sets d; ON_STOP then needs b at 0 and d set, so with c nonzero
        // ON_STOP fires only if an earlier run set d.
        if (source.c == 0) {
          source.d = true
          source.g.f(Lifecycle.Event.ON_PAUSE)
        }
        if (source.b == 0 && source.d) {
          source.g.f(Lifecycle.Event.ON_STOP)
          source.e = true
        }
      }
      19 -> (target as L_2).b()
      20 -> {
        val holder = target as PostViewHolder
        val postImage = holder.binding.mediaImage
        ImageLoader.load(postImage, 2131231639)
      }
      21 -> {
        val adapter = target as com.pspdfkit.ui.thumbnail.b_2
        // Refreshes each queued page through v (none when v is null), removes the pending
        // runnables in s from the view, and empties both collections.
        val invalidatedIndices = adapter.r
        for (pageIndex in invalidatedIndices) {
          adapter.v?.notifyItemChanged(pageIndex)
        }
        invalidatedIndices.clear()
        val terminatedAnimations = adapter.s
        for (r in terminatedAnimations) {
          adapter.removeCallbacks(r)
        }
        terminatedAnimations.clear()
      }
      22 -> {
        val recyclerView = target as ca.b_2
        val list = recyclerView.B
        // Every child is scanned per queued position, costing positions times children; each child
        // is cast to ImageView, and only those tagged with the same position are redrawn through
        // n.
        for (position in list) {
          val childCount = recyclerView.childCount
          for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i) as ImageView
            val tag = child.getTag(R.id.pdf_thumbnail_id)
            if (tag != null) {
              val pos = tag as Int
              if (pos == position) {
                recyclerView.n(child, position, false, false)
              }
            }
          }
        }
        list.clear()
        val terminatedAnimations = recyclerView.C
        for (r in terminatedAnimations) {
          recyclerView.removeCallbacks(r)
        }
        terminatedAnimations.clear()
      }
      // Kinds 23 to 28 pass the target to a static helper on the class named in its cast.
      23 -> {
        AWSS3StorageGetPresignedUrlOperation.b(target as AWSS3StorageGetPresignedUrlOperation)
      }
      24 -> {
        AWSS3StorageListOperation.a(target as AWSS3StorageListOperation)
      }
      25 -> {
        AWSS3StorageRemoveOperation.b(target as AWSS3StorageRemoveOperation)
      }
      26 -> {
        AppEventQueue.c(target as FlushReason)
      }
      27 -> {
        UserDataStore.b(target as Bundle)
      }
      28 -> {
        AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)
      }
      else -> {
        // Any unmatched kind, negative or above 28, lands here.
        CodelessMatcher.a(target as CodelessMatcher)
      }
    }
  }
}
