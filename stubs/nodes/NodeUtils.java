// Stand-in for Compose ui's DelegatableNode helpers (an invented name): pop takes the last node off a stack;
// requireCoordinator has no layout coordinator to give here.
package nodes;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import vector.MutableVector;

public final class NodeUtils {
    private NodeUtils() {}

    public static LayoutCoordinates requireCoordinator(Object node, int kind) {
        return null;
    }

    public static Modifier.Node pop(MutableVector<?> stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        int last = stack.getSize() - 1;
        Modifier.Node node = (Modifier.Node) stack.getContent()[last];
        stack.getContent()[last] = null;
        stack.setSize(last);
        return node;
    }
}
