// Stand-in for media3's Loader.LoadErrorAction (an invented name): whether to retry.
package retry

class LoadErrorAction(val retry: Boolean)
