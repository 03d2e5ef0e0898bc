/*
 * Replaces the device's tags with those of a given User once the current tags are delivered. With
 * no current tags it only writes; otherwise it first deletes each delivered key. In both paths it
 * writes "user_id" first and then one tag for each TagItem of the user.
 */
package app.callbacks2;

import com.garreno.app.ui.MainActivity;
import com.garreno.persistence.model.TagItem;
import com.garreno.persistence.model.User;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import java.util.Iterator;

import org.json.JSONObject;

public final class UserTagListener implements OneSignal.OSGetTagsHandler {
    public final User user;

    public UserTagListener(User user) {
        this.user = user;
    }

    @Override
    public final void tagsAvailable(JSONObject tagsJson) {
        try {
            int i = MainActivity.debugMarker;
            User user = this.user;
            if (tagsJson == null) {
                // The id is sent as text, so an id of 42 is stored as the tag value "42". This tag
                // is written even when the user has no tag list.
                OneSignal.sendTag("user_id", String.valueOf(user.getId()));
                Iterable tags = user.getTags();
                // A null tag list skips the per-tag writes and leaves only "user_id".
                if (tags != null) {
                    Iterator<TagItem> it = tags.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        TagItem tag = it.next();
                        OneSignal.sendTag(tag.getKey(), tag.getValue());
                    }
                }
            } else {
                // Every incoming key is passed to OneSignal.deleteTag before any new value is written with
                // OneSignal.sendTag.
                JSONObject remoteTags = new JSONObject(new Gson().toJson(tagsJson).toString());
                // Gson writes the JSONObject's internal map under "nameValuePairs", so the
                // delivered keys are read from there.
                JSONObject nameValuePairs = remoteTags.getJSONObject("nameValuePairs");
                Iterator<String> iterator = nameValuePairs.keys();
                while (iterator.hasNext()) {
                    // This also deletes "user_id" if it is present; that tag is written again just
                    // below, as is any deleted key the user still has.
                    OneSignal.deleteTag(iterator.next());
                }
                OneSignal.sendTag("user_id", String.valueOf(user.getId()));
                Iterable tags = user.getTags();
                if (tags != null) {
                    Iterator<TagItem> it2 = tags.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        TagItem tag = it2.next();
                        OneSignal.sendTag(tag.getKey(), tag.getValue());
                    }
                }
            }
        } catch (Exception e) {
            // Failures, including a JSON lookup error, escape as the original exception without
            // wrapping.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
