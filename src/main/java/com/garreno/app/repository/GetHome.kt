package com.garreno.app.repository

// Signed-in users are served by the authenticated endpoint.
suspend fun ProductsRepository.getHome() =
    if (authSession.isLoggedIn()) api.getHomeAuth() else api.getHome()
