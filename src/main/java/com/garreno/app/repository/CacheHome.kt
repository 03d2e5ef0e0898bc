/*
 * Saves the resource's data under the "home" key that homeFromCache reads, then returns the
 * resource unchanged.
 */
package com.garreno.app.repository

import app.network.ConsumableResource

fun ProductsRepository.cacheHome(consumableResource: ConsumableResource): ConsumableResource {
    cache.save(consumableResource.data, "home")
    return consumableResource
}
