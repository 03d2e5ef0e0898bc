/*
 * Wraps Glide's RequestBuilder so that each chained option or load call hands back a
 * RequestBuilderImpl. Each override calls its base method and casts the result, with two
 * exceptions: downsample routes through set, and lock returns this. GlideRequestManager creates
 * these builders in its as method, so its Drawable requests and its typed load calls arrive here.
 */
package app.glide;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/** Request builder whose chained calls return this type. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestBuilderImpl extends RequestBuilder {

    // transcodeClass is the resource type the finished request delivers, for example Drawable when
    // reached through GlideRequestManager.asDrawable.
    public RequestBuilderImpl(Glide glide, RequestManager rm, Class transcodeClass, Context context) {
        super(glide, rm, transcodeClass, context);
    }

    @Override public final BaseRequestOptions dontAnimate() {
        return (RequestBuilderImpl) super.dontAnimate();
    }
    @Override public final RequestBuilder getDownloadOnlyRequest() {
        return (RequestBuilderImpl) super.getDownloadOnlyRequest();
    }

    @Override public final RequestBuilder apply(BaseRequestOptions base) {
        return (RequestBuilderImpl) super.apply(base);
    }
    // The cast relies on the base clone copying this object, so the copy keeps the
    // RequestBuilderImpl class and can be changed without touching this builder.
    @Override public final RequestBuilder clone() {
        return (RequestBuilderImpl) super.clone();
    }

    // Each load overload sets the model to fetch and returns the builder cast in the same way; the
    // typed overloads below are reached from GlideRequestManager's own load methods.
    @Override public final RequestBuilder load(Object source) {
        return (RequestBuilderImpl) super.load(source);
    }
    @Override public final RequestBuilder load(File f) {
        return (RequestBuilderImpl) super.load(f);
    }
    @Override public final RequestBuilder load(String s) {
        return (RequestBuilderImpl) super.load(s);
    }
    @Override public final RequestBuilder load(Integer id) {
        return (RequestBuilderImpl) super.load(id);
    }
    @Override public final RequestBuilder transition(TransitionOptions t) {
        return (RequestBuilderImpl) super.transition(t);
    }

    // decode sets the class the resource is decoded into; like the other option calls, its result
    // comes back cast to this type.
    @Override public final BaseRequestOptions decode(Class c) {
        return (RequestBuilderImpl) super.decode(c);
    }
    @Override public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy e) {
        return (RequestBuilderImpl) super.diskCacheStrategy(e);
    }
    // downsample stores s under DownsampleStrategy.OPTION through set, the same way RequestOptionsImpl does.
    @Override public final BaseRequestOptions downsample(DownsampleStrategy s) {
        // Skipping super.downsample means the overridden set below handles the call, so the value
        // is stored and cast in one place.
        return (RequestBuilderImpl) set(DownsampleStrategy.OPTION, s);
    }
    @Override public final BaseRequestOptions fitCenter() {
        return (RequestBuilderImpl) super.fitCenter();
    }
    @Override public final BaseRequestOptions placeholder(int id) {
        return (RequestBuilderImpl) super.placeholder(id);
    }
    // Every option stored by key passes through this override, including the one from downsample,
    // so a change here affects both paths.
    @Override public final BaseRequestOptions set(Option key, Object v) {
        return (RequestBuilderImpl) super.set(key, v);
    }
    @Override public final BaseRequestOptions signature(Key t) {
        return (RequestBuilderImpl) super.signature(t);
    }
    @Override public final BaseRequestOptions theme(Resources.Theme t) {
        return (RequestBuilderImpl) super.theme(t);
    }
    @Override public final BaseRequestOptions circleCrop() {
        return (RequestBuilderImpl) super.circleCrop();
    }
    @Override public final BaseRequestOptions optionalCircleCrop() {
        return (RequestBuilderImpl) super.optionalCircleCrop();
    }
    @Override public final BaseRequestOptions optionalCenterInside() {
        return (RequestBuilderImpl) super.optionalCenterInside();
    }
    @Override public final BaseRequestOptions optionalCenterCrop() {
        return (RequestBuilderImpl) super.optionalCenterCrop();
    }
    @Override public final BaseRequestOptions priority(Priority p) {
        return (RequestBuilderImpl) super.priority(p);
    }
    // w and h are the target width and height in pixels that the request loads at.
    @Override public final BaseRequestOptions override(int w, int h) {
        return (RequestBuilderImpl) super.override(w, h);
    }

    // Locks this builder and returns it without copying.
    @Override public final BaseRequestOptions lock() {
        super.lock();
        return this;
    }

    // Goes through the base transform, which marks the transformation required.
    @Override public final BaseRequestOptions transform(Transformation transformation) {
        // The cast assumes the base returns this builder or a copy of it, as with the other option
        // calls.
        return (RequestBuilderImpl) super.transform(transformation);
    }
}
