// Stand-in for Glide's DataUrlLoader (an invented name): its decoder.
package loaders

import delegates.TaggedDelegate
import wrapper.ModelLoader

class DelegatingLoader(val dataDecoder: TaggedDelegate) : ModelLoader
