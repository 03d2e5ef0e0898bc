// media3's Assertions under an invented package.
package util

typealias Assertions = androidx.media3.common.util.Assertions
