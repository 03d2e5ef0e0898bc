// media3's MediaSession.ControllerInfo under the name the merged session callbacks use.
package session

typealias ControllerHandle = androidx.media3.session.MediaSession.ControllerInfo
