// Stand-in for an R8-outlined string concatenation (an invented name): prefix, first, middle, second, suffix.
package text

object StringHelper {
    fun concat(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
        prefix + first + middle + second + suffix
}
