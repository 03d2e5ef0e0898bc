// Stand-in for kotlin-reflect's KotlinTypeRefiner (an invented name): a marker type only.
package typechecker

interface KotlinTypeRefiner
