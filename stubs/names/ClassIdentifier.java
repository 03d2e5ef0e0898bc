// Stand-in for kotlin-reflect's ClassId (a library internal).
package names;

public class ClassIdentifier {}
