/*
 * Gathers functions, properties and constructors for a class descriptor by sending each query to a
 * list of child scopes. The collect methods append into a destination the caller supplies, in
 * child order, while the get methods build a fresh list by joining each child's result. Every
 * child is cast to this same class, so the recursion ends only at composites whose children list
 * is empty.
 */
package app.descriptors.aggregate

import bindings.RatingBarBinding
import descriptors.ClassDescriptor
import names.Name

/**
 * Children must be CompositeMemberScope instances at run time; any other DescriptorScope makes
 * every query throw ClassCastException.
 */
class CompositeMemberScope(inner: List<DescriptorScope>) : DescriptorScope {
    val children: List<DescriptorScope> = inner

    // Every child is dispatched to as a composite scope itself.
    fun collectFunctions(
        context: RatingBarBinding,
        thisDescriptor: ClassDescriptor,
        destination: ArrayList<Any?>,
    ) {
        // Results pile up in destination in the order of children, with nothing cleared or
        // deduplicated, so a member reached through two children appears twice.
        for (child in children) {
            (child as CompositeMemberScope).collectFunctions(context, thisDescriptor, destination)
        }
    }

    fun collectFunctionsByName(
        context: RatingBarBinding,
        thisDescriptor: ClassDescriptor,
        name: Name,
        destination: ArrayList<Any?>,
    ) {
        for (child in children) {
            (child as CompositeMemberScope).collectFunctionsByName(context, thisDescriptor, name, destination)
        }
    }

    fun collectConstructorsByName(
        context: RatingBarBinding,
        thisDescriptor: ClassDescriptor,
        name: Name,
        destination: MutableList<Any?>,
    ) {
        for (child in children) {
            (child as CompositeMemberScope).collectConstructorsByName(context, thisDescriptor, name, destination)
        }
    }

    fun collectPropertiesByName(
        context: RatingBarBinding,
        thisDescriptor: ClassDescriptor,
        name: Name,
        destination: ArrayList<Any?>,
    ) {
        for (child in children) {
            (child as CompositeMemberScope).collectPropertiesByName(context, thisDescriptor, name, destination)
        }
    }

    fun getFunctions(
        context: RatingBarBinding,
        thisDescriptor: ClassDescriptor,
    ): ArrayList<Any?> {
        // With no children this returns an empty list; with children A and B yielding two and
        // three functions, the result holds five, with A's two first.
        val result = ArrayList<Any?>()
        for (child in children) {
            result.addAll((child as CompositeMemberScope).getFunctions(context, thisDescriptor))
        }
        return result
    }

    fun getProperties(
        context: RatingBarBinding,
        thisDescriptor: ClassDescriptor,
    ): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        for (child in children) {
            result.addAll((child as CompositeMemberScope).getProperties(context, thisDescriptor))
        }
        return result
    }

    fun getConstructors(
        context: RatingBarBinding,
        thisDescriptor: ClassDescriptor,
    ): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        for (child in children) {
            result.addAll((child as CompositeMemberScope).getConstructors(context, thisDescriptor))
        }
        return result
    }
}
