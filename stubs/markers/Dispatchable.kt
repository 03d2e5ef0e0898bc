// Stand-in for an unidentified library marker interface (an invented name).
package markers

interface Dispatchable
