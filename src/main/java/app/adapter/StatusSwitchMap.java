/*
 * Gives each Resource.Status constant a fixed small number, looked up by ordinal: SUCCESS is 1,
 * LOADING is 2 and ERROR is 3. Switch code can then branch on status without depending on the
 * enum's declaration order.
 */
package app.adapter;

import com.garreno.app.api.Resource;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$edm$app$api$Resource$Status;

    static {
        // The array is sized from the enum as it exists at runtime, and an ordinal with no mapping
        // reads 0. Each NoSuchFieldError catch lets the table still load if that constant is
        // absent at runtime.
        int[] mapping = new int[Resource.Status.values().length];
        try {
            mapping[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Resource.Status.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Resource.Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$edm$app$api$Resource$Status = mapping;
    }
}
