// Stand-in for camera-view's SurfaceViewImplementation (an invented name): a marker type only.
package cameraview

class SurfaceImplementation
