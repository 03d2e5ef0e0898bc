// media3's CueGroup under the name the merged code uses.
package text

typealias CueGroup = androidx.media3.common.text.CueGroup
