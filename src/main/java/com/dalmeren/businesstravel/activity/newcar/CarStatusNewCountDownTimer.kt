/*
 * Counts down ten seconds in one-second ticks, logging each tick. On finish it clears press, sets
 * firstRequest to "1", fetches the driver location once, zooms the map to 15.5 and starts a Timer
 * that polls after one second, then every three seconds.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.os.CountDownTimer
import android.util.Log
import com.amap.api.maps.CameraUpdateFactory
import java.util.Timer

class CarStatusNewCountDownTimer(private var activity: CarStatusNewActivity) :
    CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        Log.e("aaaaa", "倒计时: " + millisUntilFinished / 1000 + " 秒")
    }

    override fun onFinish() {
        //关闭按键
        activity.press = false
        //给到标记通知可以开始轮询
        activity.firstRequest = "1"
        activity.mPresenter?.getDriverGeo(activity.orderId, activity.firstRequest)
        activity.mAMap?.moveCamera(CameraUpdateFactory.zoomTo(15.5f)) // 调整地图
        //开始轮询接口
        activity.timer = Timer()
        activity.timer?.schedule(CarStatusNewDriverGeoTask(activity), 1000, 3000)
    }
}
