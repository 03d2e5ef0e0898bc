// Stand-in for Compose ui's Remeasurement (an invented name): a marker type only.
package app.layout

interface RemeasureTarget
