// Stand-in for CameraX's Config.OptionMatcher (an invented name): a marker type only.
package options

interface OptionFilter
