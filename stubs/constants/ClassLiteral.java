// Stand-in for kotlin-reflect's ClassLiteralValue (a library internal).
package constants;

public class ClassLiteral {}
