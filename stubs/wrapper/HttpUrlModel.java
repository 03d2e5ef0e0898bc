// Stand-in for Glide's GlideUrl (a library internal as named here).
package wrapper;

public class HttpUrlModel {}
