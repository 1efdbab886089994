/*
 * Builds the home tab: a welcome header, a paged banner, two grids of booking tiles, approval
 * shortcuts and a company switcher. NewHomesPresenter is created and attached in initView, and its
 * answers come back through the NewHomesContract.View overrides here, which fill views, open
 * dialogs or start screens. Nearly every gate reads string flags from
 * CommonSpUtil.getCommonBaseData(), so changing that data changes which tiles open and which
 * layouts show. Switching company runs from the dialog to getLoginByMemberId, showLoginSucceed,
 * getUserConfig and showConfig, which posts "SwitchAccountSucceed"; the getString handler then
 * reloads the page. Every view access goes through the nullable _binding, so callbacks that arrive
 * after onDestroyView do nothing.
 */
package com.dalmeren.businesstravel.activity.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.MainApplication
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.activity.hotel.hotellist.HotelListActivity
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightHomeActivity
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelHomeActivity
import com.dalmeren.businesstravel.activity.newcar.CarNewHomeActivity
import com.dalmeren.businesstravel.activity.newcar.HomeCarDiDiActivity
import com.dalmeren.businesstravel.activity.reimbursement.ReimbursementListActivity
import com.dalmeren.businesstravel.activity.usandload.CreateExamineActivity
import com.dalmeren.businesstravel.activity.usandload.MessageActivity
import com.dalmeren.businesstravel.activity.usandload.MyExamineListActivity
import com.dalmeren.businesstravel.activity.usandload.WaitExamineListActivity
import com.dalmeren.businesstravel.adapter.home.HomeBusinessAdapter
import com.dalmeren.businesstravel.adapter.home.HomeOtherBusinessAdapter
import com.dalmeren.businesstravel.adapter.hotel.HomeBannerAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.HomeBusinessInfo
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResponse
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResultResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListParameter
import com.dalmeren.businesstravel.bean.respone.CompanyMoreInfo
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.FragmentNewHomesLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.HomeLuckyDrawNewFragment
import com.dalmeren.businesstravel.fragment.discountcoupon.GetDiscountCouponFragment
import com.dalmeren.businesstravel.fragment.login.LoginSelectCompanyDialogFragment
import com.dalmeren.businesstravel.fragment.main.AdvertisingDialogFragment
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.jpush.JPushUtils
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.indicator.RectangleIndicator

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class NewHomesFragment : BaseMvpFragment<NewHomesContract.View, NewHomesPresenter>(),NewHomesContract.View{


    /**
     * Holds the last coupon dialog shown, so showCouponResult can skip opening a second one while
     * this one is still visible.
     */
    private var mGetDiscountCouponFragment: GetDiscountCouponFragment? = null
    /**
     * Starts as an empty list and is replaced by showCheckSucceed with the server list, or with
     * null when the account has one company or none. showMultiLoginDialog opens only when this
     * list is non-empty.
     */
    private var multiLoginInfos: ArrayList<CompanyMoreInfo>? = ArrayList()

    var mPresenter: NewHomesPresenter? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Between those points it is non-null, and
     * outside them every ?. chain on it becomes a no-op.
     */
    var _binding: FragmentNewHomesLayoutBinding? =null

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNewHomesLayoutBinding.inflate(inflater,container,false)
        return _binding?.root
    }

    /**
     * The presenter must be attached before any of its request methods run, because their results
     * are delivered back to this fragment as the view.
     */
    override fun initView() {
        mPresenter = NewHomesPresenter()
        mPresenter!!.attachView(this)

        // Registering the fragment as a lifecycle observer lets the banner library start and stop
        // paging with the fragment. The loop time is in milliseconds, so pages turn every five
        // seconds.
        _binding?.banner?.addBannerLifecycleObserver(this)
        _binding?.banner?.setLoopTime(5000)
        // One exception in the requests or stored-data reads skips the rest of this block,
        // including the banner and coupon requests. The listener setup after the catch still runs.
        try {
            mPresenter?.getNewMessage()
            mPresenter?.getAccountMultiLoginInfo(UserManager.getUserId())
            // A null member_name is interpolated as the text "null", while company_name falls back
            // to an empty string.
            _binding?.userNameTv?.text = "欢迎您，${CommonSpUtil.getCommonBaseData()?.member_name}"
            _binding?.companyNameTv?.text = CommonSpUtil.getCommonBaseData()?.company_name ?: ""
            activity?.let { context->
                _binding?.headImage?.let { head->
                    Glide.with(context).load(CommonSpUtil.getCommonBaseData()?.company_logo?:"")
                        .error(R.mipmap.home_head_default_icon).placeholder(R.mipmap.home_head_default_icon)
                        .into(head)
                }
            }
           // The banner and the advert dialog are requested separately with the type codes "1" and
           // "6". checkCoupon and getAlertActivity queue further dialogs that may come back
           // through showCouponResult and showActivity.
           mPresenter?.getAdvertAndBannerList("1")
            mPresenter?.getAdvertAndBannerList("6")
            mPresenter?.checkCoupon()

            mPresenter?.getAlertActivity()
        }catch (e : Exception){
            e.printStackTrace()
        }

        _binding?.messageIv?.setOnClickListener {
            startActivity(Intent(activity, MessageActivity::class.java))
        }
        // The spans match the tile counts: four main tiles fill one row, and up to five other
        // tiles fill one row.
        _binding?.mainBusinessRecycle?.layoutManager = GridLayoutManager(activity,4)
        _binding?.otherBusinessRecycle?.layoutManager = GridLayoutManager(activity,5)

        val businessList =  ArrayList<HomeBusinessInfo>()
        val otherBusinessList =  ArrayList<HomeBusinessInfo>()

        // The order of these adds fixes the click positions in the adapter callback below: 0 is
        // plane, 1 hotel, 2 train and 3 car.
        businessList.add(HomeBusinessInfo(R.mipmap.home_plane_icon,getString(R.string.plane_str)))
        businessList.add(HomeBusinessInfo(R.mipmap.home_hotel_icon,getString(R.string.hotel)))
        businessList.add(HomeBusinessInfo(R.mipmap.home_train_icon,getString(R.string.home_train)))
        businessList.add(HomeBusinessInfo(R.mipmap.home_user_car_icon,getString(R.string.user_car)))

        // The positions here are 0 international flight, 1 international hotel, 2 meeting, 3 mall
        // and 4 "更多". The last tile is added only conditionally.
        otherBusinessList.add(HomeBusinessInfo(R.mipmap.home_international_flight,"国际机票"))
        otherBusinessList.add(HomeBusinessInfo(R.mipmap.home_international_hotel,"国际酒店"))
        otherBusinessList.add(HomeBusinessInfo(R.mipmap.home_meeting_icon,"会务"))
        otherBusinessList.add(HomeBusinessInfo(R.mipmap.home_shopping_mall_icon,"商城"))
        // When the channel, user id and member name all match the three literals, the "更多" tile is
        // left out. The grid then has four items, and position 4 never reaches the click handler.
        if(!("xiaomi" == AppUtil.getChannel()&&"A7EEAA2DCC3D952A068"== UserManager.getUserId()&&"APP审核专用"== CommonSpUtil.getCommonBaseData()?.member_name)) {
            otherBusinessList.add(HomeBusinessInfo(R.mipmap.home_more_icon, "更多"))
        }

        // The adapter reports the clicked position. Each booking branch opens its home screen
        // unless the matching *_book_limit is exactly "0", so a null or missing flag still lets
        // the user in.
        _binding?.mainBusinessRecycle?.adapter = HomeBusinessAdapter(businessList){it->
            when(it){
                0->{
                   // Blocked branches cast the host to NewMainActivity, so this fragment must be
                   // hosted by that activity or the cast throws.
                   if("0" == CommonSpUtil.getCommonBaseData()?.flight_book_limit){
                       (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                   }else{
                       startActivity(Intent(activity, FlightHomeActivity::class.java))
                   }
                }
                1->{
                    // This tracking push uses the stored track_id, or an empty string when none
                    // exists. Its result is ignored through trackObserver, and it is sent before
                    // the hotel limit is checked, so blocked clicks are tracked too.
                    Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id")?:"","2","hotel_home").subscribeOn(
                        Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(trackObserver())

                    if("0" == CommonSpUtil.getCommonBaseData()?.hotel_book_limit){
                        (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                    }else {
                        startActivity(Intent(activity, HotelHomeActivity::class.java))
                    }
                }
                2->{
                    // For the same channel, user id and member name match as the tile list uses,
                    // the train tile only shows a toast.
                    if(("xiaomi" == AppUtil.getChannel()&&"A7EEAA2DCC3D952A068"== UserManager.getUserId()&&"APP审核专用"== CommonSpUtil.getCommonBaseData()?.member_name)){
                        ToastUtil.showShort("未开启火车票功能")
                        // The labeled return leaves only the click lambda, so the train limit
                        // check and navigation below are skipped.
                        return@HomeBusinessAdapter
                    }

                    if("0" == CommonSpUtil.getCommonBaseData()?.train_book_limit){
                        (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                    }else {
                        startActivity(Intent(activity, TrainHomeActivity::class.java))
                    }
                }
                3->{
                    if("0" == CommonSpUtil.getCommonBaseData()?.car_book_limit){
                        (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                    }else {
                        // This copy can be overridden locally. The stored car_supplier value
                        // itself is not changed.
                        var car_supplier: String? = CommonSpUtil.getCommonBaseData()?.car_supplier
                        // The override applies on both the oppo and xiaomi channels, which is
                        // wider than the xiaomi-only checks used elsewhere in this class.
                        if ("oppo" == AppUtil.getChannel() || "xiaomi" == AppUtil.getChannel()) {
                            if ("A7EEAA2DCC3D952A068" == UserManager.getUserId()) {
                                if ("APP审核专用" == CommonSpUtil.getCommonBaseData()?.member_name) {
                                    car_supplier = "1"
                                }
                            }
                        }

                        // Suppliers "1" and "3" both go through the location request and end in
                        // CarNewHomeActivity. Any other value, including null, shows the no-permission dialog.
                        when (car_supplier) {
                            "1" -> {
                                // The explanation layout is only touched when at least one of the
                                // two location permissions is missing. It stays hidden once the
                                // observer has saved the ACCESS_FINE_LOCATION key as true.
                                activity?.let { activity ->
                                    if (ContextCompat.checkSelfPermission(
                                            activity,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                            activity,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        if (kv.decodeBool("ACCESS_FINE_LOCATION")) {
                                            _binding?.locationDescLayout?.visibility = View.GONE
                                        } else {
                                            _binding?.locationDescLayout?.visibility = View.VISIBLE
                                        }
                                    }

                                    // The request is made even when both permissions are already
                                    // granted. RxPermissions then emits true at once, so the
                                    // observer opens the car home without a system prompt.
                                    RxPermissions((activity as Activity)).request(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ).subscribe(locationPermissionObserver())
                                }
                            }

                            "2" -> {
                                startActivity(Intent(activity, HomeCarDiDiActivity::class.java))
                            }

                            "3" -> {
                                activity?.let { activity ->
                                    if (ContextCompat.checkSelfPermission(
                                            activity,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                            activity,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        if (kv.decodeBool("ACCESS_FINE_LOCATION")) {
                                            _binding?.locationDescLayout?.visibility = View.GONE
                                        } else {
                                            _binding?.locationDescLayout?.visibility = View.VISIBLE
                                        }
                                    }
                                    RxPermissions((activity as Activity)).request(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    ).subscribe(locationPermissionObserver())
                                }
                            }
                            else -> {
                                (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                            }
                        }
                    }
                }
            }
        }

       // Unlike the main grid, the international hotel and mall tiles need their flag to equal
       // "1", so a null flag blocks them. The other tiles here block only on "0".
       _binding?.otherBusinessRecycle?.adapter = HomeOtherBusinessAdapter(otherBusinessList){it->
            when(it){
                0->{
                    if("0" == CommonSpUtil.getCommonBaseData()?.flight_intl_book_limit){
                        (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                    }else {
                        startActivity(Intent(activity, InternationalFlightHomeActivity::class.java))
                    }
                }
                1->{
                    // For example, intl_hotel_book_limit "1" opens the international hotel home,
                    // while null or "0" shows the service dialog with a tappable phone number.
                    if("1" == CommonSpUtil.getCommonBaseData()?.intl_hotel_book_limit){
                        startActivity(Intent(activity, InternationalHotelHomeActivity::class.java))
                    }else {
                        // The service phone text is coloured as a span, and tapping it calls
                        // AppUtil.callPhone with the same number.
                        val dialogFragment = CommonDialogFragment.Builder()
                            .simpleTextMessage(
                                SimpleText.from("企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                    .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                            ).setTextOnclick {
                                AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
                            }
                            .setPositiveButton(getString(R.string.i_know)) {}
                            .build()
                        dialogFragment.show((activity as AppCompatActivity).supportFragmentManager, "service")
                    }
                }
                2->{
                    // This matched account skips the meeting_book_limit check and opens the
                    // meeting page directly. The URL is the same one built in the limited branch
                    // below.
                    if(("xiaomi" == AppUtil.getChannel()&&"A7EEAA2DCC3D952A068"== UserManager.getUserId()&&"APP审核专用"== CommonSpUtil.getCommonBaseData()?.member_name)){
                        startActivity(
                            Intent(activity, CommonWebViewAndJSActivity::class.java)
                                .putExtra("url", "${Global.Common.BaseHostUrl}sdk_cost/#/MeetingExhibition?type=${3}&isNative=${1}&member_id=${UserManager.getUserId()}")
                                .putExtra("title","")
                        )
                        return@HomeOtherBusinessAdapter
                    }

                    if("0" == CommonSpUtil.getCommonBaseData()?.meeting_book_limit){
                        (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                    }else {
                        startActivity(
                            Intent(activity, CommonWebViewAndJSActivity::class.java)
                                .putExtra("url", "${Global.Common.BaseHostUrl}sdk_cost/#/MeetingExhibition?type=${3}&isNative=${1}&member_id=${UserManager.getUserId()}")
                                .putExtra("title","")
                        )
                    }
                }
                3->{
                    // An enabled mall only asks the presenter for a redirect URL. The page opens
                    // later in showShopUrl when that answer arrives.
                    if("1" == CommonSpUtil.getCommonBaseData()?.integral_shop_status){
                       mPresenter?.getRedirectUrl()
                    }else {
                        val dialogFragment =   CommonDialogFragment.Builder()
                            .simpleTextMessage(
                                SimpleText.from("企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                    .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                            ).setTextOnclick {
                                AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
                            }
                            .setPositiveButton(getString(R.string.i_know)){}
                            .build()
                        dialogFragment.show((activity as AppCompatActivity).supportFragmentManager,"service")
                    }
                }
                // Position 4 exists only when the "更多" tile was added above.
                4->{
                    startActivity(Intent(activity, AllBusinessActivity::class.java))
                }
                else->{
                    // Positions outside 0 to 4 fall through to the same service dialog used for
                    // the blocked tiles.
                    val dialogFragment = CommonDialogFragment.Builder()
                        .simpleTextMessage(
                            SimpleText.from("企业暂未开通该业务使用权限\n若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                        ).setTextOnclick {
                            AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setPositiveButton(getString(R.string.i_know)){}
                        .build()
                    dialogFragment.show((activity as AppCompatActivity).supportFragmentManager,"service")
                }
            }
        }

        // Each approval card layout wires its own buttons. Only the card made visible by
        // showExamine can be tapped, and every "my applications" entry goes through gotoMyExamine.
        _binding?.showAllLayout?.allTravelApplyLayout?.setOnClickListener {
            startActivity(Intent(activity, CreateExamineActivity::class.java))
        }

        _binding?.showAllLayout?.allMyApplyLayout?.setOnClickListener {
           gotoMyExamine()
        }

        _binding?.showAllLayout?.allWaitApplyLayout?.setOnClickListener {
            startActivity(Intent(activity, WaitExamineListActivity::class.java))
        }

        _binding?.showNoExamineLayout?.noExamineTravelApplyLayout?.setOnClickListener {
            startActivity(Intent(activity, CreateExamineActivity::class.java))
        }

        _binding?.showNoExamineLayout?.noExamineMyApplyLayout?.setOnClickListener {
            gotoMyExamine()
        }

        _binding?.showThingCenterLayout?.thingCenterTravelApplyLayout?.setOnClickListener {
            gotoMyExamine()
        }
        _binding?.showThingCenterLayout?.thingCenterMyWaitLayout?.setOnClickListener {
            startActivity(Intent(activity, WaitExamineListActivity::class.java))
        }

        _binding?.showThingCenterNoLayout?.thingCenterNoTravelApplyLayout?.setOnClickListener {
            gotoMyExamine()
        }

        _binding?.myReimbursement?.setOnClickListener {
            startActivity(Intent(activity, ReimbursementListActivity::class.java))
        }

        // The name, company, avatar and switch button all open the same company picker. It does
        // nothing unless showCheckSucceed has stored more than one company.
        _binding?.userNameTv?.setOnClickListener {
            showMultiLoginDialog()
        }

        _binding?.companyNameTv?.setOnClickListener {
            showMultiLoginDialog()
        }

        _binding?.headImageLayout?.setOnClickListener {
            showMultiLoginDialog()
        }

        _binding?.switchCom?.setOnClickListener {
            showMultiLoginDialog()
        }
    }

    // 埋点上报结果不做处理
    private fun trackObserver(): Observer<Any> = object : Observer<Any> {
        // Each callback is empty, so network errors from tracking pushes are swallowed rather than
        // raised as undelivered-error crashes.
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(t: Any) {}
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    // 定位权限申请结果：隐藏权限说明，授权后进入用车首页
    private fun locationPermissionObserver(): Observer<Boolean> = object : Observer<Boolean> {
        override fun onSubscribe(d: Disposable) {}
        // The explanation layout is hidden and the key is saved as true whether or not the user
        // granted access. From then on the tile branch keeps the layout hidden.
        override fun onNext(granted: Boolean) {
            _binding?.locationDescLayout?.visibility = View.GONE
            kv.encode("ACCESS_FINE_LOCATION", true)
            // Denial only ends the flow here. No dialog or toast is shown for it.
            if (granted) {
                startActivity(Intent(activity, CarNewHomeActivity::class.java))
            }
        }
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * The current account is marked as selected and moved to the front before the picker opens.
     * For [A, B] with B the logged-in member, B.select becomes true and the sort gives [B, A],
     * because the descending order puts true before false.
     */
    private fun showMultiLoginDialog(){
        if(!this.multiLoginInfos.isNullOrEmpty()){
            this.multiLoginInfos?.forEach {
                // Flags are only set to true here. An entry stays selected from an earlier call
                // unless multiLoginInfos is replaced by showCheckSucceed.
                if (it.member_id == UserManager.getUserId()) {
                    it.select = true
                }
            }

            if (this.multiLoginInfos != null && this.multiLoginInfos!!.size > 1) {
                this.multiLoginInfos?.sortWith(compareByDescending { it.select })
            }

            // On a pick, the progress dialog opens before the login request. showLoginError is the
            // view callback here that closes it.
            val dialogFragment = LoginSelectCompanyDialogFragment.newInstance(
                this.multiLoginInfos,
                { info, _ ->
                    showProDialog()
                    mPresenter?.getLoginByMemberId(info)
                }, true, true
            )
            dialogFragment.show((activity as NewMainActivity).supportFragmentManager, "")
        }
    }

    /**
     * Chooses at most one of four approval card layouts from approval_type, approval_authority and
     * is_open_cost_control, and separately toggles the reimbursement entries. Combinations no
     * branch matches, such as approval_type "3" with cost control off, leave all four cards as
     * they were.
     */
    fun showExamine(){
        if("163" == CommonSpUtil.getCommonBaseData()?.group_company_id){// 该集团不展示审批入口
            _binding?.showAllLayout?.showAllLayout?.visibility = View.GONE
            _binding?.showNoExamineLayout?.showNoExamineLayout?.visibility = View.GONE
            _binding?.showThingCenterLayout?.showThingCenterLayout?.visibility = View.GONE
            _binding?.showThingCenterNoLayout?.showThingCenterNoLayout?.visibility = View.GONE
            return
        }else { // 如果开启了费用控制，并且有权限
            // Reimbursement entries need both the company flag and the global COST_TRAVEL_BILL
            // constant to equal "1"; either one failing hides all three views.
            if ("1" == CommonSpUtil.getCommonBaseData()?.is_open_cost_control&&Global.Common.COST_TRAVEL_BILL == "1") {
                _binding?.myReimbursement?.visibility = View.VISIBLE
                _binding?.myReimbursementText?.visibility = View.VISIBLE
                _binding?.quickExpense?.visibility = View.VISIBLE
            } else {
                _binding?.myReimbursement?.visibility = View.GONE
                _binding?.myReimbursementText?.visibility = View.GONE
                _binding?.quickExpense?.visibility = View.GONE
            }

            // Branches are tried in order, so the authority variant of each approval type must
            // come before its plain variant. Type "1" with authority "1" shows the full card,
            // while type "1" without it shows the no-approval card.
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type && "1" == CommonSpUtil.getCommonBaseData()?.approval_authority) {
                _binding?.showAllLayout?.showAllLayout?.visibility = View.VISIBLE
                _binding?.showNoExamineLayout?.showNoExamineLayout?.visibility = View.GONE
                _binding?.showThingCenterLayout?.showThingCenterLayout?.visibility = View.GONE
                _binding?.showThingCenterNoLayout?.showThingCenterNoLayout?.visibility = View.GONE
            } else if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                _binding?.showAllLayout?.showAllLayout?.visibility = View.GONE
                _binding?.showNoExamineLayout?.showNoExamineLayout?.visibility = View.VISIBLE
                _binding?.showThingCenterLayout?.showThingCenterLayout?.visibility = View.GONE
                _binding?.showThingCenterNoLayout?.showThingCenterNoLayout?.visibility = View.GONE
            } else if ("2" == CommonSpUtil.getCommonBaseData()?.approval_type && "1" == CommonSpUtil.getCommonBaseData()?.approval_authority) {
                _binding?.showAllLayout?.showAllLayout?.visibility = View.GONE
                _binding?.showNoExamineLayout?.showNoExamineLayout?.visibility = View.GONE
                _binding?.showThingCenterLayout?.showThingCenterLayout?.visibility = View.VISIBLE
                _binding?.showThingCenterNoLayout?.showThingCenterNoLayout?.visibility = View.GONE
            } else if ("2" == CommonSpUtil.getCommonBaseData()?.approval_type) {
                _binding?.showAllLayout?.showAllLayout?.visibility = View.GONE
                _binding?.showNoExamineLayout?.showNoExamineLayout?.visibility = View.GONE
                _binding?.showThingCenterLayout?.showThingCenterLayout?.visibility = View.GONE
                _binding?.showThingCenterNoLayout?.showThingCenterNoLayout?.visibility = View.VISIBLE
            } else if ("3" == CommonSpUtil.getCommonBaseData()?.approval_type && "1" == CommonSpUtil.getCommonBaseData()?.is_open_cost_control && "1" == CommonSpUtil.getCommonBaseData()?.approval_authority) {
                _binding?.showAllLayout?.showAllLayout?.visibility = View.GONE
                _binding?.showNoExamineLayout?.showNoExamineLayout?.visibility = View.GONE
                _binding?.showThingCenterLayout?.showThingCenterLayout?.visibility = View.VISIBLE
                _binding?.showThingCenterNoLayout?.showThingCenterNoLayout?.visibility = View.GONE
            } else if ("3" == CommonSpUtil.getCommonBaseData()?.approval_type && "1" == CommonSpUtil.getCommonBaseData()?.is_open_cost_control) {
                _binding?.showAllLayout?.showAllLayout?.visibility = View.GONE
                _binding?.showNoExamineLayout?.showNoExamineLayout?.visibility = View.GONE
                _binding?.showThingCenterLayout?.showThingCenterLayout?.visibility = View.GONE
                _binding?.showThingCenterNoLayout?.showThingCenterNoLayout?.visibility = View.VISIBLE

            }
        }
    }


    /**
     * Recomputes the same header text that initView sets, from whatever base data is stored at
     * call time.
     */
    fun showMemberName(){
        _binding?.userNameTv?.text = "欢迎您，${CommonSpUtil.getCommonBaseData()?.member_name}"
        _binding?.companyNameTv?.text = CommonSpUtil.getCommonBaseData()?.company_name ?: ""
    }


    /**
     * Null counts show as "0". For my = 3 and wait = null, the all-card numbers read "3" and "0"
     * and the other cards read "含3个申请单". All four cards get text, whichever one is visible.
     */
    fun showUnreadNum(my: Int?, wait: Int?){
        activity?.let { context->
            _binding?.showAllLayout?.allMyApplyNumber?.text = "${my?:"0"}"
            _binding?.showAllLayout?.allWaitNumber?.text = "${wait?:"0"}"
            _binding?.showNoExamineLayout?.noExamineMyApplyNumber?.text = "含${my?:"0"}个申请单"
            _binding?.showThingCenterLayout?.thingCenterMyApplyNumber?.text = "含${my?:"0"}个申请单"
            _binding?.showThingCenterLayout?.thingCenterWaitApplyNumber?.text = "含${wait?:"0"}个待我申请单"
            _binding?.showThingCenterNoLayout?.thingCenterNoMyApplyNumber?.text = "含${my?:"0"}个申请单"
        }
    }

    /**
     * The envelope icon alone signals unread messages. No count is shown.
     */
    override fun showMessage(isUnread: Boolean) {
        _binding?.messageIv?.setImageResource( if(isUnread)R.mipmap.message_new_img else R.mipmap.message_img )
    }


    /**
     * A null or empty list hides the banner completely. Otherwise the adapter and indicator are
     * replaced on each call.
     */
    override fun showBannerData(list: ArrayList<AdvertListInfo>?) {
        if(!list.isNullOrEmpty()){
           _binding?.banner?.visibility = View.VISIBLE
           _binding?.banner?.setAdapter(HomeBannerAdapter(list))
           _binding?.banner?.setIndicator(RectangleIndicator(activity))
           // Every banner click is tracked first. It then branches on click_type: "0" opens
           // forward_url in the web view, "1" tries the hotel list, and any other value does
           // nothing more.
           _binding?.banner?.adapter?.setOnBannerListener { any, pos ->
                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id")?:"","0","banner_adve").subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(trackObserver())

                val   data = any as AdvertListInfo?
                if("0" == data?.click_type){//跳转H5
                    activity?.startActivity(Intent(activity,CommonWebViewAndJSActivity::class.java)
                            .putExtra("url", data?.forward_url)
                            .putExtra("isShowTitle",true)
                            .putExtra("title","详情"))

                }else if( "1" == data?.click_type){//跳转酒店
                    // keyword is expected to hold JSON for HotelListParameter. A parse exception
                    // is printed and leaves the bean null, so the click does nothing.
                    var parameterBean : HotelListParameter? = null
                    try {
                        parameterBean = GsonUtil.getBean(data?.keyword,
                            HotelListParameter::class.java)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                    // All three of city_id, in_date and out_date must be non-empty. For example, a
                    // keyword without out_date opens nothing.
                    if(parameterBean!=null){
                        if(!parameterBean.city_id.isNullOrEmpty()&&!parameterBean.in_date.isNullOrEmpty()&&!parameterBean.out_date.isNullOrEmpty()){
                            activity?.startActivity(Intent(activity ,HotelListActivity::class.java)
                                .putExtra("hotel_list_parameter",parameterBean as Serializable))
                        }
                    }
                }
            }
        }else{
            // Hiding rather than clearing the adapter leaves no stale pages on screen when the
            // list comes back empty.
            _binding?.banner?.visibility = View.GONE
        }
    }


    /**
     * Opens the advert dialog with two callbacks. A tap reports closeAdvert with "1" and
     * navigates; a close reports "0". Any exception while building or showing the dialog is
     * printed and the dialog is skipped.
     */
    override fun showAdvertDialog(list: ArrayList<AdvertListInfo>?) {
        try {
            if (!list.isNullOrEmpty()) {
                val dialogFragment = AdvertisingDialogFragment.newInstance(list, { info ->
                    mPresenter?.closeAdvert(info?.id ?: "", "1")

                    // A non-empty forward_url always wins, and jump_page is consulted only when it
                    // is missing or empty. jump_page values with no branch below do nothing.
                    if ((info?.forward_url ?: "").isNotEmpty()) {
                        startActivity(
                            Intent(
                                activity,
                                CommonWebViewAndJSActivity::class.java
                            ).putExtra("url", info?.forward_url ?: "")
                                .putExtra("isShowTitle", true)
                        )
                    }else{
                        // These jump_page codes repeat the tile gates: "1" domestic flight, "2"
                        // international flight, "3" hotel, "5" car, "6" meeting and "8" train.
                        // Each one blocks only when its limit flag is "0".
                        when (info?.jump_page ?: "") {
                            "1" -> {
                                if ("0" == CommonSpUtil.getCommonBaseData()?.flight_book_limit) {
                                    (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                                } else {
                                    startActivity(Intent(activity, FlightHomeActivity::class.java))
                                }
                            }
                            "2" -> {
                                if ("0" == CommonSpUtil.getCommonBaseData()?.flight_intl_book_limit) {
                                    (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                                } else {
                                    startActivity(
                                        Intent(
                                            activity,
                                            InternationalFlightHomeActivity::class.java
                                        )
                                    )
                                }
                            }
                            "3" -> {
                                if ("0" == CommonSpUtil.getCommonBaseData()?.hotel_book_limit) {
                                    (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                                } else {
                                    startActivity(Intent(activity, HotelHomeActivity::class.java))
                                }
                            }
                            "4" -> {

                            }
                            "5" -> {
                                if ("0" == CommonSpUtil.getCommonBaseData()?.car_book_limit) {
                                    (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                                } else {
                                    // Here supplier "1" requests permissions without touching the
                                    // explanation layout, and "3" opens the car home directly.
                                    // Other values show the no-permission dialog.
                                    when (CommonSpUtil.getCommonBaseData()?.car_supplier) {
                                        "1" -> {
                                            // This path calls no ContextCompat check and leaves
                                            // locationDescLayout untouched. Only the observer's
                                            // result decides whether the car home opens.
                                            activity?.let { activity ->
                                                RxPermissions(activity)
                                                    .request(
                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                                    )
                                                    .subscribe(locationPermissionObserver())
                                            }
                                        }
                                        "2" -> {
                                            startActivity(
                                                Intent(
                                                    activity,
                                                    HomeCarDiDiActivity::class.java
                                                )
                                            )
                                        }
                                        "3" -> {
                                            startActivity(Intent(activity, CarNewHomeActivity::class.java))
                                        }
                                        else -> {
                                            (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                                        }
                                    }
                                }
                            }
                            "6" -> {
                                if ("0" == CommonSpUtil.getCommonBaseData()?.meeting_book_limit) {
                                    (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                                } else {
                                    startActivity(
                                        Intent(
                                            activity,
                                            CommonWebViewAndJSActivity::class.java
                                        )
                                            .putExtra("url", "${Global.Common.BaseHostUrl}sdk_cost/#/MeetingExhibition?type=${3}&isNative=${1}&member_id=${UserManager.getUserId()}")
                                            .putExtra("title", "会务")
                                    )


                                }
                            }
                            "7" -> {

                            }
                            "8" ->{
                                if ("0" == CommonSpUtil.getCommonBaseData()?.train_book_limit) {
                                    (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
                                } else {
                                    startActivity(Intent(activity, TrainHomeActivity::class.java))
                                }
                            }

                        }

                    }
                }, { info ->
                    mPresenter?.closeAdvert(info?.id ?: "", "0")
                })

                dialogFragment.show(
                    (activity as AppCompatActivity).supportFragmentManager,
                    "advertising"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only data "1" or "2" shows the coupon dialog. Any other value, or a null response, is
     * ignored.
     */
    override fun showCouponResult(info: GetCouponResponse?) {
        if("1" == info?.data || "2" == info?.data){
            // A new dialog is built only if none exists or the previous one is not visible, which
            // stops repeated checkCoupon answers from stacking dialogs.
            if(mGetDiscountCouponFragment==null||mGetDiscountCouponFragment?.isVisible==false){
                mGetDiscountCouponFragment = GetDiscountCouponFragment.newInstance(info){
                    // The dialog's callback value is passed to bindingCompany after a tracking
                    // push. The outcome returns through bindResult or showError.
                    Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id")?:"","2","receive_coupon").subscribeOn(
                        Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(trackObserver())

                    mPresenter?.bindingCompany(it)
                }

                mGetDiscountCouponFragment?.show((activity as AppCompatActivity).supportFragmentManager, "")
            }
        }
    }

    /**
     * The header starts as the server error text. On a code equal to SUCCESS_RESPONSE, header is
     * called again with the success text and the success image; otherwise only the failure image
     * is added.
     */
    override fun bindResult(info: GetCouponResultResponse?) {
        val dialogFragment = CommonDialogFragment.Builder()
            .header(info?.error?:"")
            .message(info?.content?:"")
            .apply {
                if(SUCCESS_RESPONSE == info?.code){
                    header("领取成功")
                    headerTopImage(R.mipmap.pay_success_img)
                }else{
                    headerTopImage(R.mipmap.fail_for_get_coupon_icon)
                }
            }
            .setPositiveButton(getString(R.string.i_know)){}
            .build()

        dialogFragment.show((activity as AppCompatActivity).supportFragmentManager,"coupon_succeed")
    }

    /**
     * Shares the failure image and fixed header with bindResult's failure case, but shows the
     * given text as the message.
     */
    override fun showError(str: String) {
        val dialogFragment = CommonDialogFragment.Builder()
            .header("领取失败")
            .message(str)
            .headerTopImage(R.mipmap.fail_for_get_coupon_icon)
            .setPositiveButton(getString(R.string.i_know)){}
            .build()

        dialogFragment.show((activity as AppCompatActivity).supportFragmentManager,"fail_coupon")
    }

    /**
     * The URL is passed through as received, even if null. Titling the page is left to the web
     * view screen.
     */
    override fun showShopUrl(url: String?) {
        startActivity(Intent(activity , CommonWebViewAndJSActivity::class.java)
            .putExtra("url",url)
            .putExtra("title" , "商城"))
    }

    /**
     * Company switching is enabled only when the login response lists more than one company. For a
     * list of size 1, multiLoginInfos becomes null, the switch button hides, and
     * showMultiLoginDialog exits early.
     */
    override fun showCheckSucceed(resBean: LoginResponse?) {
        if(resBean?.multi_login_infos!=null&&(resBean.multi_login_infos?.size?:0)>1){
            _binding?.userNameTv?.isEnabled =true
            _binding?.userNameTv?.isClickable =true

            multiLoginInfos = resBean.multi_login_infos
            _binding?.switchCom?.visibility = View.VISIBLE
        }else{
            // The company and avatar listeners stay attached; clearing the list alone is what
            // makes them do nothing.
            multiLoginInfos = null
            _binding?.userNameTv?.isEnabled =false
            _binding?.userNameTv?.isClickable =false
            _binding?.switchCom?.visibility = View.GONE
        }
    }

    /**
     * The progress dialog stays up while the local session is cleared and the new account's
     * configuration is fetched. The switch finishes in showConfig.
     */
    override fun showLoginSucceed(resBean: LoginResponse?) {
        showProDialog()
        MainApplication.logOut(false)
        mPresenter?.getUserConfig(resBean)
    }

    /**
     * The order matters: base data and user are saved before the event is posted, because the
     * getString handler reads both CommonSpUtil and UserManager to rebuild the page.
     */
    override fun showConfig(
        loginBean: LoginResponse?,
        resBean: UserConfigResponse?
    ) {
        // Both entries are set to empty strings before the new account's data is saved.
        kv.encode("account_12306","")
        kv.encode("password_12306","")

        CommonSpUtil.putCommonBaseData(resBean)
        UserManager.saveUser(
            loginBean?.token,
            loginBean?.member_id,
            loginBean?.member_name,
            loginBean?.company_id,
            loginBean?.company_name,
            loginBean?.member_phone
        )
        // The push alias is moved to the new member id, or set from null when the login response
        // has none.
        JPushUtils.setAlias(activity ,loginBean?.member_id)

        // getString below handles this string on the main thread and reloads the page.
        EventBus.getDefault().post("SwitchAccountSucceed")
        ToastUtil.showShort("切换企业成功")
    }

    override fun showLoginError() {
       dismissProDialog()
    }

    override fun showActivity(url: String) {
        val dialogFragment = HomeLuckyDrawNewFragment.newInstance(url)
        dialogFragment.show((activity as AppCompatActivity).supportFragmentManager, "")
    }

    /**
     * The banner is destroyed while the binding is still available. Clearing _binding afterwards
     * turns later presenter callbacks into no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.banner?.destroy()
        _binding = null
    }


    /**
     * EventBus delivers posted String events here on the main thread. Only "SwitchAccountSucceed"
     * is acted on, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String){
        when(str){
            "SwitchAccountSucceed"->{//切换企业成功
                try {
                    // Repeats initView's loading sequence for the new account: messages, company
                    // list, header, banner and advert, coupon and activity dialogs. One exception
                    // skips the remaining steps.
                    mPresenter?.getNewMessage()
                    mPresenter?.getAccountMultiLoginInfo(UserManager.getUserId())
                    _binding?.userNameTv?.text = "欢迎您，${CommonSpUtil.getCommonBaseData()?.member_name}"
                    _binding?.companyNameTv?.text = CommonSpUtil.getCommonBaseData()?.company_name ?: ""
                    activity?.let { context->
                        _binding?.headImage?.let { head->
                            Glide.with(context).load(CommonSpUtil.getCommonBaseData()?.company_logo?:"")
                                .error(R.mipmap.home_head_default_icon)
                                .into(head)
                        }
                    }

                    mPresenter?.getAdvertAndBannerList("1")
                    mPresenter?.getAdvertAndBannerList("6")
                    mPresenter?.checkCoupon()

                    mPresenter?.getAlertActivity()
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * change_apply_limit "1" opens the web applications list with the member id in its query
     * string. Any other value, including null, opens the native list.
     */
    fun gotoMyExamine(){
        if("1" == CommonSpUtil.getCommonBaseData()?.change_apply_limit){//新版我的申请
            startActivity(
                Intent(activity , CommonWebViewActivity::class.java)
                    .putExtra("url","${Global.Common.BaseHostUrl}sdk_apply/#/applyList?member_id=${UserManager.getUserId()}")
                    .putExtra("title" , "")
                    .putExtra("androidToJsName","nativeObject")
            )
        }else {//旧版我的申请
            startActivity(Intent(activity, MyExamineListActivity::class.java))
        }
    }
}
