/*
 * Measures and empties the app's cache. cacheDirs picks the internal cache folder, plus the
 * external one when storage is mounted. sizeOf and deleteContents walk those folders recursively,
 * and formatSize turns the byte total into the text shown. Clearing keeps the folders themselves.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache: its internal and external cache folders.
 */
object CacheUtils {

    private fun cacheDirs(context: Context): List<File> {
        val dirs = arrayListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // externalCacheDir can still be null while storage is mounted, and let skips it then.
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    private fun sizeOf(file: File): Long {
        if (file.isFile) return file.length()
        // listFiles is null for a missing or unreadable path, so that counts as 0 bytes.
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }

    private fun deleteContents(dir: File) {
        dir.listFiles()?.forEach {
            // Children are emptied first because File.delete does not remove a non-empty folder.
            if (it.isDirectory) deleteContents(it)
            it.delete()
        }
    }

    /** The cache's size as shown on the "my" page, e.g. "0KB", "12.50KB", "3.20MB". */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { sizeOf(it) }
        return formatSize(bytes)
    }

    /** Deletes everything in the cache folders (the folders stay). */
    @JvmStatic
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { deleteContents(it) }
    }

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        // Anything under 1024 bytes, an empty cache included, shows as 0KB.
        if (kb < 1) return "0KB"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = kb
        var unit = 0
        // Divides by 1024 until under 1024 or at TB. For example, 5,242,880 bytes is 5120 KB, then
        // 5 MB, shown as "5.00MB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
