package com.garreno.persistence.model

import java.io.Serializable

/**
 * The player's view of a lesson or post file. Screens build it with either set of names; the
 * second constructor takes the older ones (file, seek, percent_seen).
 */
data class FileMediaItem(
    var id: Int? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var image: String? = null,
    var type: Int = 0,
    var uri: String? = null,
    var lastTimeInMilliseconds: Long? = null,
    var percentSeen: Int? = null
) : Serializable {
    constructor(
        id: Int?,
        title: String?,
        subtitle: String?,
        image: String?,
        type: Int,
        seek: Long?,
        file: String?,
        percent_seen: Int?
    ) : this(id, title, subtitle, image, type, uri = file, lastTimeInMilliseconds = seek, percentSeen = percent_seen)
}
