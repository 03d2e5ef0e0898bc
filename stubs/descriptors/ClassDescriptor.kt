// Stand-in for kotlin-reflect's internal ClassDescriptor.
package descriptors

interface ClassDescriptor
