// Stand-in for kotlin-reflect's descriptors.DeclarationDescriptor (an invented name).
package app.reflect.descriptors

interface DeclarationDescriptor {
    val original: DeclarationDescriptor
}
