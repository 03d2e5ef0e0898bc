// Stand-in for kotlin-reflect's descriptors.ConstructorDescriptor (an invented name): a marker type only.
package app.reflect.descriptors

interface ConstructorDescriptor : FunctionDescriptor
