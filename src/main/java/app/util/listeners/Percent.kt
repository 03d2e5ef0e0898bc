package app.util.listeners

/**
 * The value as a percent: below 0 gives 0, above 100 gives 100.
 */
fun Int.clampPercent(): Int = coerceIn(0, 100)
