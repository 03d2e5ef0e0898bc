// Stand-in for Glide's ModelLoader (a library internal as named here).
package wrapper;

public interface ModelLoader {}
