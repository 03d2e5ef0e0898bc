// Stand-in for a PDF library view holding an optional click action (invented package).
package callbacks;

public class CallbackHolder {
    public Callback callback;

    public interface Callback {
        void onAction();
    }
}
