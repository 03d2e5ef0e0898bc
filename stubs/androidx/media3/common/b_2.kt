// Stand-in for media3's Format under an R8 name (media3 is not obfuscated, so this name exists only in the
// rewritten code): b = id, d = language, e = selectionFlags, m = sampleMimeType, o = initializationData,
// p = drmInitData, q = subsampleOffsetUs, r = width, s = height, E = accessibilityChannel; a() = buildUpon.
package androidx.media3.common

import media.FormatBuilder

class b_2(builder: FormatBuilder) {
    @JvmField val b: String? = builder.id
    @JvmField val d: String? = builder.language
    @JvmField val e: Int = builder.selectionFlags
    @JvmField val m: String? = builder.sampleMimeType ?: builder.mimeType
    @JvmField val o: List<ByteArray>? = builder.initializationData
    @JvmField val p: DrmInitData? = null
    @JvmField val q: Long = builder.offsetUs
    @JvmField val r: Int = -1
    @JvmField val s: Int = -1
    @JvmField val E: Int = builder.accessibilityChannel

    /** getPixelCount */
    fun b(): Int = if (r == -1 || s == -1) -1 else r * s

    fun a(): FormatBuilder = FormatBuilder().also {
        it.id = b
        it.language = d
        it.selectionFlags = e
        it.sampleMimeType = m
        it.initializationData = o
        it.offsetUs = q
        it.accessibilityChannel = E
    }
}
