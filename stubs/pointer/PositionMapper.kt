// Stand-in for Compose ui's PositionCalculator (an invented name): a marker type only.
package pointer

interface PositionMapper
