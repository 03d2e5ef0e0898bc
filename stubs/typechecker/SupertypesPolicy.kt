// Stand-in for kotlin-reflect's TypeCheckerState.SupertypesPolicy (an invented name): a marker type only.
package typechecker

interface SupertypesPolicy
