// Stand-in for kotlin-reflect's descriptors.ModuleDescriptor (an invented name): a marker type only.
package app.reflect.descriptors

interface ModuleDescriptor : DeclarationDescriptor
