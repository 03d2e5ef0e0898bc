// Stand-in for kotlin-reflect's ClassData (an invented name): a marker type only.
package classdata

interface ClassDataEntry
