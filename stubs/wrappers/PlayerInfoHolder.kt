// Stand-in for a media3-session PlayerInfo holder (an invented name).
package wrappers

class PlayerInfoHolder(val value: Any?)
