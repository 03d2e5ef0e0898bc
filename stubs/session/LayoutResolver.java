// Stand-in for media3's custom-layout filter (a library internal): keeps the layout as given.
package session;

import com.google.common.collect.ImmutableList;

public final class LayoutResolver {
  private LayoutResolver() {}

  public static ImmutableList<Object> resolve(ImmutableList<Object> layout, Object sessionCommands, Object playerCommands) {
    return layout;
  }
}
