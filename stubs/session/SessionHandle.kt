// media3's MediaSession under the name the merged session callbacks use.
package session

typealias SessionHandle = androidx.media3.session.MediaSession
