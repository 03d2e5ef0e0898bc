/*
 * Acts as one multi-role object: the integer kind, fixed by whichever constructor is used, decides
 * what the two untyped slots first and second hold and how each callback reads them. Depending on
 * kind, it forwards single-value reactive callbacks, answers type-system queries about type
 * constructors and arguments, builds asynchronous codec adapters, resolves audio settings,
 * registers caption tracks, reads tags from a Room database, keeps a camera map under a lock, or
 * opens an atomic file with a backup. Methods that read the slots cast them to the types their
 * kind's constructor stored, so calling such a method on an instance built for another kind fails
 * with ClassCastException. After construction, methods fill the arrays and maps held in the slots
 * rather than replacing them. The file-level suppression lets the code reference library members
 * that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import android.content.Context
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.x1_2
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.ui.Modifier
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutNode.LayoutState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.core.util.Preconditions
import androidx.room.RoomDatabase

import audio.AudioSettings
import audio.AudioSettingsBuilder

import camera.CameraUtils

import captions.TrackIdGenerator

import captured.CapturedType
import captured.CapturedTypeConstructor

import codec.AsyncCodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import codec.HandlerThreadSupplier

import collectionutil.CollectionUtils

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.common.base.Supplier

import common.Component

import coreutil.ValueSupplier

import crypto.PatternFactory

import dbutil.DbUtil

import decoder.DecoderCounters

import descriptors.TypeParameterDescriptor

import emoji.EmojiEditableFactory
import emoji.EmojiTextWatcher

import errors.ErrorUtils

import events.EventRunnable

import extractor.ExtractorOutput
import extractor.TrackOutput

import finder.ClassData
import finder.ClassDataFinder

import functions.ComputeFunction

import io.reactivex.H_2
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.disposables.DisposableHelper

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.jvm.internal.impl.types.checker.a_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

import lookup.Lookups

import media.EventPayload
import media.FormatBuilder

import mediautil.AtomicOutputStream
import mediautil.MediaUtil

import metadata.JvmMetadataVersion

import names.ClassId

import nodes.NodeUtils

import rawtypes.RawType

import room.SqlQuery

import single.SingleDoOnError
import single.SingleOnErrorReturn

import text.StringHelper

import typechecker.KotlinTypeRefiner
import typechecker.SupertypesPolicy
import typechecker.TypeConstructorEquality
import typechecker.TypeSystemContext

import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

import types.DefinitelyNotNullType
import types.FlexibleType
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeUtils
import types.UnwrappedType

import vector.MutableVector

import video.AudioSpec
import video.FallbackStrategy
import video.Quality

/**
 * Implements many callback and query interfaces at once; which ones are meaningful for an instance
 * depends on the constructor that created it.
 */
class PdfActivity : H_2<Any?>, ClassDataFinder, TypeSystemContext, CodecAdapterFactory,
    ValueSupplier<Any?>, FutureCallback<Any?>, Component {

    /**
     * Set by every constructor and never changed. The branches in onSubscribe, onError, onSuccess,
     * equals, hashCode and toString switch on it; the other methods depend on the caller having
     * used the matching constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Primary slot whose type depends on kind, for example the downstream observer for kinds 1 and
     * 2, the Room database for kind 0, the target File for kind 5 or the lock object for the
     * map-based kinds.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot, for example the operator holding the error consumer or value supplier for
     * kinds 1 and 2, the equality axioms for kind 11, the backup File for kind 5 or the
     * LinkedHashMap guarded by first.
     */
    @JvmField
    var second: Any? = null

    /**
     * Sets only kind; marker just selects this overload and is not stored, so both slots stay
     * null.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    /**
     * Here second comes before first in the parameter list, so callers must pass the arguments in
     * that order.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Like the previous constructor but with first leading; flag only selects the overload and is
     * ignored. bindView uses this form for kind 27.
     */
    constructor(first: Any?, kind: Int, second: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 11: first holds the optional substitution map and second the equality axioms, both read
     * by areEqualTypeConstructors; the refiner is accepted but not kept.
     */
    constructor(map: HashMap<*, *>?, equalityAxioms: TypeConstructorEquality, kotlinTypeRefiner: KotlinTypeRefiner) {
        kind = 11
        first = map
        second = equalityAxioms
    }

    /**
     * Kind 21 pairs the compute function with an empty ConcurrentHashMap in second.
     */
    constructor(compute: ComputeFunction) {
        kind = 21
        first = compute
        second = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 0: queryTags reads the database from first; second holds an insertion adapter built on
     * the same database.
     */
    constructor(delegate: RoomDatabase) {
        kind = 0
        first = delegate
        second = InsertionAdapter(delegate, 6)
        SharedStatement(delegate, 19)
    }

    /**
     * Kind 28 keeps the image button and the back button; the layout itself is not stored.
     */
    constructor(layout: ConstraintLayout, button: AppCompatImageButton, mtbBack: MaterialButton) {
        kind = 28
        first = button
        second = mtbBack
    }

    /**
     * Kind 8: second starts as an array of nulls with one slot per format. addCaptionTracks fills
     * slot i with the track built for format i, so the list and the array stay index-aligned.
     */
    constructor(formats: List<*>) {
        kind = 8
        first = formats
        second = arrayOfNulls<TrackOutput>(formats.size)
    }

    /**
     * Kind 19 gets a MutableVector with initial capacity 16 in first. Any other kind gets a fresh
     * lock object in first and an empty insertion-ordered map in second, which is the pair that
     * copyValues and addCameras synchronize on and fill.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> first = MutableVector(arrayOfNulls<androidx.compose.ui.node.i_2>(16))
            else -> {
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
        }
    }

    /**
     * Kind 5: the backup path is the target path plus ".bak", so /data/x.db pairs with
     * /data/x.db.bak; openAtomicFile moves the target there before writing.
     */
    constructor(file: File) {
        kind = 5
        first = file
        second = File(file.path + ".bak")
    }

    /**
     * Kind 14 stores the context with a fixed disk-cache directory name; every other kind stores
     * only the context.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                first = context
                second = "image_manager_disk_cache"
            }

            else -> first = context
        }
    }

    /**
     * Kind 12 creates two handler-thread suppliers for the same track type, told apart by their
     * second argument 0 or 1; createAdapter calls each of them once per codec.
     */
    constructor(trackType: Int) {
        kind = 12
        first = HandlerThreadSupplier(trackType, 0)
        second = HandlerThreadSupplier(trackType, 1)
    }

    /**
     * Kind 7 stores the crypto info together with a new pattern from PatternFactory.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 7
        first = cryptoInfo
        second = PatternFactory.create()
    }

    constructor(qualities: List<*>, fallbackStrategy: FallbackStrategy) {
        kind = 10
        // Rejects a selector that has no preferred qualities unless a fallback other than NONE is
        // given; an empty list with NONE throws IllegalArgumentException.
        Preconditions.checkArgument(
            !qualities.isEmpty() || fallbackStrategy != FallbackStrategy.NONE,
            "No preferred quality and fallback strategy."
        )
        // Copies the list and wraps the copy as unmodifiable, so later changes to the caller's
        // list do not alter the selector.
        first = Collections.unmodifiableList(ArrayList<Any?>(qualities))
        second = fallbackStrategy
    }

    /**
     * Kind 22 attaches an emoji watcher to the field and installs a process-wide editable factory
     * on it.
     */
    constructor(editText: EditText) {
        kind = 22
        first = editText
        val watcher = EmojiTextWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation: the unlocked check skips the lock once the factory exists, and
        // the second check under LOCK stops two threads that both saw null from each building and
        // publishing one.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // Looks up the platform's layout change-watcher class without initializing
                        // it. If the lookup throws, watcherClass stays unset and the factory is
                        // still published.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped this way receives the same shared factory instance.
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    companion object {

        /**
         * Builds a kind-27 holder with the AppBarLayout root in first and its required toolbar
         * child in second.
         */
        @JvmStatic
        fun bindView(view: View): PdfActivity {
            // The cast throws ClassCastException if the root is not an AppBarLayout.
            val view2 = view as AppBarLayout
            val toolbar = Lookups.findChildViewById(2131363686, view) as MaterialToolbar?
            if (toolbar == null) {
                // The error message names the missing view by its resource name rather than its
                // raw id, so the failing layout can be found.
                val resourceName = view.resources.getResourceName(2131363686)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return PdfActivity(view2, 27, toolbar, false)
        }

        /**
         * Walks a layout node and then, recursively, all of its descendants. A node that passes
         * the idle and state checks has onGloballyPositioned delivered to every modifier node in
         * its chain that carries the mask bit, including matching delegates of delegating nodes; H
         * is then cleared on every visited node whether or not it was notified.
         */
        @JvmStatic
        fun invalidateNodeTree(node: androidx.compose.ui.node.i_2) {
            val layoutDelegate = node.A
            // Only a node whose layout state is Idle and that also passes the four other checks is
            // notified.
            if (layoutDelegate.c == LayoutState.Idle && !layoutDelegate.e && !layoutDelegate.d && !node.I && node.C()) {
                val head = node.z.g as Modifier.Node
                // The head's aggregate mask covers the whole chain, so a clear bit here means no
                // node in the chain needs visiting and the scan is skipped.
                if ((head.aggregateChildKindSet and 256) != 0) {
                    var current: Modifier.Node? = head
                    while (current != null) {
                        // Each chain entry carrying the bit starts its own traversal; delegates
                        // are explored with an explicit stack instead of recursion.
                        if ((current.kindSet and 256) != 0) {
                            var node2: Modifier.Node? = current
                            var mutableVector: MutableVector<Modifier.Node?>? = null
                            while (node2 != null) {
                                if (node2 is GlobalPositionAwareModifierNode) {
                                    node2.onGloballyPositioned(NodeUtils.requireCoordinator(node2, 256))
                                } else if ((node2.kindSet and 256) != 0 && node2 is DelegatingNode) {
                                    var i16 = 0
                                    var child = node2.delegate
                                    while (child != null) {
                                        if ((child.kindSet and 256) != 0) {
                                            i16++
                                            if (i16 == 1) {
                                                node2 = child
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (node2 != null) {
                                                    mutableVector.add(node2)
                                                    node2 = null
                                                }
                                                mutableVector.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // a single matching delegate is visited next without touching the stack
                                    if (i16 == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack; the inner loop ends
                                // once this yields null.
                                node2 = NodeUtils.pop(mutableVector)
                            }
                        }
                        // Stops walking the chain once no later node carries the bit.
                        if ((current.aggregateChildKindSet and 256) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            node.H = false
            // The do-while loop only runs when size is above zero, so a node with no children ends
            // the recursion.
            val children = node.t()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    invalidateNodeTree(content[i] as androidx.compose.ui.node.i_2)
                } while (++i < size)
            }
        }

        /**
         * Validates more strictly than the constructor: the list must be non-null, non-empty and
         * contain only members of Quality.ALL before a kind-10 selector is built.
         */
        @JvmStatic
        fun createQualitySelector(list: List<*>?, fallbackStrategy: FallbackStrategy): PdfActivity {
            Preconditions.checkNotNull(list, "qualities cannot be null")
            Preconditions.checkArgument(!list!!.isEmpty(), "qualities cannot be empty")
            val it2 = list.iterator()
            while (it2.hasNext()) {
                // Each element is cast to Quality first, so a non-Quality element fails with
                // ClassCastException before the membership check runs.
                val quality = it2.next() as Quality
                Preconditions.checkArgument(
                    Quality.ALL.contains(quality),
                    "qualities contain invalid quality: " + quality
                )
            }
            // The constructor's own emptiness check always passes here, because an empty list was
            // already rejected above.
            return PdfActivity(list, fallbackStrategy)
        }
    }

    /**
     * Kinds 1 and 2 pass the subscription on to the downstream observer in first; any other kind
     * stores it in the AtomicReference held in first through DisposableHelper.replace.
     */
    override fun onSubscribe(disposable: Disposable) {
        when (this.kind) {
            1 -> (first as H_2<Any?>).onSubscribe(disposable)
            2 -> (first as H_2<Any?>).onSubscribe(disposable)
            else -> DisposableHelper.replace((first as AtomicReference<Disposable>), disposable)
        }
    }

    override fun onError(throwable: Throwable) {
        when (this.kind) {
            1 -> {
                // Kind 1 runs the error consumer before notifying downstream. If the consumer
                // throws a non-fatal error, downstream receives a CompositeException of both
                // errors, so neither is lost.
                var t = throwable
                try {
                    (second as SingleDoOnError).onErrorConsumer.accept(t)
                } catch (ex2: Throwable) {
                    // Fatal errors are rethrown here instead of being wrapped.
                    Exceptions.throwIfFatal(ex2)
                    t = CompositeException(throwable, ex2)
                }
                (first as H_2<Any?>).onError(t)
            }

            2 -> {
                // Kind 2 turns the error into a success value; for example, a supplier that
                // returns 0 turns onError(e) into onSuccess(0) downstream.
                val valueSupplier = (second as SingleOnErrorReturn).valueSupplier
                val downstream = first as H_2<Any?>
                val v: Any? = if (valueSupplier != null) {
                    try {
                        valueSupplier.apply(throwable)
                    } catch (th: Throwable) {
                        Exceptions.throwIfFatal(th)
                        downstream.onError(CompositeException(throwable, th))
                        // Returns early so that downstream is not signalled a second time below.
                        return
                    }
                } else {
                    null
                }
                // A missing supplier and a supplier that returns null both end here: downstream
                // gets a NullPointerException whose cause is the original error.
                if (v == null) {
                    val exc = NullPointerException("Value supplied was null")
                    exc.initCause(throwable)
                    downstream.onError(exc)
                } else {
                    downstream.onSuccess(v)
                }
            }

            else -> (second as H_2<Any?>).onError(throwable)
        }
    }

    override fun onFailure(t: Throwable) {
        // Any failure of the observed future is treated as a broken invariant and rethrown,
        // wrapping the cause.
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
    }

    override fun equals(obj: Any?): Boolean {
        when (this.kind) {
            // Kind 3 compares equal to an androidx Pair whose elements are equal to first and
            // second under Kotlin's null-safe ==; only Pair instances are accepted as the other
            // side.
            3 -> return if (obj is Pair<*, *>) {
                obj.first == this.first && obj.second == this.second
            } else {
                false
            }

            else -> return super.equals(obj)
        }
    }

    override fun hashCode(): Int {
        when (this.kind) {
            // XORs the element hashes and counts null as 0; hashes 5 and 3 give 6, and swapping
            // the two elements gives the same result.
            3 -> return (this.first?.hashCode() ?: 0) xor (this.second?.hashCode()
                ?: 0)

            else -> return super.hashCode()
        }
    }

    override fun toString(): String {
        when (this.kind) {
            3 -> return "Pair{" + this.first + " " + this.second + "}"
            10 -> return "QualitySelector{preferredQualities=" + this.first + ", fallbackStrategy=" + this.second + "}"
            else -> return super.toString()
        }
    }

    override fun asTypeArgument(type: KotlinTypeMarker): TypeProjectionImpl = a_2.h(type)

    override fun isClassType(type: SimpleTypeMarker): Boolean = a_2.z(a_2.S(type))

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? = a_2.f(type)

    override fun isMarkedNullable(type: SimpleTypeMarker): Boolean = a_2.B(type)

    /**
     * Both arguments must be TypeConstructor, otherwise IllegalArgumentException is thrown.
     * Constructors are equal if the first check or the equality axioms in second accept them.
     * Failing both, the substitution map in first makes them equal when either one maps to the
     * other: the map {T→U} makes (T, U) and (U, T) equal but not (T, V).
     */
    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        return if (c1 !is TypeConstructor) {
            throw IllegalArgumentException("Failed requirement.".toString())
        } else if (c2 !is TypeConstructor) {
            throw IllegalArgumentException("Failed requirement.".toString())
        } else if (!a_2.a(c1, c2) && !(second as TypeConstructorEquality).areEqual(c1, c2)) {
            // A null map means there are no substitutions, so the result is false.
            val map = first as Map<TypeConstructor, TypeConstructor>?
            if (map != null) {
                val mapped1 = map.get(c1)
                val mapped2 = map.get(c2)
                if (mapped1 != null && mapped1 == c2 || mapped2 != null && mapped2 == c1) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun upperBound(flexibleType: FlexibleTypeMarker): SimpleType = a_2.U(flexibleType)

    override fun possibleIntegerTypes(type: SimpleTypeMarker): Collection<*> = a_2.O(this, type)

    override fun simpleTypeConstructor(type: SimpleTypeMarker): TypeConstructor = a_2.S(type)

    override fun lowerBound(flexibleType: FlexibleTypeMarker): SimpleType = a_2.J(flexibleType)

    override fun typeParameterVariance(receiver: TypeParameterDescriptor): TypeVariance =
        com.bumptech.glide.d_2.k(receiver.variance)

    override fun unwrapType(type: KotlinTypeMarker): UnwrappedType = a_2.L(type)

    override fun lowerType(capturedType: CapturedTypeMarker): UnwrappedType? = a_2.K(capturedType)

    /**
     * A type that is not simple yields false; a simple type counts only when it converts to a
     * definitely-not-null type.
     */
    override fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean =
        a_2.g(type)?.let { a_2.e(it) != null } ?: false

    override fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean = a_2.C(constructor)

    override fun parametersCount(constructor: TypeConstructorMarker): Int = a_2.N(constructor)

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean = a_2.w(constructor)

    /**
     * Returns the type itself when it is not definitely-not-null or when no original can be
     * obtained.
     */
    override fun originalIfDefinitelyNotNull(type: SimpleTypeMarker): SimpleTypeMarker {
        val definitelyNotNull = a_2.e(type) ?: return type
        val original = a_2.M(definitelyNotNull)
        return original ?: type
    }

    override fun asSimpleType(type: KotlinTypeMarker): SimpleType? = a_2.g(type)

    override fun identicalArguments(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean = a_2.s(a, b)

    override fun supertypes(constructor: TypeConstructorMarker): Collection<*> = a_2.R(constructor)

    override fun original(type: DefinitelyNotNullType): SimpleType = a_2.M(type)

    override fun isProjectionNotNull(capturedType: CapturedTypeMarker): Boolean = a_2.F(capturedType)

    override fun isSingleClassifierType(type: SimpleTypeMarker): Boolean = a_2.x(type)

    override fun isRawType(receiver: KotlinTypeMarker): Boolean = receiver is RawType

    override fun isOldCapturedType(receiver: CapturedTypeMarker): Boolean = receiver is CapturedType

    override fun isStarProjection(argument: TypeProjection): Boolean = a_2.G(argument)

    /**
     * A simple type serves as its own argument list, an ArgumentList reports its own size, and any
     * other implementation throws IllegalStateException naming the value and its class.
     */
    override fun argumentListSize(arguments: TypeArgumentListMarker): Int =
        when (arguments) {
            is SimpleTypeMarker -> a_2.b(arguments)
            is ArgumentList -> arguments.size
            else -> throw IllegalStateException("unknown type argument list type: $arguments, " + arguments::class)
        }

    override fun getArgument(type: KotlinTypeMarker, index: Int): TypeProjection = a_2.l(type, index)

    override fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType =
        a_2.k(this, lowerBound, upperBound)

    /**
     * Uses the same split as argumentListSize: a simple type is indexed directly and an
     * ArgumentList through get.
     */
    override fun argumentAt(arguments: TypeArgumentListMarker, index: Int): TypeProjection =
        when (arguments) {
            is SimpleTypeMarker -> a_2.l(arguments, index)
            is ArgumentList -> arguments.get(index) as TypeProjection
            else -> throw IllegalStateException("unknown type argument list type: $arguments, " + arguments::class)
        }

    override fun argumentsCount(type: KotlinTypeMarker): Int = a_2.b(type)

    override fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullType? = a_2.e(type)

    override fun recordSupertype(type: SimpleTypeMarker, constructor: TypeConstructorMarker) {
    }

    /**
     * Uses the type directly when it is simple; otherwise it uses the lower bound of the flexible
     * type.
     */
    override fun typeConstructor(type: KotlinTypeMarker): TypeConstructor = a_2.S(a_2.g(type) ?: lowerBoundIfFlexible(type))

    override fun captureStatus(capturedType: CapturedTypeMarker): CaptureStatus = a_2.j(capturedType)

    override fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker = a_2.c(type)

    override fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean = a_2.z(constructor)

    override fun hasRecursiveBounds(parameter: TypeParameterDescriptor, constructor: TypeConstructorMarker): Boolean =
        a_2.r(parameter, constructor)

    override fun isCapturedType(type: SimpleTypeMarker): Boolean =
        a_2.g(type)?.let { a_2.d(this, it) != null } ?: false

    /**
     * Resolves audio settings from the spec in first and the profile in second. The channel count
     * comes from the spec unless the spec holds -1, in which case the profile's value is kept;
     * with profile 2 and spec -1 the result is 2, with spec 1 it is 1. The sample rate is then
     * picked by selectSampleRate from the spec's rate, the resolved channel count, the format and
     * the profile's rate.
     */
    override fun get(): Any? {
        val audioSpec = first as AudioSpec
        val audioSource = CameraUtils.resolveAudioSource(audioSpec)
        val audioFormat = CameraUtils.resolveAudioFormat(audioSpec)

        val audioProfile = second as androidx.camera.core.impl.d_2

        var channelCount = audioProfile.e
        val specChannelCount = audioSpec.channelCount
        if (specChannelCount == -1) {
            CameraUtils.logDebug(
                "AudioSrcAdPrflRslvr", "Resolved AUDIO channel count from AudioProfile: " + channelCount
            )
        } else {
            CameraUtils.logDebug(
                "AudioSrcAdPrflRslvr",
                StringHelper.concat(
                    channelCount, specChannelCount,
                    "Media spec AUDIO channel count overrides AudioProfile [AudioProfile channel count: ",
                    ", Resolved Channel Count: ", "]"
                )
            )
            channelCount = specChannelCount
        }

        val profileSampleRate = audioProfile.d
        val sampleRate = CameraUtils.selectSampleRate(audioSpec.sampleRate, channelCount, audioFormat, profileSampleRate)
        CameraUtils.logDebug(
            "AudioSrcAdPrflRslvr",
            StringHelper.concat(
                sampleRate, profileSampleRate,
                "Using resolved AUDIO sample rate or nearest supported from AudioProfile: ",
                "Hz. [AudioProfile sample rate: ", "Hz]"
            )
        )
        val sampleRates = AudioSettings.SAMPLE_RATES
        val builder = AudioSettingsBuilder()
        builder.audioSource = -1
        builder.sampleRate = -1
        builder.channelCount = -1
        builder.audioFormat = -1
        builder.audioSource = audioSource
        builder.audioFormat = audioFormat
        builder.channelCount = channelCount
        builder.sampleRate = sampleRate
        return builder.build()
    }

    override fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor =
        a_2.m(constructor, index)

    override fun isNothing(type: KotlinTypeMarker): Boolean =
        a_2.C(typeConstructor(type)) && !a_2.D(type)

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker): Boolean = a_2.u(constructor)

    /**
     * Checks the bounds before reading, so index 2 on a type with two arguments, or any negative
     * index, returns null instead of throwing.
     */
    override fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeProjection? =
        if (index < 0 || index >= a_2.b(type)) {
            null
        } else {
            a_2.l(type, index)
        }

    override fun projectionType(argument: TypeProjection): UnwrappedType = a_2.n(argument)

    /**
     * A flexible type yields its lower bound; otherwise the type must be simple, or the !! throws
     * NullPointerException.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType =
        a_2.f(type)?.let {
            a_2.J(it)
        } ?: a_2.g(type)!!

    override fun argumentVariance(argument: TypeProjection): TypeVariance = a_2.p(argument)

    override fun isIntersection(constructor: TypeConstructorMarker): Boolean =
        a_2.t(constructor)

    override fun visitSimpleType(type: SimpleTypeMarker) {
        a_2.I(type)
    }

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? = a_2.d(this, type)

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean = a_2.v(constructor)

    override fun capturedTypeConstructor(capturedType: CapturedTypeMarker): kotlin.reflect.jvm.internal.impl.types.checker.c_2 =
        a_2.T(capturedType)

    override fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypesPolicy = a_2.Q(this, type)

    /**
     * Zero types throw IllegalStateException and a single type is returned as is; two or more are
     * intersected below.
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedType =
        when (types.size) {
            0 -> throw IllegalStateException("Expected some types")
            1 -> kotlin.collections.f_2.K0(types) as UnwrappedType
            else -> {
                val arrayList2 = ArrayList<SimpleType>(CollectionUtils.sizeOrDefault(types))
                var hasErrorTypes1 = false
                var hasOnlyErrorTypes = false
                for (element in types) {
                    val type = element as UnwrappedType
                    // Once any element is an error type, this flag stays true for the rest of the
                    // loop.
                    if (!hasErrorTypes1 && !TypeUtils.isError(type)) {
                        hasErrorTypes1 = false
                    } else {
                        hasErrorTypes1 = true
                    }
                    var upperBound: SimpleType
                    // Simple types are kept as they are; a flexible type contributes its lower
                    // bound and sets the second flag, which therefore means that at least one
                    // input was flexible.
                    if (type is SimpleType) {
                        upperBound = type
                    } else if (type is FlexibleType) {
                        upperBound = type.lowerBound
                        hasOnlyErrorTypes = true
                    } else {
                        // A type that is neither simple nor flexible stops the intersection with
                        // NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                    arrayList2.add(upperBound)
                }
                // If any input is an error type, the result is an error type that describes the
                // whole list.
                if (hasErrorTypes1) {
                    ErrorUtils.createErrorType(
                        ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString()
                    )
                } else {
                    val intersector = kotlin.reflect.jvm.internal.impl.types.checker.d_2.a
                    // Without flexible inputs, only the lower-bound list is intersected. Otherwise
                    // a second list of upper bounds is built, and both intersections are passed on
                    // together.
                    if (!hasOnlyErrorTypes) {
                        intersector.b(arrayList2)
                    } else {
                        val arrayList3 = ArrayList<UnwrappedType>(CollectionUtils.sizeOrDefault(types))
                        for (type2 in types) {
                            arrayList3.add(TypeUtils.upperIfFlexible(type2 as UnwrappedType))
                        }
                        kotlin.reflect.jvm.internal.impl.types.d_2.a(
                            intersector.b(arrayList2),
                            intersector.b(arrayList3)
                        )
                    }
                }
            }
        }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        val codecName = configuration.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            MediaUtil.beginSection("createCodec:" + codecName)
            codec = MediaCodec.createByCodecName(codecName)
            adapter = AsyncCodecAdapter(
                codec,
                (first as Supplier<HandlerThread>).get(),
                (second as Supplier<HandlerThread>).get(),
                false
            )
            MediaUtil.endSection()
            AsyncCodecAdapter.initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto)
            return adapter
        } catch (e: Exception) {
            // On failure it releases the adapter if one was built, otherwise the bare codec if it
            // was created, and then rethrows the original exception.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    override fun onSuccess(result: Any?) {
        // Kinds 1 and 2 forward to the observer in first and kind 24 to the one in second; any
        // other kind releases the Surface in first and then the SurfaceTexture in second.
        when (this.kind) {
            1 -> (first as H_2<Any?>).onSuccess(result)
            2 -> (first as H_2<Any?>).onSuccess(result)
            24 -> (second as H_2<Any?>).onSuccess(result)
            else -> {
                val delegate = first as Surface
                delegate.release()
                (second as SurfaceTexture).release()
            }
        }
    }

    /**
     * Finds the compiled Kotlin class for classId through the finder in first, using the current
     * JVM metadata version, and returns null when it is absent; otherwise the resolver in second
     * builds the class data.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val resolver = second as kotlin.reflect.jvm.internal.impl.load.kotlin.c_2
        resolver.c().c
        val kotlinClass = Lookups.findKotlinClass(
            (first as ReflectClassFinder), classId,
            JvmMetadataVersion.INSTANCE
        ) ?: return null
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2.a(kotlinClass.klass) == classId
        return resolver.f(kotlinClass)
    }

    /**
     * For each stored format i, it takes a fresh id from the generator, creates a track on the
     * extractor output, checks the caption MIME type, sets the track's format and stores the track
     * at slot i. It returns once every slot is filled.
     */
    fun addCaptionTracks(trackGroups: ExtractorOutput, outputInfos: TrackIdGenerator) {
        var i: Int = 0
        while (true) {
            val disposablesContainer = this.second as Array<TrackOutput?>
            if (i >= disposablesContainer.size) {
                return
            }
            // A new id is generated before trackId is read, so each format gets its own track.
            outputInfos.generateNewId()
            outputInfos.checkInitialized()
            val track = trackGroups.track(outputInfos.trackId, 3)
            val format = (this.first as List<*>).get(i) as androidx.media3.common.b_2
            val mimeType = format.m
            // Only CEA-608 and CEA-708 MIME types are accepted. Any other type throws after the
            // track was created but before its format is set.
            MediaUtil.checkArgument(
                ("application/cea-608" == mimeType) || ("application/cea-708" == mimeType),
                ("Invalid closed caption MIME type provided: " + mimeType)
            )
            var language = format.b
            // When the source format has no value here, the builder's id falls back to the
            // generator's current formatId.
            if (language == null) {
                outputInfos.checkInitialized()
                language = outputInfos.formatId
            }
            val builder = FormatBuilder()
            builder.id = language
            builder.sampleMimeType = mimeType
            builder.selectionFlags = format.e
            builder.language = format.d
            builder.accessibilityChannel = format.E
            builder.initializationData = format.o
            track.format(androidx.media3.common.b_2(builder))
            disposablesContainer[i] = track
            i++
        }
    }

    /**
     * True when the lower and upper bounds disagree on nullability. A non-flexible type serves as
     * both of its own bounds, so the same type is compared with itself.
     */
    override fun hasFlexibleNullability(type: UnwrappedType): Boolean =
        a_2.B(lowerBoundIfFlexible(type)) != a_2.B(upperBoundIfFlexible(type))

    fun notifyOnHandler(result: DecoderCounters) {
        // acquires the counters' lock so pending updates are visible before posting
        synchronized(result) {
        }
        // Posts the event only when a handler was supplied; with a null handler the event is
        // dropped.
        val handler = this.first as Handler?
        if (handler != null) {
            handler.post(EventRunnable(this, result, 1))
        }
    }

    override fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): KotlinTypeMarker? = a_2.W(this, type)

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean = a_2.A(constructor)

    override fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean =
        a_2.u(a_2.S(type))

    /**
     * Takes a snapshot of the map's values under the lock in first, so callers can iterate it
     * while addCameras keeps writing. Equal values collapse into one entry, and insertion order is
     * kept.
     */
    fun copyValues(): LinkedHashSet<Any?> {
        val obj: Any = this.first as Any
        synchronized<LinkedHashSet<Any?>?>(obj) {
            return LinkedHashSet<Any?>((this.second as LinkedHashMap<Any?, Any?>).values)
        }
    }

    /**
     * Binds the id, or SQL NULL when the id is null, to the single placeholder, runs the query and
     * collects each row's tag, keeping null tags as null.
     */
    fun queryTags(workSpecId: String?): ArrayList<String?> {
        val acquire: SqlQuery = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, workSpecId)
        }
        val database = this.first as RoomDatabase
        // Room throws here if the call happens inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val query: Cursor = DbUtil.query(database, acquire, false)
        try {
            val arrayList: ArrayList<String?> = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                arrayList.add(if (query.isNull(0)) null else query.getString(0))
            }
            return arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    override fun inspectFlexibleType(type: KotlinTypeMarker) {
        a_2.f(type)
    }

    override fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleType =
        a_2.f(type)?.let {
            a_2.U(it)
        } ?: a_2.g(type)!!

    /**
     * Under the lock in first, maps each camera id from the source to the value the source returns
     * for it. The LinkedHashSet drops duplicate ids and keeps their order.
     */
    @Throws(InitializationException::class)
    fun addCameras(cameras: x1_2) {
        synchronized((this.first as Any)) {
            try {
                for (str in LinkedHashSet((cameras.f as ArrayList<String>))) {
                    CameraUtils.logDebug(
                        "CameraRepository", "Added camera: " + str
                    )
                    (this@PdfActivity.second as LinkedHashMap<String, Any?>).put(str, cameras.a(str))
                }
            } catch (e: CameraUnavailableException) {
                // Ids added before the failure stay in the map; only the exception type changes.
                throw InitializationException(e)
            }
        }
    }

    override fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleType = a_2.i(type, status)

    @Throws(IOException::class)
    fun openAtomicFile(): AtomicOutputStream {
        val backupName: File = this.first as File
        // If the target exists and there is no backup yet, the target is renamed to the backup (a
        // failed rename only logs a warning). If a backup already exists, the target is deleted
        // and the backup is kept.
        if (backupName.exists()) {
            val backupFile: File = this.second as File
            if (!backupFile.exists()) {
                if (!backupName.renameTo(backupFile)) {
                    MediaUtil.logWarning(
                        "AtomicFile",
                        "Couldn't rename file " + backupName + " to backup file " + backupFile
                    )
                }
            } else {
                backupName.delete()
            }
        }
        // The first open attempt; on FileNotFoundException it creates the parent directories and
        // retries once.
        try {
            return AtomicOutputStream(backupName)
        } catch (unused: FileNotFoundException) {
            val parentFile: File? = backupName.parentFile
            // mkdirs returns false when the directories already exist, so in that case the
            // IOException is thrown without a retry.
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create " + backupName, unused)
            }
            try {
                return AtomicOutputStream(backupName)
            } catch (unused2: FileNotFoundException) {
                throw IOException("Couldn't create " + backupName, unused2)
            }
        }
    }

    override fun checkSimpleType(type: SimpleTypeMarker) {
        a_2.H(type)
    }

    /**
     * Wraps the payload together with this instance into a task and posts it; nothing happens when
     * no handler is set.
     */
    fun postCallback(runnable: EventPayload) {
        val handler = this.first as Handler?
        if (handler != null) {
            val task = com.facebook.g_2(
                16, this, runnable
            )
            handler.post(task)
        }
    }

    override fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType = a_2.V(type, nullable)

    override fun projection(constructor: CapturedTypeConstructor): TypeProjection = a_2.P(constructor)

}
