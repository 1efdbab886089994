// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; the app hands Unicorn.init one of these to load the chat's images.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    /** The image at uri scaled to about width x height, or null if it is not at hand. */
    Bitmap loadImageSync(String uri, int width, int height);

    /** Loads the image at uri and hands it to listener. */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
