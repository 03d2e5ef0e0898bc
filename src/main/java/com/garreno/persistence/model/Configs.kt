/*
 * Nullable settings: a nested Features, screen-recording, gamification and button_seen flags, a
 * url scheme, and an app_disabled flag with its message.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Configs(
    var features: Features? = null,
    var prevent_screen_recording: Boolean? = null,
    var gamification: Boolean? = null,
    var button_seen: Boolean? = null,
    var urlscheme: String? = null,
    var app_disabled: Boolean? = null,
    var disabled_msg: String? = null
) : Serializable
