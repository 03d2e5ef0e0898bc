// Stand-in for kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality (an invented name).
package typechecker

import types.TypeConstructor

interface TypeConstructorEquality {
    fun areEqual(first: TypeConstructor, second: TypeConstructor): Boolean
}
