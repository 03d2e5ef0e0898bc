// Stand-in for a media3-session MediaSessionStub media-items task (an invented name): a marker type only.
package session

interface SessionMediaItemsTask
