/*
 * Shows one international hotel order fetched by id and offers the actions its status allows.
 * initView creates and attaches the presenter, reads the "hotel_order_id" extra and requests the
 * detail. The presenter answers through showOrderDetail, which stores the result in `response` and
 * fills the layout. Every click handler reads that stored `response`, so a tap before the first
 * result gets empty defaults. The labels on the two bottom buttons are set from order_status and
 * double as the state that picks what a tap does. After a cancel, a checkout or a
 * "pay_success_refresh_status" event, the detail is requested again and the whole screen is
 * redrawn.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelRoomInPeopleAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalPayShowDetailInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelOrderDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalHotelCancelPolicyFragment
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalHotelLookDetailFragment
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalHotelRefundDetailFragment
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalHotelReserveReadFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class InternationalHotelOrderDetailActivity : BaseMvpActivity<InternationalHotelOrderDetailContract.View, InternationalHotelOrderDetailPresenter>(), InternationalHotelOrderDetailContract.View {

    /**
     * Assigned only in getContentViews; any access before that throws, so getContentViews must run
     * before initView or showOrderDetail touch a view.
     */
    private lateinit var _binding: ActivityInternationalHotelOrderDetailLayoutBinding

    /**
     * Inflates the binding and returns its root as the screen content, which makes every
     * `_binding` view available to the methods below.
     */
    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelOrderDetailLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Held here apart from the base class generics and stays null until initView, so every call
     * uses `?.` and does nothing before then.
     */
    private var mPresenter: InternationalHotelOrderDetailPresenter? = null

    /**
     * Stays empty when the launching intent has no "hotel_order_id"; every detail request, cancel
     * and checkout sends this value as it is.
     */
    private var orderId: String = ""

    override fun initView() {
        mPresenter = InternationalHotelOrderDetailPresenter()
        mPresenter?.attachView(this)
        _binding.peopleListRecycler.layoutManager= LinearLayoutManager(this)
        // A missing extra or a null string both leave orderId as "", and the request below still
        // goes out with it.
        if(intent.hasExtra("hotel_order_id")){
            orderId = intent.getStringExtra("hotel_order_id") ?: ""
        }

        // First load. The result arrives later through showOrderDetail, which fills the screen and
        // sets the button labels.
        mPresenter?.getInternationalOrderDetail(orderId)

        // Returns RESULT_OK, just as onBackPressed does, so the caller sees the same result
        // whichever way the user leaves.
        _binding.back.setOnClickListener{
            setResult(Activity.RESULT_OK)
            finish()
        }

        _binding.refresh.setOnClickListener {
            mPresenter?.getInternationalOrderDetail(orderId)
        }

        _binding.contactService.setOnClickListener {
            AppUtil.callPhone(this, Global.Common.SERVICE_TEL_PHONE)
        }

        _binding.contactHotel.setOnClickListener {

        }

        // Reads the last stored response. Before any result has arrived, the dialog opens with
        // empty strings and an empty list.
        _binding.cancelDesc.setOnClickListener {
            val cancelType = response?.cancel_type ?: ""
            val cancelDesc = response?.cancel_desc ?: ""
            val cancelPolicyList = response?.cancel_policy_list ?: arrayListOf()
            val dialog = InternationalHotelCancelPolicyFragment.newInstance(cancelType, cancelDesc, cancelPolicyList)
            dialog.show(supportFragmentManager, "")
        }

        _binding.inDesc.setOnClickListener {
            // hotel_policy is passed as it is, possibly null, together with the fixed dialog
            // title.
            val dialog = InternationalHotelReserveReadFragment.newInstance(response?.hotel_policy, "入住须知")
            dialog.show(supportFragmentManager,"")
        }

        // The action is chosen by comparing the button's visible text with the labels
        // showOrderDetail sets per status, so a label string must change in both places at once.
        _binding.cancel.setOnClickListener {
            if (_binding.cancel.text.toString() == "取消订单") {
                CommonDialogFragment
                    .Builder()
                    .message(getString(R.string.cancel_order_or_not))
                    .setNegativeButton(getString(R.string.cancel)) {
                    }
                    .setPositiveButton(getString(R.string.ensure)) {
                        // Cancels with an empty reason and an empty list. On success the
                        // presenter's callback showCancelSucceed reloads the detail.
                        mPresenter?.getInternationalOrderCancel(orderId, "", arrayListOf())
                    }
                    .build()
                    .show(supportFragmentManager, "order")
            }else if(_binding.cancel.text.toString() == "申请退房"){
                CommonDialogFragment
                    .Builder()
                    .message("是否确定退订该订单？")
                    .setPositiveButton("确定") {
                        // On success the presenter reaches showBackRoomSucceed, which reloads the
                        // detail so the new status and labels appear.
                        mPresenter?.internationalHotelOrderCheckOut(orderId)
                    }
                    .setNegativeButton("取消") {
                    }
                    .build()
                    .show(supportFragmentManager, "")
            }else if(_binding.cancel.text.toString() == "退款详情"){
                // order_apply_payment may be null when the response lacks it or has not arrived
                // yet.
                val refundDetailFragment = InternationalHotelRefundDetailFragment.newInstance(response?.order_apply_payment)
                refundDetailFragment.show(supportFragmentManager,"")
            }
        }

        // Works like the cancel button: the text set for the current status decides which branch
        // runs.
        _binding.next.setOnClickListener {
            if (_binding.next.text.toString() == "去支付") {
                // Guards against paying before the detail has loaded, since the pay screen needs
                // the order id and amounts taken from `response`.
                if(response != null){
                    // Set before finish so the screen that opened this one receives RESULT_OK even
                    // though the pay screen replaces this one.
                    setResult(Activity.RESULT_OK)
                    // Copies the fields the pay screen shows from the response, using "" or an
                    // empty list for anything missing. The object travels as an Intent extra, so
                    // its type must be Parcelable or Serializable.
                    var payDetailInfo = InternationalPayShowDetailInfo()
                    payDetailInfo.total_order_price = response?.order_payment?.total_order_price ?: ""
                    payDetailInfo.booking_date = response?.booking_date ?: ""
                    payDetailInfo.hotel_name_cn = response?.order_hotel?.hotel_name_cn ?: ""
                    payDetailInfo.room_name_cn = response?.order_room?.room_name_cn ?: ""
                    payDetailInfo.room_num = response?.room_num ?: ""
                    payDetailInfo.breakfast_type = response?.breakfast_type ?: ""
                    payDetailInfo.breakfast_num = response?.breakfast_num ?: ""
                    payDetailInfo.bed_type_list = response?.order_room?.bed_type_list ?: arrayListOf()
                    payDetailInfo.window_flag = response?.order_room?.window_flag ?: ""
                    payDetailInfo.cancel_policy_list = response?.cancel_policy_list ?: arrayListOf()
                    payDetailInfo.live_in_date = response?.live_in_date ?: ""
                    payDetailInfo.live_out_date = response?.live_out_date ?: ""
                    payDetailInfo.night_num = response?.night_num ?: ""
                    payDetailInfo.pub_or_pvt = response?.pub_or_pvt ?: ""
                    payDetailInfo.order_id = response?.order_id ?: ""
                    payDetailInfo.order_status = response?.order_status ?: ""
                    payDetailInfo.order_payment_type = response?.order_payment?.order_payment_type ?: ""
                    payDetailInfo.company_payment_price = response?.order_payment?.company_payment_price ?: ""
                    payDetailInfo.person_payment_price = response?.order_payment?.person_payment_price ?: ""
                    payDetailInfo.over_standard_by_self_desc = response?.order_payment?.over_standard_by_self_desc ?: ""
                    val intent = Intent(this, CommonPayActivity::class.java)
                    // The extra keys and the "international_hotel_pay_type" tag are plain strings,
                    // so they must match exactly what CommonPayActivity reads.
                    intent.putExtra("order_id", response?.order_id ?: "")
                    intent.putExtra("order_type", "international_hotel_pay_type")
                    intent.putExtra("order_detail", payDetailInfo)
                    startActivity(intent)
                    // This screen closes once payment starts and is not left in the back stack
                    // behind the pay screen.
                    finish()
                }
            }else if (_binding.next.text.toString() == "查看确认单"){
                // Opens the confirmation screen with no extras; nothing about this order is passed
                // along.
                val intent = Intent(this, InternationalHotelConfirmActivity::class.java)
                startActivity(intent)
            }
        }

        _binding.lookDetail.setOnClickListener {
            val priceList = response?.order_payment?.order_night_price_list ?: arrayListOf()
            val room_number = response?.room_num ?: ""
            val total_room_price = response?.order_payment?.total_room_price ?: ""
            val total_service_price = response?.order_payment?.total_service_price ?: ""
            val service_price_charge_type = response?.order_payment?.service_price_charge_type ?: ""
            val service_price = response?.order_payment?.service_price ?: ""
            // Total room-nights is rooms times nights. Text that is missing or not a number counts
            // as 0: "2" and "3" give "6", while "2" and null give "0".
            val room_total_number = ((response?.room_num?.toIntOrNull() ?: 0) * (response?.night_num?.toIntOrNull() ?: 0)).toString()
            val company_payment_price = response?.order_payment?.company_payment_price ?: ""
            val person_payment_price = response?.order_payment?.person_payment_price ?: ""
            // Nine arguments are passed by position, and all but the price list are strings, so
            // their order must follow newInstance's parameter order.
            val lookDetailDialog = InternationalHotelLookDetailFragment.newInstance(priceList,room_number,total_room_price,total_service_price,
                                                                                            service_price_charge_type,service_price,room_total_number,company_payment_price,person_payment_price)
            lookDetailDialog.show(supportFragmentManager,"")
        }

    }

    /**
    代表根据订单返回的结果
     */
    private var response: InternationalOrderDetailResponse? = null

    /**展示订单详情
     *
     * @response 返回的请求到的结果对象
     */
    override fun showOrderDetail(response: InternationalOrderDetailResponse?) {
        // Stored before the views are filled, so the click handlers set up in initView always read
        // the latest result.
        this.response = response

        //头部数据
        _binding.orderId.text = "订单编号："+(response?.order_id ?: "")
        // Missing parts leave their slots empty: with no name or department the text becomes
        // "预订人：-".
        _binding.book.text = "预订人：${response?.member_name ?: ""}-${response?.member_department_name ?: ""}"
        _binding.bookTime.text = "预订时间："+(response?.booking_date ?: "")

        val confirmNumber = response?.hotel_confirm_number
        // The confirmation number row shows only when the value is non-empty; null and "" both
        // hide it.
        if (!confirmNumber.isNullOrEmpty()){
            _binding.bookConfirmNumber.visibility = View.VISIBLE
            _binding.bookConfirmNumber.text = "酒店确认号："+confirmNumber
        }else{
            _binding.bookConfirmNumber.visibility = View.GONE
        }


        // Only the listed codes change the status image and buttons. Any other code, or a null
        // response, leaves them exactly as the previous call or the layout set them.
        when(response?.order_status){
            // 待支付
            "01" -> {
                _binding.imageStatus.setImageResource(R.mipmap.img_status_daizhifu)
                _binding.cancel.visibility =View.VISIBLE
                _binding.next.visibility =View.VISIBLE
                _binding.cancel.text = "取消订单"
                _binding.next.text = "去支付"
            }
            // 已取消
            "02" -> {
                _binding.imageStatus.setImageResource(R.mipmap.img_status_yiquxiao)
                _binding.cancel.visibility = View.GONE
                _binding.next.visibility = View.GONE
                // The label is set even though the button is hidden; "重新预订" matches none of the
                // cancel-button branches.
                _binding.cancel.text = "重新预订"
            }
            // 待确认
            "03" -> {
                _binding.imageStatus.setImageResource(R.mipmap.img_status_daiqueren)
                _binding.cancel.visibility = View.GONE
                _binding.next.visibility = View.GONE
            }
            // 预订失败
            "04" -> {
                _binding.imageStatus.setImageResource(R.mipmap.img_status_yudingshibai)
                _binding.cancel.visibility = View.GONE
                _binding.cancel.text = "重新预订"
                _binding.next.visibility = View.GONE
            }
            // 预订成功
            "05" -> {
                _binding.imageStatus.setImageResource(R.mipmap.img_status_yudingchenggong)
                _binding.cancel.visibility = View.VISIBLE
                _binding.next.visibility = View.GONE
                // With this label, a cancel tap runs the checkout confirmation. "查看确认单" is placed
                // on the next button even though that button is hidden here.
                _binding.cancel.text = "申请退房"
                _binding.next.text = "查看确认单"
            }
            // 已退订
            "07"->{
                _binding.imageStatus.setImageResource(R.mipmap.img_status_yituiding)
                _binding.cancel.visibility = View.VISIBLE
                // With this label, a cancel tap opens the refund detail dialog built from
                // order_apply_payment.
                _binding.cancel.text = "退款详情"
                _binding.next.visibility = View.GONE
            }
        }

        // 图片设置
        val IvHotel = _binding.smartImage as ImageView
        // An empty string is passed when the hotel has no hero_image.
        ImageUtil.displayImage(
            IvHotel,
            response?.order_hotel?.hero_image ?: "",
            7
        )

        // 头部酒店信息
        _binding.hotelName.text = (response?.order_hotel?.hotel_name_cn ?: "")

        _binding.englishHotelName.text = (response?.order_hotel?.hotel_name ?: "")

        // Joins the Chinese and original addresses with a space; if both are missing, only the
        // space is shown.
        _binding.address.text = (response?.order_hotel?.hotel_address_cn ?: "") + " " + (response?.order_hotel?.hotel_address ?: "")

        val inDate = response?.live_in_date ?: ""
        val inDateWeek = ExtendClass.getWeek(inDate, true)
        val inDateTime = response?.check_in_from ?: ""
        // Combines the date, the weekday from ExtendClass.getWeek and the earliest check-in time
        // with spaces. Missing values still leave their separators behind.
        _binding.internationalInDate.text = inDate+" "+ inDateWeek +" "+ inDateTime +"之后"

        val outDate = response?.live_out_date ?: ""
        val outDateWeek = ExtendClass.getWeek(outDate, true)
        val outDateTime = response?.check_out_until ?: ""
        _binding.internationalOutDate.text = outDate +" "+outDateWeek+" "+ outDateTime +"之前"

        val roomNameCn = response?.order_room?.room_name_cn ?: ""
        val roomNum = response?.room_num ?: ""
        _binding.roomNameAndNumber.text = roomNameCn + " " + roomNum + "间"

        val bedTypeDesc = response?.order_room?.bed_type_desc ?: ""
        val roomArea = response?.order_room?.room_area ?: ""
        var window = ""
        // Codes not listed here, for example "3", and a null value all leave the window text
        // empty. Each listed value starts with two spaces, which adds to the two-space separators
        // below.
        when (response?.order_room?.window_flag) {
            "0" -> window ="  无窗"
            "1" -> window ="  部分有窗"
            "2" -> window ="  有窗"
            "4" -> window ="  内窗"
            "5" -> window ="  天窗"
            "6" -> window ="  封闭窗"
            "7" -> window ="  飘窗"
        }
        val breakfastDesc = response?.order_room?.breakfast_desc ?: ""
        val maxGuest = response?.order_room?.max_guest ?: ""
        // For example, bed "大床", area "20", window code "2", breakfast "无早" and max guest "2" give
        // "大床  20    有窗  无早  可住2人".
        _binding.roomDesc.text = bedTypeDesc+"  "+roomArea+"  "+window+"  "+breakfastDesc+"  可住"+maxGuest+"人"

        //取消政策和入住须知相关
        _binding.cancelDesc.text = ("取消政策："+(response?.cancel_desc ?: "").toString())

        val hotelPolicyList = response?.hotel_policy
        var inDesc = "入住须知："
        // Only the first policy group is used: its name, then each of its descriptions followed by
        // a space. A null or empty list leaves just the prefix.
        if (hotelPolicyList != null && hotelPolicyList.size >0){
            inDesc = "入住须知："+(hotelPolicyList[0].name_cn ?: "")+"："
            val policeList = hotelPolicyList[0].list
            if (policeList != null && policeList.size > 0){
                for (item in policeList){
                    inDesc = inDesc + (item.description_cn ?: "") + " "
                }
            }
        }
        if (inDesc.isNotEmpty()){
            _binding.inDesc.visibility = View.VISIBLE
            _binding.inDesc.text = inDesc
        }else{
            _binding.inDesc.visibility = View.GONE
        }

        //入住人列表
        val roomDetailList = response?.order_room?.room_detail_list
        // A new adapter is built on every result, so a refresh replaces the guest list completely;
        // a missing list shows as empty.
        _binding.peopleListRecycler.adapter = InternationalHotelRoomInPeopleAdapter(roomDetailList?: arrayListOf())

        //出行信息
        //获取出行信息的条目值
        val applyNumber = response?.apply_number
        val overproofReason = response?.overproof_reason
        val projectName = response?.project_name
        val deliveryRemark = response?.delivery_remark

        // The whole travel section is hidden only when all four values are null or empty.
        if(applyNumber.isNullOrEmpty() && overproofReason.isNullOrEmpty() && projectName.isNullOrEmpty() && deliveryRemark.isNullOrEmpty()){
            _binding.projectLayout.visibility = View.GONE
        }else{
            _binding.projectLayout.visibility = View.VISIBLE
        }

        // Each row hides or shows its label, value and divider together, so a hidden row leaves no
        // stray divider.
        if (applyNumber.isNullOrEmpty()){
            _binding.applyNumber.visibility = View.GONE
            _binding.applyNumberText.visibility = View.GONE
            _binding.view6.visibility = View.GONE
        }else{
            _binding.applyNumber.visibility = View.VISIBLE
            _binding.applyNumberText.visibility = View.VISIBLE
            _binding.view6.visibility = View.VISIBLE
            _binding.applyNumber.text = applyNumber
        }

        if (overproofReason.isNullOrEmpty()){
            _binding.overproofText.visibility = View.GONE
            _binding.overproofNumber.visibility = View.GONE
            _binding.view7.visibility = View.GONE
        }else{
            _binding.overproofText.visibility = View.VISIBLE
            _binding.overproofNumber.visibility = View.VISIBLE
            _binding.view7.visibility = View.VISIBLE
            _binding.overproofNumber.text = overproofReason
        }

        if (projectName.isNullOrEmpty()){
            _binding.projectText.visibility = View.GONE
            _binding.projectNumber.visibility = View.GONE
            _binding.view8.visibility = View.GONE
        }else{
            _binding.projectText.visibility = View.VISIBLE
            _binding.projectNumber.visibility = View.VISIBLE
            _binding.view8.visibility = View.VISIBLE
            _binding.projectNumber.text =projectName
        }

        // The delivery row has no divider of its own, so only its two text views are toggled.
        if (deliveryRemark.isNullOrEmpty()){
            _binding.travelText.visibility = View.GONE
            _binding.travel.visibility = View.GONE
        }else{
            _binding.travelText.visibility = View.VISIBLE
            _binding.travel.visibility = View.VISIBLE
            _binding.travel.text = deliveryRemark
        }
        _binding.linkman.text = (response?.contact_name ?: "")
        _binding.phone.text = (response?.contact_phone ?: "")
        _binding.mail.text = (response?.contact_email ?: "")
        _binding.inRoomTime.text = (response?.last_arrival_time ?: "")//入住时间
        // Fixed text; it does not depend on the response.
        _binding.reality.text = ("统一邮寄")//实际
        val require = response?.customer_remark
        // The remark row and its label show only for a non-empty customer_remark.
        if (require != null && require.isNotEmpty()){
            _binding.requireTextDesc.visibility = View.VISIBLE
            _binding.requireText.visibility = View.VISIBLE
            _binding.requireTextDesc.text = require
        }else{
            _binding.requireTextDesc.visibility = View.GONE
            _binding.requireText.visibility = View.GONE
        }

        //价格相关
        _binding.price.text = SimpleText.from("¥"+(response?.order_payment?.total_order_price ?: "")).all("¥").size(12)


        // The listener is replaced on every result. Inside it, `response` is this method's
        // parameter, so it copies the order id from the result it was set with, or "" if that id
        // was missing.
        _binding.orderId.setOnClickListener {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 复制的内容
            val clipData = ClipData.newPlainText("Label", response?.order_id ?: "")
            clipboardManager.setPrimaryClip(clipData)
            ToastUtil.showShort("订单号已复制到剪切板")
        }

    }

    /**
     * Reloads so the status image and button labels follow the cancelled order.
     */
    override fun showCancelSucceed(){
        ToastUtil.showShort("取消成功")
        mPresenter?.getInternationalOrderDetail(orderId)
    }

    /**
     * Reloads without a toast; the redrawn status and labels are the only feedback shown.
     */
    override fun showBackRoomSucceed(){
        mPresenter?.getInternationalOrderDetail(orderId)
    }

    /**
     * Receives every String event on the main thread, but only the exact
     * "pay_success_refresh_status" value triggers a reload. The String parameter keeps it apart
     * from Activity.getString(Int), which the dialogs above call with resource ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "pay_success_refresh_status") {
           mPresenter?.getInternationalOrderDetail(orderId)
        }
    }

    /**
     * Returns RESULT_OK, matching the back button, before the default back handling closes the
     * screen.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
