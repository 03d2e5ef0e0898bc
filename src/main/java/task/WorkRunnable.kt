/*
 * Runs one of several unrelated tasks, picked by the message code and fed from three untyped
 * slots, first, second and third. Each constructor fixes the code and fills the slots, and run
 * casts every slot to the type its branch needs. Depending on the code, run schedules a Runnable
 * on an executor worker, sets which work-manager constraint proxy components are enabled from
 * intent extras, hands a record to a WorkProcessor, runs a Callable and posts its result to a
 * Handler, invokes a reflected Method, calls P0_2.F, or sizes a web view and loads HTML into it.
 */
package task

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import app.media.StatsHolder
import logging.WorkLogger
import workdb.WorkProcessor
import workdb.WorkRecord
import utils.ComponentToggler
import delivery.ResultDelivery
import results.ResultListener
import callback.ResultCallback
import com.onesignal.E1_2
import com.onesignal.P0_2
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.disposables.SequentialDisposable
import io.reactivex.internal.schedulers.ExecutorScheduler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Callable

class WorkRunnable : Runnable {

    /**
     * Picks the branch in run; the slots must hold the types that branch casts to, or run throws
     * ClassCastException.
     */
    val message: Int
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Sets code 3 and leaves every slot null, so first must get a Callable and third a Handler
     * before run.
     */
    constructor() {
        message = 3
    }

    /**
     * The first argument goes into third, not first.
     */
    constructor(third: Any?, message: Int, first: Any?, second: Any?) {
        this.message = message
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Slots are filled in argument order; the Boolean is not stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, four: Boolean, message: Int) {
        this.message = message
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(processor: WorkProcessor, second: WorkRecord?, third: StatsHolder?) {
        message = 2
        this.first = processor
        this.second = second
        this.third = third
    }

    override fun run() {
        when (message) {
            0 -> {
                // Schedules second on the worker held in third.
                val d = (third as ExecutorScheduler.ExecutorWorker).schedule(second as Runnable)
                // Stores the new task's disposable in first, so disposing first cancels this task;
                // replace does not dispose the value it swaps out.
                DisposableHelper.replace(first as SequentialDisposable, d)
            }
            1 -> {
                val pendingResult = third as BroadcastReceiver.PendingResult?
                val context = second as Context
                val intent = first as Intent?
                try {
                    // A missing extra reads as false, which disables that proxy component.
                    val keyBatteryNotLowProxyEnabled =
                        intent!!.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val keyBatteryChargingProxyEnabled =
                        intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val keyStorageNotLowProxyEnabled =
                        intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val keyNetworkStateProxyEnabled =
                        intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)

                    WorkLogger.get().log(
                        ConstraintProxyUpdateReceiver::class.java.simpleName,
                        "Updating proxies: " +
                                "(BatteryNotLowProxy (" + keyBatteryNotLowProxyEnabled + "), " +
                                "BatteryChargingProxy (" + keyBatteryChargingProxyEnabled + "), " +
                                "StorageNotLowProxy (" + keyStorageNotLowProxyEnabled + "), " +
                                "NetworkStateProxy (" + keyNetworkStateProxyEnabled + "), "
                    )

                    // The nested proxy class is looked up by its binary name, where '$' separates
                    // the outer class from the nested one.
                    ComponentToggler.setComponentEnabled(
                        context,
                        Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy\$BatteryNotLowProxy"),
                        keyBatteryNotLowProxyEnabled
                    )
                    ComponentToggler.setComponentEnabled(
                        context,
                        Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy\$BatteryChargingProxy"),
                        keyBatteryChargingProxyEnabled
                    )
                    ComponentToggler.setComponentEnabled(
                        context,
                        Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy\$StorageNotLowProxy"),
                        keyStorageNotLowProxyEnabled
                    )
                    ComponentToggler.setComponentEnabled(
                        context,
                        Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy\$NetworkStateProxy"),
                        keyNetworkStateProxyEnabled
                    )
                } finally {
                    // Runs in finally, so the broadcast is finished even when reading extras,
                    // logging or toggling components throws.
                    pendingResult!!.finish()
                }
            }
            2 -> (first as WorkProcessor).process(
                second as WorkRecord?,
                third as StatsHolder?
            )
            3 -> {
                var result: Any? = null
                try {
                    // Any Exception from the call, a failed cast included, leaves result null, and
                    // null is then delivered like a normal result.
                    result = (first as Callable<Any?>).call()
                } catch (ignored: Exception) {
                    // A failed call delivers a null result
                }
                // Posting to the Handler runs the delivery on that handler's thread, not the
                // thread running this task.
                val r: Runnable = ResultDelivery(
                    18,
                    (second as ResultCallback?) as ResultListener?,
                    result
                )
                (third as Handler).post(r)
            }
            // second is the receiver and third the only argument; access and invocation failures
            // are printed, and any other exception propagates.
            4 -> try {
                (first as Method).invoke(second, third)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            5 -> P0_2.F(
                first as String?,
                null,
                null,
                second as P0_2?,
                60000,
                third as String?
            )
            else -> {
                // Every code that has no branch of its own lands here, not only one value.
                val linkUtils = third as E1_2
                val webView = linkUtils.b

                val shouldMakeWebviewFullScreen = linkUtils.d.a

                val activity = first as Activity
                // Full screen uses the whole decor view width; otherwise E1_2.f is taken twice
                // from the visible frame width, so a 1080 frame with f = 30 gives 1020.
                val availableWidth = if (shouldMakeWebviewFullScreen) {
                    activity.window.decorView.width
                } else {
                    val dpMargin = 2
                    val top = Rect()
                    activity.window.decorView.getWindowVisibleDisplayFrame(top)
                    top.width() - E1_2.f * dpMargin
                }

                // The height comes from linkUtils.d and does not depend on the full-screen choice.
                val availableHeight = linkUtils.d(activity)
                // Set screen size to equal available space
                webView.layout(0, 0, availableWidth, availableHeight)
                // second must hold base64-encoded HTML, because the encoding argument is "base64".
                linkUtils.b.loadData(second as String?, "text/html; charset=utf-8", "base64")
            }
        }
    }
}
