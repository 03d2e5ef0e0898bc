// Stand-in for kotlin-reflect's serialization.deserialization.ClassData (an invented name): a marker type only.
package finder

interface ClassData
