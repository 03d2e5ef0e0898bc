package app.tags

/**
 * The community's tag filter chips; a tapped chip bounces back through crashlytics e_2 kind 9.
 */
class TagFilterAdapter
