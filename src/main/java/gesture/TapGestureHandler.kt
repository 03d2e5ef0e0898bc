package gesture

/**
 * Handles taps on an image of a list row: [tapAction] holds the row's holder (owner) and the item
 * it shows (payload); null while the row is unbound.
 */
class TapGestureHandler(var tapAction: TapAction? = null) {
    class TapAction(val owner: Any?, val payload: Any?)
}
