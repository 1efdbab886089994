/*
 * Runs the hotel home screen: it embeds a HotelFragment in context_layout and wires the header,
 * banner and shortcut buttons either to that fragment or to other activities. A HotelHomePresenter
 * attached in initView asks for user config and banner adverts. It also asks for an alert on each
 * onResume. The results come back through the HotelHomeContract.View callbacks, which fill the
 * banner, save the config or show dialogs. getLocation starts a one-shot AMap location request
 * whose listener stores the fix through kv.encode and passes the city to the fragment.
 */
package com.dalmeren.businesstravel.activity.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.core.widget.NestedScrollView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.activity.hotel.HotelMyOrderListActivity
import com.dalmeren.businesstravel.adapter.hotel.HomeBannerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityHotelHomeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

class HotelHomeActivity : BaseMvpActivity<HotelHomeContract.View, HotelHomePresenter>(),
    HotelHomeContract.View {
    /**
     * Set only in getContentViews; because it is lateinit, any read before that throws.
     */
    private lateinit var _binding: ActivityHotelHomeLayoutBinding
    /**
     * Created in initView and used by the standard, collect and location paths; while it is null
     * those calls do nothing.
     */
    private var mHotelFragment: HotelFragment? = null
    /**
     * Replaced on every getLocation call; destroyed after a successful fix, on error 12 and in
     * onDestroy.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Holds the pay_success_go_hotel_activity extra; when it equals "pay_success", both back
     * buttons open NewMainActivity before finishing instead of only finishing.
     */
    var paySuccessSource: String? = ""
    private var mPresenter: HotelHomePresenter? = null
    override fun getContentViews(): View {
        _binding = ActivityHotelHomeLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.banner.addBannerLifecycleObserver(this)
        // Banner pages rotate every 5000 ms.
        _binding.banner.setLoopTime(5000)
        mPresenter = HotelHomePresenter()
        // Attached before any request, so the presenter has a view to report showConfig and
        // showBannerData results to.
        mPresenter?.attachView(this)
        mPresenter?.getUserConfig(UserManager.getUserId())
        // Banner adverts are requested with bus_type "4"; the response arrives in showBannerData.
        mPresenter?.getAdvertAndBannerList("4")
        if (intent.hasExtra("pay_success_go_hotel_activity")){
            paySuccessSource = intent.getStringExtra("pay_success_go_hotel_activity")
        }
        mHotelFragment= HotelFragment()
        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved, at the risk of the change being lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.context_layout, mHotelFragment?: HotelFragment()).commitAllowingStateLoss()
        // back1 below repeats this handler, as showStandard1 repeats showStandard, so a change to
        // one must be made in the other too.
        _binding.backIv.setOnClickListener {
            if (paySuccessSource == "pay_success"){
                startActivity(Intent(this@HotelHomeActivity,NewMainActivity::class.java))
            }
            finish()
        }
        _binding.showStandard.setOnClickListener {
            mHotelFragment?.getTravelStandardForTopClick()
        }

        _binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            run {
                // The top bar appears once the scroll passes 20 px: scrollY 21 shows it, and 20
                // hides it again.
                if (scrollY > 20) {
                    _binding.topLayoutForHotelHome.visibility = View.VISIBLE
                } else {
                    _binding.topLayoutForHotelHome.visibility= View.GONE
                }
            }
        })

        _binding.back1.setOnClickListener {
            if (paySuccessSource == "pay_success"){
                startActivity(Intent(this@HotelHomeActivity,NewMainActivity::class.java))
            }
            finish()
        }

        _binding.showStandard1.setOnClickListener {
            mHotelFragment?.getTravelStandardForTopClick()
        }
        _binding.hotelHomeShopping.setOnClickListener {
            // The shop opens only when the saved base data has integral_shop_status "1"; missing
            // data or any other value shows the no-permission dialog instead. That data is written
            // by showConfig, so a tap before getUserConfig returns sees whatever was stored
            // earlier.
            if("1"==CommonSpUtil.getCommonBaseData()?.integral_shop_status){
                mPresenter?.getRedirectUrl()
            }else{
                CommonDialogFragment.Builder()
                    .simpleTextMessage(
                        SimpleText.from("企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff)
                    ).setTextOnclick {
                        // Tapping the service number in the message dials it.
                        AppUtil.callPhone(this@HotelHomeActivity,Global.Common.SERVICE_TEL_PHONE)
                    }  .setPositiveButton(getString(R.string.i_know)){}.build().show(supportFragmentManager,"")
            }
        }
        _binding.hotelHomeCollect.setOnClickListener {
            mHotelFragment?.gotoCollectPage()
        }
        _binding.hotelHomeOrder.setOnClickListener {
            startActivity(Intent(this@HotelHomeActivity,HotelMyOrderListActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the "hotel_query" alert is requested again
        // each time the screen comes back to the front.
        mPresenter?.getAlert("hotel_query")
    }

    /**
     * Each call destroys any previous client before building a new one, so only one client is held
     * at a time, and isOnceLocation asks for a single fix delivered to mAMapLocationListener.
     * Exceptions thrown while setting up are only printed.
     */
    fun getLocation(){
        try {
            mLocationClient?.stopLocation() //停止定位后，本地定位服务并不会被销毁
            mLocationClient?.onDestroy() //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient = AMapLocationClient(this)
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption = AMapLocationClientOption()
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationClient?.setLocationListener(mAMapLocationListener)
            mLocationOption?.isOnceLocation = true
            mLocationOption?.isNeedAddress = true
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.startLocation()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * A null location, or an error code other than 0 and 12, changes nothing.
     */
    private val mAMapLocationListener =
        AMapLocationListener { loc -> //errCode等于0代表定位成功，其他的为定位失败
            if (null != loc) {
                if (loc.errorCode == 0) {
                    kv.encode("GaoDeLat", loc.latitude.toString())
                    kv.encode("GaoDemLng", loc.longitude.toString())
                    kv.encode("GaoDePinAddress",loc.aoiName)
                    kv.encode("GaoDePinCityCode",loc.cityCode)
                    kv.encode("GaoDePinCityName",loc.city)
                    // The city's 市 characters are removed before it is stored as locate_city, so
                    // 上海市 becomes 上海. The fragment is updated only when a non-empty city came
                    // back.
                    if (null != loc.city && "" != loc.city){
                        kv.encode("locate_city",loc.city.replace("市",""))
                        mHotelFragment?.setHotelAddress(loc)
                    }
                    mLocationClient?.stopLocation() //停止定位后，本地定位服务并不会被销毁
                    mLocationClient?.onDestroy() //销毁定位客户端，同时销毁本地定位服务。
                } else if (12 == loc.errorCode) {
                    //缺少定位权限，引导用户去设置中开启
                    mLocationClient?.stopLocation() //停止定位后，本地定位服务并不会被销毁
                    mLocationClient?.onDestroy() //销毁定位客户端，同时销毁本地定位服务。
                    // Clears hotel_position before prompting the user to grant location access.
                    kv.encode("hotel_position", "")
                    CommonDialogFragment.Builder()
                        .header(getString(R.string.warm_prompt))
                        .message("为了给您提供更好的酒店查询服务，请在应用信息中找到位置信息进行允许")
                        .setPositiveButton("设置"){
                            val intent =  Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", "com.changfunfly.businesstravel", null)
                            intent.data = uri
                            startActivity(intent)
                            //权限设置
                        }
                        .setNegativeButton(getString(R.string.cancel)){

                        }.build().show(supportFragmentManager, "")
                }
            }
        }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner and any location client still held.
        _binding.banner.destroy()
        mLocationClient?.onDestroy()
    }

    override fun showBannerData(list: ArrayList<AdvertListInfo>?) {
        try {
            // A null or empty list hides the banner, but an empty adapter is still installed
            // below.
            if (list != null && list.isNotEmpty()){
                _binding.banner.visibility = View.VISIBLE
            }else{
                _binding.banner.visibility = View.GONE
            }
            // The response can arrive after the activity is finishing or destroyed; in that case
            // the adapter and indicator are not set.
            if (!isFinishing && !isDestroyed) {
                _binding.banner.setAdapter(HomeBannerAdapter(list ?: ArrayList(), 0))
                _binding.banner.setIndicator(RectangleIndicator(this)) //添加滚动指示器
                _binding.banner.adapter?.setOnBannerListener(object : OnBannerListener<AdvertListInfo> {
                    override fun OnBannerClick(data: AdvertListInfo?, position: Int) {
                        if (data != null) {
                            // Only adverts with a non-blank forward_url open the web page; a tap
                            // on any other advert does nothing.
                            if (! ((data.forward_url).isNullOrBlank())) {
                                startActivity(Intent(this@HotelHomeActivity, CommonWebViewAndJSActivity::class.java)
                                    .putExtra("url",data.forward_url ?: ""))
                            }
                        }
                    }
                })
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun showConfig(response: UserConfigResponse?) {
        // The shop button's integral_shop_status check reads the config saved here.
        CommonSpUtil.putCommonBaseData(response)
    }

    override fun showRedirectUrl(url: String?) {
        startActivity(Intent(this, CommonWebViewAndJSActivity::class.java)
            .putExtra("url", url)
            .putExtra("title","商城")
        )
    }

    fun setHotelHomeTitle(str: String){
        _binding.hotelBookType.text = str
    }

    /**
     * Keeps showStandard and showStandard1 in the same visibility state.
     */
    fun showAndHideStandard(bool: Boolean){
        if (bool){
            _binding.showStandard.visibility = View.VISIBLE
            _binding.showStandard1.visibility = View.VISIBLE
        }else{
            _binding.showStandard.visibility = View.GONE
            _binding.showStandard1.visibility = View.GONE
        }
    }

    override fun showAlert(response: AlertResponse?) {
        // Null fields show as an empty title or message rather than failing; a dialog is shown on
        // every call.
        CommonDialogFragment.Builder()
            .header(response?.title?:"")
            .message(response?.msg?:"")
            .setPositiveButton("知道了") {
            }
            .build().show(supportFragmentManager, "")
    }
}
