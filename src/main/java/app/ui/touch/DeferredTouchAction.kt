/*
 * Packs three unrelated deferred tasks into one Runnable; the constructor used sets type. Type 0
 * runs a fling on a TouchImageView and re-posts itself each animation frame while its OverScroller
 * moves. Type 1 puts a SystemForegroundService in the foreground in a way that depends on the SDK
 * level. Type 2 forwards a resize with a Bundle to b_4 of an s.f_2. The fields x, y, target and
 * payload mean different things for each type.
 */
package app.ui.touch

import android.app.Notification
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.widget.OverScroller
import androidx.work.impl.foreground.SystemForegroundService
import com.ortiz.touchview.ImageActionState
import com.ortiz.touchview.TouchImageView

class DeferredTouchAction : Runnable {
    val type: Int
    val target: Any
    /**
     * For type 0, x and y hold the last scroller position so run() can translate by the
     * difference. Type 1 stores the notification id and service type in them, and type 2 stores
     * the resize values.
     */
    var x: Int
    val payload: Any?
    var y: Int

    constructor(service: SystemForegroundService, notificationId: Int, notification: Notification, foregroundServiceType: Int) {
        type = 1
        target = service
        x = notificationId
        payload = notification
        y = foregroundServiceType
    }

    constructor(target: s.f_2, x: Int, y: Int, bundle: Bundle?) {
        type = 2
        this.target = target
        this.x = x
        this.y = y
        payload = bundle
    }

    constructor(owner : TouchImageView, velocityX: Int, velocityY: Int) {
        type = 0
        target = owner
        // The state is set to FLING up front. A new touch or fling later resets it to NONE and
        // force-finishes this scroller.
        owner.w = ImageActionState.FLING
        val context = owner.context
        val scrollerHolder = G5.b_2(26, false)
        val scroller = OverScroller(context)
        scrollerHolder.c = scroller
        payload = scrollerHolder
        owner.q.getValues(owner.E)

        val startX = owner.E[Matrix.MTRANS_X].toInt()
        val startY = owner.E[Matrix.MTRANS_Y].toInt()
        val minX: Int
        val maxX: Int
        val minY: Int
        val maxY: Int
        // The range depends on comparing p() with L. If p() is larger, x may move from L - p() up
        // to 0; otherwise minX = maxX = startX, so the fling cannot move horizontally. For
        // example, p()=1500 and L=1000 give the range -500..0. The y axis does the same with o()
        // and M.
        if (owner.p() > owner.L) {
            minX = owner.L - owner.p().toInt()
            maxX = 0
        } else {
            maxX = startX
            minX = maxX
        }
        if (owner.o() > owner.M) {
            minY = owner.M - owner.o().toInt()
            maxY = 0
        } else {
            maxY = startY
            minY = maxY
        }
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY)
        x = startX
        y = startY
    }

    override fun run() {
        when (type) {
            0 -> {
                val owner = target as TouchImageView
                val scrollerHolder = payload as G5.b_2
                if (!(scrollerHolder.c as OverScroller).isFinished) {
                    val scroller = scrollerHolder.c as OverScroller
                    val more = scroller.computeScrollOffset()
                    if (more) {
                        val newX: Int = (scrollerHolder.c as OverScroller).currX
                        val newY: Int = (scrollerHolder.c as OverScroller).currY
                        val transX = newX - x
                        val transY = newY - y
                        x = newX
                        y = newY
                        owner.q.postTranslate(transX.toFloat(), transY.toFloat())
                        owner.m()
                        owner.setImageMatrix(owner.q)
                        owner.postOnAnimation(this)
                    }
                }
            }
            1 -> {
                val sdk = Build.VERSION.SDK_INT
                val notification = payload as Notification
                val service = target as SystemForegroundService
                // API 31 and up and API 29 up to 30 go through J4 helpers that also receive the
                // service type. Below 29 the two-argument startForeground is used and y is
                // ignored.
                if (sdk >= 31) {
                    J4.f_2.a(service, x, notification, y)
                } else if (sdk >= 29) {
                    J4.e_2.a(service, x, notification, y)
                } else {
                    service.startForeground(x, notification)
                }
            }
            else -> {
                (target as s.f_2).b_4.onActivityResized(x, y, payload as Bundle?)
            }
        }
    }
}
