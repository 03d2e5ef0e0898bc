// Stand-in for kotlin-reflect's descriptors.PackageFragmentDescriptor (an invented name): a marker type only.
package app.reflect.descriptors

interface PackageFragmentDescriptor : DeclarationDescriptor
