package com.dalmeren.businesstravel.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.FileProvider

import java.io.File

object ApkInstaller {

    /**
     * 安装 APK 文件（兼容 Android 8.0+ 的 FileProvider 安装权限）
     * @param context 安全上下文（如 Activity）
     * @param apkFile 下载的 APK 文件
     * @param fileProviderAuthority FileProvider 的 Authority
     */
    fun installApk(context: Context, apkFile: File,fileProviderAuthority: String) {
        // 校验文件是否存在
        if (!apkFile.exists()) {
            ToastUtil.showShort("安装包不存在")
            return
        }

        // 检查 Android 8.0+ 的安装权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageManager = context.packageManager
            if (!packageManager.canRequestPackageInstalls()) {
                // 跳转系统设置，引导用户开启权限
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    data = Uri.parse("package:${context.packageName}")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK  // 确保从非 Activity 环境（如 Service）启动
                }
                context.startActivity(intent)
                ToastUtil.showShort("请开启“允许安装未知来源应用”权限")
                return
            }
        }

        // 创建安装意图
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK  // 非 Activity 环境必须添加
        }

        // Android 7.0+ 使用 FileProvider 获取 Uri
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(
                context,
                fileProviderAuthority,  // Authority 必须和 AndroidManifest 中一致
                apkFile
            )
        } else {
            // 低版本直接使用文件 Uri
            Uri.fromFile(apkFile)
        }

        // 设置 Intent 数据
        intent.setDataAndType(uri, "application/vnd.android.package-archive")

        // 启动安装界面
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showShort("无法打开安装程序")
        }
    }
}
