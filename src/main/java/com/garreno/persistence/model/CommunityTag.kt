package com.garreno.persistence.model

import java.io.Serializable

data class CommunityTag(
    var id: Int? = null,
    var name: String? = null,
    var title: String? = null,
    var shortDesc: String? = null,
    var image: String? = null,
    var can_users_use: Boolean? = null,
    var isSelected: Boolean? = null
) : Serializable {
    /**
     * Members may post under the tag only when the tag lets its users use it.
     */
    fun canCreatePost(): Boolean = can_users_use == true
}
