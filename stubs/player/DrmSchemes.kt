// Joins the invented name player.DrmSchemes to media3's public C (its DRM scheme UUIDs).
package player

typealias DrmSchemes = androidx.media3.common.C
