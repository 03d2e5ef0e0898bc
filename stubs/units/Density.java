// Stand-in for Compose's Density (a library internal here).
package units;

public interface Density {}
