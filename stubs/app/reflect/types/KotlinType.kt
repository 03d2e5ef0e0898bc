// Stand-in for kotlin-reflect's types.KotlinType (an invented name); only what app/shared/TaggedWrapper reads.
package app.reflect.types

import app.reflect.descriptors.DeclarationDescriptor

interface KotlinType {
    val constructor: Constructor

    /** kotlin-reflect's TypeConstructor: its classifier. */
    interface Constructor {
        val declarationDescriptor: DeclarationDescriptor?
        val supertypes: Collection<KotlinType>
    }
}
