// Stand-in for kotlin-reflect's name.Name (an invented name): a name by its text.
package app.reflect.names

data class Name(val asString: String)
