package com.dalmeren.businesstravel.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalmeren.businesstravel.MainApplication
import com.tencent.mmkv.MMKV
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID

/**
 * App and device facts (version, channel, model, address, a device id) and the dialer and SMS
 * screens.
 */
class AppUtil {
    companion object {
        /** Name of the application meta-data that holds the store channel. */
        private const val CHANNEL_META = "UMENG_CHANNEL"
        private const val KEY_DEVICE_UUID = "device_uuid"

        private fun startOutside(context: Context?, intent: Intent) {
            val ctx = context ?: MainApplication.mApplicationContext
            if (ctx !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                ctx.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtil.e("AppUtil", e.message)
            }
        }

        /** Opens the dialer with phone filled in (the user places the call). */
        @JvmStatic
        fun callPhone(context: Context?, phone: String?) {
            if (phone.isNullOrBlank()) return
            startOutside(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())))
        }

        /** Opens the SMS composer for an "sms:" link, e.g. "sms:10086?body=text". */
        @JvmStatic
        fun sendSMS(context: Context?, smsUrl: String?) {
            if (smsUrl.isNullOrBlank()) return
            val bodyIndex = smsUrl.indexOf("body=")
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(smsUrl.substringBefore("?")))
            if (bodyIndex >= 0) {
                intent.putExtra("sms_body", Uri.decode(smsUrl.substring(bodyIndex + "body=".length)))
            }
            startOutside(context, intent)
        }

        @JvmStatic
        fun getVersionName(): String {
            val context = MainApplication.mApplicationContext
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }

        /** The store channel the build was made for (application meta-data), or null. */
        @JvmStatic
        fun getChannel(): String? {
            val context = MainApplication.mApplicationContext
            return try {
                val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                info.metaData?.get(CHANNEL_META)?.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

        /** Same as getChannel(). */
        val channel: String?
            @JvmName("channelValue") get() = getChannel()

        @JvmStatic
        fun getSystemModel(): String = Build.MODEL ?: ""

        /** Same as getSystemModel(). */
        val systemModel: String
            @JvmName("systemModelValue") get() = getSystemModel()

        /** Android version, e.g. "14". */
        @JvmStatic
        fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

        /** Same as getSystemVersion(). */
        val systemVersion: String
            @JvmName("systemVersionValue") get() = getSystemVersion()

        @JvmStatic
        fun getDeviceBrand(): String = Build.BRAND ?: ""

        /** Same as getDeviceBrand(). */
        val deviceBrand: String
            @JvmName("deviceBrandValue") get() = getDeviceBrand()

        /** A random id made on first use and kept, standing for this device. */
        @JvmStatic
        fun getUUID(): String {
            val kv = MMKV.mmkvWithID("config")
            val saved = kv.decodeString(KEY_DEVICE_UUID, "")
            if (!saved.isNullOrEmpty()) return saved
            val uuid = UUID.randomUUID().toString()
            kv.encode(KEY_DEVICE_UUID, uuid)
            return uuid
        }

        /** The device's IPv4 address on its active network, or null when offline. */
        @JvmStatic
        fun getIPAddress(context: Context?): String? {
            if (!NetworkUtils.isAvailable(context)) return null
            try {
                for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                    if (!networkInterface.isUp || networkInterface.isLoopback) continue
                    for (address in networkInterface.inetAddresses) {
                        if (address is Inet4Address && !address.isLoopbackAddress) {
                            return address.hostAddress
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("AppUtil", e.message)
            }
            return null
        }

        @JvmStatic
        fun getLocalBroadcastManager(context: Context): LocalBroadcastManager {
            return LocalBroadcastManager.getInstance(context)
        }
    }
}
