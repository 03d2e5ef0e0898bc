// Stand-in for androidx.core's AccessibilityViewCommand.CommandArguments (an invented name); no member is read.
package accessibility;

public class CommandArguments {
}
