// Stand-in for kotlin-reflect's descriptors.FunctionDescriptor (an invented name): a marker type only.
package app.reflect.descriptors

interface FunctionDescriptor : DeclarationDescriptor
