// Stand-in for an R8-merged class named app.media.ValueHolder (an invented name): OneSignal's OSOutcomeSource
// (kind 4: direct and indirect bodies) and CameraX's resolution-validated profiles provider (provider and quirks).
package app.media

class ValueHolder {
    val kind: Int
    var first: Any?
    var second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(provider: Any?, quirks: Any?) : this(0, provider, quirks)
}
