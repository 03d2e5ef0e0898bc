// Stand-in for Glide's ArrayPool (an invented name): a marker type only.
package buffers

interface BytePool
