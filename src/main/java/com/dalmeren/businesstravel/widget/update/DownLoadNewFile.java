/*
 * Validates the URL on the caller's thread, then fetches it with an asynchronous OkHttp call whose
 * callbacks run on a background thread, posting every toast back to the main looper. On a
 * successful response, fileName builds a name from the last URL path segment and the response's
 * content type, and mimeType maps that name back to a MIME type. save then writes the body through
 * MediaStore on Android 10 and later, or straight into the public directory before that. The
 * response body is closed by try-with-resources whatever the outcome.
 */
package com.dalmeren.businesstravel.widget.update;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.dalmeren.businesstravel.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves the file at a URL (an invoice image or PDF) to the device's shared storage: images to
 * Pictures, where the gallery shows them, anything else to Downloads. The outcome is toasted.
 */
public class DownLoadNewFile {

    /**
     * Not instantiable; the static downLoadNewFile is the entry point.
     */
    private DownLoadNewFile() {
    }

    public static void downLoadNewFile(Activity activity, String url) {
        // A null or empty URL only toasts and starts no request.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort("文件地址无效");
            return;
        }
        Request request;
        // Request.Builder.url throws IllegalArgumentException for text OkHttp cannot parse as an
        // http or https URL, so that case gets the same toast.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            ToastUtil.showShort("文件地址无效");
            return;
        }
        // Made here so the background callbacks can hand their toasts to the main looper.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Only the resolver is captured by the callback, not the activity.
        final ContentResolver resolver = activity.getContentResolver();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> ToastUtil.showShort("下载失败"));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                boolean saved = false;
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body leaves saved false, so the failure toast
                    // shows.
                    if (response.isSuccessful() && body != null) {
                        String name = fileName(request.url().pathSegments(),
                                body.contentType() == null ? null : body.contentType().toString());
                        saved = save(resolver, name, mimeType(name), body.byteStream());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The lambda needs an effectively final copy of saved.
                final boolean ok = saved;
                mainHandler.post(() -> ToastUtil.showShort(ok ? "已保存到手机" : "下载失败"));
            }
        });
    }

    private static String fileName(List<String> segments, String contentType) {
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        // A name with no dot, or only a leading one such as ".pdf", counts as having no extension.
        // Example: path ".../invoice/123" with type "application/pdf; charset=utf-8" strips the
        // parameters, finds "pdf" and gives "123.pdf". An empty path gives "file_<millis>.<ext>",
        // and an unknown or absent type falls back to "jpg".
        if (name.lastIndexOf('.') <= 0) {
            String extension = contentType == null ? null
                    : MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType.split(";")[0].trim());
            name = (TextUtils.isEmpty(name) ? "file_" + System.currentTimeMillis() : name)
                    + "." + (extension == null ? "jpg" : extension);
        }
        return name;
    }

    private static String mimeType(String name) {
        // fileName always leaves a dot, so this takes the text after the last one, lower-cased:
        // "A.PDF" looks up "pdf". An unknown extension yields the octet-stream type and goes to
        // Downloads.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "application/octet-stream" : type;
    }

    private static boolean save(ContentResolver resolver, String name, String mimeType, InputStream in)
            throws IOException {
        boolean image = mimeType.startsWith("image/");
        // From Android 10 the file goes in through MediaStore with a RELATIVE_PATH rather than a
        // file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS);
            Uri collection = image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            // A null URI means the provider refused the entry, which is reported as not saved.
            Uri uri = resolver.insert(collection, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                return out != null && copy(in, out);
            } catch (IOException e) {
                // Removes the half-written entry before rethrowing, so onResponse logs the error
                // and toasts the failure.
                resolver.delete(uri, null, null);
                throw e;
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(
                image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, name);
        // FileOutputStream truncates an existing file of the same name, so it is overwritten.
        try (OutputStream out = new FileOutputStream(file)) {
            return copy(in, out);
        } catch (IOException e) {
            // A partly written file is removed before the error propagates.
            file.delete();
            throw e;
        }
    }

    private static boolean copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read reports end of stream with -1.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return true;
    }
}
