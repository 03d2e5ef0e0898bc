package com.garreno.app.ui.main.certificates.model

import java.io.Serializable

/**
 * A certificate the user earned: uuid identifies it for download, title is the course it
 * certifies.
 */
data class Certificate(
    var id: Int? = null,
    var uuid: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var thumb: String? = null
) : Serializable
