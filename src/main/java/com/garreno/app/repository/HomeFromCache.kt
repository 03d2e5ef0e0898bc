package com.garreno.app.repository

import app.network.ConsumableResource
import com.garreno.app.api.Resource
import com.garreno.persistence.model.Home

// Falls back to the given resource when nothing is cached.
fun ProductsRepository.homeFromCache(resource: ConsumableResource): ConsumableResource {
    val cachedHome: Home? = cache.load(Home::class.java, "home")
    // A cached Home always takes precedence and is reported as SUCCESS, whatever the given
    // resource holds.
    return cachedHome?.let { ConsumableResource(Resource.Status.SUCCESS, it, null, null) }
        ?: resource
}
