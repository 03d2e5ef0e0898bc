// Stand-in for Glide's DataUrlLoader data decoder (an invented name): what it is built with.
package delegates

class TaggedDelegate(val kind: Int)
