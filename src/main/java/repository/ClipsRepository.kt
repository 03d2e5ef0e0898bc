package repository

import com.garreno.app.api.Api

/**
 * The backend as the clips feed calls it.
 */
class ClipsRepository(val api: Api)
