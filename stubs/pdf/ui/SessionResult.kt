// media3's SessionResult under the name the merged session code uses.
package pdf.ui

typealias SessionResult = androidx.media3.session.SessionResult
