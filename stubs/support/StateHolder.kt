// Stand-in for a media3-session PlayerInfo holder (an invented name): its state.
package support

class StateHolder(val state: Any?)
