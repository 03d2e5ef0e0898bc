/*
 * Mutable set of nullable Integer margins and boolean visibility, selection, size-lock and enabled
 * flags.
 */
package app.model.options;

public final class DisplayConfigBuilder {
    public Integer bottomMargin;
    public boolean enabled;
    public Integer leftMargin;
    public Integer rightMargin;
    public boolean selected;
    public boolean sizeLocked;
    public Integer topMargin;
    public boolean visible;
}
