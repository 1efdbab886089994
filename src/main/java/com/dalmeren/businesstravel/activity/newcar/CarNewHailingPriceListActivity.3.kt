package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.car.RoutePathResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.databinding.ActivityCarNewHailingPriceListLayoutBinding
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CarNewHailingPriceListActivity : BaseMvpActivity<CarNewHailingPriceListContract.View, CarNewHailingPriceListPresenter>(), CarNewHailingPriceListContract.View, AMap.InfoWindowAdapter {

    private lateinit var _binding: ActivityCarNewHailingPriceListLayoutBinding

    /** 地图对象 */
    private var mAMap: AMap? = null

    private var needTime: String? = ""
    private var distance: String? = ""

    private var ids: ArrayList<String>? = null

    private var memberListInfo = MemberListInfo()

    private var mSelectBean: ApplyDetailsInfo? = null

    private var isAtOnce = false
    private var mEstimatePriceParameter: EstimatePriceParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding.mapShow.onCreate(savedInstanceState);
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        _binding.mapShow?.onResume();

        if (isAtOnce || mEstimatePriceParameter?.service_type == "2" || mEstimatePriceParameter?.service_type == "4") {
            if (mEstimatePriceParameter?.departure_time?.isNotEmpty() == true) {
                _binding.atOnceUserCar.text = mEstimatePriceParameter?.departure_time ?: ""

                // 出发时间早于当前时间5分钟后时，改用可选时间列表中的时间
                if (System.currentTimeMillis() + 5 * 60 * 1000 > (parseToTimestamp(mEstimatePriceParameter?.departure_time ?: "") ?: 0L)) {
                    // Index 3 is three 5-minute steps after the first slot, so 15 minutes later.
                    // At 10:02 the first slot is 10:20 and index 3 is 10:35.
                    val timeList = generateTimeList(System.currentTimeMillis()).get(3).split(" ")
                    val date = timeList[0]
                    val time = timeList[1].split(":")
                    val hour = time[0]
                    val min = time[1]
                    // List entries have no seconds, so ":00" is appended to match the yyyy-MM-dd
                    // HH:mm:ss form that parseToTimestamp reads.
                    _binding.atOnceUserCar.text = "$date $hour:$min:00"
                    mEstimatePriceParameter?.departure_time = "$date $hour:$min:00"
                }
            }
        }
    }

    fun parseToTimestamp(dateStr: String): Long? {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = sdf.parse(dateStr)
            // 返回毫秒时间戳
            date?.time
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure yields 0, which the caller treats as a past time.
            0
        }
    }

    /**
     * Returns 5-minute slots from the rounded start up to 23:55 on the third day after it. The
     * last entry is always that 23:55, and it is never duplicated.
     */
    fun generateTimeList(startTimeMillis: Long): List<String> {
        val resultList = mutableListOf<String>()

        // 1. 以起始时间 + 15分钟为起点
        val calendar = Calendar.getInstance().apply {
            timeInMillis = startTimeMillis + 15 * 60 * 1000
        }

        // 2. 精确到5分钟档位（未满一档，自动进位到下一档）
        val minute = calendar.get(Calendar.MINUTE)
        // Seconds are not cleared here. The output format drops them, and the loop's strict "<"
        // keeps a 23:55:xx step from being added.
        val remainder = minute % 5
        if (remainder != 0) {
            calendar.add(Calendar.MINUTE, 5 - remainder) // 进位到下一个5的倍数
        }

        // 3. 计算终点：起点3天后的23:55
        val end = Calendar.getInstance().apply {
            timeInMillis = calendar.timeInMillis
            // Three days after the rounded start, not after startTimeMillis, so a start that rolls
            // past midnight also shifts the end.
            add(Calendar.DAY_OF_YEAR, 3)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 55)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 4. 循环生成每 5 分钟一个点
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        while (calendar.timeInMillis < end.timeInMillis) {
            resultList.add(format.format(calendar.time))
            calendar.add(Calendar.MINUTE, 5)
        }
        resultList.add(format.format(end.time))

        return resultList
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        _binding.mapShow.onPause();
    }

    override fun onDestroy() {
        try {
            //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
            _binding.mapShow.onDestroy();
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        _binding.mapShow.onSaveInstanceState(outState);
    }

    override fun onBackPressed() {
        // This reuses the launching intent, so its original extras go back with the result.
        val intent = intent
        intent.putExtra("user_car_member_list", memberListInfo as Serializable)
        // When mSelectBean is set, an empty id list is returned instead of ids.
        if (mSelectBean == null) {
            intent.putExtra("user_car_ids", ids as Serializable?)
        } else {
            intent.putExtra("user_car_ids", ArrayList<String>() as Serializable)
        }
        // The result must be set before super.onBackPressed() finishes the activity.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /** 路线ID */
    private var routePathId = ""

    override fun showRoutePath(response: RoutePathResponse?) {
        mRouteResponse = response
        routePathId = response?.route_path_id ?: ""
        //根据经纬度绘制坐标线
        drawLine()
    }

    private var mRouteResponse: RoutePathResponse? = null


    private var latLngs: ArrayList<LatLng>? = ArrayList()
    private fun drawLine() {
        needTime = mRouteResponse?.duration
        distance = mRouteResponse?.distance

        //起始点标记
        val mMarker = mAMap?.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_start_icon))
                .position(
                    LatLng(
                        mEstimatePriceParameter?.flat?.toDouble() ?: 0.0,
                        mEstimatePriceParameter?.flng?.toDouble() ?: 0.0
                    )
                )
        )
        mMarker?.setToTop()
        mMarker?.showInfoWindow()
        //获取路线分段详情
        latLngs = ArrayList()
        mRouteResponse?.route_status_list?.forEach {
            val latLngs = ArrayList<LatLng>()
            it.tmc_polyline?.forEach { value ->
                this.latLngs?.apply {
                    this.add(
                        LatLng(
                            value.split(",")[1].toDouble(),
                            value.split(",")[0].toDouble()
                        )
                    )
                }
                latLngs.add(
                    LatLng(
                        value.split(",")[1].toDouble(),
                        value.split(",")[0].toDouble()
                    )
                )
            }

            // Status "1", "2" and "3" map to green, yellow and red. Any other value is drawn
            // green.
            val bitmapDescriptor = when (it.tmc_status) {
                "1" -> {
                    BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_green_image)
                }

                "2" -> {
                    BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_yellow_image)
                }

                "3" -> {
                    BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_red_image)
                }

                else -> {
                    BitmapDescriptorFactory.fromResource(R.mipmap.user_car_texture_green_image)
                }
            }
            drawTextureLine(latLngs, bitmapDescriptor)
        }
        //终点标记
        mAMap?.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.user_car_end_icon))
                .position(
                    LatLng(
                        mEstimatePriceParameter?.tlat?.toDouble() ?: 0.0,
                        mEstimatePriceParameter?.tlng?.toDouble() ?: 0.0
                    )
                )
        )?.setToTop()
        // The bounds cover only route points, not the start and end markers, which default to 0.0
        // when coordinates are missing.
        val builder = LatLngBounds.Builder()
        latLngs?.forEach {
            builder.include(it)
        }
        // The camera move is delayed 200 ms on a view post. The padding is left 90, right 90, top
        // 230 and bottom 50.
        _binding.backIv.postDelayed({
            mAMap?.moveCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    builder.build(), 90, 90, 230, 50
                )
            )
        }, 200)

    }

    private fun drawTextureLine(
        latLngs: ArrayList<LatLng>,
        bitmapDescriptor: BitmapDescriptor
    ) {
        mAMap?.addPolyline(
            PolylineOptions().addAll(latLngs)
                .setCustomTexture(bitmapDescriptor)
                .visible(true)
                .setUseTexture(true)
                .width(80f)
        )
    }
}
