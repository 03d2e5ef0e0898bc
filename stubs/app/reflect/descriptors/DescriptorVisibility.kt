// Stand-in for kotlin-reflect's descriptors.DescriptorVisibility (an invented name): a marker type only.
package app.reflect.descriptors

interface DescriptorVisibility
