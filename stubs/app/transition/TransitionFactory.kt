// Stand-in for Glide's TransitionFactory (an invented name).
package app.transition

import com.bumptech.glide.load.DataSource

interface TransitionFactory {
    fun build(source: DataSource): Transition
}
