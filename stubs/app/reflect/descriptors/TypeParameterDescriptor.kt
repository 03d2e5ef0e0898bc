// Stand-in for kotlin-reflect's descriptors.TypeParameterDescriptor (an invented name): a marker type only.
package app.reflect.descriptors

interface TypeParameterDescriptor : DeclarationDescriptor
