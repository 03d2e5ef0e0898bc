/*
 * Provides an abstract base that holds a target and a kind and serves several unrelated roles
 * through casts of that target. Forwards camera control calls to another control object. Also
 * collects strings for applyNames, keeps a pool of at most 20 items, and filters log messages by a
 * threshold Level. It can also draw a ripple layer and look up codec capabilities. The secondary
 * constructors choose kind and target together, and subclasses supply the event, logging,
 * notification and name handling.
 */
package app.camera.capture

import android.graphics.Rect
import android.media.MediaCodecInfo
import androidx.camera.core.impl.e0_2
import androidx.camera.video.internal.encoder.InvalidConfigException
import com.google.common.util.concurrent.ListenableFuture
import com.onesignal.g1_2
import com.onesignal.m0_2
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Objects
import org.json.JSONObject
import org.koin.core.logger.Level
import annotationvisitors.ArgumentVisitor
import annotationvisitors.ArrayArgumentVisitor
import attributes.ValueAttribute
import color.ColorOps
import common.CanvasDrawContext
import constants.ClassLiteral
import descriptors.Annotated
import descriptors.AnnotationSet
import drawing.DrawingDefaults
import drawing.DrawingScope
import entries.ValueEntry
import events.AppEvent
import geometry.SizeOps
import handlers.EventSink
import names.ClassIdentifier
import names.SimpleName
import options.ValueOptions
import pool.Poolable
import receivers.TypedReceiver
import ripple.RippleNode
import rippleutil.RippleRadius
import shared.ColorSource
import transforms.TransformScope
import types.TypeRef
import util.CharTables
import wrapper.Converter
import wrapper.ConvertingWrapper
import wrapper.Wrapper
import wrapper.WrapperFactory
import wrapper.WrapperRegistry

abstract class BugsnagViewModelDelegate(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : ValueOptions, ArrayArgumentVisitor, WrapperFactory, TypedReceiver,
                    androidx.camera.core.impl.s_2,
                    Annotated, ValueAttribute {

    /**
     * Kind 3 starts with an empty string list and kind 6 with an empty pool deque, and every other
     * kind starts with a null target.
     */
    constructor(kind: Int) : this(
        target =
        when (kind) {
            3 -> ArrayList<String>()
            6 -> {
                val chars: CharArray = CharTables.chars
                ArrayDeque<Poolable>(20)
            }
            else -> null
        }, kind = kind
    )

    constructor(client: g1_2) : this(client, 2)

    constructor(level: Level) : this(level, 5)

    constructor(annotations: AnnotationSet) : this(annotations, 12)

    constructor(type: TypeRef) : this(type, 9)

    @Throws(InvalidConfigException::class)
    constructor(info: MediaCodecInfo?, mime: String?) : this(target = null, kind = 7) {
        try {
            val capabilitiesForType = info!!.getCapabilitiesForType(mime)
            Objects.requireNonNull(capabilitiesForType)
            target = capabilitiesForType
        } catch (e: RuntimeException) {
            throw InvalidConfigException("Unable to get CodecCapabilities for mime: $mime", e)
        }
    }

    constructor(color: ColorSource, bounded: Boolean) : this(RippleNode(color, bounded), 13)

    /**
     * This and the other camera control overrides forward the call unchanged to the target.
     */
    override fun A(i: Int) {
        (target as androidx.camera.core.impl.s_2).A(i)
    }

    override fun J(): androidx.camera.core.impl.A_2 =
        (target as androidx.camera.core.impl.s_2)
            .J()

    override fun getValues(): List<*> = target as List<*>

    /**
     * Returns true when there are no values or when the single value is a default entry. A list of
     * two entries gives false even if both are defaults.
     */
    override fun addSensor(): Boolean {
        val values = target as List<*>
        return values.isEmpty() ||
                values.size == 1 &&
                (values[0] as ValueEntry).isDefault()
    }

    /**
     * Wraps the target converter in a new wrapper on each call, and the registry argument is not
     * used.
     */
    override fun composer(registry: WrapperRegistry?): Wrapper =
        ConvertingWrapper(target as Converter, 2)

    fun logDebug(msg: String) {
        logIfEnabled(Level.DEBUG, msg)
    }

    fun drawLayer(scope: DrawingScope, radius: Float, color: Long) {
        val ripple = target as RippleNode
        val bounded = ripple.bounded
        // A NaN radius means none was given, so it is computed from the bounds and the size of the
        // drawing area. Any other radius is converted to pixels by the scope.
        val radiusPx = if (radius.isNaN()) RippleRadius.compute(scope, bounded, scope.size()) else scope.toPx(radius)
        val alpha = ((ripple.alphaAnimation as androidx.compose.animation.core.a_2).d() as Number).toFloat()
        // A ripple whose current alpha is zero or below draws nothing.
        if (alpha > 0.0f) {
            val layerColor = ColorOps.withAlpha(color, alpha)
            if (bounded) {
                val width = SizeOps.width(scope.size())
                val height = SizeOps.height(scope.size())
                val drawContext = scope.drawContext()
                // The save and restore around the clip limit it to this circle. The stored size is
                // put back so later drawing in the same context sees the original size.
                val previousSize = drawContext.getSize()
                drawContext.getCanvas().save()
                // Clip the layer to the bounds of the drawing area
                ((drawContext.transform as TransformScope).drawContext as CanvasDrawContext).getCanvas()
                    .clipRect(0.0f, 0.0f, width, height, 1)
                DrawingDefaults.drawCircle(scope, layerColor, radiusPx, 0L, 124)
                drawContext.getCanvas().restore()
                drawContext.setSize(previousSize)
            } else {
                DrawingDefaults.drawCircle(scope, layerColor, radiusPx, 0L, 124)
            }
        }
    }

    /**
     * Compares in Level's declaration order, so a message passes when its level equals the
     * threshold or is declared after it.
     */
    fun isLoggable(lvl: Level): Boolean {
        return (target as Level).compareTo(lvl) <= 0
    }

    fun logIfEnabled(lvl: Level, msg: String) {
        if (isLoggable(lvl)) {
            writeLog(lvl, msg)
        }
    }

    /**
     * Fills an empty pool as before, and once 20 items are held the offered item is dropped
     * without notice.
     */
    fun offerToPool(item: Poolable) {
        val queue = target as ArrayDeque<Poolable>
        // The pool keeps at most 20 entries
        if (queue.size < 20) {
            queue.offer(item)
        }
    }

    override fun b0(action: MeteringAction): ListenableFuture<*> =
        (target as androidx.camera.core.impl.s_2).b0(action)

    /**
     * Passes a copy of the collected strings, and the list itself is left as it is, so later calls
     * include earlier strings again.
     */
    override fun flushStrings() {
        applyNames((target as ArrayList<String>).toTypedArray())
    }

    override fun getAnnotations(): AnnotationSet = target as AnnotationSet

    override fun getType(): TypeRef = target as TypeRef

    override fun k0(config: androidx.camera.core.impl.A_2) {
        (target as androidx.camera.core.impl.s_2).k0(config)
    }

    /**
     * No nested argument visitor is returned, and the related visit callbacks below are no-ops.
     */
    override fun resolveHolder(classId: ClassIdentifier?): ArgumentVisitor? =
        null

    override fun r0(surface: e0_2) {
        (target as androidx.camera.core.impl.s_2).r0(surface)
    }

    override fun visitEmpty(literal: ClassLiteral?) {}

    override fun s0(list: ArrayList<*>, i: Int, i1: Int): ListenableFuture<*> =
        (target as androidx.camera.core.impl.s_2).s0(list, i, i1)

    override fun addIfString(value: Any?) {
        if (value is String) {
            (target as ArrayList<String>).add(value)
        }
    }

    /**
     * For kind 1 this gives "values=[...]", and an empty list gives an empty string.
     */
    override fun toString(): String =
        when (kind) {
            1 -> {
                val builder = StringBuilder()
                val values = target as List<*>
                if (values.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }

    override fun u(ratio: Float): ListenableFuture<*> =
        (target as androidx.camera.core.impl.s_2).u(ratio)

    override fun multipartCompute(classId: ClassIdentifier?, name: SimpleName?) {}

    override fun y(): Rect =
        (target as androidx.camera.core.impl.s_2).y()

    override fun z0() {
        (target as androidx.camera.core.impl.s_2).z0()
    }

    abstract fun handleEvent(event: AppEvent, sink: EventSink)

    abstract fun writeLog(lvl: Level, msg: String)

    abstract fun onPrepare(event: AppEvent)

    abstract fun onNotificationReceived(json: JSONObject, notification: m0_2)

    abstract fun applyNames(names: Array<String>)
}

// OutcomeSender names this class TypedDelegate, after its file.
typealias TypedDelegate = BugsnagViewModelDelegate
