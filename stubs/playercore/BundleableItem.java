// Stand-in for media3's Bundleable: an item that can be sent as a bundle.
package playercore;

public interface BundleableItem {}
