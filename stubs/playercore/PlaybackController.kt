// Stand-in for an unidentified media3 Handler helper (an invented name): a marker type only.
package playercore

interface PlaybackController
