/*
 * Turns a View or a base64 image string into a Bitmap and saves it as a JPEG in the shared image
 * collection through MediaStore. Both captureAndSave forms first produce the bitmap, report false
 * if that fails, and then share one save path. On Android 10 and above the entry goes under
 * Pictures, is marked pending while bytes are written, and is then cleared so other apps can see
 * it. All work, including the callback, runs synchronously on the calling thread.
 */
package com.dalmeren.businesstravel.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import java.io.OutputStream

/**
 * View截图&保存工具（仅支持图片相册）
 */
object ViewCaptureUtil {
    /**
     * 截图并保存到系统相册（支持Android 10+分区存储）
     * @param view 要截图的View
     * @param context 上下文
     * @param fileName 保存的文件名
     * @param callback 回调（true=保存成功，false=失败）
     */
    fun captureAndSave(view: View, context: Context, fileName: String = "screenshot_${System.currentTimeMillis()}.jpg", callback: ((Boolean) -> Unit)? = null) {
        // 1. 截图获取Bitmap
        val bitmap: Bitmap = captureView(view)?:let {
            // Capture failed, so nothing is written and false is reported.
            callback?.invoke(false)
            return
        }

        // 2. 保存到相册（适配Android 10+分区存储）
        saveBitmapToGallery(context, bitmap, fileName, callback)
    }

    fun captureAndSave(base64: String, context: Context, fileName: String = "screenshot_${System.currentTimeMillis()}.jpg", callback: ((Boolean) -> Unit)? = null) {
        // 1. 解码获取Bitmap
        val bitmap: Bitmap = base642Bitmap(base64)?:let {
            // The string could not be decoded into an image, so false is reported and nothing is
            // saved.
            callback?.invoke(false)
            return
        }

        // 2. 保存到相册（适配Android 10+分区存储）
        saveBitmapToGallery(context, bitmap, fileName, callback)
    }

    /**
     * 对View进行截图，生成Bitmap
     * @param view 目标View
     * @return 截图Bitmap，失败返回null
     */
    fun captureView(view: View): Bitmap? {
        try {
            // A View with zero width or height makes createBitmap throw, which is caught and
            // returns null; the View must already be laid out.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun base642Bitmap(base64String: String):Bitmap?{
        val decodedBytes = try {
            // Only the text after the first comma is decoded, so a string without a comma gives
            // null. Malformed base64 throws IllegalArgumentException, which also gives null.
            Base64.decode(base64String.split(",").getOrNull(1)?:return null, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    /**
     * 保存Bitmap到系统相册（区分Android版本）
     */
    private fun saveBitmapToGallery(context: Context, bitmap: Bitmap, fileName: String, callback: ((Boolean) -> Unit)?) {
        val contentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.WIDTH, bitmap.width)
            put(MediaStore.Images.Media.HEIGHT, bitmap.height)
            // Android 10+ 指定保存路径为Pictures目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1) // 标记为待保存，避免扫描中状态
            }
        }

        try {
            // 插入到媒体库，获取生成的Uri
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                var outputStream: OutputStream? = null
                try {
                    // 写入图片数据
                    outputStream = contentResolver.openOutputStream(uri)
                    // success stays null when no output stream opens, and in that case the
                    // callback is not called.
                    val success = outputStream?.let {
                        // Quality 100 on the JPEG scale of 0 to 100.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    outputStream?.flush()

                    // Android 10+ 标记为保存完成
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The values are cleared so the update changes only IS_PENDING, which
                        // makes the finished image visible.
                        contentValues.clear()
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                        contentResolver.update(uri, contentValues, null, null)
                    }
                    if(null!=success) {
                        callback?.invoke(success)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback?.invoke(false)
                } finally {
                    // Closes the stream on every path, after the callback has run.
                    outputStream?.close()
                }
            } else {
                callback?.invoke(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.invoke(false)
        }
    }
}
