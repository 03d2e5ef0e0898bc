// Stand-in for kotlin-reflect's descriptors.TypeParameterDescriptor (an invented package): its variance.
package descriptors

interface TypeParameterDescriptor {
    val variance: Any?
}
