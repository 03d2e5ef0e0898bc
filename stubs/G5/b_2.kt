// G5.b_2: R8 merged under one obfuscated name TouchImageView's CompatScroller (c holds the
// OverScroller) with other library internals (V()).
package G5

class b_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var c: Any? = null

    fun V(): Any? = null
}
