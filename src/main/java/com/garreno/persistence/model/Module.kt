/*
 * Groups a named module's lessons; only accordion_open is non-null, and it starts false.
 */
package com.garreno.persistence.model

import java.io.Serializable

data class Module(
    var id: Int? = null,
    var name: String? = null,
    var lessons: ArrayList<Lesson>? = null,
    var accordion_open: Boolean = false
) : Serializable
