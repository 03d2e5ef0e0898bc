// Stand-in for an unidentified library holder built per API level (an invented name): keeps its mode.
package app.compat

class ModeHolder(val mode: Int)
