// The stories camera's generated view binding (layout fragment_stories_camera) under the name the
// camera tasks give it.
package app.ui.binding

typealias StoriesCameraBinding = com.garreno.app.databinding.FragmentStoriesCameraBinding
