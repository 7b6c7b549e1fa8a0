/*
 * Every public display method ends in a Glide request. manager picks the RequestManager registered
 * under the key or falls back to one tied to the view, options builds the placeholder and
 * transformation settings, and into starts the load. The manager map is shared state keyed by
 * integers the callers choose, so registration must come before any load that should follow a
 * screen's lifecycle. Rounded and circle variants centre-crop before shaping.
 */
package com.syretec.and.esport.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Image loading. A screen registers its Glide host under a key (iNeedLoadImageFunction) and
 * removes it when it closes (removeGlideRequests); loads under a key with no host use the view's
 * own. A null address shows the placeholder.
 */
public class GlideUtil {

    private static final GlideUtil instance = new GlideUtil();
    /**
     * Keyed by integers the callers choose; a later registration under the same key replaces the
     * earlier one.
     */
    private final Map<Integer, RequestManager> managers = new HashMap<>();

    public static GlideUtil getInstance() {
        return instance;
    }

    public void iNeedLoadImageFunction(Activity activity, int key) {
        // Glide.with(activity) ties the requests to the activity's lifecycle.
        managers.put(key, Glide.with(activity));
    }

    public void iNeedLoadImageFunction(Fragment fragment, int key) {
        managers.put(key, Glide.with(fragment));
    }

    public void removeGlideRequests(int key) {
        // Only forgets the manager, so later loads under this key fall back to the view's own.
        managers.remove(key);
    }

    /** Round (circle) picture, e.g. avatars. */
    public void displayCropImage(int key, Object model, ImageView view) {
        // CircleCrop after CenterCrop gives a round image that fills the view.
        load(key, model, view, R.mipmap.icon_touxiang, new CircleCrop());
    }

    public void displayRoundImage(int key, Object model, ImageView view) {
        load(key, model, view, R.mipmap.icon_default_news, rounded(4));
    }

    public void displayRoundImage(int key, Object model, ImageView view, int placeholder, int error) {
        // error given last replaces the error image set by options, so a failure shows error while
        // loading still shows placeholder.
        manager(key, view).load(model).apply(options(placeholder, rounded(4)).error(error)).into(view);
    }

    public void displayRoundImage1(int key, Object model, ImageView view) {
        load(key, model, view, R.mipmap.icon_touxiang, new CircleCrop());
    }

    public void displayRoundImage3(int key, Object model, ImageView view) {
        // Corner radius of 3 dp instead of 4.
        load(key, model, view, R.mipmap.icon_default_news, rounded(3));
    }

    public void displayRoundImage5(int key, Object model, ImageView view, int placeholder) {
        load(key, model, view, placeholder, rounded(5));
    }

    public void displayRoundImage5Defult(int key, Object model, ImageView view, int placeholder) {
        load(key, model, view, placeholder, rounded(5));
    }

    public void displayImageRadius(int key, Object model, ImageView view, int placeholder) {
        load(key, model, view, placeholder, rounded(8));
    }

    public void displayImage(int key, Object model, ImageView view) {
        load(key, model, view, R.mipmap.icon_default_news, null);
    }

    public void displayImage(int key, Object model, ImageView view, int placeholder) {
        load(key, model, view, placeholder, null);
    }

    public void displayImage(String url, ImageView view) {
        // The view's hash code serves as the key, so a manager is found only if one was registered
        // under that number; otherwise the view's own is used.
        load(view.hashCode(), url, view, R.mipmap.icon_default_news, null);
    }

    public void displayImageNew(String url, ImageView view) {
        // Placeholder 0 means no placeholder, error or fallback image at all.
        load(view.hashCode(), url, view, 0, null);
    }

    /** Pictures and GIFs alike, without a transformation. */
    public void setIcon(int key, ImageView view, String url) {
        load(key, url, view, R.mipmap.icon_default_news, null);
    }

    public void setIcon(int key, ImageView view, String url, int placeholder) {
        load(key, url, view, placeholder, null);
    }

    public void displayGif(int key, String url, ImageView view, int placeholder, int error) {
        // asGif forces GIF decoding so the animation plays; no transformation is applied.
        manager(key, view).asGif().load(url).apply(options(placeholder, null).error(error)).into(view);
    }

    /** Loads url as a Bitmap for the caller. */
    public void loadImage(int key, String url, final getImageListener listener) {
        // Without a registered host the load is tied to the application context, so closing a
        // screen does not cancel it.
        RequestManager manager = managers.containsKey(key) ? managers.get(key) : Glide.with(BaseApplication.getAppContext());
        manager.asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // errorDrawable may be null, since no error image is set for this request.
                listener.onError(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void load(int key, Object model, ImageView view, int placeholder, Transformation<Bitmap> transformation) {
        // A null model makes Glide show the fallback image, which options sets to the placeholder.
        RequestBuilder<Drawable> request = manager(key, view).load(model);
        request.apply(options(placeholder, transformation)).into(view);
    }

    private RequestOptions options(int placeholder, Transformation<Bitmap> transformation) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            // The same image serves as placeholder while loading, as error on failure and as
            // fallback for a null model.
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        // CenterCrop runs before the shape transformation, so the picture fills the view before
        // its corners are rounded or it is cut into a circle.
        return transformation == null ? options : options.transforms(new CenterCrop(), transformation);
    }

    private Transformation<Bitmap> rounded(int dp) {
        // dp is turned into pixels by DisplayUtil.dip2px before Glide rounds the corners.
        return new RoundedCorners(DisplayUtil.dip2px(dp));
    }

    private RequestManager manager(int key, ImageView view) {
        RequestManager manager = managers.get(key);
        // Glide.with(view) follows the lifecycle of whatever hosts the view.
        return manager != null ? manager : Glide.with(view);
    }

    public interface getImageListener {
        void onSuccess(Bitmap bitmap);

        void onError(Drawable errorDrawable);
    }
}
