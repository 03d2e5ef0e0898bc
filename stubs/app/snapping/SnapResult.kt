// Stand-in for Compose foundation's snapping AnimationResult (an invented name): the offset left to travel.
package app.snapping

class SnapResult(val remainingOffset: Float)
