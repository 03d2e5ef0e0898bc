// Stand-in for kotlin-reflect's descriptors.PackageViewDescriptor (an invented name): a marker type only.
package app.reflect.descriptors

interface PackageViewDescriptor : DeclarationDescriptor
