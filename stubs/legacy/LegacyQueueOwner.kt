// Stand-in for media3-session's MediaSessionLegacyStub as MultiTask reads it (a library internal as named here):
// its session holder.
package legacy

class LegacyQueueOwner(@JvmField val bridge: Any?)
