// Stand-in for Glide's Transition (an invented name): a marker type only.
package app.transition

interface Transition
