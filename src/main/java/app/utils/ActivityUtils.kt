package app.utils

/** The activity helpers under the name some screens' code uses. */
typealias ActivityUtils = util.ActivityUtils
