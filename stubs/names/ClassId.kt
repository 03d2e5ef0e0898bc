// Stand-in for kotlin-reflect's name.ClassId (an invented name): a class id by its text.
package names

data class ClassId(val asString: String)
