// Stand-in for kotlin-reflect's descriptors.ClassDescriptor (an invented name).
package app.reflect.descriptors

import app.reflect.types.KotlinType

interface ClassDescriptor : DeclarationDescriptor {
    val typeConstructor: KotlinType.Constructor
}
