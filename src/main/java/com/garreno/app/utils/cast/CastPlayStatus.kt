package com.garreno.app.utils.cast

/**
 * How a request to play a lesson or a post on a cast receiver ended.
 */
enum class CastPlayStatus {
    /** No receiver is connected. */
    NOT_CONNECTED,

    /** The item has nothing a receiver can play. */
    NO_MEDIA,

    /** The receiver got the item. */
    SUCCESS
}
