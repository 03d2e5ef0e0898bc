// Stand-in for Glide's Key (a library internal as named here).
package disk;

public interface CacheKey {}
