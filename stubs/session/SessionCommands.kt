// Stand-in for media3-session's SessionCommands (an invented name): a marker type only.
package session

class SessionCommands
