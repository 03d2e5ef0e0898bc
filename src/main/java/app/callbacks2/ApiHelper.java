/*
 * Static one-call wrappers around platform APIs: content-change triggers for JobInfo builders,
 * MediaCodec encryption patterns, HTML-to-Spanned parsing and reading a LocaleList entry. Each
 * method passes its arguments straight to the platform call and keeps no state.
 */
package app.callbacks2;

import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public abstract class ApiHelper {
    public static void noOp() {
    }
    /**
     * Caps the total delay, in milliseconds, from the first observed content change until the job
     * runs.
     */
    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    /**
     * uriFlags takes JobInfo.TriggerContentUri flags, such as FLAG_NOTIFY_FOR_DESCENDANTS, which
     * also reacts to changes below the URI.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int uriFlags) {
        return new JobInfo.TriggerContentUri(uri, uriFlags);
    }

    /**
     * Sets the wait in milliseconds after the most recent content change before the job runs; a
     * further change restarts this wait.
     */
    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static MediaCodec.CryptoInfo.Pattern createEmptyPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Counts are in 16-byte blocks. For example, (1, 9) encrypts one block, leaves the next nine
     * in the clear, and then repeats.
     */
    public static MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    /**
     * A builder can collect several trigger URIs, and a change to any one of them triggers the
     * job.
     */
    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static Spanned fromHtmlFull(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    public static Spanned fromHtmlCompact(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    public static void noOpStub() {
    }

    /**
     * Index 0 holds the most preferred locale in the list.
     */
    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }
}
