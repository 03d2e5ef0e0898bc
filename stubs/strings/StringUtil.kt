// Stand-in for a Mockito message helper (an invented name): the prefix followed by the type's name.
package strings

object StringUtil {
    fun withPrefix(type: Class<*>, prefix: String): String = prefix + type.name
}
