/*
 * A user's profile, session token, settings flags and nested gamification, tags and flags in one
 * Serializable value.
 */
package com.garreno.persistence.model

import java.io.Serializable

/**
 * Every field is nullable with a null default, so User() and partial JSON are both valid; TagItem
 * and UserFlags are Serializable too, which Java serialization of the nested values needs.
 */
data class User(
    var id: Int? = null,
    var name: String? = null,
    var email: String? = null,
    var password: String? = null,
    var image: String? = null,
    var doc_number: String? = null,
    var api_token: String? = null,
    var verified: Boolean? = null,
    var stamp: String? = null,
    var gamification: Gamification? = null,
    var survey_url: String? = null,
    var tags: ArrayList<TagItem>? = null,
    var flags: UserFlags? = null,
    var subscribed: Boolean? = null,
    var allow_screen_recording: Boolean? = null,
    var credits: Int? = null,
    var terms_accepted: Boolean? = null
) : Serializable
