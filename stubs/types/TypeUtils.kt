// Stand-in for kotlin-reflect's TypeUtils / flexible-type helpers (an invented package).
package types

object TypeUtils {
    /** No error types are made here. */
    fun isError(type: UnwrappedType): Boolean = false

    fun upperIfFlexible(type: UnwrappedType): UnwrappedType = (type as? FlexibleType)?.upperBound ?: type
}
