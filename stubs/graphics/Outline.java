// Stand-in for Compose's Outline (a library internal here).
package graphics;

public class Outline {}
