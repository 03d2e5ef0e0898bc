// Stand-in for Glide's DiskCacheAdapter (a library internal as named here): a disk cache that keeps
// nothing.
package cache;

public class ImageCache {}
