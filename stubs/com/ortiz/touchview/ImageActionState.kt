// Stand-in for TouchImageView's (com.ortiz.touchview, not served) action state.
package com.ortiz.touchview

enum class ImageActionState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
