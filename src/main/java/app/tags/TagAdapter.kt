package app.tags

/**
 * The community's tag list; a tapped tag bounces back through crashlytics e_2 kind 8.
 */
class TagAdapter
