// Stand-in for media3-session's CommandButton filtering (MediaControllerImplBase.getEnabledCustomLayout):
// here every button is kept.
package pdf.ui;

import com.google.common.collect.ImmutableList;
import java.util.List;
import playercore.PlayerCommands;

public final class CommandButtonFilter {
    public static ImmutableList filter(List layout, SessionCommandSet sessionCommands, PlayerCommands playerCommands) {
        return ImmutableList.copyOf(layout);
    }
}
