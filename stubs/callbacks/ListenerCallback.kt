// Stand-in for an unidentified listener callback (an invented name): a marker type only.
package callbacks

interface ListenerCallback
