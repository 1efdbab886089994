/*
 * Shows one car-hire order and routes the user's actions on it. initView attaches the presenter
 * and requests the order for the id in the launching intent. The presenter answers through
 * showOrderDetail, which rebinds every view and rewires every click listener from that one
 * response. Later reloads come from the refresh button, from each onResume after the first, from a
 * successful invoice result, from cancelSucceed and from the two EventBus strings handled in
 * getString, and each reload uses the current mOrderId. mOrderId is the state they share: initView
 * and onNewIntent set it, and the payment, cancel, invoice and status screens all receive it.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonPayActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.activity.invoice.OperationInvoiceNewActivity
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.adapter.hotel.CarOrderDetailPriceAdapter
import com.dalmeren.businesstravel.adapter.hotel.CarOverproofPriceAdapter
import com.dalmeren.businesstravel.adapter.invoice.BusinessDetailInvoiceAdapter
import com.dalmeren.businesstravel.adapter.newcar.UserCarPassengerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceHintOrderInfo
import com.dalmeren.businesstravel.bean.invoice.TravelerListParameter
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.CarActivityOrderDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.invoice.InvoiceImagePreviewFragment
import com.dalmeren.businesstravel.fragment.newcar.CarOrderCancelDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.ArrayList

@BindEventBus
class CarOrderDetailActivity : BaseMvpActivity<CarOrderDetailContract.View, CarOrderDetailPresenter>(), CarOrderDetailContract.View {
    companion object {
        /**
         * Request code for the invoice screen. onActivityResult reloads only when this code comes
         * back with RESULT_OK.
         */
        const val GO_TO_OPEN_INVOICE = 180
    }
    /**
     * Assigned in getContentViews. initView, showOrderDetail and onBackPressed all read it, so the
     * inflation has to happen before any of them runs.
     */
    private lateinit var _binding: CarActivityOrderDetailBinding
    /**
     * Created and attached in initView. Before that it is null, so every ?. call on it is skipped
     * without a request.
     */
    private var mPresenter: CarOrderDetailPresenter? = null
    /**
     * Stays "" when no "order_id" extra is present. initView still sends that empty id, while
     * getString skips its reload while the id is empty.
     */
    private var mOrderId = ""
    /**
     * Lets onResume skip the first resume, because initView has already requested the order by
     * then.
     */
    private var isFirst = true
    /**
     * Only replaces the id, and only when the new intent carries "order_id". Android calls
     * onResume after onNewIntent, and isFirst is already false by then, so that onResume reload is
     * the one that loads the new id.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent != null && intent.hasExtra("order_id")){
            mOrderId = intent.getStringExtra("order_id") ?: ""
        }
    }
    /**
     * Inflates the binding and returns its root as the screen content.
     */
    override fun getContentViews(): View {
        _binding = CarActivityOrderDetailBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The view is attached before the first request, so the presenter has a view to call back.
        mPresenter = CarOrderDetailPresenter().also { it.attachView(this) }
        // The passenger list gets its vertical layout manager once here. Its adapter is replaced
        // on every response.
        _binding.recycleViewForPassenger.layoutManager = LinearLayoutManager(this@CarOrderDetailActivity)

        if(intent.hasExtra("order_id")){
            mOrderId = intent.getStringExtra("order_id") ?: ""
        }
        // First load, sent with true. The refresh button and cancelSucceed also pass true, while
        // onResume, onActivityResult and getString pass false.
        mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), true)
        _binding.back.setOnClickListener {
            onBackPressed()
        }
        _binding.refreshTv.setOnClickListener{
            mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), true)
        }
    }

    /**
     * Example: right after creation the first resume only clears isFirst. Returning later from the
     * pay screen resumes again and sends a request with false.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirst) {//第一次进入 onCreate已经有请求了
            mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), false)
        } else {
            isFirst = false
        }
    }

    /**
     * The response may be null. Every read goes through ?. with "" or default fallbacks, so a null
     * response blanks the texts instead of throwing. Each call replaces all listeners, and the new
     * listeners capture this response, so clicks always act on the latest data.
     */
    override fun showOrderDetail(carOrderDetailResponse: CarOrderDetailResponse?) {
        _binding.orderNumTv.text = "订单编号：" + (carOrderDetailResponse?.order_id ?: "")
        // The copied text comes from the response's order_id, not from mOrderId.
        _binding.orderNumTv.setOnClickListener {
            // 将文本内容放到系统剪贴板里。
            val manager: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClip = ClipData.newPlainText("Label", carOrderDetailResponse?.order_id ?: "")
            manager.setPrimaryClip(mClip)
            ToastUtil.showShort("订单号已复制到剪切板")
        }
        // The department is appended after "-" only when it is non-empty. Example: book_name "A"
        // and department "B" give "约车人：A-B"; with no department the text is "约车人：A".
        _binding.orderPersonTv.text = "约车人：" + (carOrderDetailResponse?.book_name ?: "") +
                (if(carOrderDetailResponse?.book_department_name.isNullOrEmpty()){""} else "-" + (carOrderDetailResponse?.book_department_name ?: ""))
        _binding.orderTimeTv.text = "约车时间：" + (carOrderDetailResponse?.book_time ?: "")
        // Status codes "1" to "8" each pick an image. Null or any other value falls back to the
        // same image as "1".
        when (carOrderDetailResponse?.order_status) {
            "1" -> _binding.statusIv.setImageResource(R.mipmap.car_order_status_yiwancheng)
            "2" -> _binding.statusIv.setImageResource(R.mipmap.img_status_daizhifu)
            "3" -> _binding.statusIv.setImageResource(R.mipmap.img_status_yuyuezhong)
            "4" -> _binding.statusIv.setImageResource(R.mipmap.img_status_yuyuechenggong)
            "5" -> _binding.statusIv.setImageResource(R.mipmap.img_status_yiquxiao)
            "6" -> _binding.statusIv.setImageResource(R.mipmap.img_status_yituiding)
            "7" -> _binding.statusIv.setImageResource(R.mipmap.img_status_tuidingshenqingzhong)
            "8" -> _binding.statusIv.setImageResource(R.mipmap.img_status_daituikuan)
            else -> _binding.statusIv.setImageResource(R.mipmap.car_order_status_yiwancheng)
        }
        // A null show_travel_dynamics counts as false and hides the route button.
        if(carOrderDetailResponse?.show_travel_dynamics == true){
            _binding.showRoute.visibility = View.VISIBLE
        }else{
            _binding.showRoute.visibility = View.GONE
        }
        // A null or empty type hides the label with INVISIBLE, so it keeps its space. A non-empty
        // unknown code leaves the label visible with empty text.
        if (carOrderDetailResponse?.order_service_type.isNullOrEmpty()) {
            _binding.orderTypeTv.visibility = View.INVISIBLE
        } else {
            _binding.orderTypeTv.visibility = View.VISIBLE
            _binding.orderTypeTv.text =
                when (carOrderDetailResponse?.order_service_type) {
                    "1" -> "实时单"
                    "2" -> "预约单"
                    "3" -> "接机"
                    "4" -> "送机"
                    else -> ""
                }
        }
        _binding.cityTv.text = carOrderDetailResponse?.depart_city ?: ""
        _binding.carTypeTv.text = (carOrderDetailResponse?.cp_name
            ?: "") + "  " + (carOrderDetailResponse?.car_type_name ?: "")
        _binding.timeTv.text = (carOrderDetailResponse?.depart_time ?: "") + "用车"
        _binding.dptAddressTv.text = carOrderDetailResponse?.depart_place ?: ""
        _binding.arrAddressTv.text = carOrderDetailResponse?.arrive_place ?: ""
        //公里数有可能为空或0，此时只展示上下车地点
        if (carOrderDetailResponse?.total_mileage.isNullOrBlank() ||
                (carOrderDetailResponse?.total_mileage?.toDoubleOrNull() ?: 0.0) == 0.0) {
            _binding.kilometreGroup.visibility = View.GONE
        }else{
            _binding.kilometreGroup.visibility = View.VISIBLE
            // Example: mileage "12.5" and time "30" give "全程12.5公里，用时30分钟". An empty or null time
            // drops the part after the comma.
            _binding.descTv.text =
                "全程" + carOrderDetailResponse?.total_mileage + "公里" + (if (carOrderDetailResponse?.total_time?.isNotEmpty() == true) "，用时${carOrderDetailResponse.total_time}分钟" else "")
        }

        // Only the first entry of car_info_list is read. The driver row appears only when that
        // entry has a driver name.
        if (carOrderDetailResponse?.car_info_list?.isNotEmpty() == true &&
                carOrderDetailResponse.car_info_list?.get(0)?.driver_name.isNullOrEmpty().not()) {
            _binding.driverLayout.visibility = View.VISIBLE
            // Example: cp_name "X", driver "Y" and plate "Z" give "X-Y  Z". With no cp_name the
            // dash is dropped and the text is "Y  Z".
            _binding.driverTv.text =
                (carOrderDetailResponse.car_info_list?.get(0)?.cp_name ?: "") +
                    (if(carOrderDetailResponse.car_info_list?.get(0)?.cp_name.isNullOrEmpty()) ""
        else "-") +
                    (carOrderDetailResponse.car_info_list?.get(0)?.driver_name) +
                    "  " +
                    (carOrderDetailResponse.car_info_list?.get(0)?.car_number ?: "")
            // An empty phone hides only the phone line, and the rest of the driver row stays.
            if (carOrderDetailResponse.car_info_list?.get(0)?.driver_phone.isNullOrEmpty()) {
                _binding.driverPhoneTv.visibility = View.GONE
            } else {
                _binding.driverPhoneTv.visibility = View.VISIBLE
                _binding.driverPhoneTv.text =
                    "联系电话：" + (carOrderDetailResponse.car_info_list?.get(0)?.driver_phone)
            }
        } else {
            _binding.driverLayout.visibility = View.GONE
        }
        // A new adapter is built for each response, and a null passenger list is passed to it as
        // it is.
        _binding.recycleViewForPassenger.adapter =
            UserCarPassengerAdapter(carOrderDetailResponse?.passenger_list)

        // The project, remark and over-limit rows are only ever switched to VISIBLE here. Their
        // starting visibility comes from the layout.
        if (!carOrderDetailResponse?.project_name.isNullOrEmpty()) {
            _binding.projectLayout.visibility = View.VISIBLE
            _binding.projectTv.text = carOrderDetailResponse?.project_name
        }
        if (!carOrderDetailResponse?.travel_remark.isNullOrEmpty()) {
            _binding.msgLayout.visibility = View.VISIBLE
            _binding.msgTv.text = carOrderDetailResponse?.travel_remark
        }
        if (!carOrderDetailResponse?.exceed_msg.isNullOrEmpty()) {
            _binding.standardLayout.visibility = View.VISIBLE
            _binding.standardTv.text = carOrderDetailResponse?.exceed_msg
        }
        // The divider view12 is hidden only when all three optional texts are null or empty.
        if(carOrderDetailResponse?.project_name.isNullOrEmpty() && carOrderDetailResponse?.travel_remark.isNullOrEmpty() && carOrderDetailResponse?.exceed_msg.isNullOrEmpty()){
            _binding.view12.visibility = View.GONE
        }else{
            _binding.view12.visibility = View.VISIBLE
        }
        _binding.contactNameTv.text = carOrderDetailResponse?.link_name ?: ""
        // The phone is formatted by StringUtils.showPhoneNumber and gets "" when missing.
        _binding.contactPhoneTv.text = StringUtils.showPhoneNumber(carOrderDetailResponse?.link_phone ?: "")
        // Several codes share a label; for example "27", "64" and "67" read the same as "1". A
        // null code or any code not listed shows "未支付".
        _binding.payStatusTv.text = when (carOrderDetailResponse?.pay_type) {
            "1",
            "27",
            "64",
            "67" -> {
                "支付宝"
            }
            "4",
            "28",
            "63",
            "66" -> {
                "微信"
            }
            "5","29" -> {
                "月结"
            }
            "10","26"-> {
                "在线支付"
            }
            "50" -> {
                "其他"
            }
            "62",
            "65" -> {
                "云闪付"
            }
            else -> {
                "未支付"
            }
        }
        // A blank pay_type hides the paid-amount row together with its label and divider line.
        if (carOrderDetailResponse?.pay_type.isNullOrBlank()) {
            _binding.line1.visibility = View.GONE
            _binding.realityPay.visibility = View.GONE
            _binding.payAmountTv.visibility = View.GONE
        } else {
            _binding.line1.visibility = View.VISIBLE
            _binding.realityPay.visibility = View.VISIBLE
            _binding.payAmountTv.visibility = View.VISIBLE
        }
        _binding.payAmountTv.text = "¥" + (carOrderDetailResponse?.actual_pay_price ?: "")
        // A blank or null order_price shows "0.00".
        _binding.bottomPriceTv.text = if (carOrderDetailResponse?.order_price.isNullOrBlank()){"0.00"} else carOrderDetailResponse?.order_price
        // Resets the bottom buttons on every rebind. A status not matched below, such as null or
        // "1", therefore leaves only "查看明细" with pay hidden.
        _binding.lookDetail.visibility = View.GONE
        _binding.left.visibility = View.VISIBLE
        _binding.pay.visibility = View.GONE
        _binding.left.text = "查看明细"
        // amap_order_status picks the bottom buttons. The labels set here are also what the left
        // and pay listeners compare, so changing a label string changes what the button does.
        // Example: "7" shows lookDetail, sets left to "打电话" and sets pay to "取消订单".
        when (carOrderDetailResponse?.amap_order_status) {
            "3" -> {
                _binding.lookDetail.visibility = View.GONE
                _binding.left.visibility = View.VISIBLE
                _binding.pay.visibility = View.VISIBLE
                _binding.left.text = "查看明细"
                _binding.pay.text = "立即支付"
            }
            "4" -> {
                _binding.lookDetail.visibility = View.GONE
                _binding.left.visibility = View.VISIBLE
                _binding.pay.visibility = View.VISIBLE
                _binding.left.text = "查看明细"
                _binding.pay.text = "取消订单"
            }
            "7", "8" -> {
                _binding.lookDetail.visibility = View.VISIBLE
                _binding.left.visibility = View.VISIBLE
                _binding.pay.visibility = View.VISIBLE
                _binding.left.text = "打电话"
                _binding.pay.text = "取消订单"
            }
            "5" -> {
                _binding.lookDetail.visibility = View.GONE
                _binding.left.visibility = View.VISIBLE
                _binding.pay.visibility = View.VISIBLE
                _binding.left.text = "查看明细"
                _binding.pay.text = "立即支付"
            }
        }
        // The detail overlay is toggled here and by "查看明细". mainLayout, closeIv, the dim around
        // the sheet and back only close it.
        _binding.lookDetail.setOnClickListener {
            // Toggles the fee overlay on each tap.
            if (_binding.detailLayoutClick.visibility == View.VISIBLE) {
                _binding.detailLayoutClick.visibility = View.GONE
            } else {
                _binding.detailLayoutClick.visibility = View.VISIBLE
            }
        }
        _binding.mainLayout.setOnClickListener {
            _binding.detailLayoutClick.visibility = View.GONE
        }
        _binding.closeIv.setOnClickListener {
            _binding.detailLayoutClick.visibility = View.GONE
        }
        // A tap on the dimmed detail around the fee sheet closes it too.
        _binding.detailLayoutClick.setOnClickListener { _binding.detailLayoutClick.visibility = View.GONE }
        // The action depends on the button's current text. "查看明细" toggles the fee overlay, and
        // "打电话" dials the first car's driver. getOrNull(0) passes null when the car list is empty.
        _binding.left.setOnClickListener {
            if (_binding.left.text.toString() == "查看明细"){
                if(_binding.detailLayoutClick.visibility == View.VISIBLE){
                    _binding.detailLayoutClick.visibility = View.GONE
                }else{
                    _binding.detailLayoutClick.visibility = View.VISIBLE
                }
            }
            if(_binding.left.text.toString() == "打电话"){
                AppUtil.callPhone(mContext, carOrderDetailResponse?.car_info_list?.getOrNull(0)?.driver_phone)
            }
        }
        // Both branches check the current text and do not exclude each other, but the text can
        // match only one of them.
        _binding.pay.setOnClickListener {
            // Payment takes three routes by supplier_code. Code "124" with
            // no_month_permission_require_pay "1", or any code other than "124" and "94", opens
            // CommonPayActivity with mOrderId and "car_pay_type". Code "124" otherwise, and code
            // "94", show a dialog whose positive button leaves for the supplier's own page.
            if (_binding.pay.text.toString() == "立即支付") {
                if (carOrderDetailResponse?.supplier_code == "124"){
                    if(carOrderDetailResponse.no_month_permission_require_pay == "1"){
                        startActivity(
                            Intent(this@CarOrderDetailActivity, CommonPayActivity::class.java)
                                .putExtra("order_id",mOrderId)
                                .putExtra("order_type", "car_pay_type"))
                    }else{
                        // The service number inside the message is coloured and tappable, and
                        // setTextOnclick dials it. "去支付" opens the web page only when
                        // supplier_order_token is non-empty; otherwise the tap starts nothing.
                        CommonDialogNewNewFragment.Builder()
                            .simpleTextMessage(
                                SimpleText.from("当前订单需前往第三方订单详情进行支付请点击“去支付”按钮跳转到用车页面并找到该订单进行支付，如有有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                    .all(Global.Common.SERVICE_TEL_PHONE)
                                    .textColor(R.color.color_208cff)
                            )
                            .setTextOnclick {
                                AppUtil.callPhone(this@CarOrderDetailActivity,Global.Common.SERVICE_TEL_PHONE)
                            }
                            .setPositiveButton("去支付") {
                                if (!carOrderDetailResponse.supplier_order_token.isNullOrEmpty()){
                                    startActivity(
                                        Intent(
                                            mContext,
                                            CommonWebViewAndJSActivity::class.java
                                        ).putExtra(
                                            "url",
                                            Global.Common.UseCarUrl + "" +
                                                    "cfsl?token=" + carOrderDetailResponse.supplier_order_token +
                                                    "#/going?amapOrderId=" + carOrderDetailResponse.supplier_order_id
                                        )
                                            .putExtra("isShowDialog", false)
                                            .putExtra("title", "高德因公打车")
                                    )
                                }
                            }
                            .setNegativeButton("取消") {

                            }
                            .build()
                            .show(supportFragmentManager, "")
                    }
                } else if(carOrderDetailResponse?.supplier_code == "94"){
                    // Same message and phone link as the "124" dialog, but "去支付" always starts
                    // HomeCarDiDiActivity, with no extras.
                    CommonDialogNewNewFragment.Builder()
                        .simpleTextMessage(
                            SimpleText.from("当前订单需前往第三方订单详情进行支付请点击“去支付”按钮跳转到用车页面并找到该订单进行支付，如有有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                .all(Global.Common.SERVICE_TEL_PHONE)
                                .textColor(R.color.color_208cff)
                        )
                        .setTextOnclick {
                            AppUtil.callPhone(this@CarOrderDetailActivity,Global.Common.SERVICE_TEL_PHONE)
                        }
                        .setPositiveButton("去支付") {
                            startActivity(Intent(
                                this@CarOrderDetailActivity, HomeCarDiDiActivity::class.java))
                        }
                        .setNegativeButton("取消") {

                        }
                        .build()
                        .show(supportFragmentManager, "")
                } else {
                    // Every supplier code other than "124" and "94" pays in-app through
                    // CommonPayActivity.
                    startActivity(
                        Intent(this@CarOrderDetailActivity, CommonPayActivity::class.java)
                            .putExtra("order_id",mOrderId)
                            .putExtra("order_type", "car_pay_type"))
                }
            }
            // Cancelling runs only when QuickClickUtils.isFastClick returns false, so taps it
            // flags as fast are dropped.
            if (_binding.pay.text.toString() == "取消订单" && !QuickClickUtils.isFastClick()) {
                // For "124" the cancel button opens the supplier web page, again only with a
                // non-empty token. For every other code the cancel dialog returns a string, which
                // goes with mOrderId to carOrderCancel; on success the presenter calls
                // cancelSucceed.
                if (carOrderDetailResponse?.supplier_code == "124"){
                    if (!carOrderDetailResponse.supplier_order_token.isNullOrEmpty()){
                        startActivity(
                            Intent(
                                mContext,
                                CommonWebViewAndJSActivity::class.java
                            ).putExtra(
                                "url",
                                Global.Common.UseCarUrl + "" +
                                        "cfsl?token=" + carOrderDetailResponse.supplier_order_token +
                                        "#/going?amapOrderId=" + carOrderDetailResponse.supplier_order_id
                            )
                                .putExtra("isShowDialog", false)
                                .putExtra("title", "高德因公打车")
                        )
                    }
                } else {
                    val carOrderCancelDialogFragment = CarOrderCancelDialogFragment.newInstance(mContext){ s ->
                        mPresenter?.carOrderCancel(mOrderId,s)
                    }
                    carOrderCancelDialogFragment.show(this@CarOrderDetailActivity.supportFragmentManager, "")
                }
            }
        }
        // This horizontal fee list is given an adapter but is hidden on every bind. The fee list
        // is shown through rv further down instead.
        _binding.recycleView.layoutManager =
            LinearLayoutManager(this@CarOrderDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        _binding.recycleView.adapter =
            CarOverproofPriceAdapter(carOrderDetailResponse?.fee_info_list ?: ArrayList())
        _binding.recycleView.visibility = View.GONE
        // The route button follows the same supplier split. "124" opens the web page, "94" opens
        // HomeCarDiDiActivity, and any other code asks the presenter again, with a fourth argument
        // of true.
        _binding.showRoute.setOnClickListener {
            if (carOrderDetailResponse?.supplier_code == "124"){
                if (!carOrderDetailResponse.supplier_order_token.isNullOrEmpty()){
                    startActivity(
                        Intent(
                            mContext,
                            CommonWebViewAndJSActivity::class.java
                        ).putExtra(
                            "url",
                            Global.Common.UseCarUrl + "" +
                                    "cfsl?token=" + carOrderDetailResponse.supplier_order_token +
                                    "#/going?amapOrderId=" + carOrderDetailResponse.supplier_order_id
                        )
                            .putExtra("isShowDialog", false)
                            .putExtra("title", "高德因公打车")
                    )
                }
            } else if (carOrderDetailResponse?.supplier_code == "94") {
                startActivity(Intent(this@CarOrderDetailActivity, HomeCarDiDiActivity::class.java))
            } else {
                mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), true, true)
            }
        }
        // The apply button and its hint show only when can_apply is exactly "1". A null invoice
        // detail hides them.
        if ("1" == carOrderDetailResponse?.order_apply_invoice_detail?.can_apply) {
            //可以申请
            _binding.noOpenInvoice.visibility = View.VISIBLE
            _binding.applyInvoiceText.visibility = View.VISIBLE
        } else {
            //不可以申请
            _binding.noOpenInvoice.visibility = View.GONE
            _binding.applyInvoiceText.visibility = View.GONE
        }
        // Invoice records need can_show "1" and a list with at least one entry. Tapping a record
        // opens a preview of its file_path_list.
        if ("1" == carOrderDetailResponse?.order_apply_invoice_detail?.can_show) {
            //是否展示申请记录
            if (carOrderDetailResponse.order_apply_invoice_detail.order_apply_invoice_info_list != null && carOrderDetailResponse.order_apply_invoice_detail.order_apply_invoice_info_list!!.size > 0) {
                //大于0才显示发票记录
                _binding.recycleViewInvoiceRecord.layoutManager = LinearLayoutManager(this@CarOrderDetailActivity)
                _binding.recycleViewInvoiceRecord.adapter = BusinessDetailInvoiceAdapter(carOrderDetailResponse.order_apply_invoice_detail.order_apply_invoice_info_list) {
                    val fragment = InvoiceImagePreviewFragment.newInstance(
                            urlList = it?.file_path_list
                    )
                    fragment.show(supportFragmentManager,"")
                }
                _binding.recycleViewInvoiceRecord.visibility = View.VISIBLE
            } else {
                _binding.recycleViewInvoiceRecord.visibility = View.GONE
            }
        } else {
            _binding.recycleViewInvoiceRecord.visibility = View.GONE
        }
        // Sends invoice order type "4" with a one-item id list and a one-item hint list, both
        // built from mOrderId. The result comes back to onActivityResult under GO_TO_OPEN_INVOICE.
        _binding.noOpenInvoice.setOnClickListener {
            val param = TravelerListParameter()
            param.order_type = "4"
            val ids: ArrayList<String> = ArrayList()
            ids.add(mOrderId)
            param.order_id_list = ids
            val orderInfoList: MutableList<InvoiceHintOrderInfo> = ArrayList()
            orderInfoList.add(InvoiceHintOrderInfo(mOrderId))
            val intent = Intent(this@CarOrderDetailActivity, OperationInvoiceNewActivity::class.java)
            intent.putExtra("invoice_order_select_people", param as Serializable)
            intent.putExtra("invoice_order_message", orderInfoList as Serializable)
            startActivityForResult(intent, GO_TO_OPEN_INVOICE)
        }

        // The approval button appears only when apply_id is non-empty. Its listener passes flag
        // "0", the apply id and the handle id, using "" for any that are absent.
        if(carOrderDetailResponse?.apply_id.isNullOrEmpty()){
            _binding.seeExamine.visibility = View.GONE
        }else{
            _binding.seeExamine.visibility = View.VISIBLE
        }
        _binding.seeExamine.setOnClickListener {
            val intent = Intent(this@CarOrderDetailActivity, ExamineDetailActivity::class.java)
            intent.putExtra("flag","0")
            intent.putExtra("id",carOrderDetailResponse?.apply_id ?: "")
            intent.putExtra("h_id",carOrderDetailResponse?.handle_id ?: "")
            startActivity(intent)
        }

        // rv and nullLayout always show opposite states. A null or empty fee list shows nullLayout
        // in place of the list.
        _binding.rv.layoutManager = LinearLayoutManager(this@CarOrderDetailActivity)
        _binding.rv.adapter = CarOrderDetailPriceAdapter(carOrderDetailResponse?.fee_info_list)
        if ((carOrderDetailResponse?.fee_info_list?.size ?: 0) > 0) {
            _binding.rv.visibility = View.VISIBLE
            _binding.nullLayout.visibility = View.GONE
        } else {
            _binding.rv.visibility = View.GONE
            _binding.nullLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Posts "refresh_car_home" for other subscribers, then reloads this order with true. Because
     * getString also answers that string, this activity may reload a second time with false if it
     * is registered.
     */
    override fun cancelSucceed() {
        EventBus.getDefault().post("refresh_car_home")
        mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), true)
        ToastUtil.showShort("取消成功")
    }

    /**
     * Opens the status screen with mOrderId and the status the presenter passes, stored under
     * "orderStatusTemp".
     */
    override fun skip(orderStatus: String) {
        startActivity(
                Intent(this@CarOrderDetailActivity, CarStatusNewActivity::class.java)
                        .putExtra("order_id", mOrderId)
                        .putExtra("orderStatusTemp", orderStatus)
        )
    }

    /**
     * Reloads only for the invoice request code with RESULT_OK. A cancelled invoice screen leaves
     * the page unchanged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GO_TO_OPEN_INVOICE && resultCode == Activity.RESULT_OK) {
            //刷新信息
            mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), false)
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread. Only the two listed strings trigger a
     * reload, other strings are ignored, and nothing is sent while mOrderId is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(message: String) {
        if (message == "refresh_car_home" || "pay_success_refresh_status" == message) {
            if (mOrderId.isNotEmpty()) {
                mPresenter?.getCarOrderDetail(mOrderId, UserManager.getUserId(), false)
            }
        }

    }

    /**
     * Back closes an open fee overlay first. Only the next press leaves the screen.
     */
    override fun onBackPressed() {
        if (_binding.detailLayoutClick.visibility == View.VISIBLE) {
            _binding.detailLayoutClick.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }
}
