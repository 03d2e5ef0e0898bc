/*
 * Holds image entries keyed by name, a base URL for their files, and an application context taken
 * from the drawable callback when that callback is a View. Bitmaps are stored into existing
 * entries under one lock shared by all instances.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import app.assets.ImageEntry;

public final class ImageCache {
    public static final Object LOCK = new Object();

    public final Context appContext;
    public final String baseUrl;
    public final Map entries;

    public ImageCache(Drawable.Callback callback, String baseUrl, Map map) {
        // Adds a trailing slash so that paths can be appended directly: "img" becomes "img/",
        // "img/" is kept, and a null or empty value stays as it is.
        if (!TextUtils.isEmpty(baseUrl)) {
            if (baseUrl.charAt(baseUrl.length() - 1) != '/') {
                baseUrl += '/';
            }
        }
        this.baseUrl = baseUrl;
        this.entries = map;
        if (!(callback instanceof View)) {
            appContext = null;
        } else {
            // The application context outlives the view, so holding it does not keep the view's
            // activity alive.
            appContext = ((View) callback).getContext().getApplicationContext();
        }
    }

    public final void setBitmap(String key, Bitmap bitmap) {
        // The lock is static, so writes from every cache instance are serialized together. The key
        // must already exist in entries; otherwise the lookup yields null and the write throws
        // NullPointerException.
        synchronized (ImageCache.LOCK) {
            ((ImageEntry) this.entries.get(key)).bitmap = bitmap;
        }
    }
}
