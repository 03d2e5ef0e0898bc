package com.garreno.app.repository

import com.garreno.app.api.Api
import session.SessionManager

/**
 * Home, lessons, products, favourites, comments, ratings and notes; its calls are the extension
 * functions in this package.
 */
class ProductsRepository(
    val api: Api,
    val authSession: SessionManager,
    val cache: ResponseCache
)
