package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.AutoNaviMapInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText

@BindEventBus
class CarNewHomeActivity : BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(),
    CarNewHomeContract.View, GeocodeSearch.OnGeocodeSearchListener {
    // 地图定位实现
    private var mAMap: AMap? = null
    private var isPersonal: Boolean = false
    private var mapInfo: AutoNaviMapInfo? = null
    private var mGeocodeSearch: GeocodeSearch? = null

    //定位数据
    private var mLat: String = "39.906901"//默认纬度
    /**
     * These defaults are repeated as fallbacks in initView, so a change here must be made there
     * too to keep one starting point.
     */
    private var mLng: String = "116.397972"//默认经度
    private var pinCityCode: String = "010"
    private var pinCityName: String = "北京市"
    private var pinAddress: String = "景山公园"

    //预估价参数
    private var mEstimatePriceParameter: EstimatePriceParameter = EstimatePriceParameter()
    companion object {
        // 地图默认放大级别
        private const val DEFAULT_ZOOM_PROPORTION = 17.9f

    }


    // 缩放级别
    private var zoomProportion: Float = DEFAULT_ZOOM_PROPORTION

    /**
     * This is false only for group company "154", where the business option starts unchecked.
     */
    private var isOnclickType: Boolean = true
    private lateinit var _binding: ActivityCarNewHomeLayoutBinding

    /**
     * This starts empty and is passed unchanged to the approval chooser as its "id" extra.
     */
    private var mExamineId: String = ""

    override fun initView() {
        // The presenter must be set and attached before the casts below, which assume it is a
        // CarNewHomePresenter.
        setPresenter(CarNewHomePresenter())
        getPresenter()?.attachView(this@CarNewHomeActivity)
        //获取用户配置
        (getPresenter() as CarNewHomePresenter).getUserConfig(UserManager.getUserId())

        getKv().encode("user_car_more_order_hint", true)
        // 地图相关配置
        mAMap = _binding.mapShow.map
        // If any read throws, the rest of this block is skipped and the values already read are
        // kept, but the setup after the block still runs.
        try {
            // 读取上次保存的定位，没有则使用默认值
            mLat = if (getKv().decodeString("GaoDeLat")?.isNotEmpty() == true) {
                getKv().decodeString("GaoDeLat") ?: "39.906901"
            } else {
                "39.906901"
            }
            mLng = if (getKv().decodeString("GaoDemLng")?.isNotEmpty() == true) {
                getKv().decodeString("GaoDemLng") ?: "116.397972"
            } else {
                "116.397972"
            }
            pinAddress = if (getKv().decodeString("GaoDePinAddress")?.isNotEmpty() == true) {
                getKv().decodeString("GaoDePinAddress") ?: "景山公园"
            } else {
                "景山公园"
            }
            pinCityCode = if (getKv().decodeString("GaoDePinCityCode")?.isNotEmpty() == true) {
                getKv().decodeString("GaoDePinCityCode") ?: "010"
            } else {
                "010"
            }
            pinCityName = if (getKv().decodeString("GaoDePinCityName")?.isNotEmpty() == true) {
                getKv().decodeString("GaoDePinCityName") ?: "北京市"
            } else {
                "北京市"
            }

            mapInfo = AutoNaviMapInfo().apply {
                latitude=mLat
                longitude =mLng
                aoiName =pinAddress
                street =pinAddress
                streetNum =""
                cityCode =pinCityCode
                city =pinCityName
            }
            // The saved or default point is shown as the start right away, marked as not coming
            // from a live fix.
            showStartingPointAddress(mapInfo!!, isLocation = false)
            _binding.address.visibility = View.VISIBLE
            queryPoi()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs after the cached point is shown, so a live fix can replace it.
        getLocation()
        // 自定义系统定位小蓝点
        val myLocationStyle = MyLocationStyle().apply {
            val color = ContextCompat.getColor(this@CarNewHomeActivity, R.color.color_1a3596fe)
            myLocationType(5) // 设置连续定位模式
            strokeColor(color)
            radiusFillColor(color)
            myLocationIcon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.user_car_location_image
                    )
                )
            )
        }
        mAMap?.run {
            setMyLocationStyle(myLocationStyle)
            isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            moveCamera(CameraUpdateFactory.zoomTo(zoomProportion))
            uiSettings?.apply {
                logoBottomMargin = -50 // 隐藏logo
                isZoomControlsEnabled = false // 不显示缩放按钮
                isRotateGesturesEnabled = false //不可旋转
                isGestureScaleByMapCenter = true // 以地图中心为标准放大缩小
            }
            mapType = 5
            isTrafficEnabled = true //交通图状态
        }
        mGeocodeSearch = GeocodeSearch(this)
        mGeocodeSearch?.setOnGeocodeSearchListener(this)

        // The order starts as a business trip, matching the "出差用车" label set below.
        mEstimatePriceParameter.public_or_private = "1"
        mEstimatePriceParameter.service_type = "1"
        mEstimatePriceParameter.sence_type = "1"
        _binding.selectUserCarType.setText(SimpleText.from("出差用车")
            .all("出差用车")
            .textColor(R.color.color_208cff)
        )
        (getPresenter() as CarNewHomePresenter).getConfirmPassengersNew(arrayListOf(UserManager.getUserId()), true)
        lister()
        //地图操作监听
        mapLister()
        //是否有审批
        val commonSpBean = CommonSpUtil.getCommonBaseData()
        if (("1" == commonSpBean?.approval_type) && !isPersonal) {
            _binding.examineGroup.visibility = View.VISIBLE
        } else {
            _binding.examineNumTv.visibility = View.GONE
            _binding.examineGroup.visibility = View.GONE
        }
        val commonSpBean1 = CommonSpUtil.getCommonBaseData()
        // This block runs after the approval check above, so for group "154" the approval views
        // end up hidden whatever approval_type says.
        if (("154" == commonSpBean1?.group_company_id)) {
            isOnclickType = false
            _binding.businessRb.isChecked = false
            _binding.examineGroup.visibility = View.GONE
            _binding.examineNumTv.visibility = View.GONE
        } else {
            isOnclickType = true
            _binding.businessRb.isChecked = true

            // The approval list is only fetched when approvals are on and the company is not group
            // "154".
            if (("1" == CommonSpUtil.getCommonBaseData()?.approval_type) && !isPersonal) {
                getExamineList()
            }
        }

        //选择审批单
        _binding.chooseExamineTv.setOnClickListener {
            // All three approval views open the same chooser with type 3 and request code 104,
            // passing the current mExamineId.
            val mIntent = Intent(mContext, ChooseExamineActivity::class.java)
            mIntent.putExtra("type", 3)
            mIntent.putExtra("id", mExamineId)
            startActivityForResult(
                mIntent,
                104
            )
        }
        _binding.examineNumTv.setOnClickListener {
            val mIntent = Intent(mContext, ChooseExamineActivity::class.java)
            mIntent.putExtra("type", 3)
            mIntent.putExtra("id", mExamineId)
            startActivityForResult(
                mIntent,
                104
            )
        }
        _binding.image1.setOnClickListener {
            val mIntent = Intent(mContext, ChooseExamineActivity::class.java)
            mIntent.putExtra("type", 3)
            mIntent.putExtra("id", mExamineId)
            startActivityForResult(
                mIntent,
                104
            )
        }
    }


}
