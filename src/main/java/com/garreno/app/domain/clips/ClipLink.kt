/*
 * Wraps the single action a clip's primary or secondary link carries.
 */
package com.garreno.app.domain.clips

data class ClipLink(
    val action: ClipAction? = null
)
