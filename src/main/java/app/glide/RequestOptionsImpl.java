/*
 * Extends Glide's RequestOptions so that chained option calls keep the RequestOptionsImpl type:
 * each override calls the base method and casts the result, lock returns this, and downsample goes
 * through the overridden set. GlideRequestManager.setRequestOptions stores instances of this
 * class, copying options of any other type into a new instance through applyRequestOptions. The
 * casts depend on the base methods returning this object or a copy of it.
 */
package app.glide;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.res.Resources;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/** Request options whose chained calls return this type. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestOptionsImpl extends RequestOptions {

    // Locks this instance and returns it directly instead of the base's result.
    @Override public final RequestOptions lock() {
        super.lock();
        return this;
    }

    // A typed wrapper over apply. GlideRequestManager.setRequestOptions uses it to copy options of another type into
    // this class.
    public final RequestOptionsImpl applyRequestOptions(BaseRequestOptions other) {
        // Merges other into this instance, so options that other has set replace the matching ones
        // here; the merged object is then returned under the concrete type without a cast at the
        // caller.
        return (RequestOptionsImpl) super.apply(other);
    }

    // The inherited apply with its result narrowed; applyRequestOptions makes the same call but
    // declares the concrete return type.
    @Override public final RequestOptions apply(BaseRequestOptions other) {
        return (RequestOptionsImpl) super.apply(other);
    }
    @Override public final RequestOptions centerCrop() {
        return (RequestOptionsImpl) super.centerCrop();
    }
    // The copy keeps this runtime class, which is what lets the cast succeed, and it can be
    // changed without affecting this instance.
    @Override public final RequestOptions clone() {
        return (RequestOptionsImpl) super.clone();
    }

    @Override public final RequestOptions decode(Class c) {
        return (RequestOptionsImpl) super.decode(c);
    }
    @Override public final RequestOptions diskCacheStrategy(DiskCacheStrategy e) {
        return (RequestOptionsImpl) super.diskCacheStrategy(e);
    }
    // downsample stores s under DownsampleStrategy.OPTION through this class's own set.
    @Override public final RequestOptions downsample(DownsampleStrategy s) {
        // Bypassing super.downsample keeps the value going through the overridden set, so all
        // keyed options share one path.
        return (RequestOptionsImpl) set(DownsampleStrategy.OPTION, s);
    }
    @Override public final RequestOptions fitCenter() {
        return (RequestOptionsImpl) super.fitCenter();
    }
    @Override public final RequestOptions optionalCenterCrop() {
        return (RequestOptionsImpl) super.optionalCenterCrop();
    }
    @Override public final RequestOptions optionalCenterInside() {
        return (RequestOptionsImpl) super.optionalCenterInside();
    }
    @Override public final RequestOptions optionalCircleCrop() {
        return (RequestOptionsImpl) super.optionalCircleCrop();
    }
    // w and h are the target width and height in pixels that the request loads at.
    @Override public final RequestOptions override(int w, int h) {
        return (RequestOptionsImpl) super.override(w, h);
    }

    @Override public final RequestOptions dontAnimate() {
        return (RequestOptionsImpl) super.dontAnimate();
    }
    @Override public final RequestOptions transform(Transformation transformation) {
        // Routing through the base transform keeps its handling of the transformation; only the
        // return type changes here.
        return (RequestOptionsImpl) super.transform(transformation);
    }
    @Override public final RequestOptions priority(Priority p) {
        return (RequestOptionsImpl) super.priority(p);
    }
    @Override public final RequestOptions placeholder(int id) {
        return (RequestOptionsImpl) super.placeholder(id);
    }
    // Stores v under key; downsample also lands here, so the cast in this method covers both
    // calls.
    @Override public final RequestOptions set(Option key, Object v) {
        return (RequestOptionsImpl) super.set(key, v);
    }
    @Override public final RequestOptions circleCrop() {
        return (RequestOptionsImpl) super.circleCrop();
    }
    @Override public final RequestOptions signature(Key t) {
        return (RequestOptionsImpl) super.signature(t);
    }
    @Override public final RequestOptions theme(Resources.Theme t) {
        return (RequestOptionsImpl) super.theme(t);
    }
}
