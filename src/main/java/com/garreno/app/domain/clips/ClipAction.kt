/*
 * The action behind a clip link; every field may be null.
 */
package com.garreno.app.domain.clips

data class ClipAction(
    val type: String? = null,
    val value: String? = null,
    val label: String? = null
)
