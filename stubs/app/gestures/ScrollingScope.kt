// Stand-in for Compose foundation's ScrollScope (an invented name): a marker type only.
package app.gestures

interface ScrollingScope
