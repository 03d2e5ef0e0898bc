// Stand-in for kotlin-reflect's RawType (an invented name): a marker type only.
package rawtypes

interface RawType
