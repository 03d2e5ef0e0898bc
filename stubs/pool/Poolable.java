// Stand-in for Glide's pooled key type (Poolable, a library internal).
package pool;

public interface Poolable {}
