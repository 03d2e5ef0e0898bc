// Joins the invented name playback.FormatBuilder to media.FormatBuilder (both stand for media3's Format.Builder).
package playback

typealias FormatBuilder = media.FormatBuilder
