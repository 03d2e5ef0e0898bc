/*
 * Five nullable strings: the TV name, the video and lesson ids, the device id and the video host.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class RequestPlayOnTV(
    var tvName: String? = null,
    var videoId: String? = null,
    var lessonId: String? = null,
    var deviceId: String? = null,
    var videoHost: String? = null
) : Serializable
