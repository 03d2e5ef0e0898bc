package com.garreno.app.repository

import coil.ImageLoader
import com.garreno.app.api.Api

/**
 * The backend for the community and stories screens, with the loader that prefetches their
 * images.
 */
class SupplementaryApiRepository(val api: Api, val imageLoader: ImageLoader)
