// Stand-in for an unidentified library internal under an obfuscated name (B9.a_2).
package B9;

public class a_2 {
}
