package com.garreno.app.repository

import com.garreno.app.api.Api

/**
 * The backend as the screens without a repository of their own call it.
 */
class ApiRepository(val api: Api)
