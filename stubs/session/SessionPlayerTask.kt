// Stand-in for a media3-session MediaSessionStub player task (an invented name): a marker type only.
package session

interface SessionPlayerTask
