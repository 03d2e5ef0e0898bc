// Stand-in for kotlin-reflect's descriptors.annotations.Annotations (an invented name): a marker type only.
package app.reflect.annotations

interface Annotations
