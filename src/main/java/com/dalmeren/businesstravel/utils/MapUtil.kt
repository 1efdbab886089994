/*
 * Checks whether WeChat or one of three map apps is installed, and starts driving navigation to a
 * destination in a chosen map app through that app's URI scheme. Each open method builds an
 * ACTION_VIEW intent pinned to the app's package and concatenates latitude, longitude and name
 * into the URI. Coordinates are passed through unchanged, except for the Baidu route, which first
 * converts them with gaoDeToBaidu.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapUtil {

    companion object
    {
        private const val PN_TENCENT_MAP = "com.tencent.map"//腾讯地图
        private const val PN_BAIDU_MAP = "com.baidu.BaiduMap"//百度地图
        private const val PN_GAODE_MAP = "com.autonavi.minimap"//高德地图
        private const val PN_TENCENT_WEIXIN = "com.tencent.mm"//微信客户端

        // A scaled pi that gaoDeToBaidu uses as the frequency of its small sine and cosine
        // correction terms.
        private var x_pi = 3.14159265358979324 * 3000.0 / 180.0

        // A lookup that throws NameNotFoundException leaves packageInfo null, so a missing app
        // prints the stack trace and yields false.
        fun isInstallPackage(context: Context, packageName: String): Boolean
        {
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return packageInfo != null
        }

        //判断是否安装微信
        fun isWeiXinInstalled(context: Context): Boolean {
            return isInstallPackage(context, PN_TENCENT_WEIXIN)
        }

        //判断是否安装百度地图
        fun isBaiduMapInstalled(context: Context): Boolean {
            return isInstallPackage(context, PN_BAIDU_MAP)
        }

        //判断是否安装腾讯地图
        fun isTencentMapInstalled(context: Context): Boolean {
            return isInstallPackage(context, PN_TENCENT_MAP)
        }

        //判断是否安装高德地图
        fun isGdMapInstalled(context: Context): Boolean {
            return isInstallPackage(context, PN_GAODE_MAP)
        }

        //使用高德地图导航
        fun openGaoDeNavi(context: Context, dlat: Double, dlon: Double, dname: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.autonavi.minimap")
            intent.setData(Uri.parse("amapuri://route/plan?sourceApplication=YOUR_APP_NAME&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname + "&dev=0&t=0"))
            // setPackage pins the intent to one app, so callers should check isGdMapInstalled
            // first; with no matching activity, startActivity throws ActivityNotFoundException.
            context.startActivity(intent)
        }

        /**
         * 高德坐标系转百度坐标系
         * @param gg_lat 高德/谷歌地图纬度
         * @param  gg_lon 高德/谷歌地图经度
         * @return double数组
         */
        private fun gaoDeToBaidu(gg_lat: Double, gg_lon: Double): DoubleArray {
            // Longitude is treated as x and latitude as y. The polar radius and angle are nudged
            // by tiny sinusoidal terms, and the result is then shifted by 0.0065 in longitude and
            // 0.006 in latitude.
            val x = gg_lon
            val y = gg_lat
            val z = sqrt(x * x + y * y) + 0.00002 * sin(y * x_pi)
            val theta = atan2(y, x) + 0.000003 * cos(x * x_pi)
            val lon = z * cos(theta) + 0.0065
            val lat = z * sin(theta) + 0.006
            return doubleArrayOf(lat, lon)
        }

        //使用百度地图导航
        fun openBaiDuNavi(context: Context, dlat: Double, dlon: Double, dname: String) {
            // Index 0 holds latitude and index 1 longitude, which matches the latlng:lat,lon order
            // in the URI below.
            val bd_lat_lon = gaoDeToBaidu(dlat, dlon)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.baidu.BaiduMap")
            intent.setData(Uri.parse("baidumap://map/direction?mode=driving&&destination=latlng:" + bd_lat_lon[0] + "," + bd_lat_lon[1] + "|name:" + dname))
            context.startActivity(intent)
        }

        //使用腾讯地图导航
        fun openTencentMap(context: Context, dlat: Double, dlon: Double, dname: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.tencent.map")
            // tocoord takes latitude then longitude, passed without any conversion.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_APP_KEY&to=" + dname + "&tocoord=" + dlat + "," + dlon))
            context.startActivity(intent)
        }
    }
}
