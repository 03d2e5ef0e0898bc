// Stand-in for Compose ui's SemanticsConfiguration (an invented name): an empty configuration.
package app.semantics

class SemanticsConfig
