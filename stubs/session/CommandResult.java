// Stand-in for media3's SessionResult as a session stub sends it (a library internal).
package session;

public class CommandResult {
  public final int resultCode;

  public CommandResult(int resultCode) {
    this.resultCode = resultCode;
  }
}
