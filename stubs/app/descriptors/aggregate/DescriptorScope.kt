// Stand-in for kotlin-reflect's internal SyntheticJavaPartsProvider.
package app.descriptors.aggregate

interface DescriptorScope
