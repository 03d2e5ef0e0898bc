// Stand-in for a library Function (an invented name).
package transform

interface ValueFunction {
    fun apply(input: Any?): Any?
}
