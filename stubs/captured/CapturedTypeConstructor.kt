// Stand-in for kotlin-reflect's CapturedTypeConstructor (an invented name): a marker type only.
package captured

interface CapturedTypeConstructor : types.TypeConstructor
