// Stand-in for kotlin-reflect's Name (a library internal).
package names;

public class SimpleName {}
