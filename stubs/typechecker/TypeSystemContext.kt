// Stand-in for kotlin-reflect's ClassicTypeSystemContext (an invented name): the members app/media/PdfActivity
// overrides.
package typechecker

import captured.CapturedTypeConstructor
import descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import types.DefinitelyNotNullType
import types.FlexibleType
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection
import types.TypeProjectionImpl
import types.UnwrappedType

/**
 * Every member here is abstract, so an implementer must supply each one, whereas kotlin-reflect's
 * ClassicTypeSystemContext gives them default bodies. Several results are also narrowed to this
 * package's classes where the library returns marker interfaces: asTypeArgument gives
 * TypeProjectionImpl, and lowerBound and upperBound give SimpleType.
 */
interface TypeSystemContext {
    fun asTypeArgument(type: KotlinTypeMarker): TypeProjectionImpl
    fun isClassType(type: SimpleTypeMarker): Boolean
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleType?
    fun isMarkedNullable(type: SimpleTypeMarker): Boolean
    fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean
    fun upperBound(flexibleType: FlexibleTypeMarker): SimpleType
    fun possibleIntegerTypes(type: SimpleTypeMarker): Collection<*>
    fun simpleTypeConstructor(type: SimpleTypeMarker): TypeConstructor
    fun lowerBound(flexibleType: FlexibleTypeMarker): SimpleType
    fun typeParameterVariance(receiver: TypeParameterDescriptor): TypeVariance
    fun unwrapType(type: KotlinTypeMarker): UnwrappedType
    fun lowerType(capturedType: CapturedTypeMarker): UnwrappedType?
    fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean
    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean
    fun parametersCount(constructor: TypeConstructorMarker): Int
    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean
    fun originalIfDefinitelyNotNull(type: SimpleTypeMarker): SimpleTypeMarker
    fun asSimpleType(type: KotlinTypeMarker): SimpleType?
    fun identicalArguments(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean
    fun supertypes(constructor: TypeConstructorMarker): Collection<*>
    fun original(type: DefinitelyNotNullType): SimpleType
    fun isProjectionNotNull(capturedType: CapturedTypeMarker): Boolean
    fun isSingleClassifierType(type: SimpleTypeMarker): Boolean
    fun isRawType(receiver: KotlinTypeMarker): Boolean
    fun isOldCapturedType(receiver: CapturedTypeMarker): Boolean
    fun isStarProjection(argument: TypeProjection): Boolean
    fun argumentListSize(arguments: TypeArgumentListMarker): Int
    fun getArgument(type: KotlinTypeMarker, index: Int): TypeProjection
    fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType
    fun argumentAt(arguments: TypeArgumentListMarker, index: Int): TypeProjection
    fun argumentsCount(type: KotlinTypeMarker): Int
    fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullType?
    fun recordSupertype(type: SimpleTypeMarker, constructor: TypeConstructorMarker)
    fun typeConstructor(type: KotlinTypeMarker): TypeConstructor
    fun captureStatus(capturedType: CapturedTypeMarker): CaptureStatus
    fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker
    fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean
    fun hasRecursiveBounds(parameter: TypeParameterDescriptor, constructor: TypeConstructorMarker): Boolean
    fun isCapturedType(type: SimpleTypeMarker): Boolean
    fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor
    fun isNothing(type: KotlinTypeMarker): Boolean
    fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorMarker): Boolean
    fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeProjection?
    fun projectionType(argument: TypeProjection): UnwrappedType
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType
    fun argumentVariance(argument: TypeProjection): TypeVariance
    fun isIntersection(constructor: TypeConstructorMarker): Boolean
    fun visitSimpleType(type: SimpleTypeMarker)
    fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker?
    fun isDenotable(constructor: TypeConstructorMarker): Boolean
    fun capturedTypeConstructor(capturedType: CapturedTypeMarker): kotlin.reflect.jvm.internal.impl.types.checker.c_2
    fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypesPolicy
    fun intersectTypes(types: ArrayList<*>): UnwrappedType
    fun hasFlexibleNullability(type: UnwrappedType): Boolean
    fun makeDefinitelyNotNullOrNotNull(type: KotlinTypeMarker): KotlinTypeMarker?
    fun isCommonFinalClassConstructor(constructor: TypeConstructorMarker): Boolean
    fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean
    fun inspectFlexibleType(type: KotlinTypeMarker)
    fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleType
    fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleType
    fun checkSimpleType(type: SimpleTypeMarker)
    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType
    fun projection(constructor: CapturedTypeConstructor): TypeProjection
}
