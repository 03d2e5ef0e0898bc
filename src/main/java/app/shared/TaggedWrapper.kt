/*
 * Packs many unrelated callbacks into one class, and the constructor used decides which role an
 * instance plays. Each constructor fixes kind and builds value. The methods that delegate cast
 * value to the type their role expects, so calling a method outside the instance's role fails with
 * a ClassCastException. The roles include spring and fling animation specs, as-you-type phone
 * formatting with its offset mapping, key bindings, reflection descriptor visitors, image-cache
 * and transition hooks, cached form-field flags, and lazy-list or pager scrolling. Roles can
 * chain: filter returns a new kind 9 wrapper around the offsets it computed, and the kind 4
 * constructor may nest a kind 2 wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.shared

import android.graphics.Bitmap
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Selection
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

import app.animation.AnimVector
import app.animation.AnimationStates
import app.animation.DecaySpec
import app.animation.FiniteVectorSpec
import app.animation.FloatSpec
import app.animation.FloatSpecs
import app.animation.SpringFloatSpec
import app.collection.NodeVector
import app.compat.ModeHolder
import app.core.AnimationList
import app.core.FragmentWebviewBinding
import app.disk.DiskEntry
import app.disk.DiskSnapshotWrapper
import app.display.DisplayRegistration
import app.fling.FlingCalculator
import app.forms.FormFieldState
import app.gestures.ScrollingScope
import app.imagecache.CachedValue
import app.imagecache.StrongCache
import app.imagecache.WeakCache
import app.input.KeyCodes
import app.input.key.KeyValues
import app.layout.RemeasureTarget
import app.lazylist.MeasuredListItem
import app.media.SearchBarBinding
import app.media.TaggedHolder
import app.node.DelegatableNodes
import app.pager.PageInfo
import app.phone.PhoneOffsets
import app.prefetch.EmptyValues
import app.prefetch.NearestRangeState
import app.prefetch.PrefetchHandle
import app.prefetch.PrefetchRequest
import app.prefetch.Prefetcher
import app.reflect.annotations.Annotations
import app.reflect.binary.AnnotationArgumentVisitor
import app.reflect.binary.AnnotationVisitor
import app.reflect.container.CallableContainer
import app.reflect.descriptors.ClassDescriptor
import app.reflect.descriptors.ConstructorDescriptor
import app.reflect.descriptors.DeclarationDescriptor
import app.reflect.descriptors.DescriptorVisibility
import app.reflect.descriptors.DescriptorVisitor
import app.reflect.descriptors.FunctionCopyBuilder
import app.reflect.descriptors.FunctionDescriptor
import app.reflect.descriptors.ModuleDescriptor
import app.reflect.descriptors.PackageFragmentDescriptor
import app.reflect.descriptors.PackageViewDescriptor
import app.reflect.descriptors.PropertyDescriptor
import app.reflect.descriptors.TypeParameterDescriptor
import app.reflect.descriptors.impl.PropertyGetterDescriptor
import app.reflect.descriptors.impl.PropertySetterDescriptor
import app.reflect.descriptors.impl.ReceiverParameterDescriptor
import app.reflect.descriptors.impl.ValueParameterDescriptor
import app.reflect.errors.ErrorFunctionDescriptor
import app.reflect.load.AnnotationIds
import app.reflect.names.ClassId
import app.reflect.names.Name
import app.reflect.source.SourceElement
import app.reflect.types.KotlinType
import app.reflect.utils.Neighbors
import app.rx.ArrayFunction
import app.rx.BiFunction
import app.rx.Predicate
import app.semantics.SemanticsConfig
import app.snapping.SnapApproach
import app.snapping.SnapResult
import app.transition.DefaultTransition
import app.transition.NoTransition
import app.transition.Transition
import app.transition.TransitionFactory
import app.unit.ScreenDensity
import app.util.Checks
import app.widget.TextViewHelper

import coil.memory.MemoryCache.Key

import com.bumptech.glide.load.DataSource
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pspdfkit.internal.fd_2
import com.pspdfkit.internal.jni.NativeFormControl
import com.pspdfkit.internal.jni.NativeFormField

import io.reactivex.functions.Action
import io.reactivex.functions.BooleanSupplier
import io.reactivex.functions.Consumer

import java.util.EnumSet

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality

import text.edit.TextTransformation
import text.edit.TransformedText
import text.keys.KeyMap
import text.keys.TextKeys

/** Multi-purpose wrapper: [kind] selects which behaviour the wrapped [value] backs. */
open class TaggedWrapper : DisplayRegistration, FloatSpecs, FiniteVectorSpec, FunctionCopyBuilder, SnapApproach,
    OffsetMapping, TextTransformation, DescriptorVisitor, fd_2, AnnotationVisitor, TransitionFactory,
    StrongCache, Neighbors, KeyMap, Consumer<Any?>, ArrayFunction, Predicate {
    /**
     * Fixed at construction. It is read by get(index) and by the scrolling helpers to choose
     * between wrapped types; the constructors here set 0, 2, 4, 10, 11, 20, 21, or whatever the
     * caller passes.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and public so callers can assign it after construction; build(DataSource) also fills
     * it lazily.
     */
    @JvmField
    var value: Any? = null

    /**
     * Leaves value null, so it must be assigned through the public field before any delegating
     * method runs.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * filter uses this form to wrap its PhoneOffsets as a kind 9 offset mapping.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Only kind 26 gets a default value, with the ModeHolder argument chosen by whether the device
     * runs API 28 or newer; every other kind starts with value null.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.value = when (kind) {
            26 -> if (Build.VERSION.SDK_INT >= 28) ModeHolder(16) else ModeHolder(17)
            else -> null
        }
    }

    /**
     * When purifier is given, builds one SpringFloatSpec per element, with that element as the
     * third argument; a purifier of size 3 yields three specs in an AnimationList. Without
     * purifier it falls back to a single kind 2 wrapper. Either delegate ends up inside the
     * SearchBarBinding that valueAt, durationNanos, velocityAt and endVelocity forward to.
     */
    constructor(friction: Float, tempo: Float, purifier: AnimVector?) {
        kind = 4
        val _delegate: FloatSpecs = if (purifier != null) AnimationList().apply {
            animations = (0 until purifier.size()).map { SpringFloatSpec(friction, tempo, purifier.get(it)) }
        } else TaggedWrapper(friction, tempo)
        value = SearchBarBinding(_delegate)
    }

    /**
     * get(index) returns this one spec for every index, so all dimensions share the 0.01f third
     * argument.
     */
    constructor(friction: Float, tempo: Float) {
        kind = 2
        this.value = SpringFloatSpec(friction, tempo, 0.01f)
    }

    /**
     * The coefficient is computed once from the density at construction. With density 2.0 it is 2
     * × 386.0878 × 160 × 0.84 ≈ 103,780, so a later density change is not picked up.
     */
    constructor(activity: ScreenDensity) {
        kind = 0
        val friction = ScrollFriction.value
        this.value = FlingCalculator()
            .apply {
                this.friction = friction
                val density = activity.density()
                val rate = DecelerationRate.value
                physicalCoefficient = density * 386.0878f * 160.0f * 0.84f
            }
    }

    /**
     * Checks.notNull rejects a null view before it is wrapped, with the given message.
     */
    constructor(applaud: EditText) {
        kind = 20
        Checks.notNull(applaud, "editText cannot be null")
        value = TaggedHolder(applaud)
    }

    constructor(laurels: TextView) {
        kind = 21
        Checks.notNull(laurels, "textView cannot be null")
        value = TextViewHelper(laurels)
    }

    /**
     * visitFunction and visitProperty build their results against this container.
     */
    constructor(container: CallableContainer) {
        kind = 11
        value = container
    }

    /**
     * libphonenumber's formatter for the given region code; filter clears and reuses this single
     * stateful instance on every call.
     */
    constructor(puppetry: String) {
        kind = 10
        value =
            PhoneNumberUtil.getInstance().getAsYouTypeFormatter(puppetry)
    }

    /**
     * For each direct supertype it takes the original of the type's declared classifier and keeps
     * it only if it is a ClassDescriptor. It then maps that classifier through the wrapped value's
     * f, and mapNotNull drops null results. Supertypes whose classifier is a type parameter or
     * absent are skipped.
     */
    override fun getNeighbors(locale: Any?): Iterable<*> {
        val descriptor = locale as ClassDescriptor
        val customizer = value as kotlin.reflect.jvm.internal.impl.builtins.jvm.e_2
        return descriptor.typeConstructor.supertypes.mapNotNull { supertype ->
            val classifier = supertype.constructor.declarationDescriptor?.original
            (classifier as? ClassDescriptor)?.let { customizer.f(it) }
        }
    }

    /**
     * Starts from an animation state built from 0f and min and passes it with max, the wrapped
     * DecaySpec and the offset callback to the snapping helper.
     */
    override suspend fun approach(
        decayAnimationSpec: ScrollingScope,
        max: Float,
        min: Float,
        offset: (Float) -> Unit,
    ): SnapResult {
        return androidx.compose.foundation.gestures.snapping.b_2.a(
            decayAnimationSpec,
            max,
            AnimationStates.create(0f, min, 28),
            value as DecaySpec,
            offset,
        )
    }

    /**
     * This visitor yields a result only for functions, constructors, property accessors and
     * properties; package fragments, value and type parameters, package views, receivers, scripts,
     * modules and classes all return null.
     */
    override fun visitPackageFragment(descriptor: PackageFragmentDescriptor, message: Any?): Any? = null

    /**
     * Every FunctionCopyBuilder setter returns this without recording its argument. build() then
     * hands back the wrapped ErrorFunctionDescriptor unchanged, whatever was set.
     */
    override fun setModality(modality: Modality): FunctionCopyBuilder = this

    /**
     * Constructors go through visitFunction so they get the same container-backed wrapper as
     * ordinary functions.
     */
    override fun visitConstructor(
        valueParameterDescriptor: ConstructorDescriptor,
        successHandler: Any?,
    ): Any? = visitFunction(valueParameterDescriptor, successHandler)

    override fun setVisibility(visibility: DescriptorVisibility): FunctionCopyBuilder = this

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): FunctionCopyBuilder = this

    override fun markSignatureChange(): FunctionCopyBuilder = this

    /**
     * Reads toOriginal directly with no fallback, unlike originalToTransformed below, so an
     * out-of-range position throws.
     */
    override fun transformedToOriginal(position: Int): Int = with(value as PhoneOffsets) { toOriginal[position] }

    override fun visitValueParameter(collect: ValueParameterDescriptor, savedState: Any?): Any? = null

    /**
     * Re-formats the whole text on each call and returns the formatted string together with a kind
     * 9 wrapper that maps offsets between the raw and formatted text.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        // Selection.getSelectionEnd returns -1 when the text carries no selection; then
        // alternatively is -2, no index matches, and no position is remembered.
        val selection = Selection.getSelectionEnd(text)
        // Clearing first makes the shared formatter start from an empty number, so digits from
        // earlier calls don't accumulate.
        val plural = (value as AsYouTypeFormatter).also(AsYouTypeFormatter::clear)
        // Index of the character just before the cursor.
        val alternatively = selection - 1
        var swiftformat: String? = null
        var pending = '\u0000'
        // Marks the digit typed just before the cursor so the formatter remembers its position.
        var rememberPosition = false
        var index = 0
        // Feeding lags one digit behind: each digit is sent only when the next non-separator
        // arrives or the loop ends. This is why the flag, which is set after index alternatively
        // is passed, lands on the last digit at or before that index. For "12-3" with the cursor
        // at 4, '1' and '2' are fed plainly and '3' is fed with its position remembered.
        while (index < text.text.length) {
            val c = text.text[index]
            // Only non-separator characters such as digits, '+', '*' and '#' reach the formatter;
            // separators like '-' are dropped.
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (pending != '\u0000') {
                    swiftformat = if (rememberPosition) {
                        plural.inputDigitAndRememberPosition(pending)
                    } else {
                        plural.inputDigit(pending)
                    }
                    rememberPosition = false
                }
                pending = c
            }
            if (index == alternatively) {
                rememberPosition = true
            }
            index++
        }
        // Flushes the final pending digit, which the loop never sends on its own.
        if (pending != '\u0000') {
            swiftformat = if (rememberPosition) {
                plural.inputDigitAndRememberPosition(pending)
            } else {
                plural.inputDigit(pending)
            }
        }

        // toTransformed[i] is where the i-th digit sits in the formatted text. toOriginal[p] is
        // the digit count before formatted position p, with separators subtracted.
        val toTransformed = ArrayList<Int>()
        val toOriginal = ArrayList<Int>()
        if (swiftformat != null) {
            var separators = 0
            for ((position, c) in swiftformat.withIndex()) {
                if (!PhoneNumberUtils.isNonSeparator(c)) {
                    separators++
                } else {
                    toTransformed.add(position)
                }
                // For "555-1", toTransformed becomes [0,1,2,4] and toOriginal becomes [0,1,2,2,3].
                toOriginal.add(position - separators)
            }
        }
        // A sentinel one past the maximum lets an end-of-text cursor map. The example becomes
        // [0,1,2,4,5] and [0,1,2,2,3,4]; with no digits, both lists are just [0].
        toTransformed.add(toTransformed.maxOrNull()?.plus(1) ?: 0)
        toOriginal.add(toOriginal.maxOrNull()?.plus(1) ?: 0)

        val multiformat = PhoneOffsets(toTransformed, toOriginal, swiftformat)
        // With no digits fed, swiftformat stays null and the displayed text is empty.
        return TransformedText(
            AnnotatedString(swiftformat ?: ""),
            TaggedWrapper(multiformat, 9),
        )
    }

    /**
     * Getters and setters are handled like ordinary functions.
     */
    override fun visitPropertyGetter(instructionClass: PropertyGetterDescriptor, successHandler: Any?): Any? =
        visitFunction(instructionClass, successHandler)

    override fun keepSourceElement(): FunctionCopyBuilder = this

    /**
     * Branches are tried in order, so Ctrl+Shift wins over Ctrl alone and Alt is only consulted
     * when neither Shift nor Ctrl is held. With Ctrl+Shift+Left the result is SELECT_LEFT_WORD,
     * not LEFT_WORD. Shift handles only the moveHome and moveEnd keys, so Shift with an arrow
     * falls through to the wrapped map.
     */
    override fun commandFor(event: KeyEvent): KeyCommand? {
        val command: KeyCommand? = when {
            event.isShiftPressed && event.isCtrlPressed -> {
                val key = KeyCodes.fromNative(event.keyCode)
                when {
                    KeyValues.same(key, TextKeys.directionLeft) -> KeyCommand.SELECT_LEFT_WORD
                    KeyValues.same(key, TextKeys.directionRight) -> KeyCommand.SELECT_RIGHT_WORD
                    KeyValues.same(key, TextKeys.directionUp) -> KeyCommand.SELECT_PREV_PARAGRAPH
                    KeyValues.same(key, TextKeys.directionDown) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                    else -> null
                }
            }
            event.isCtrlPressed -> {
                val key = KeyCodes.fromNative(event.keyCode)
                when {
                    KeyValues.same(key, TextKeys.directionLeft) -> KeyCommand.LEFT_WORD
                    KeyValues.same(key, TextKeys.directionRight) -> KeyCommand.RIGHT_WORD
                    KeyValues.same(key, TextKeys.directionUp) -> KeyCommand.PREV_PARAGRAPH
                    KeyValues.same(key, TextKeys.directionDown) -> KeyCommand.NEXT_PARAGRAPH
                    KeyValues.same(key, TextKeys.deleteCharShortcut) -> KeyCommand.DELETE_PREV_CHAR
                    KeyValues.same(key, TextKeys.forwardDelete) -> KeyCommand.DELETE_NEXT_WORD
                    KeyValues.same(key, TextKeys.backspace) -> KeyCommand.DELETE_PREV_WORD
                    KeyValues.same(key, TextKeys.deselectShortcut) -> KeyCommand.DESELECT
                    else -> null
                }
            }
            event.isShiftPressed -> {
                val key = KeyCodes.fromNative(event.keyCode)
                when {
                    KeyValues.same(key, TextKeys.moveHome) -> KeyCommand.SELECT_LINE_LEFT
                    KeyValues.same(key, TextKeys.moveEnd) -> KeyCommand.SELECT_LINE_RIGHT
                    else -> null
                }
            }
            event.isAltPressed -> {
                val key = KeyCodes.fromNative(event.keyCode)
                when {
                    KeyValues.same(key, TextKeys.backspace) -> KeyCommand.DELETE_FROM_LINE_START
                    KeyValues.same(key, TextKeys.forwardDelete) -> KeyCommand.DELETE_TO_LINE_END
                    else -> null
                }
            }
            else -> null
        }
        // Any combination left unmatched, including a matched modifier with an unlisted key, is
        // resolved by the wrapped KeyMap.
        return command ?: (value as KeyMap).commandFor(event)
    }

    override fun setValueParameters(parameters: List<*>): FunctionCopyBuilder = this

    /**
     * Hands the wrapped WindowManager's default display to the callback immediately, and the
     * callback's c receives it.
     */
    override fun requestDisplay(update: com.amplifyframework.devmenu.b_2) {
        update.c((value as WindowManager).defaultDisplay)
    }

    override fun setReturnType(type: KotlinType): FunctionCopyBuilder = this

    override fun setKind(kind: Kind): FunctionCopyBuilder = this

    /**
     * Any exception from the lookup, such as an index past the list or a negative one, falls back
     * to toOriginal.lastIndex. For "555-1" that list has six entries, so the fallback is 5, the
     * end of the formatted text.
     */
    override fun originalToTransformed(quantity: Int): Int = with(value as PhoneOffsets) {
        try {
            toTransformed[quantity]
        } catch (ignore: Exception) {
            toOriginal.lastIndex
        }
    }

    override fun visitTypeParameter(localProperty: TypeParameterDescriptor, data: Any?): Any? = null

    override fun visitPackageView(call: PackageViewDescriptor, data: Any?): Any? = null

    override fun dropOriginalInParts(): FunctionCopyBuilder = this

    override fun visitReceiverParameter(typeList: ReceiverParameterDescriptor, data: Any?): Any? = null

    /**
     * Memory trimming, clearing and unregistering are no-ops for this role.
     */
    override fun trimMemory(index: Int) {}

    /**
     * The consumed item is ignored; each call just runs the wrapped Action.
     */
    override fun accept(item: Any?) {
        (this.value as Action).run()
    }

    /**
     * Unpacks a two-element array into the wrapped BiFunction's two arguments; any other size
     * fails the require with an IllegalArgumentException.
     */
    override fun apply(any: Any?): Any? {
        val arguments = any as Array<*>
        require(arguments.size == 2) {
            "Array of size 2 expected but got ${arguments.size}"
        }
        return (this.value as BiFunction).apply(arguments[0], arguments[1])
    }

    override fun visitAnnotation(
        classId: ClassId,
        source: SourceElement,
    ): AnnotationArgumentVisitor? {
        // Only ever sets the shared BooleanRef to true and never resets it, so one matching
        // annotation is enough for the caller to see true. Returning null skips the annotation's
        // arguments.
        if (classId == AnnotationIds.marker) {
            (value as BooleanRef).element = true
        }
        return null
    }

    override fun build(): FunctionDescriptor = value as ErrorFunctionDescriptor

    override fun isInfinite(): Boolean = false

    override fun clearMemory() {}

    /**
     * Lookups always miss here; entries are only forwarded to the weak cache.
     */
    override fun get(key: Key): CachedValue? = null

    /**
     * Forwards key, bitmap and attrs, plus a value computed from the bitmap, to the wrapped
     * WeakCache.
     */
    override fun set(key: Key, resource: Bitmap, attrs: Map<*, *>) {
        val size = com.bumptech.glide.c_2.u(resource)
        (this.value as WeakCache).set(key, resource, attrs, size)
    }

    /**
     * The index is ignored: every dimension gets the same spec, and kind 2 only narrows the cast.
     */
    override fun get(index: Int): FloatSpec = when (kind) {
        2 -> value as SpringFloatSpec
        else -> value as FloatSpec
    }

    /**
     * Reads the native choice flags on first use and caches them in the FormFieldState. Later
     * calls return that same set, which setChoiceFlags mutates in place.
     */
    override fun getChoiceFlags(): EnumSet<*>? = synchronized(this) {
        val state = value as FormFieldState
        if (state.choiceFlags == null) {
            state.choiceFlags = state.nativeField.choiceFlags
        }
        (value as FormFieldState).choiceFlags
    }

    override fun getFlags(): EnumSet<*>? = synchronized(this) {
        val state = value as FormFieldState
        if (state.flags == null) {
            state.flags = state.nativeField.flags
        }
        (value as FormFieldState).flags
    }

    /**
     * Locks the FormFieldState rather than this wrapper, so it does not exclude the flag getters
     * and setters, which lock this. The native control is created once and then reused.
     */
    override fun getNativeFormControl(): NativeFormControl? = synchronized(value as FormFieldState) {
        val state = value as FormFieldState
        if (state.nativeControl == null) {
            state.nativeControl = NativeFormControl.create(state.nativeField)
        }
        (value as FormFieldState).nativeControl
    }

    /**
     * Returns the field directly without locking.
     */
    override fun getNativeFormField(): NativeFormField = (value as FormFieldState).nativeField

    override fun getTextFlags(): EnumSet<*>? = synchronized(this) {
        val state = value as FormFieldState
        if (state.textFlags == null) {
            state.textFlags = state.nativeField.textFlags
        }
        (value as FormFieldState).textFlags
    }

    override fun setTypeParameters(parameters: List<*>): FunctionCopyBuilder = this

    /**
     * Runs block with default mutate priority on whichever scrolling state value holds.
     */
    suspend fun scroll(block: suspend ScrollingScope.() -> Unit) {
        when (kind) {
            15 -> (value as androidx.compose.foundation.lazy.d_2)
                .scroll(MutatePriority.Default, block)
            else -> (value as androidx.compose.foundation.pager.d_2)
                .scroll(MutatePriority.Default, block)
        }
    }

    override fun visitScript(
        descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.a_2,
        data: Any?,
    ): Any? = null

    /**
     * Jumps without animating, and both branches forget the last key before asking for
     * remeasurement.
     */
    fun snapToItem(index: Int, scrollOffset: Int) {
        when (kind) {
            15 -> {
                val scroller = value as androidx.compose.foundation.lazy.d_2
                val scrollPosition = scroller.c
                // Moves to the new index and offset, then discards the remembered placement
                // entries and keys and sets their index to -1.
                scrollPosition.update(index, scrollOffset)
                scrollPosition.lastKey = null
                val placement = scroller.q
                placement.entries.clear()
                placement.keys = EmptyValues.keys
                placement.index = -1
                val remeasurement = scroller.n
                if (remeasurement != null) {
                    (remeasurement as androidx.compose.ui.node.i_2).j()
                }
            }
            else -> {
                val pager = value as androidx.compose.foundation.pager.d_2
                // The pager branch converts the pixel offset into a fraction of pager.g().
                val fraction = scrollOffset.toFloat() / pager.g()
                val position = pager.e
                (position.currentPageState as MutableIntState).intValue = index
                (position.nearestRange as NearestRangeState).update(index)
                // Turns -0.0, for example 0 divided by a negative value, into +0.0; any other
                // fraction passes through unchanged.
                val offsetFraction = if (Math.abs(fraction) == 0.0f) 0.0f else fraction
                (position.offsetFractionState as MutableFloatState).floatValue = offsetFraction
                position.lastKey = null
                val remeasurement = pager.y.value as RemeasureTarget?
                if (remeasurement != null) {
                    (remeasurement as androidx.compose.ui.node.i_2).j()
                }
            }
        }
    }

    override fun visitModule(
        descriptor: Any?,
        data: ModuleDescriptor,
    ): Any? = null

    /**
     * Memory-cache hits get no transition. Every other source shares one DefaultTransition,
     * created on first need and stored in value.
     */
    override fun build(source: DataSource): Transition = when (source) {
        DataSource.MEMORY_CACHE -> NoTransition.instance
        else -> {
            if ((value as DefaultTransition?) == null) {
                value = DefaultTransition()
            }
            value as DefaultTransition
        }
    }

    override fun visitClass(descriptor: ClassDescriptor, successHandler: Any?): Any? = null

    override fun setName(name: Name): FunctionCopyBuilder = this

    override fun setDispatchReceiverParameter(renamed: ReceiverParameterDescriptor): FunctionCopyBuilder = this

    /**
     * The four animation queries forward to the SearchBarBinding built by the kind 4 constructor.
     */
    override fun valueAt(
        frequency: Long,
        volumeLevel: AnimVector,
        targetValue: AnimVector,
        scaleFactor: AnimVector,
    ): AnimVector = (value as SearchBarBinding).valueAt(frequency, volumeLevel, targetValue, scaleFactor)

    override fun hideForSignatureClash(): FunctionCopyBuilder = this

    override fun durationNanos(
        volumeLevel: AnimVector,
        targetValue: AnimVector,
        scaleFactor: AnimVector,
    ): Long = (value as SearchBarBinding).durationNanos(volumeLevel, targetValue, scaleFactor)

    override fun hideForResolution(): FunctionCopyBuilder = this

    override fun visitPropertySetter(templateInstanceProvider: PropertySetterDescriptor, data: Any?): Any? =
        visitFunction(templateInstanceProvider, data)

    /**
     * Loading through getChoiceFlags first guarantees the cache is filled. The nested lock on this
     * is reentrant. An equal set skips both the in-place update and the native write, and a
     * different one updates the cached set that earlier getChoiceFlags callers hold.
     */
    override fun setChoiceFlags(flags: EnumSet<*>) {
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val choiceFlags = getChoiceFlags() as java.util.AbstractCollection<Any?>
            if (flags != choiceFlags) {
                choiceFlags.clear()
                choiceFlags.addAll(flags)
                (value as FormFieldState).nativeField.setChoiceFlags(flags)
            }
        }
    }

    /**
     * Same compare, update-in-place and native-write steps as setChoiceFlags, applied to the
     * general flags.
     */
    override fun setFlags(flags: EnumSet<*>) {
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val currentFlags = getFlags() as java.util.AbstractCollection<Any?>
            if (flags != currentFlags) {
                currentFlags.clear()
                currentFlags.addAll(flags)
                (value as FormFieldState).nativeField.setFlags(flags)
            }
        }
    }

    /**
     * Same steps again for the text flags.
     */
    override fun setTextFlags(flags: EnumSet<*>) {
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val textFlags = getTextFlags() as java.util.AbstractCollection<Any?>
            if (flags != textFlags) {
                textFlags.clear()
                textFlags.addAll(flags)
                (value as FormFieldState).nativeField.setTextFlags(flags)
            }
        }
    }

    override fun setOwner(owner: DeclarationDescriptor): FunctionCopyBuilder = this

    /**
     * Ignores its argument and passes exactly when the wrapped supplier returns false.
     */
    override fun test(it: Any?): Boolean {
        return !(this.value as BooleanSupplier).getAsBoolean()
    }

    override fun unregister() {}

    override fun markSubstitutionOnly(): FunctionCopyBuilder = this

    /**
     * Counts extension and dispatch receivers, from 0 to 2, then picks one of six property
     * wrappers by that count and by mutability. A member extension var has both receivers, so it
     * maps to k.
     */
    override fun visitProperty(
        descriptor: PropertyDescriptor,
        data: Any?,
    ): Any? {
        val receiverCount = (if (descriptor.extensionReceiverParameter != null) 1 else 0) +
            (if (descriptor.dispatchReceiverParameter != null) 1 else 0)
        val isvar = descriptor.isVar
        val container = value as CallableContainer
        if (isvar) {
            when (receiverCount) {
                0 -> return kotlin.reflect.jvm.internal.i_2(container, descriptor)
                1 -> return kotlin.reflect.jvm.internal.j_2(container, descriptor)
                2 -> return kotlin.reflect.jvm.internal.k(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return kotlin.reflect.jvm.internal.o_2(container, descriptor)
                1 -> return kotlin.reflect.jvm.internal.p_2(container, descriptor)
                2 -> return kotlin.reflect.jvm.internal.q_2(container, descriptor)
            }
        }
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * Shared by functions, constructors and property accessors; each becomes an h_2 bound to the
     * wrapped container.
     */
    override fun visitFunction(descriptor: FunctionDescriptor, data: Any?): Any? =
        kotlin.reflect.jvm.internal.h_2(value as CallableContainer, descriptor)

    override fun velocityAt(
        volumeLevel: Long,
        scaleFactor: AnimVector,
        targetValue: AnimVector,
        frequency: AnimVector,
    ): AnimVector = (value as SearchBarBinding).velocityAt(volumeLevel, scaleFactor, targetValue, frequency)

    override fun endVelocity(
        scaleFactor: AnimVector,
        targetValue: AnimVector,
        frequency: AnimVector,
    ): AnimVector = (value as SearchBarBinding).endVelocity(scaleFactor, targetValue, frequency)

    // Kind 15 wraps a lazy list state, every other kind a pager state.
    fun calculateDistanceTo(position: Int, offset: Int): Float = when (kind) {
        // Lazy branch: distance is item size times the index delta, plus the signed clamped
        // offset, minus the current offset. With average size 100, current index 3, current offset
        // 40, target 5 and offset -150, this gives 200 - 100 - 40 = 60. The pager branch
        // multiplies the page delta by averageItemSize() and adds the offset unclamped.
        15 -> {
            val itemSize = averageItemSize()
            val scrollPosition = value as androidx.compose.foundation.lazy.d_2
            // The current index is the same value firstVisibleItemIndex returns for kind 15.
            val indexDelta = position - scrollPosition.c()
            // Caps the requested offset at one item size, so for a list at most one extra item's
            // worth is added.
            val scrollOffset = Math.min(Math.abs(offset), itemSize)
            (itemSize * indexDelta).toFloat() + (if (offset < 0) scrollOffset * -1 else scrollOffset) -
                (scrollPosition.c.offsetState as MutableIntState).intValue
        }
        else -> ((value as androidx.compose.foundation.pager.d_2).e.currentPageState as MutableIntState)
            .let { view -> (position - view.intValue).toFloat() }
            .times(averageItemSize())
            .plus(offset)
    }

    /**
     * Completing the entry and looking up its key happen under one lock on the cache, so no other
     * code synchronized on that cache runs between them. A null lookup returns null instead of a
     * wrapper.
     */
    fun commitAndGet(): DiskSnapshotWrapper? = with(value as FragmentWebviewBinding) {
        val cache = diskCache as coil.disk.a_2
        val snapshot = synchronized(cache) {
            complete(true)
            cache.h((entry as DiskEntry).key)
        }
        if (snapshot != null) DiskSnapshotWrapper(snapshot, 1) else null
    }

    fun firstVisibleItemIndex(): Int = when (kind) {
        15 -> (value as androidx.compose.foundation.lazy.d_2).c()
        else -> (value as androidx.compose.foundation.pager.d_2).f
    }

    fun firstVisibleItemScrollOffset(): Int = when (kind) {
        15 -> ((value as androidx.compose.foundation.lazy.d_2).c.offsetState as MutableIntState).intValue
        else -> (value as androidx.compose.foundation.pager.d_2).g
    }

    fun itemCount(): Int = when (kind) {
        15 -> (value as androidx.compose.foundation.lazy.d_2).d().totalItemsCount
        else -> (value as androidx.compose.foundation.pager.d_2).e()
    }

    fun lastVisibleItemIndex(): Int = when (kind) {
        // An empty visible list gives 0 for the lazy list, while the pager's last() throws
        // NoSuchElementException when no page is visible.
        15 -> (value as androidx.compose.foundation.lazy.d_2).d().visibleItems.lastOrNull()?.let {
            (it as MeasuredListItem).index
        } ?: 0
        else -> ((value as androidx.compose.foundation.pager.d_2).d().visiblePages.last() as PageInfo).index
    }

    /**
     * The outer loop walks head nodes along child links. It enters a head only if its kindSet has
     * bit 8, and it stops once a head's aggregateChildKindSet shows that no later node has the
     * bit.
     */
    fun semanticsNode(): androidx.compose.ui.semantics.b_2 {
        val layoutNode = value as androidx.compose.ui.node.i_2
        var head: Modifier.Node? = layoutNode.z.g as Modifier.Node
        var semantics: Modifier.Node? = null
        // Walks the node chain (and delegates) for the first node carrying semantics.
        if ((head!!.aggregateChildKindSet and 8) != 0) {
            search@ while (head != null) {
                if ((head.kindSet and 8) != 0) {
                    var candidate: Modifier.Node? = head
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        if (candidate is SemanticsModifierNode) {
                            semantics = candidate
                            break@search
                        }
                        // Only delegating nodes that themselves have bit 8 are searched through
                        // their delegate chain.
                        if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 8) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            // The stack is created lazily with room for 16 nodes,
                                            // so a chain without branching never allocates one.
                                            stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // A single match skips the stack and examines that delegate next; zero
                            // or several matches continue with the next node popped from the
                            // stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = DelegatableNodes.pop(stack)
                    }
                }
                if ((head.aggregateChildKindSet and 8) == 0) {
                    break
                }
                head = head.child
            }
        }
        // This throws if no SemanticsModifierNode was found, and also when the first head's e
        // lacks bit 8.
        val owner = semantics!!.node
        // Each call builds a new SemanticsConfig instead of reusing one.
        return androidx.compose.ui.semantics.b_2(
            owner,
            false,
            layoutNode,
            SemanticsConfig(),
        )
    }

    /**
     * Returns 0 both for an item that is not visible and for one whose offset really is 0.
     */
    fun targetItemOffset(index: Int): Int = when (kind) {
        15 -> (value as androidx.compose.foundation.lazy.d_2)
            .d()
            .let { info ->
                info.visibleItems.firstOrNull {
                    (it as MeasuredListItem).index == index
                }?.let { (it as MeasuredListItem).offset } ?: 0
            }
        else -> (value as androidx.compose.foundation.pager.d_2)
            .d()
            .visiblePages
            .firstOrNull { info ->
                (info as PageInfo).index == index
            }
            ?.let { (it as PageInfo).offset }
            ?: 0
    }

    /**
     * The lazy branch returns the integer mean of the visible item sizes plus spacing; sizes 100,
     * 120 and 131 with spacing 8 give 351 / 3 + 8 = 125. It needs at least one visible item for
     * the division. The pager branch adds h() to f() without averaging.
     */
    fun averageItemSize(): Int {
        return when (kind) {
            15 -> {
                val layoutInfo = (value as androidx.compose.foundation.lazy.d_2).d()
                val items = layoutInfo.visibleItems
                var sizeSum = 0
                for (i in 0 until items.size) {
                    sizeSum += (items[i] as MeasuredListItem).size
                }
                sizeSum / items.size + layoutInfo.spacing
            }
            else -> {
                with((value as androidx.compose.foundation.pager.d_2)) {
                    val pageSize = f()
                    h() + pageSize
                }
            }
        }
    }

    /**
     * With no Prefetcher, it returns the shared empty handle and queues nothing.
     */
    fun schedulePrefetch(success: Int, successCallback: Long): PrefetchHandle {
        val renderingEnv = value as Prefetcher?
        val op: PrefetchHandle
        if (renderingEnv != null) {
            op = PrefetchRequest(success, successCallback)
            renderingEnv.queue.add(op)
            // The scheduled flag means calls made before the posted run share a single post to the
            // view; each request is still queued.
            if (!renderingEnv.scheduled) {
                renderingEnv.scheduled = true
                renderingEnv.view.post(renderingEnv)
            }
        } else {
            op = EmptyValues.prefetchHandle
        }
        return op
    }
}
