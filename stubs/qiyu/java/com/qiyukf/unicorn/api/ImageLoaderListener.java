// Stand-in for the Qiyu customer-service SDK (com.qiyukf; not served by any registry). The chat
// itself is a host service that is not rebuilt here; told how a UnicornImageLoader.loadImage call ended.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
