/*
 * startDownload checks the URL, shows a progress dialog, or a toast when the context cannot host
 * one, and enqueues an OkHttp call. The background callback streams the body into aa.apk.part,
 * posting percentages to the main looper, then replaces aa.apk by renaming the part file. Every
 * outcome ends in finish on the main thread. finish dismisses the dialog and either toasts a
 * failure or passes the APK to ApkInstaller. progressDialog and progressBar are written by
 * showProgress and later read only on the main thread, so each instance serves one download at a
 * time.
 */
package com.dalmeren.businesstravel.widget.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.dalmeren.businesstravel.utils.ApkInstaller;
import com.dalmeren.businesstravel.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new version's APK to cacheDir/aa.apk (where the main screen looks for an already
 * downloaded one) and opens the installer when it is complete. The file is written under a
 * temporary name first, so an interrupted download never leaves a partial aa.apk behind.
 */
public class FileDownloadManager {
    private static final String APK_NAME = "aa.apk";
    private static final String FILE_PROVIDER_AUTHORITY = "com.changfunfly.businesstravel.fileprovider";

    private final Context context;
    /**
     * All UI changes from the download thread go through this main-looper handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null when showProgress toasts instead of showing a dialog; setProgress and finish
     * check for that.
     */
    private AlertDialog progressDialog;
    private ProgressBar progressBar;

    public FileDownloadManager(Context context) {
        this.context = context;
    }

    public void startDownload(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort("下载地址无效");
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            ToastUtil.showShort("下载地址无效");
            return;
        }
        showProgress();
        final File apk = new File(context.getCacheDir(), APK_NAME);
        // The partial download lives beside the final file in the same cache directory, so the
        // rename at the end stays within one directory.
        final File part = new File(context.getCacheDir(), APK_NAME + ".part");
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> finish(null));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                boolean done = false;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        // contentLength is -1 when the server sends no length, and then no
                        // progress is posted.
                        long total = body.contentLength();
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                            byte[] buffer = new byte[8192];
                            long read = 0;
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                read += n;
                                if (total > 0) {
                                    // read is a long, so read * 100 cannot overflow for large
                                    // files. Example: 4096 of 8192 bytes gives 50.
                                    final int percent = (int) (read * 100 / total);
                                    mainHandler.post(() -> setProgress(percent));
                                }
                            }
                        }
                        // A leftover aa.apk is deleted first; if that delete or the rename fails,
                        // done stays false and the download counts as failed.
                        done = (!apk.exists() || apk.delete()) && part.renameTo(apk);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (!done) {
                    // Also reached after an IOException mid-stream, so no part file outlives a
                    // failed download.
                    part.delete();
                }
                final File result = done ? apk : null;
                mainHandler.post(() -> finish(result));
            }
        });
    }

    private void showProgress() {
        // A non-activity context or a finishing activity cannot show a dialog, so a toast replaces
        // it and both fields stay null.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            ToastUtil.showShort("开始下载新版本");
            return;
        }
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Converts 24 dp to pixels: at density 2.0 this gives 48 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        // Not cancelable, so the dialog stays until finish dismisses it.
        progressDialog = new AlertDialog.Builder(context)
                .setTitle("正在下载新版本")
                .setView(progressBar)
                .setCancelable(false)
                .create();
        progressDialog.show();
    }

    private void setProgress(int percent) {
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
    }

    private void finish(File apk) {
        // If the screen is gone, leave aa.apk for the main screen to pick up later.
        if (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // Null when showProgress only toasted; isShowing avoids dismissing twice.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (apk == null) {
            ToastUtil.showShort("下载失败，请稍后重试");
            return;
        }
        ApkInstaller.INSTANCE.installApk(context, apk, FILE_PROVIDER_AUTHORITY);
    }
}
