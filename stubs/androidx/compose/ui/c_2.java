// Stand-in for Compose ui's Modifier.Node under an R8 name (compose is not obfuscated, so this name exists only in
// the rewritten code): d = kindSet, e = aggregateChildKindSet, g = child, b = the node it belongs to.
package androidx.compose.ui;

public class c_2 {
    public int d;
    public int e;
    public c_2 g;
    public Object b;
}
