/*
 * Subclass of Glide's RequestBuilder whose fluent methods are redeclared to return this type, so a
 * chain of calls keeps it. Each override calls the base and casts. The cast holds because the base
 * returns this builder or a clone, and cloning keeps the runtime class. Methods not overridden
 * here, such as centerCrop, return the base type, so later calls in that chain are typed as plain
 * RequestBuilder, though the object and its overrides stay the same.
 */
package reg.jaldavex.sport.di;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so only code in this package, such as AppRequestManager.as, creates these
     * builders.
     */
    TypedRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * In Glide, listener replaces any listeners already set, while addListener below appends to
     * them.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (TypedRequestBuilder) super.listener(listener);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> load(Object model) {
        return (TypedRequestBuilder) super.load(model);
    }

    /**
     * Called when the model's declared type is String, as when AppRequestManager.load(String)
     * forwards here. Other models go to the Object overload.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> load(String model) {
        return (TypedRequestBuilder) super.load(model);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        return (TypedRequestBuilder) super.transition(options);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> optionalCenterInside() {
        return (TypedRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (TypedRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> optionalFitCenter() {
        return (TypedRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> override(int width, int height) {
        return (TypedRequestBuilder) super.override(width, height);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> placeholder(int value) {
        return (TypedRequestBuilder) super.placeholder(value);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> priority(Priority priority) {
        return (TypedRequestBuilder) super.priority(priority);
    }

    @Override
    public <Y> TypedRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (TypedRequestBuilder) super.set(option, value);
    }

    /**
     * Merges the given options into this request. Options already set and not named in the
     * argument stay as they are.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (TypedRequestBuilder) super.apply(options);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> signature(Key key) {
        return (TypedRequestBuilder) super.signature(key);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> centerInside() {
        return (TypedRequestBuilder) super.centerInside();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (TypedRequestBuilder) super.sizeMultiplier(multiplier);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (TypedRequestBuilder) super.skipMemoryCache(flag);
    }

    /**
     * The copy keeps this class, so it can be changed and started without altering the original
     * request.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> clone() {
        return (TypedRequestBuilder) super.clone();
    }

    @Override
    public TypedRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (TypedRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (TypedRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (TypedRequestBuilder) super.downsample(strategy);
    }

    /**
     * The transformation is declared for Bitmap whatever TranscodeType is, so it works on the
     * decoded bitmap before transcoding.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (TypedRequestBuilder) super.transform(transformation);
    }

    @Override
    public TypedRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (TypedRequestBuilder) super.useAnimationPool(flag);
    }

    /**
     * Adds to any listeners already set, unlike listener, which replaces them.
     */
    @Override
    public TypedRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (TypedRequestBuilder) super.addListener(listener);
    }
}
