/*
 * Implements the customer-service SDK's image loader with Glide and holds only the application
 * context. Synchronous loads read only Glide's cache, and only off the main thread. Asynchronous
 * loads are posted to the main thread and report to the listener. A width or height of 0 or less
 * means the image's own size on that side.
 */
package com.dalmeren.businesstravel.wangyi.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the customer-service chat's images with Glide.
 */
public class GlideImageLoader implements UnicornImageLoader {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GlideImageLoader(Context context) {
        // The application context outlives any screen, so requests are not bound to an activity's
        // lifecycle.
        this.context = context.getApplicationContext();
    }

    private static int size(int value) {
        // For example, width 0 becomes Target.SIZE_ORIGINAL, and Glide keeps the source width.
        return value > 0 ? value : Target.SIZE_ORIGINAL;
    }

    /**
     * The image if Glide already has it cached, else null (the chat then calls loadImage). Glide
     * cannot wait on the main thread, so there it answers null too.
     */
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            // get() blocks this background thread until the cached bitmap is ready. A cache miss
            // or any other failure throws and yields null.
            return Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .onlyRetrieveFromCache(true)
                    .submit(size(width), size(height))
                    .get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(final String uri, final int width, final int height, final ImageLoaderListener listener) {
        // Posted to the main thread because Glide's into() must run there, whichever thread the
        // SDK calls from.
        mainHandler.post(() -> Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(new CustomTarget<Bitmap>(size(width), size(height)) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (listener != null) {
                            // The failure message names the uri that could not be loaded.
                            listener.onLoadFailed(new IllegalStateException("image not loaded: " + uri));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                }));
    }
}
