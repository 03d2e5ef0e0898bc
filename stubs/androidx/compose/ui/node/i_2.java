// Stand-in for Compose ui's LayoutNode under an R8 name (compose is not obfuscated, so this name exists only in
// the rewritten code); only the members the callers use, with neutral values.
package androidx.compose.ui.node;

import vector.MutableVector;

public class i_2 {
    /** layoutDelegate: c = layoutState, e = layoutPending, d = measurePending. */
    public final LayoutDelegate A = new LayoutDelegate();
    /** nodes: g = head. */
    public final NodeChain z = new NodeChain();
    /** isDeactivated. */
    public boolean I;
    /** needsOnPositionedDispatch. */
    public boolean H;
    private final i_2 parent;
    private final int placeOrder;

    public i_2() {
        this(null, 0);
    }

    public i_2(i_2 parent, int placeOrder) {
        this.parent = parent;
        this.placeOrder = placeOrder;
    }

    /** isPlaced. */
    public boolean C() {
        return false;
    }

    /** _children. */
    public MutableVector<i_2> t() {
        return new MutableVector<>(new i_2[0]);
    }

    /** forceRemeasure. */
    public void j() {
    }

    /** parent. */
    public i_2 q() {
        return parent;
    }

    /** placeOrder. */
    public int r() {
        return placeOrder;
    }

    public static class LayoutDelegate {
        public LayoutNode.LayoutState c = LayoutNode.LayoutState.Idle;
        public boolean e;
        public boolean d;
    }

    public static class NodeChain {
        public androidx.compose.ui.Modifier.Node g;
    }
}
