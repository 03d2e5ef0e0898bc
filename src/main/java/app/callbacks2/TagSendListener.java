/*
 * Tag callback that deletes every tag key it receives, so none of those tags remain set afterward;
 * a null result deletes nothing.
 */
package app.callbacks2;

import com.garreno.app.ui.MainActivity;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import java.util.Iterator;

import org.json.JSONObject;

public final class TagSendListener implements OneSignal.OSGetTagsHandler {

    @Override
    public final void tagsAvailable(JSONObject result) {
        int i = MainActivity.debugMarker;
        try {
            if (result != null) {
                // Gson serializes the JSONObject's internal map field, so the keys end up nested
                // under "nameValuePairs" in the re-parsed object.
                JSONObject asJson = new JSONObject(new Gson().toJson(result).toString());
                JSONObject nameValuePairs = asJson.getJSONObject("nameValuePairs");
                Iterator<String> iterator = nameValuePairs.keys();
                while (iterator.hasNext()) {
                    OneSignal.deleteTag(iterator.next());
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing "nameValuePairs" key, escapes as the original
            // exception rather than being wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
