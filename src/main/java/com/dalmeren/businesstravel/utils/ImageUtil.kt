/*
 * Loads images into ImageViews through Glide, and every entry point returns early when the view is
 * null. The two plain loaders share one RequestOptions that keeps the memory cache and stores
 * decoded resources on disk, and displayImage also sets placeholder and error drawables. The
 * rounded loaders all go through fitCenter, which builds its own center-crop request with the same
 * caching settings. fitCenter adds RoundedCorners only when the corner value is positive, and each
 * rounded loader picks its own placeholder and error drawables.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalmeren.businesstravel.R

class ImageUtil {
    companion object {
        /**
         * Shared by displayImage and displayNewImage. RESOURCE caches the decoded result on disk
         * rather than the source data.
         */
        private var   options = RequestOptions().skipMemoryCache(false).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE
            )
        @JvmStatic fun displayImage(imageView: ImageView?, imageUrl: String?) {
            if (imageView == null) {
                return
            }
            Glide.with(imageView.context)
                .load(imageUrl)
                .placeholder(R.mipmap.hotel_image_defult_loading)
                .error(R.mipmap.defult_error_image)
                .apply(options)
                .into(imageView)
        }

        /**
         * Unlike displayImage, this sets no placeholder or error drawable, so only the shared
         * options apply.
         */
        fun displayNewImage(imageView: ImageView?, imageUrl: String?) {
            if (imageView == null) {
                return
            }
            Glide.with(imageView.context)
                .load(imageUrl)
                .apply(options)
                .into(imageView)
        }

        /**
        加载酒店图片专用方法
         **/
        fun displayImage(imageView: ImageView?, imageUrl: String?, roundSize: Int) {
            if (imageView == null) {
                return
            }
            // The radius is doubled before it is passed on, so roundSize 8 gives
            // RoundedCorners(16) and roundSize 0 gives 0, which skips rounding.
            fitCenter(imageView.context, imageUrl, imageView, roundSize*2,R.mipmap.hotel_image_defult_loading,R.mipmap.defult_error_image)
        }

        /**
        加载车辆用品图片专用方法
         **/
        fun displayCarImage(imageView: ImageView?, imageUrl: String?, roundSize: Int) {
            if (imageView == null) {
                return
            }
            // No drawables are passed, so fitCenter's -1 defaults are used for placeholder and
            // error.
            fitCenter(imageView.context, imageUrl, imageView, roundSize*2)
        }

        /**
        加载大图图片专用方法
         **/
        fun displayForBigImage(imageView: ImageView?, imageUrl: String?, roundSize: Int) {
            if (imageView == null) {
                return
            }
            fitCenter(imageView.context, imageUrl, imageView, roundSize*2,R.mipmap.hotel_image_defult_loading_big,R.mipmap.hotel_error)
        }

        /**
         * A null placeholder or error is turned into -1, the same value as the default.
         */
        fun fitCenter(context: Context?, res: String?, view: ImageView, corner: Int = 0, @DrawableRes placeholder: Int? = -1, @DrawableRes error: Int? = -1) {
            if (context == null) return
            val requestBuilder = Glide.with(context).load(res).dontAnimate().dontTransform()
                .placeholder(placeholder ?: -1)
                .error(error ?: -1)
                .apply(RequestOptions.centerCropTransform()).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            if (corner > 0) {
                requestBuilder.apply(RequestOptions.bitmapTransform(RoundedCorners(corner)))
            }
            requestBuilder.into(view)
        }
    }


}
