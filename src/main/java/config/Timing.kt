package config

/** The video player's delay after attaching the controller. */
object Timing {
    const val DELAY_MS = 3000L
}
