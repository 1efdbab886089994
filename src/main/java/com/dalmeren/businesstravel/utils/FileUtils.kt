/*
 * Path helpers: the app cache directory path, plus a file's base name or extension, both found
 * from the last slash and the last dot and returned as an empty string when either is absent.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import java.io.File

object FileUtils {
    fun getDiskCacheDir(context: Context): String {
        val file: File = context.cacheDir
        return file.path
    }

    fun getFileName(path: String): String {
        try {
            var start = path.lastIndexOf("/")
            val end = path.lastIndexOf(".")
            if (start != -1 && end != -1) {
                start += 1
                // For "a/b/photo.jpg" start becomes 4 and end is 9, giving "photo"; a dot before
                // the last slash makes substring throw, which is caught and gives "".
                return path.substring(start, end)
            }
        } catch (e: java.lang.Exception) {
        }
        return ""
    }

    fun getFileNameSuffix(path: String): String {
        try {
            val start = path.lastIndexOf("/")
            val end = path.lastIndexOf(".")
            if (start != -1 && end != -1 && end > start) {
                return path.substring(end)
            }
        } catch (e: java.lang.Exception) {
        }
        return ""
    }
}
