// Stand-in for kotlin-reflect's descriptors.SourceElement (an invented name): a marker type only.
package app.reflect.source

interface SourceElement
