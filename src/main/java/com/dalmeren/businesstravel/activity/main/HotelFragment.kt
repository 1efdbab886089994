/*
 * Runs the hotel search home screen. It restores the city and stay dates saved in kv. It lets the
 * user pick a city, dates, a keyword, travellers or an approval request, then opens the hotel list
 * with those choices. HotelPresenter sends every request, and each reply comes back through one of
 * the HotelContract.View callbacks below, which update the views and the fields that later
 * requests read. Child screens answer through onActivityResult by request code, and EventBus
 * strings passed to getString refresh the city, dates or favourites. Once a request is chosen
 * (mExamineId not empty), the travellers come from it, and company settings can also limit the
 * city and the dates.
 */
package com.dalmeren.businesstravel.activity.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseExamineActivity
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.activity.common.SelectExamineAllCityActivity
import com.dalmeren.businesstravel.activity.common.calendar_range.DateSelectRangeActivity
import com.dalmeren.businesstravel.activity.hotel.HotelCollectInActivity
import com.dalmeren.businesstravel.activity.hotel.HotelMyOrderListActivity
import com.dalmeren.businesstravel.activity.hotel.KeyWordSearchActivity
import com.dalmeren.businesstravel.activity.hotel.hotellist.HotelListActivity
import com.dalmeren.businesstravel.activity.hotel.newdetail.HotelDetailNewActivity
import com.dalmeren.businesstravel.activity.hotel.selectcity.HotelSelectCityActivity
import com.dalmeren.businesstravel.adapter.hotel.HomeBannerAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelHomeCollectInTwoNewAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelHomeLowAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.CommonHotelCityInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.FragmentNewHomeHotelBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.flight.SelectBookTypeFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelNewStandardDialogFragment
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractNumber
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.LogUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.indicator.RectangleIndicator
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * isPersonal is the one switch between business and personal travel. Every branch that changes it
 * also writes hotel_travel to kv as 1 for personal or 0 for business, so the two stay in step.
 */
@BindEventBus
class HotelFragment : BaseMvpFragment<HotelContract.View, HotelPresenter>(), HotelContract.View {
    /**
     * Set in onCreateView and never cleared in this class. Every view access uses ?., so before
     * inflation those updates are skipped rather than thrown.
     */
    var _binding: FragmentNewHomeHotelBinding? = null
    /**
     * Last reply from showTravelStandard. The standard button passes it to
     * HotelNewStandardDialogFragment, so it is null until the first standard query returns.
     */
    private var mResponse: HotelNewStandardResponse? = null

    //申请单Bean
    private var mExamineBean: ApplyDetailsInfo? = null

    private var isPersonal = false//是否点击了因私出行

    //是否允许弹出切换城市弹窗
    var isShowDialog = false
    /**
     * Created in initView with an empty list and never attached to a view in this class.
     */
    private var mHotelHomeLowAdapter: HotelHomeLowAdapter? = null
    /**
     * Label text of the last adopted location fix, built the same way as the address label in
     * setHotelAddress.
     */
    private var myLocation = ""
    /**
     * Longitude and latitude of the last adopted fix, joined as "lng,lat". setHotelAddressId
     * writes it to kv under hotel_position.
     */
    private var mLocationPosition = ""

    /**
     * Holds a city as its name directly followed by its id, because showCityMatching and
     * showSelectExamine build it as name plus id. extractChinese gives the label text and
     * extractNumber gives the id sent in queries.
     */
    private var hotelCity = ""
    /**
     * Check-in date as yyyy-MM-dd. Because the format is zero-padded, showSelectExamine can
     * compare these strings directly.
     */
    private var hotelStartDate = ""
    /**
     * Today as yyyy-MM-dd, set once by initCalendar. It is the lower bound that showSelectExamine
     * clamps request dates to.
     */
    private var mDate = ""
    /**
     * Check-out date in the same format. It is saved to kv next to hotelStartDate whenever both
     * change together.
     */
    private var hotelReturnDate = ""

    /**
     * Only used inside setHotelAddressId, where it keeps the previous city id for comparison with
     * the new one.
     */
    private var hotelCityId = ""
    /**
     * Empty means no approval request is chosen. Non-empty blocks the passenger picker, drops
     * member ids from standard queries, and turns on the city and date limits.
     */
    private var mExamineId = ""//申请单ID

    /**
     * These three keyword fields are set together from the keyword search (request 103) or from
     * the list result (1003). Relocation, a new city and the delete button clear all three
     * together.
     */
    var keyWordID = ""
    var keyWordName = ""
    var keyWordType = ""

    /**
     * Copy of mExamineId made in goToList just before the list opens. It is sent as
     * hotel_examine_id.
     */
    private var tempExamineId = ""//申请单ID
    /**
     * Toggled by switchV. onResume forces it to "0" unless is_agreement is "1", and the value
     * returned from the list under 1003 replaces it.
     */
    private var mShowNegotiatedPrice = "0"// 展示协议价,1:展示 0:不展示

    //用来记录下高德定位获取到的城市
    private var mLocationCity = ""

    /**
     * Created and attached at the start of initView. Calls made through it before that point are
     * skipped by ?.
     */
    var mPresenter: HotelPresenter? = null

    /**
     * When false, the query button asks for the booking type through SelectBookTypeFragment before
     * opening the list. Tapping either tab sets it back to true.
     */
    private var isOnclickType = true

    /**
     * Passenger response from showConfirmPassenger or from the member picker. goToList sends it as
     * member, and choosing or clearing a request resets it to null.
     */
    private var memberBean: ChooseMemberResponse? = null

    /**
     * Selected travellers. Standard queries read member ids from here only when no request is
     * chosen.
     */
    private var memberListInfo: MemberListInfo? = null

    //申请单限制城市名称
    private var alternativeCityName = ""

    //申请单限制城市code
    private var alternativeCityCode = ""

    //是否提示无法修改申请单内入住城市
    private var isShowAmend = true


    /**
     * Builds the screen in a fixed order. The presenter comes first because every later step sends
     * requests through it. Then come the banner, the dates, the stored city and the click
     * handlers. After that, setExamineEmpty sends the first request or passenger lookup, and
     * finally the business or personal mode is applied from because_and_private_show.
     */
    override fun initView() {

        mPresenter = HotelPresenter()
        mPresenter!!.attachView(this)

        //广告轮播图
        _binding?.banner?.addBannerLifecycleObserver(this)//添加生命周期观察者
        // The banner advances every 5000 ms. It follows the fragment lifecycle and is destroyed in
        // onDestroy.
        _binding?.banner?.setLoopTime(5000)
        // The banner and advert list is answered in showBannerData.
        mPresenter?.getAdvertAndBannerList("10")

        //选择申请单
        _binding?.chooseExamineTv?.setText(
            SimpleText.from("选择申请单预订：请选择您的申请单")
                .all("请选择您的申请单")
                .textColor(R.color.color_cccccc)
        )
        // Both booking rows start with grey placeholder text. setExamineEmpty restores the same
        // text later.
        _binding?.chooseMemberTv?.setText(
            SimpleText.from("选择出行人预订：请选择您的出行人")
                .all("请选择您的出行人")
                .textColor(R.color.color_cccccc)
        )

        //设置时间
        initCalendar()
        //集团公司154查询前需先选择出行类型
        isOnclickType =
            CommonSpUtil.getCommonBaseData()?.group_company_id != "154"

        // When the host arrived with paySuccessSource "pay_success", the stored city is kept as is
        // and no new location fix is requested.
        hotelCity = kv.decodeString("hotel_city", "") ?: ""
        if ((activity as HotelHomeActivity).paySuccessSource != "pay_success") {
            if (hotelCity.isEmpty()) {
                // On first use the decodeString default is written back, so later reads find a
                // value. If a city was already stored, isShowDialog becomes true, so a fix for a
                // different city asks before switching.
                hotelCity = kv.decodeString("hotel_city", "北京1") ?: ""
                kv.encode("hotel_city", hotelCity)
            } else {
                isShowDialog = true
            }
            (activity as HotelHomeActivity?)?.getLocation()
        }

        // The label shows only the name part of the stored city.
        _binding?.hotelAddressTv?.text = hotelCity.extractChinese()

        initClickListener()

        mHotelHomeLowAdapter = HotelHomeLowAdapter(mutableListOf())

        //清空申请单相关的信息
        setExamineEmpty()

        // The favourites and stayed-in list for the stored city id is answered in
        // showQueryOnceOwnedHotel.
        getHotelHomeCollectIn(hotelCity.extractNumber())

        // because_and_private_show picks the mode. "0" shows both tabs, "1" hides the tabs and
        // stays on business, and "2" forces personal and hides standards and requests. With any
        // other value, isPersonal stays false and the tab visibility stays as laid out.
        when (CommonSpUtil.getCommonBaseData()?.because_and_private_show) {
            "0" -> {
                isPersonal = false
                // The request row appears only when approval_type is "1".
                _binding?.typeRg?.visibility = View.VISIBLE
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                    _binding?.examineGroup?.visibility = View.VISIBLE
                }

                kv.encode("hotel_travel", "0")
                //设置标题
                (activity as HotelHomeActivity).setHotelHomeTitle("因公出行")
                (activity as HotelHomeActivity).showAndHideStandard(true)
            }

            "1" -> {
                isPersonal = false
                _binding?.typeRg?.visibility = View.GONE
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                    _binding?.examineGroup?.visibility = View.VISIBLE
                }

                kv.encode("hotel_travel", "0")
                //设置标题
                (activity as HotelHomeActivity).setHotelHomeTitle("因公出行")
                (activity as HotelHomeActivity).showAndHideStandard(true)
            }

            "2" -> {
                // The personal-only mode hides the standard row and the request count, as well as
                // the request group.
                isPersonal = true
                _binding?.typeRg?.visibility = View.GONE
                _binding?.examineGroup?.visibility = View.GONE
                kv.encode("hotel_travel", "1")
                _binding?.standardGroup?.visibility = View.GONE
                _binding?.examineNumTv?.visibility = View.GONE
                //设置标题
                (activity as HotelHomeActivity).setHotelHomeTitle("因私出行")
                (activity as HotelHomeActivity).showAndHideStandard(false)
            }
        }

        //展示协议价
        _binding?.switchV?.setOnCheckedChangeListener { _, isChecked ->
            mShowNegotiatedPrice = if (isChecked) "1" else "0"
        }

        //积分商城
        _binding?.integralShopping?.visibility = View.VISIBLE
        // With integral_shop_status "1", the presenter fetches a URL that showRedirectUrl opens.
        // Otherwise a dialog shows the service phone number in colour, and tapping the number
        // dials it.
        _binding?.integralShopping?.setOnClickListener {
            if ("1" == CommonSpUtil.getCommonBaseData()?.integral_shop_status) {
                mPresenter?.getRedirectUrl()
            } else {
                CommonDialogFragment.Builder()
                    .simpleTextMessage(
                        SimpleText.from("企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff)
                    )
                    .setTextOnclick {
                        AppUtil.callPhone(
                            activity,
                            Global.Common.SERVICE_TEL_PHONE
                        )
                    }
                    .setPositiveButton(
                        getString(R.string.i_know)
                    ) {

                    }
                    .build()
                    .show((activity as AppCompatActivity).supportFragmentManager, "")
            }
        }

        // The room-sharing entry is always hidden on this screen.
        _binding?.roomSharing?.visibility = View.GONE


    }


    /**
     * Wires every click on the screen. Most handlers change a few fields and then start a child
     * screen, whose answer comes back through onActivityResult under the request code given here.
     */
    private fun initClickListener() {
        //选择定位
        _binding?.hotelLocateLayout?.setOnClickListener {
            // Reset so that setHotelAddress can show its toast again if the new fix falls outside
            // the request's allowed cities.
            isShowAmend = true
            // With a request chosen and approval_limit_dep set to "1", relocation is allowed only
            // when the request lists alternative cities. Otherwise a toast is shown and the tap is
            // ignored.
            if (mExamineId.isNotEmpty()
                && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep
            ) {
                // Both alternative fields must be non-empty. An empty name or code alone is enough
                // to refuse.
                if (!(alternativeCityName.isNotEmpty() && alternativeCityCode.isNotEmpty())) {
                    ToastUtil.showLong("无法修改申请单内入住城市")
                    return@setOnClickListener
                }

                try {
                    // The explanation layout is shown only while either location permission is
                    // still missing, which is while the system prompt may appear. Both observer
                    // callbacks hide it again.
                    if (ActivityCompat.checkSelfPermission(
                            mContext,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(
                            mContext,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        _binding?.locationDescLayout?.visibility = View.VISIBLE
                    }

                    // mContext is cast to Activity for RxPermissions, so this handler assumes the
                    // fragment is hosted by an Activity context.
                    val rxPermissions = RxPermissions(mContext as Activity)
                    rxPermissions
                        .request(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .subscribe(object : BaseObjectObserver<Boolean>() {
                            // Runs whatever granted holds. isShowDialog is set false before the
                            // host is asked for a new fix, so setHotelAddress adopts the result
                            // without the switch dialog. The keyword is then cleared because it
                            // belonged to the previous place.
                            override fun onSuccess(granted: Boolean) {
                                _binding?.locationDescLayout?.visibility = View.GONE
                                isShowDialog = false
                                (activity as HotelHomeActivity?)?.getLocation()
                                keyWordID = ""
                                keyWordName = ""
                                keyWordType = ""
                                _binding?.hotelConditionTv?.text = ""
                                _binding?.deleteSearch?.visibility = View.GONE
                            }

                            override fun onFailure(e: Throwable) {
                                _binding?.locationDescLayout?.visibility = View.GONE
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Without a request city limit, the same permission request and relocation run,
                // with no alternative-city check.
                try {
                    if (ActivityCompat.checkSelfPermission(
                            mContext,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(
                            mContext,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        _binding?.locationDescLayout?.visibility = View.VISIBLE
                    }

                    val rxPermissions = RxPermissions(mContext as Activity)
                    rxPermissions
                        .request(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .subscribe(object : BaseObjectObserver<Boolean>() {
                            override fun onSuccess(granted: Boolean) {
                                _binding?.locationDescLayout?.visibility = View.GONE
                                isShowDialog = false
                                (activity as HotelHomeActivity?)?.getLocation()
                                keyWordID = ""
                                keyWordName = ""
                                keyWordType = ""
                                _binding?.hotelConditionTv?.text = ""
                                _binding?.deleteSearch?.visibility = View.GONE
                            }

                            override fun onFailure(e: Throwable) {
                                _binding?.locationDescLayout?.visibility = View.GONE
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        //选择城市
        _binding?.hotelAddressTv?.setOnClickListener {
            // isFastClick filters repeated taps so the picker does not open twice.
            if (!QuickClickUtils.isFastClick()) {

                if (mExamineId.isNotEmpty()
                    && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep
                ) {
                    // With a city-limiting request, only SelectExamineAllCityActivity with the
                    // request's alternative cities is offered. Both this picker and
                    // hotelChooseCity answer under 1002.
                    if (alternativeCityCode.isNotEmpty() && alternativeCityName.isNotEmpty()) {
                        startActivityForResult(
                            Intent(mContext, SelectExamineAllCityActivity::class.java)
                                .putExtra(
                                    "alternative_city_name",
                                    alternativeCityName
                                )
                                .putExtra(
                                    "alternative_city_code",
                                    alternativeCityCode
                                ), 1002
                        )
                    } else {
                        ToastUtil.showLong("无法修改申请单内入住城市")
                    }
                } else {
                    hotelChooseCity()
                }
            }
        }

        //开始时间
        _binding?.hotelCheckIn?.setOnClickListener {
            // Check-in, check-out and the night count all open the same range picker through
            // hotelChooseDate.
            hotelChooseDate()
        }

        //结束时间
        _binding?.hotelCheckOut?.setOnClickListener {
            hotelChooseDate()
        }

        //时间天数
        _binding?.hotelDaysTv?.setOnClickListener {
            hotelChooseDate()
        }

        //搜索关键词
        _binding?.hotelConditionTv?.setOnClickListener {
            // The current keyword is passed as the default, with blank text sent as "". The answer
            // arrives under 103.
            startActivityForResult(
                Intent(activity, KeyWordSearchActivity::class.java)
                    .putExtra(
                        "hotel_default_key",
                        if (_binding?.hotelConditionTv?.text.toString().isBlank())
                            ""
                        else
                            _binding?.hotelConditionTv?.text.toString()
                    ), 103
            )
        }

        // Clears the keyword state and its label the same way relocation does.
        _binding?.deleteSearch?.setOnClickListener {
            keyWordID = ""
            keyWordName = ""
            keyWordType = ""
            _binding?.hotelConditionTv?.text = ""
            _binding?.deleteSearch?.visibility = View.GONE
        }

        //公务
        _binding?.businessRb?.setOnClickListener {
            // Switching to business clears any chosen request and travellers. It then reloads
            // favourites and the standard for the current city and restyles both tabs. The request
            // group is shown only when approval_type is "1".
            isPersonal = false
            isOnclickType = true
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                _binding?.examineGroup?.visibility = View.VISIBLE
                _binding?.examineNumTv?.visibility = View.GONE
            }
            // isPersonal is already false here, so setExamineEmpty takes the business path and
            // asks for the request list.
            setExamineEmpty()
            _binding?.standardGroup?.visibility = View.VISIBLE
            kv.encode("hotel_travel", "0")

            getHotelHomeCollectIn(hotelCity.extractNumber())

            getTravelStandard()

            //设置标题
            (activity as HotelHomeActivity).setHotelHomeTitle("因公出行")
            (activity as HotelHomeActivity).showAndHideStandard(true)

            // Restyling needs a Context, so it is skipped when the fragment is detached.
            activity?.let {
                _binding?.businessRb?.setBackgroundResource(R.drawable.bg_white_10_left_top_shape)
                _binding?.businessRb?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null, ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_208cff_2_height_4_shape
                    )
                )
                _binding?.businessRb?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.color_208cff
                    )
                )
                _binding?.view11?.setBackgroundResource(R.mipmap.hotel_home_select_business_left_icon)
            }

            activity?.let {
                _binding?.personalRb?.setBackgroundResource(R.drawable.bg_f4f4f4_10_right_top_shape)
                _binding?.personalRb?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null, ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_transparent_2_height_4_shape
                    )
                )
                _binding?.personalRb?.setTextColor(ContextCompat.getColor(it, R.color.color_1e1e1e))
            }

        }

        //因私
        _binding?.personalRb?.setOnClickListener {
            // isPersonal is set before setExamineEmpty so that it takes the personal path and
            // looks up the user's own passenger instead of requests. No standard is queried in
            // personal mode.
            isPersonal = true
            isOnclickType = true
            kv.encode("hotel_travel", "1")
            //清除申请单信息
            setExamineEmpty()
            _binding?.standardGroup?.visibility = View.GONE

            // Favourites are reloaded with type 1 because isPersonal is now true.
            getHotelHomeCollectIn(hotelCity.extractNumber())

            //设置标题
            (activity as HotelHomeActivity).setHotelHomeTitle("因私出行")
            (activity as HotelHomeActivity).showAndHideStandard(false)

            activity?.let {
                _binding?.businessRb?.setBackgroundResource(R.drawable.bg_f4f4f4_10_left_top_shape)
                _binding?.businessRb?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null, ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_transparent_2_height_4_shape
                    )
                )
                _binding?.businessRb?.setTextColor(ContextCompat.getColor(it, R.color.color_1e1e1e))
            }

            activity?.let {
                _binding?.personalRb?.setBackgroundResource(R.drawable.bg_white_10_right_top_shape)
                _binding?.personalRb?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    ContextCompat.getDrawable(it, R.drawable.bg_208cff_2_height_4_shape)
                )
                _binding?.personalRb?.setTextColor(ContextCompat.getColor(it, R.color.color_208cff))
                _binding?.view11?.setBackgroundResource(R.mipmap.hotel_home_select_business_right_icon)
            }

        }

        //选择出行人
        _binding?.chooseMemberTv?.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // Code 1000 opens the passenger picker. It is refused while a request is chosen.
                chooseMemberExamine(1000)
            }
        }

        //服务标准
        _binding?.standardTv?.setOnClickListener {
            // mResponse may still be null if no standard reply has arrived.
            val dialog =
                HotelNewStandardDialogFragment.newInstance(
                    mResponse
                )
            dialog.show(
                (activity as AppCompatActivity).supportFragmentManager,
                "standard"
            )
        }

        //申请单预定
        _binding?.chooseExamineTv?.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // Code 1001 opens the request list with the current request id preselected.
                chooseMemberExamine(1001)
            }
        }

        //查询
        _binding?.query?.setOnClickListener {

            //判断是否有 无预定权限
            if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_book_limit) {
                // hotel_book_limit "0" blocks the search completely, with only an explanatory
                // dialog shown.
                activity?.let {
                    it.supportFragmentManager?.let { it1 ->
                        CommonDialogFragment.Builder()
                            .message("贵公司没有开通酒店预订权限，暂时不能预订酒店，如有需要请联系公司管理员")
                            .setPositiveButton(getString(R.string.i_know)) {}.build()
                            .show(it1, "")
                    }
                }
                return@setOnClickListener
            }

            // Only when isOnclickType is false: the boolean from SelectBookTypeFragment becomes
            // isPersonal and is written as hotel_travel before goToList runs.
            if (!isOnclickType) {
                SelectBookTypeFragment
                    .newInstance {
                        isPersonal = it
                        kv.encode("hotel_travel", if (isPersonal) "1" else "0")
                        goToList()
                    }.show(
                        (activity as AppCompatActivity).supportFragmentManager,
                        ""
                    )
            } else {
                goToList()
            }

        }

        // Opens the hotel order list. Nothing comes back from it.
        _binding?.order?.setOnClickListener {
            startActivity(Intent(mContext, HotelMyOrderListActivity::class.java))
        }
    }


    /**
     * Reports a search event through pushDataPoint with the track_id from kv, then opens
     * HotelListActivity under request code 1003 with the keyword, request, travellers and price
     * flag.
     */
    private fun goToList() {
        //设置神策数据
        val proList = arrayListOf<ProInfo>()
        // Only the name part of hotelCity is reported. The keyword entry is added only when a
        // keyword is set, so the event carries four or five properties.
        proList.add(ProInfo("search_city", hotelCity.extractChinese()))
        proList.add(ProInfo("public_private", if (isPersonal) "因私" else "因公"))
        if (keyWordName.isNotEmpty()) {
            proList.add(ProInfo("keyword", keyWordName))
        }
        proList.add(ProInfo("live_in", hotelStartDate))
        proList.add(ProInfo("live_out", hotelReturnDate))
        mPresenter?.pushDataPoint(
            kv.decodeString("track_id") ?: "",
            "2",
            "btn_hotel_search",
            proList
        )

        // An empty mExamineId gives an empty id, so the list sees "" when no request is chosen.
        tempExamineId = if (mExamineId.isEmpty()) {
            ""
        } else {
            mExamineId
        }

        startActivityForResult(
            Intent(mContext, HotelListActivity::class.java)
                .putExtra("", keyWordName)
                .putExtra("search_type", keyWordType)
                .apply {
                    // Search type "12" sends the id as hotel_brands with a trailing comma, so id
                    // 88 becomes "88,". Every other type sends it as search_id.
                    if ("12" == keyWordType) {
                        putExtra("hotel_brands", "${keyWordID},")
                    } else {
                        putExtra("search_id", keyWordID)
                    }
                }
                .putExtra("hotel_examine_id", tempExamineId)
                .putExtra("member", memberBean)
                .putExtra("member_list", memberListInfo)
                .putExtra("hotel_select_price", "")
                .putExtra("hotel_select_star", "")
                .putExtra("hotel_select_price_str", "")
                .putExtra("hotel_select_star_str", "")
                .putExtra("hotel_show_negotiated_price", mShowNegotiatedPrice)
                .putExtra("hotel_select_star_and_price_str_all", "")
                .apply {
                    // The request bean is attached only when one is chosen. Otherwise the extra is
                    // absent rather than null.
                    if (null != mExamineBean) {
                        putExtra("hotel_examine_bean", mExamineBean)
                    }
                },
            1003
        )
    }

    //选择出行人和申请单
    private fun chooseMemberExamine(code: Int) {
        //选择出行人
        if (code == 1000) {
            //判断是否选择了申请单
            if (mExamineId.isNotEmpty()) {
                // Travellers come from the chosen request, so the picker is refused with a toast.
                // Any code other than 1000 instead opens ChooseExamineActivity with type 2 and the
                // current mExamineId, answered under that same code.
                ToastUtil.showLong("已选择申请单")
                return
            } else {
                // Passes size 18, the personal flag and the source tags. The previous selection is
                // added only when one exists, and the result arrives under 1000.
                startActivityForResult(
                    Intent(mContext, ChooseMemberActivity::class.java)
                        .putExtra("size", 18)
                        .putExtra("personal", isPersonal)
                        .putExtra(
                            "hotel_choose_source",
                            "hotel"
                        )
                        .putExtra(
                            "page_from",
                            "3"
                        ).apply {
                            if (memberListInfo != null) {
                                putExtra("member_choose", memberListInfo)
                            }
                        },
                    code
                )
            }
        } else {
            //申请单预定
            startActivityForResult(
                Intent(
                    mContext,
                    ChooseExamineActivity::class.java
                ).putExtra("type", 2)
                    .putExtra(
                        "id",
                        mExamineId
                    ),
                code
            )
        }
    }

    /**
     * Inflates without attaching to the container. initView and every handler reach the views
     * through the _binding set here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewHomeHotelBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    /**
     * Handles one location fix and either rejects it, offers a city switch, or adopts it and looks
     * up its city id through getHotelCityList. Coordinates, area name, city code and city name are
     * written to kv for every fix that gets past the request check. The early return is the only
     * path that skips those writes.
     */
    fun setHotelAddress(it1: AMapLocation) {

        // With a city-limiting request, a fix is accepted only if alternativeCityName contains the
        // district with 县 and 市 removed, or the city with 市 removed. An empty alternativeCityName
        // skips this check.
        if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {

            if (alternativeCityName.isNotEmpty()) {
                if (!alternativeCityName.contains(
                        it1.district.replace("县", "").replace("市", "")
                    ) && !alternativeCityName.contains(it1.city.replace("市", ""))
                ) {
                    // isShowAmend is false after showExamineSucceed auto-selects a request, so
                    // that rejection stays silent.
                    if (isShowAmend) {
                        ToastUtil.showLong("无法修改申请单内入住城市")
                    }
                    return
                }
            }
        }

        // The fix counts as another city only when both the district and the city differ from the
        // stored label. Even then the dialog path runs only while isShowDialog is true. When
        // isShowDialog is false, a differing fix goes to the adopt branch.
        if ((it1.district.replace("县", "").replace("市", "")
                != hotelCity.extractChinese().replace("县", "")
                    &&
                    it1.city.replace("市", "")
                    != hotelCity.extractChinese().replace("市", ""))
            && isShowDialog
        ) {
            // The flag makes onResume reread the stored city. setHotelAddressId clears it again
            // once a fix is adopted.
            kv.encode("hotel_is_select_city", true)
            // With is_default_selected "1", no switch dialog is offered and the stored city stays.
            // Choosing to switch clears isShowDialog and asks for a new fix, which then takes the
            // adopt branch.
            if ("1" != CommonSpUtil.getCommonBaseData()?.is_default_selected) {
                CommonDialogFragment.Builder()
                    .header("切换城市")
                    .setCancelable(false)
                    .message("系统检测您可能在${it1.city.replace("市", "")}，是否切换定位？")
                    .setPositiveButton("切换") {
                        isShowDialog = false
                        (activity as HotelHomeActivity?)?.getLocation()
                    }
                    .setNegativeButton(getString(R.string.cancel)) {}
                    .build()
                    .show((activity as AppCompatActivity).supportFragmentManager, "")
            }
        } else {
            //设置当前定位城市
            mLocationCity = it1.city

            // For city X市 with area name P, the label reads "X，P附近". A blank area name uses street
            // plus street number instead.
            _binding?.hotelAddressTv?.text = if (it1.aoiName.isNotBlank()) {
                it1.city.replace("市", "") + "，" + it1.aoiName + "附近"
            } else {
                it1.city.replace("市", "") + "，" + it1.street + it1.streetNum + "附近"
            }

            myLocation = if (it1.aoiName.isNotBlank()) {
                it1.city.replace("市", "") + "，" + it1.aoiName + "附近"
            } else {
                it1.city.replace("市", "") + "，" + it1.street + it1.streetNum + "附近"
            }

            // Saved by setHotelAddressId once the city id lookup finishes.
            mLocationPosition = it1.longitude.toString() + "," + it1.latitude

            //查询城市id
            mPresenter?.getHotelCityList(it1)


        }
        // These kv entries keep the raw fix even when the switch dialog was shown instead of
        // adopting it.
        kv.encode("GaoDeLat", it1.latitude.toString())
        kv.encode("GaoDemLng", it1.longitude.toString())
        kv.encode("GaoDePinAddress", it1.aoiName)
        kv.encode("GaoDePinCityCode", it1.cityCode)
        kv.encode("GaoDePinCityName", it1.city)
    }

    /**
     * Makes two passes over the city groups. The first matches the fix district, either as is or
     * with 县 and 市 removed, against city_name. Only if nothing matched, the second pass matches
     * mLocationCity, either as is or without 市. Every match calls setHotelAddressId with name plus
     * id, so with several matches the last one is kept. With no match, the bare city name is
     * stored with no id appended.
     */
    private fun showCityMatching(
        response: java.util.ArrayList<CommonHotelCityInfo>?,
        it1: AMapLocation
    ) {
        // isFindCity decides whether the second pass runs, and isAlreadyCity decides whether the
        // fallback without an id runs. Both are set together.
        var isFindCity = false
        var isAlreadyCity = false
        response?.forEach { it ->
            it.lists?.forEach { item ->
                if (it1.district == item.city_name || it1.district.replace(
                        "县",
                        ""
                    ).replace("市", "") == item.city_name
                ) {
                    isFindCity = true
                    isAlreadyCity = true
                    setHotelAddressId(item.city_name + item.city_id)
                }
            }
        }

        if (!isFindCity) {
            response?.forEach { it ->
                it.lists?.forEach { item ->
                    if (mLocationCity == item.city_name || mLocationCity.replace(
                            "市",
                            ""
                        ) == item.city_name
                    ) {
                        isFindCity = true
                        isAlreadyCity = true
                        setHotelAddressId(item.city_name + item.city_id)
                    }
                }
            }
        }

        if (!isAlreadyCity) {
            setHotelAddressId(mLocationCity)
        }
    }


    /**
     * hotelCityId takes the old id before hotelCity is replaced, so the comparison below detects a
     * change of city. Moving from A12 to B34 compares 12 with 34 and reloads favourites, plus the
     * standard in business mode. Storing the same city again sends no requests.
     */
    private fun setHotelAddressId(city: String) {
        hotelCityId = hotelCity.extractNumber()
        hotelCity = city
        // hotel_city holds the full name-plus-id value that initView, onResume and the refresh
        // event read back.
        kv.encode("hotel_city", city)
        kv.encode("hotel_locate_city", city.extractChinese())
        kv.encode("hotel_locate_city_id", city.extractNumber())
        if (hotelCityId != city.extractNumber()) {
            //城市变化后重新查询
            getHotelHomeCollectIn(hotelCity.extractNumber())
            if (!isPersonal) {
                getTravelStandard()
            }
        }
        // Clearing hotel_is_select_city stops onResume from overwriting hotelCity with kv until a
        // later differing fix sets it again.
        kv.encode("hotel_position", mLocationPosition)
        kv.encode("hotel_is_select_city", false)
    }

    //选择城市
    private fun hotelChooseCity() {

        // Shows the permission explanation only while either location permission is missing.
        if (ActivityCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                mContext,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            _binding?.locationDescLayout?.visibility = View.VISIBLE
        }

        val rxPermissions = RxPermissions(mContext as Activity)
        rxPermissions
            .request(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : BaseObjectObserver<Boolean>() {
                // Opens the city picker (answered under 1002) whatever granted holds. onFailure
                // opens nothing.
                override fun onSuccess(granted: Boolean) {
                    _binding?.locationDescLayout?.visibility = View.GONE

                    startActivityForResult(
                        Intent(activity, HotelSelectCityActivity::class.java),
                        1002
                    )
                }

                override fun onFailure(e: Throwable) {
                    _binding?.locationDescLayout?.visibility = View.GONE
                }
            })

    }

    //查询酒店标准信息
    private fun getTravelStandard() {
        // Member ids are sent only when no request is chosen. With a request, memberSet stays
        // empty and the request id is sent instead. The last argument false makes
        // showTravelStandard update the label rather than open the dialog.
        val memberSet = arrayListOf<String>()
        if (mExamineId.isEmpty()) {
            memberListInfo?.memberBeans?.forEach {
                memberSet.add(it.memberId)
            }
        }
        mPresenter?.getTravelStandards(
            UserManager.getUserId(),
            memberSet,
            mExamineId,
            hotelCity.extractNumber(),
            hotelStartDate,
            false
        )
    }

    /**
     * Queries the standard for the current user alone, with no request, and passes true.
     * showTravelStandard then opens the standard dialog instead of updating the label.
     */
    fun getTravelStandardForTopClick(){
        val memberSet = arrayListOf<String>()
        memberSet.add(UserManager.getUserId())
        mPresenter?.getTravelStandards(
            UserManager.getUserId(),
            memberSet,
            "",
            hotelCity.extractNumber(),
            hotelStartDate,
            true
        )
    }

    //查询酒店首页收藏列表
    private fun getHotelHomeCollectIn(city_id: String) {
        // isPersonal maps to type 1 and business to type 0. The reply lands in
        // showQueryOnceOwnedHotel, or showQueryOnceOwnedHotelError on failure.
        mPresenter?.queryOnceOwnedHotel(city_id, if (isPersonal) 1 else 0)
    }

    //设置时间
    private fun initCalendar() {
        // Calendar.MONTH is zero-based, hence the +1.
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Zero-pads month and day, so month 3, day 5 of year Y gives Y-03-05. The fixed width
        // keeps string comparisons against other yyyy-MM-dd dates in order.
        mDate = if (day < 10 && month < 10) {
            "$year-0$month-0$day"
        } else if (day < 10) {
            "$year-$month-0$day"
        } else if (month < 10) {
            "$year-0$month-$day"
        } else {
            "$year-$month-$day"
        }

        // Stored dates are used only when both are present. Otherwise defaults are built from the
        // current time.
        if (!kv.decodeString("hotel_start_date", "").isNullOrEmpty() &&
            !kv.decodeString("hotel_return_date", "").isNullOrEmpty()
        ) {
            hotelStartDate = kv.decodeString("hotel_start_date", "") ?: ""
            hotelReturnDate = kv.decodeString("hotel_return_date", "") ?: ""
        } else {
            //判断当前时间是否是6点之前
            if (DateUtils.lessThan(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], 6)) {
                // When DateUtils.lessThan holds for the current hour and minute with 6, check-in
                // is the day before today and check-out is today. Otherwise check-in is today and
                // check-out is tomorrow.
                hotelStartDate = DateUtils.getDayBefore(mDate)
                hotelReturnDate = mDate
            } else {
                hotelStartDate = mDate
                hotelReturnDate = DateUtils.getDayAfter(hotelStartDate)
            }
        }

        //一天的两种情况
        try {
            // Repairs stored dates that have gone stale. A check-in before today is reset like a
            // fresh default. A check-in of today while lessThan holds is moved back to yesterday
            // through today.
            val currentDate = DateUtils.stringToDate("yyyy-MM-dd", hotelStartDate)
            val currentDateStr = DateUtils.stringToDate("yyyy-MM-dd", mDate)
            if (currentDate < currentDateStr) {
                //判断当前时间是否是6点之前
                if (DateUtils.lessThan(
                        calendar[Calendar.HOUR_OF_DAY],
                        calendar[Calendar.MINUTE],
                        6
                    )
                ) {
                    hotelStartDate = DateUtils.getDayBefore(mDate)
                    hotelReturnDate = mDate
                } else {
                    hotelStartDate = mDate
                    hotelReturnDate = DateUtils.getDayAfter(hotelStartDate)
                }
            } else if (currentDate == currentDateStr
                && DateUtils.lessThan(
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    6
                )
            ) {
                hotelStartDate = DateUtils.getDayBefore(mDate)
                hotelReturnDate = mDate
            }

            // The day text from ExtendClass.getDay is sized 14. Each digit 0 to 9 is bolded by its
            // own .all call, so every digit in the label becomes bold.
            _binding?.hotelCheckIn?.text = SimpleText.from(
                DateUtils.homeShowDate(
                    hotelStartDate,
                    0
                ) + ExtendClass.getDay(hotelStartDate)
            )
                .all(ExtendClass.getDay(hotelStartDate))
                .size(14)
                .all("1").bold()
                .all("2").bold()
                .all("3").bold()
                .all("4").bold()
                .all("5").bold()
                .all("6").bold()
                .all("7").bold()
                .all("8").bold()
                .all("9").bold()
                .all("0").bold()
            _binding?.hotelCheckOut?.text = SimpleText.from(
                DateUtils.homeShowDate(
                    hotelReturnDate,
                    0
                ) + ExtendClass.getDay(hotelReturnDate)
            ).all(ExtendClass.getDay(hotelReturnDate))
                .size(14)
                .all("1").bold()
                .all("2").bold()
                .all("3").bold()
                .all("4").bold()
                .all("5").bold()
                .all("6").bold()
                .all("7").bold()
                .all("8").bold()
                .all("9").bold()
                .all("0").bold()


            // The night count is getTimeDistance between the two parsed dates. An unparsable date
            // throws into the catch below and leaves the labels partly set.
            val date1 = SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate)

            val date2 = SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)

            _binding?.hotelDaysTv?.text =
                "共" + DateUtils.getTimeDistance(date1, date2) + "晚"

            // Dates are saved only after every step above succeeded, because an exception skips
            // these writes.
            kv.encode("hotel_start_date", hotelStartDate)
            kv.encode("hotel_return_date", hotelReturnDate)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //设置申请单为空的时候相关的需要处理的地方
    private fun setExamineEmpty(isRequest: Boolean? = true) {
        // Clears the request, the travellers and the city limits, then restores both placeholder
        // labels.
        mExamineId = ""
        mExamineBean = null
        memberBean = null
        memberListInfo = null
        _binding?.chooseExamineTv?.setText(
            SimpleText.from("选择申请单预订：请选择您的申请单")
                .all("请选择您的申请单")
                .textColor(R.color.color_cccccc)
        )
        _binding?.chooseMemberTv?.setText(
            SimpleText.from("选择出行人预订：请选择您的出行人")
                .all("请选择您的出行人")
                .textColor(R.color.color_cccccc)
        )
        alternativeCityCode = ""
        alternativeCityName = ""

        // With approval_type "1" in business mode, the request list is fetched, unless isRequest
        // is false as when showSelectExamine calls this. In every other case, the user's own
        // passenger is looked up through getConfirmPassengersNew with isFirst true and the request
        // views are hidden.
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
            if (!isPersonal) {
                //查询是否存在申请单
                _binding?.examineGroup?.visibility = View.VISIBLE

                if (isRequest == true) {
                    getExamineList()
                }

            } else {
                val memberSet = arrayListOf<String>()

                memberSet.add(UserManager.getUserId())

                mPresenter?.getConfirmPassengersNew(memberSet, true)

                _binding?.examineNumTv?.visibility = View.GONE
                _binding?.examineGroup?.visibility = View.GONE
            }
        } else {
            val memberSet = arrayListOf<String>()

            memberSet.add(UserManager.getUserId())

            mPresenter?.getConfirmPassengersNew(memberSet, true)

            _binding?.examineNumTv?.visibility = View.GONE
            _binding?.examineGroup?.visibility = View.GONE
        }
    }

    //选择开始和离开时间
    private fun hotelChooseDate() {
        // Without a request, the picker allows a 60-day span. With approval_limit_time "1", the
        // range is bounded by the request's s_time and e_time. With "3", both ends widen by
        // approval_limit_date days, so s_time D, e_time E and limit 2 give min D-2 and max E+2. A
        // non-numeric limit counts as 0. The answer comes under 100.
        if (!QuickClickUtils.isFastClick()) {
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", hotelStartDate)
            intent.putExtra("selectDate2", hotelReturnDate)
            if (mExamineId.isEmpty()) {
                intent.putExtra("selectDayNumber", 60)
            }
            intent.putExtra("showStartText", "入住")
            intent.putExtra("showEndText", "离店")
            //申请单
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                intent.putExtra("min", mExamineBean?.s_time ?: "")
                intent.putExtra("max", mExamineBean?.e_time ?: "")
            }
            if (mExamineId.isNotEmpty() && "3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                intent.putExtra(
                    "min",
                    DateUtils.getDayBeforeN(
                        mExamineBean?.s_time ?: "",
                        CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                    )
                )
                intent.putExtra(
                    "max",
                    DateUtils.getDayAfterN(
                        mExamineBean?.e_time ?: "",
                        CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                    )
                )
            }

            startActivityForResult(
                intent,
                100
            )
        }
    }

    /**
     * 查询申请单
     */
    private fun getExamineList() {
        // Asks for the user's approval requests. The reply goes to showExamineSucceed.
        mPresenter?.getExamineList(
            UserManager.getUserId(),
            "1",
            "2"
        )
    }

    //接收eventbus过来的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // EventBus delivers these strings on the main thread. Each known value is checked on its
        // own and unknown strings are ignored. Here the city is reread from kv, then favourites
        // are reloaded, plus the standard in business mode.
        if (str == "refresh_hotel_home") {
            //用来刷新酒店首页的内容
            hotelCity = kv.decodeString("hotel_city", "") ?: ""
            _binding?.hotelAddressTv?.text = hotelCity.extractChinese()

            getHotelHomeCollectIn(hotelCity.extractNumber())
            if (!isPersonal) {
                getTravelStandard()
            }
        }

        // After an order, the request and travellers are cleared and fetched again.
        if (str == "hotel_order_success") {
            setExamineEmpty()
        }

        // A change in favourites elsewhere reloads the favourites list for the current city.
        if ("operation_collect" == str) {
            getHotelHomeCollectIn(hotelCity.extractNumber())
        }

        //重新定位
        if ("goto_location" == str) {
            // Relocation by event is refused whenever a request limits the city, even when the
            // request lists alternative cities, unlike the tap handler.
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep) {
                ToastUtil.showLong("无法修改申请单内入住城市")
                return
            }

            try {
                if (ActivityCompat.checkSelfPermission(
                        mContext,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(
                        mContext,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    _binding?.locationDescLayout?.visibility = View.VISIBLE
                }

                val rxPermissions = RxPermissions(mContext as Activity)
                rxPermissions
                    .request(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .subscribe(object : BaseObjectObserver<Boolean>() {
                        // Relocates whatever granted holds, with isShowDialog false so the next
                        // fix is adopted directly, and clears the keyword.
                        override fun onSuccess(granted: Boolean) {
                            _binding?.locationDescLayout?.visibility = View.GONE
                            if (granted) {
                                LogUtil.e("locate", "用户允许定位权限")
                            } else {
                                LogUtil.e("locate", "用户拒绝定位权限")
                            }
                            isShowDialog = false

                            (activity as HotelHomeActivity?)?.getLocation()

                            keyWordID = ""
                            keyWordName = ""
                            keyWordType = ""
                            _binding?.hotelConditionTv?.text = ""
                            _binding?.deleteSearch?.visibility = View.GONE
                        }

                        override fun onFailure(e: Throwable) {
                            _binding?.locationDescLayout?.visibility = View.GONE
                            LogUtil.e("locate", "用户获取定位权限出错：${e.message}")
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Takes dates saved by another screen and redraws the labels. Nothing is written back and
        // no standard is requested.
        if ("hotel_refresh_time_for_list_and_home" == str) {
            hotelStartDate = kv.decodeString("hotel_start_date", "") ?: ""
            hotelReturnDate = kv.decodeString("hotel_return_date", "") ?: ""
            _binding?.hotelCheckIn?.text = SimpleText.from(
                DateUtils.homeShowDate(
                    hotelStartDate,
                    0
                ) + ExtendClass.getDay(hotelStartDate)
            )
                .all(ExtendClass.getDay(hotelStartDate))
                .size(14)
                .all("1").bold()
                .all("2").bold()
                .all("3").bold()
                .all("4").bold()
                .all("5").bold()
                .all("6").bold()
                .all("7").bold()
                .all("8").bold()
                .all("9").bold()
                .all("0").bold()
            _binding?.hotelCheckOut?.text = SimpleText.from(
                DateUtils.homeShowDate(
                    hotelReturnDate,
                    0
                ) + ExtendClass.getDay(hotelReturnDate)
            ).all(ExtendClass.getDay(hotelReturnDate))
                .size(14)
                .all("1").bold()
                .all("2").bold()
                .all("3").bold()
                .all("4").bold()
                .all("5").bold()
                .all("6").bold()
                .all("7").bold()
                .all("8").bold()
                .all("9").bold()
                .all("0").bold()

            try {
                _binding?.hotelDaysTv?.text = "共" + DateUtils.getTimeDistance(
                    SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate),
                    SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)
                ) + "晚"


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Both branches hide the protocol price switch. Only when is_agreement is not "1" is the flag
     * also reset to "0" and the switch unchecked.
     */
    override fun onResume() {
        super.onResume()
        //判断是否需要展示协议价
        if ("1" == CommonSpUtil.getCommonBaseData()?.is_agreement) {
            _binding?.showProtocolPrice?.visibility = View.GONE
            _binding?.switchV?.visibility = View.GONE
        } else {
            _binding?.showProtocolPrice?.visibility = View.GONE
            _binding?.switchV?.visibility = View.GONE
            mShowNegotiatedPrice = "0"
            _binding?.switchV?.isChecked = false
        }

        // Set by setHotelAddress when a fix differed from the stored city. Rereading here shows
        // whatever city kv now holds.
        if (kv.decodeBool("hotel_is_select_city", false)) {
            hotelCity = kv.decodeString("hotel_city", "") ?: ""
            _binding?.hotelAddressTv?.text = hotelCity.extractChinese()
        }

    }

    /**
     * Only RESULT_OK answers are handled. The codes are 100 for dates, 103 for keyword, 1000 for
     * travellers, 1001 for request, 1002 for city and 1003 for the hotel list. A cancelled child
     * leaves every field unchanged.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // A missing extra becomes "", which makes parsing fail below and leaves the
                    // night count unchanged.
                    hotelStartDate = data?.getStringExtra("date1") ?: ""
                    hotelReturnDate = data?.getStringExtra("date2") ?: ""
                    _binding?.hotelCheckIn?.text = SimpleText.from(
                        DateUtils.homeShowDate(
                            hotelStartDate,
                            0
                        ) + ExtendClass.getDay(hotelStartDate)
                    )
                        .all(ExtendClass.getDay(hotelStartDate))
                        .size(14)
                        .all("1").bold()
                        .all("2").bold()
                        .all("3").bold()
                        .all("4").bold()
                        .all("5").bold()
                        .all("6").bold()
                        .all("7").bold()
                        .all("8").bold()
                        .all("9").bold()
                        .all("0").bold()
                    _binding?.hotelCheckOut?.text = SimpleText.from(
                        DateUtils.homeShowDate(
                            hotelReturnDate,
                            0
                        ) + ExtendClass.getDay(hotelReturnDate)
                    ).all(ExtendClass.getDay(hotelReturnDate))
                        .size(14)
                        .all("1").bold()
                        .all("2").bold()
                        .all("3").bold()
                        .all("4").bold()
                        .all("5").bold()
                        .all("6").bold()
                        .all("7").bold()
                        .all("8").bold()
                        .all("9").bold()
                        .all("0").bold()

                    // Dates are saved before the night count is computed, so they persist even if
                    // that parse fails.
                    kv.encode("hotel_start_date", hotelStartDate)
                    kv.encode("hotel_return_date", hotelReturnDate)

                    try {
                        _binding?.hotelDaysTv?.text = "共" + DateUtils.getTimeDistance(
                            SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate),
                            SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)
                        ) + "晚"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The standard depends on the check-in date, so business mode queries it
                    // again.
                    if (!isPersonal) {
                        getTravelStandard()
                    }
                }

                103 -> {
                    // Keyword label and delete button follow the returned name. An empty name
                    // hides the button.
                    _binding?.hotelConditionTv?.text = data?.getStringExtra("search_name") ?: ""
                    if (_binding?.hotelConditionTv?.text.toString().isEmpty()) {
                        _binding?.deleteSearch?.visibility = View.GONE
                    } else {
                        _binding?.deleteSearch?.visibility = View.VISIBLE
                    }
                    keyWordID = data?.getStringExtra("search_id") ?: ""
                    keyWordName = data?.getStringExtra("search_name") ?: ""
                    keyWordType = data?.getStringExtra("search_type") ?: ""
                }

                1000 -> {
                    // The picker returns both the passenger response and the chosen members.
                    // Either may be null.
                    memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?

                    val chooseList = StringBuffer("选择出行人预订：")
                    memberListInfo?.memberBeans?.forEach {
                        // For certification_type 00, 02, 10, 09, 13, 14 or 15 the name is used.
                        // Otherwise a non-blank English name is used, falling back to name. Each
                        // entry ends with a space, so members A and B give "…A B ".
                        if (it.certification_type == "00" || it.certification_type == "02" || it.certification_type == "10"
                            || it.certification_type == "09" || it.certification_type == "13"
                            || it.certification_type == "14"
                            || it.certification_type == "15"
                        ) {
                            chooseList.append(it.name).append(" ")
                        } else if (it.member_english_name.isNotBlank()) {
                            chooseList.append(it.member_english_name).append(" ")
                        } else {
                            chooseList.append(it.name).append(" ")
                        }
                    }
                    // No member was appended, so the grey placeholder is restored.
                    if (chooseList.toString() == "选择出行人预订：") {
                        _binding?.chooseMemberTv?.setText(
                            SimpleText.from("选择出行人预订：请选择您的出行人")
                                .all("请选择您的出行人")
                                .textColor(R.color.color_cccccc)
                        )
                    } else {

                        _binding?.chooseMemberTv?.setText(chooseList.toString())
                    }

                    if (!isPersonal) {
                        getTravelStandard()

                    }

                }

                1001 -> {
                    // The request bean, its id and its number are handed to showSelectExamine. A
                    // missing id gives "", which clears the request there.
                    val response = data?.getSerializableExtra("data") as ApplyDetailsInfo?
                    val applyId = data?.getStringExtra("id") ?: ""
                    val applyNumber = data?.getStringExtra("name") ?: ""

                    //选择出行人和申请单
                    showSelectExamine(applyId, applyNumber, response)
                }

                1002 -> {

                    // A new city invalidates the keyword, so it is cleared first. The returned
                    // city keeps the name-plus-id form that extractNumber reads.
                    _binding?.hotelConditionTv?.text = ""
                    _binding?.deleteSearch?.visibility = View.GONE
                    keyWordID = ""
                    keyWordName = ""
                    keyWordType = ""

                    hotelCity = data?.getStringExtra("city") ?: ""
                    getHotelHomeCollectIn(hotelCity.extractNumber())

                    if (!isPersonal) {
                        getTravelStandard()
                    }
                    kv.encode("hotel_city", hotelCity)
                    _binding?.hotelAddressTv?.text = hotelCity.extractChinese()
                }

                1003 -> {
                    // The list returns its last keyword and price flag. A missing price flag
                    // becomes "", which leaves the switch unchecked.
                    keyWordName = data?.getStringExtra("search_name") ?: ""
                    keyWordID = data?.getStringExtra("search_id") ?: ""
                    keyWordType = data?.getStringExtra("search_type") ?: ""

                    if (!data?.getStringExtra("search_name").isNullOrEmpty()) {
                        _binding?.hotelConditionTv?.text =
                            data?.getStringExtra("search_name") ?: ""
                        _binding?.deleteSearch?.visibility = View.VISIBLE
                    } else {
                        _binding?.hotelConditionTv?.text = ""
                        _binding?.deleteSearch?.visibility = View.GONE
                    }

                    mShowNegotiatedPrice = data?.getStringExtra("hotel_show_negotiated_price") ?: ""
                    _binding?.switchV?.isChecked = mShowNegotiatedPrice == "1"
                }
            }
        }
    }

    //申请单相关的信息
    private fun showSelectExamine(
        applyId: String,
        applyNumber: String,
        response: ApplyDetailsInfo?
    ) {
        //选择出行人和申请单
        mExamineId = applyId
        // Adopts a request. Travellers are reset, and the city comes from arrival_city_name plus
        // arrival_city_id. The city limits and clamped dates are saved. An empty id or missing
        // bean falls back to setExamineEmpty(false), so no request list is fetched again, and the
        // standard is reloaded in business mode.
        mExamineBean = response
        memberBean = null
        memberListInfo = null
        // Requires both an id and a bean. The standard query sends the id only, since mExamineId
        // is set first.
        if (mExamineId.isNotEmpty() && null != mExamineBean) {
            //查询常规标准
            getTravelStandard()
            _binding?.chooseExamineTv?.text = "选择申请单预订：$applyNumber"
            _binding?.chooseMemberTv?.text = "选择出行人预订：${mExamineBean?.person_name}"
            // Arrival name plus arrival id gives the same name-plus-id form as the rest of the
            // class. A missing part becomes "".
            hotelCity =
                (mExamineBean?.arrival_city_name
                    ?: "") + (mExamineBean?.arrival_city_id ?: "")
            kv.encode("hotel_city", hotelCity)
            _binding?.hotelAddressTv?.text = hotelCity.extractChinese()
            alternativeCityCode = mExamineBean?.alternative_city_code ?: ""
            alternativeCityName = mExamineBean?.alternative_city_name ?: ""
            //限制时间
            try {
                var sTime = mExamineBean?.s_time ?: ""
                var eTime = mExamineBean?.e_time ?: ""
                // With today T, s_time T-1, e_time T and a limit of 0: T-1 is before T, so
                // check-in becomes T. Check-out T+1 is past E+0, so it falls back to T, giving
                // zero nights. The comparisons are on yyyy-MM-dd strings.
                if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {

                    if (DateUtils.getDayBeforeN(
                            sTime,
                            (CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0)
                        ) < mDate && sTime <= mDate
                    ) {
                        sTime = mDate
                    }

                    hotelStartDate = sTime
                    hotelReturnDate = DateUtils.getDayAfterN(sTime, 1)

                    if (hotelReturnDate > DateUtils.getDayAfterN(
                            eTime, (CommonSpUtil.getCommonBaseData()?.approval_limit_date
                                ?.toIntOrNull() ?: 0)
                        )
                    ) {
                        hotelReturnDate = hotelStartDate
                    }

                } else {
                    // Without the "3" rule, check-in is s_time raised to today, and check-out is
                    // the next day. If that passes e_time, check-out is set back to check-in.
                    if (sTime < mDate) {
                        sTime = mDate
                    }
                    hotelStartDate = sTime
                    hotelReturnDate = DateUtils.getDayAfterN(sTime, 1)

                    if (hotelReturnDate > eTime) {
                        hotelReturnDate = hotelStartDate
                    }
                }

                _binding?.hotelCheckIn?.text =
                    SimpleText.from(
                        DateUtils.homeShowDate(
                            hotelStartDate,
                            0
                        ) + ExtendClass.getDay(hotelStartDate)
                    )
                        .all(ExtendClass.getDay(hotelStartDate))
                        .size(14)
                        .all("1").bold()
                        .all("2").bold()
                        .all("3").bold()
                        .all("4").bold()
                        .all("5").bold()
                        .all("6").bold()
                        .all("7").bold()
                        .all("8").bold()
                        .all("9").bold()
                        .all("0").bold()
                _binding?.hotelCheckOut?.text =
                    SimpleText.from(
                        DateUtils.homeShowDate(
                            hotelReturnDate,
                            0
                        ) + ExtendClass.getDay(hotelReturnDate)
                    ).all(ExtendClass.getDay(hotelReturnDate))
                        .size(14)
                        .all("1").bold()
                        .all("2").bold()
                        .all("3").bold()
                        .all("4").bold()
                        .all("5").bold()
                        .all("6").bold()
                        .all("7").bold()
                        .all("8").bold()
                        .all("9").bold()
                        .all("0").bold()

                // The clamped dates are saved only after both labels and the night count were
                // drawn without an exception.
                _binding?.hotelDaysTv?.text = "共" + DateUtils.getTimeDistance(
                    SimpleDateFormat("yyyy-MM-dd").parse(hotelStartDate),
                    SimpleDateFormat("yyyy-MM-dd").parse(hotelReturnDate)
                ) + "晚"
                kv.encode("hotel_start_date", hotelStartDate)
                kv.encode("hotel_return_date", hotelReturnDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            setExamineEmpty(false)
            if (!isPersonal) {
                getTravelStandard()
            }
        }
    }

    /**
     * Stops the banner together with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding?.banner?.destroy()
    }

    /**
     * Opens the URL from getRedirectUrl in the web view under the mall title.
     */
    override fun showRedirectUrl(url: String?) {
        startActivity(
            Intent(mContext, CommonWebViewAndJSActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", "商城")
        )
    }

    /**
     * A missing or empty city list falls back to the city list bundled in the app's assets. Both
     * paths end in showCityMatching with the same fix.
     */
    override fun hotelCityList(
        response: HotelCityResponse?,
        it1: AMapLocation
    ) {
        if (null == response || null == response.city_list || response.city_list.isNullOrEmpty()) {
            //接口无城市数据时读取本地城市列表
            val shopItemListJson =
                ReadAssetsFileUtil.getJson(
                    activity,
                    "hotel_city_for_xiecheng.json"
                )
            val config = GsonUtil.getBean(
                shopItemListJson,
                HotelCityResponse::class.java
            )
            showCityMatching(config.city_list, it1)
            return
        }

        showCityMatching(response.city_list, it1)
    }

    /**
     * A failed city query uses the same bundled assets list, so a fix is still matched.
     */
    override fun hotelCityError(it1: AMapLocation) {
        val shopItemListJson =
            ReadAssetsFileUtil.getJson(
                activity,
                "hotel_city_for_xiecheng.json"
            )
        val config = GsonUtil.getBean(
            shopItemListJson,
            HotelCityResponse::class.java
        )
        showCityMatching(config.city_list, it1)
    }

    /**
     * With the dialog flag true and a reply present, only the dialog opens and the label stays as
     * before. Otherwise code "1" shows standard_amount_desc. Any other code shows the message in
     * grey, and a null reply shows the text "null".
     */
    override fun showTravelStandard(
        response: HotelNewStandardResponse?,
        isShowDialog: Boolean?
    ) {
        mResponse = response
        if (isShowDialog == true && mResponse != null) {
            val dialog =
                HotelNewStandardDialogFragment.newInstance(
                    mResponse
                )
            dialog.show(
                (activity as AppCompatActivity).supportFragmentManager,
                "standard"
            )
            return
        }

        if ("1" == response?.code) {
            _binding?.standardTv?.text = "差旅标准：            ${response.standard_amount_desc}"
        } else {
            val standardText = SimpleText.from("差旅标准：            ${response?.message}")
            if (!response?.message.isNullOrEmpty()) {
                standardText.all(response?.message ?: "")
                standardText.textColor(R.color.color_cccccc)
            }
            _binding?.standardTv?.text = standardText
        }
    }

    /**
     * Hides the section when the list is null or empty. A new two-column adapter is built on every
     * reply. A tap opens the hotel detail with hotel_id only, and hotel_uuid is not passed on.
     */
    override fun showQueryOnceOwnedHotel(response: java.util.ArrayList<HotelHomeCollectAndInResponse>?) {
        if (null == response || response.isEmpty()) {
            _binding?.hotelInAndOutCollect?.visibility = View.GONE
        } else {
            _binding?.hotelInAndOutCollect?.visibility = View.VISIBLE
        }
        val mHotelHomeCollectInTwoAdapter = HotelHomeCollectInTwoNewAdapter(
            response ?: arrayListOf()
        ) { hotel_id, hotel_uuid ->
            //收藏或者入住列表跳转
            startActivity(
                Intent(mContext, HotelDetailNewActivity::class.java)
                    .putExtra("hotel_id", hotel_id)
            )
        }

        _binding?.recycleView?.layoutManager = GridLayoutManager(mContext, 2)
        _binding?.recycleView?.adapter = mHotelHomeCollectInTwoAdapter
    }

    /**
     * With no requests, the user's own passenger is looked up instead. With requests and
     * is_default_selected "1", the first request is selected and isShowAmend is turned off so
     * later out-of-area fixes stay silent. The count badge shows only in business mode.
     */
    override fun showExamineSucceed(response: ExamineResponse?) {

        if (null == response || null == response.apply_details || response.apply_details.isEmpty()) {

            val memberSet = arrayListOf<String>()

            memberSet.add(UserManager.getUserId())

            mPresenter?.getConfirmPassengersNew(memberSet, true)

            _binding?.examineNumTv?.visibility = View.GONE
        } else {
            //是否默认选择申请单
            if ("1" == CommonSpUtil.getCommonBaseData()?.is_default_selected) {
                val examineBean = response.apply_details[0]
                showSelectExamine(
                    examineBean.apply_detail_id,
                    examineBean.approval_number,
                    examineBean
                )

                isShowAmend = false
            } else {
                val memberSet = arrayListOf<String>()

                memberSet.add(UserManager.getUserId())

                mPresenter?.getConfirmPassengersNew(memberSet, true)
            }

            _binding?.examineNumTv?.text = " ${response.count} "
            if (!isPersonal) {
                _binding?.examineNumTv?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Acts only when confirm_certificate_ids has at least one entry. It keeps the response as
     * memberBean and fetches those passengers with the same isFirst, answered in passengerSucceed.
     */
    override fun showConfirmPassenger(
        it: ChooseMemberResponse?,
        isFirst: Boolean?
    ) {
        if (it?.confirm_certificate_ids != null && (it.confirm_certificate_ids ?: arrayListOf()).size > 0) {
            memberBean = it
            mPresenter?.getPassengers(it.confirm_certificate_ids ?: arrayListOf(), isFirst)
        }
    }

    /**
     * Ignores empty replies. When approval_type and approval_id are both "1", this is the first
     * lookup and the mode is business, memberBean is dropped and only the standard is loaded, so
     * the label keeps its placeholder.
     */
    override fun passengerSucceed(it: MemberListResponse?, isFirst: Boolean?) {

        if ((it?.common_passenger_book_infos?.size ?: 0) > 0) {

            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type
                && "1" == CommonSpUtil.getCommonBaseData()?.approval_id
                && isFirst == true
                && !isPersonal
            ) {
                memberBean = null
                getTravelStandard()
                return
            }

            // memberListInfo keeps only the first passenger's member_id, while the label below
            // lists every name.
            memberListInfo = MemberListInfo()
            val memberBean = MemberListInfo.MemberBean()
            val openMembers: java.util.ArrayList<MemberListInfo.MemberBean> =
                java.util.ArrayList<MemberListInfo.MemberBean>()
            memberBean.memberId = it?.common_passenger_book_infos?.get(0)?.member_id ?: ""
            openMembers.add(memberBean)
            memberListInfo?.memberBeans = openMembers

            // Names are joined with commas and the last character is cut off, so A and B give
            // "选择出行人预订：A,B".
            var memberNames = "选择出行人预订："
            it?.common_passenger_book_infos?.forEach {
                memberNames = memberNames + it.member_name + ","
            }
            _binding?.chooseMemberTv?.text = memberNames.substring(
                0,
                memberNames.length - 1
            )
            if (!isPersonal) {
                getTravelStandard()
            }
        }
    }

    /**
     * Does nothing while the host is finishing or destroyed. A host of another type throws on the
     * cast, and that is caught below.
     */
    override fun showBannerData(list: ArrayList<AdvertListInfo>?) {
        try {
            if (!(activity as HotelHomeActivity).isFinishing && !(activity as HotelHomeActivity).isDestroyed) {
                _binding?.banner?.run {
                    setAdapter(HomeBannerAdapter(list ?: arrayListOf(), 0))
                    setIndicator(RectangleIndicator(activity))
                }


                // A banner tap opens forward_url in the web view only when it is non-blank.
                _binding?.banner?.adapter?.setOnBannerListener { data, _ ->
                    (data as AdvertListInfo?)?.let {
                        if (!it.forward_url.isNullOrBlank()) {
                            startActivity(
                                Intent(
                                    activity,
                                    CommonWebViewAndJSActivity::class.java
                                )
                                    .putExtra("url", it.forward_url ?: "")
                            )
                        }
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failed favourites query hides the whole section.
     */
    override fun showQueryOnceOwnedHotelError() {
        _binding?.hotelInAndOutCollect?.visibility = View.GONE
    }

    //跳转收藏页面
    fun gotoCollectPage() {
        // Opens the favourites page for the current city id and the current stay dates.
        startActivity(
            Intent(activity, HotelCollectInActivity::class.java)
                .putExtra("hotel_city_id", hotelCity.extractNumber())
                .putExtra("hotel_in_time", hotelStartDate)
                .putExtra("hotel_out_time", hotelReturnDate)
        )
    }

    /**
     * Returns false in every case and does nothing else.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
