package com.dalmeren.businesstravel.wangyi.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Handles the chat's permission request (SDK event type 5). When the permissions are already
 * granted the SDK goes on at once. Otherwise the user is first told which permissions the chat
 * wants: agreeing lets the SDK ask the system for them, cancelling stops the action.
 */
public class DemoRequestPermissionEvent implements UnicornEventBase<RequestPermissionEventEntry> {
    private final Context context;

    public DemoRequestPermissionEvent(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(final RequestPermissionEventEntry entry, Context context, final EventCallback<RequestPermissionEventEntry> callback) {
        List<String> missing = new ArrayList<>();
        if (entry != null && entry.getPermissionList() != null) {
            for (String permission : entry.getPermissionList()) {
                if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        // Nothing to ask, or no screen to ask on: the SDK handles it itself.
        if (missing.isEmpty() || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            callback.onProcessEventSuccess(entry);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("在线客服需要使用" + describe(missing) + "权限，用于发送图片、视频和语音消息")
                .setCancelable(false)
                .setPositiveButton("去授权", (dialog, which) -> callback.onProcessEventSuccess(entry))
                .setNegativeButton("取消", (dialog, which) -> callback.onInterceptEvent())
                .show();
    }

    /** The permissions by the names users know, e.g. "相机、存储". */
    private static String describe(List<String> permissions) {
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                names.add("相机");
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                names.add("麦克风");
            } else if (permission.contains("STORAGE") || permission.contains("MEDIA")) {
                names.add("存储");
            } else {
                names.add(permission.substring(permission.lastIndexOf('.') + 1));
            }
        }
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            if (text.length() > 0) {
                text.append("、");
            }
            text.append(name);
        }
        return text.toString();
    }
}
