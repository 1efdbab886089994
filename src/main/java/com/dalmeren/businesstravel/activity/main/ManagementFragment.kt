/*
 * Builds the management tab: a grid of shortcut items, approval shortcuts with unread-count
 * badges, and a header showing the member name, company name and company logo. Each onResume
 * fetches invoice configuration from the server, writes per-category invoice switches into the kv
 * store, and rebuilds the grid, because whether the apply-invoice item appears depends on that
 * response. The approval labels set by showConfig also decide what the examine click handlers do,
 * since an empty label turns its click into a no-op. Every view access goes through the nullable
 * binding, so calls made outside the view's lifetime do nothing to the views.
 */
package com.dalmeren.businesstravel.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.address.AddressManagementActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRecordActivity
import com.dalmeren.businesstravel.activity.invoice.InvoiceRiseManagementActivity
import com.dalmeren.businesstravel.activity.invoice.IssueApplyInvoiceNewActivity
import com.dalmeren.businesstravel.activity.usandload.AllStandardActivity
import com.dalmeren.businesstravel.activity.usandload.CreateExamineActivity
import com.dalmeren.businesstravel.activity.usandload.MyExamineListActivity
import com.dalmeren.businesstravel.activity.usandload.MyFrequentTravellerActivity
import com.dalmeren.businesstravel.activity.usandload.WaitExamineListActivity
import com.dalmeren.businesstravel.adapter.home.HomeManagementAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.common.HomeManagementInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.OpenInvoiceConfig
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.FragmentManagementLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ManagementFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; all reads use ?. so late callbacks cannot
     * touch a destroyed view.
     */
    private var _binding: FragmentManagementLayoutBinding? = null
    /**
     * Starts empty, so the first grid build has no apply-invoice item; it is replaced only by a
     * successful config response and read again by initViewButton and the position-4 click.
     */
    var configList: java.util.ArrayList<OpenInvoiceConfig>? = java.util.ArrayList()
    override fun onResume() {

        // The request runs on the io scheduler and its result arrives on the main thread, so it
        // can land after onDestroyView; then the kv writes still happen but the view updates are
        // skipped.
        Retrofit.retrofit!!.getOpenInvoiceConfig()!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<java.util.ArrayList<OpenInvoiceConfig>>() {
                override fun onSuccess(resBean: BaseResponse<java.util.ArrayList<OpenInvoiceConfig>>?) {
                    // Only a success code replaces configList; any other code keeps the previous
                    // list and the previous grid.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        configList = resBean.data
                        // Type codes "1" to "4" each map to a pair of kv keys, and a null switch
                        // or batch_switch is stored as "0"; other types are skipped, and if a type
                        // appears twice the later entry overwrites the earlier one.
                        configList?.forEach {
                            if ("1" == it.type) {
                                kv.encode("PlanOrderInvoiceStatus", it.switch ?: "0")
                                kv.encode("PlanOrderBatchInvoice", it.batch_switch ?: "0")
                            }
                            if ("2" == it.type) {
                                kv.encode("HotelOrderInvoiceStatus", it.switch ?: "0")
                                kv.encode("HotelOrderBatchInvoice", it.batch_switch ?: "0")
                            }
                            if ("3" == it.type) {
                                kv.encode("TrainOrderInvoiceStatus", it.switch ?: "0")
                                kv.encode("TrainOrderBatchInvoice", it.batch_switch ?: "0")
                            }
                            if ("4" == it.type) {
                                kv.encode("CarOrderInvoiceStatus", it.switch ?: "0")
                                kv.encode("CarOrderBatchInvoice", it.batch_switch ?: "0")
                            }
                        }
                        // Rebuilt here because the number of grid items can change with the new
                        // config.
                        initViewButton()
                    }
                }

                // Failures are ignored, so the grid and the stored switches keep their previous
                // values.
                override fun onFailure(e: Throwable) {

                }
            })
        super.onResume()
    }

    override fun initView() {
        // Builds the grid from whatever configList holds now, which before the first response is
        // the empty initial list.
        initViewButton()
        _binding?.allStandardTv?.setOnClickListener {
            startActivity(Intent(activity, AllStandardActivity::class.java))
        }
        _binding?.myExamineTv?.setOnClickListener {
            startActivity(Intent(activity, MyExamineListActivity::class.java))
        }
        _binding?.examineTv2?.setOnClickListener {
            // An empty label means showConfig gave this slot no action, so the click does nothing.
            if ((_binding?.examineTv2?.text?.length ?: 0) > 0){
                // This mirrors showConfig: with approval authority this slot shows the
                // pending-approval label, and the return stops the create-application check from
                // also firing.
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_authority){
                    //待我审批
                    startActivity(Intent(activity, WaitExamineListActivity::class.java))
                    return@setOnClickListener
                }
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type){
                    startActivity(Intent(activity, CreateExamineActivity::class.java))
                }
            }
        }
        _binding?.examineTv3?.setOnClickListener {
            if ((_binding?.examineTv3?.text?.length ?: 0) > 0){
                // examineTv3 only gets a label when both flags are "1", so this repeats the same
                // condition before opening the create screen.
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_authority && "1" == CommonSpUtil.getCommonBaseData()?.approval_type){
                    startActivity(Intent(activity, CreateExamineActivity::class.java))
                }
            }
        }
        // A null logo becomes an empty string, which Glide fails to load, so the default head icon
        // is shown through the error drawable.
        activity?.let {
            _binding?.headImage?.let { it1 ->
                Glide.with(it).load(CommonSpUtil.getCommonBaseData()?.company_logo ?: "")
                    .error(
                        R.mipmap.home_head_default_icon
                    ).placeholder(
                        R.mipmap.home_head_default_icon
                    ).into(it1)
            }
        }
    }

    /**
     * Click positions depend on the list built here: when any config has switch "1" there are six
     * items and positions 4 and 5 are apply-invoice and invoice records; otherwise there are five
     * and position 4 is the invoice-records item.
     */
    private fun initViewButton() {
        // A fresh three-column layout manager and adapter are attached on every call, replacing
        // the previous ones.
        _binding?.recycleView?.layoutManager = GridLayoutManager(activity, 3)
        val mList = ArrayList<HomeManagementInfo>()
        mList.add(HomeManagementInfo(R.mipmap.my_passenger_img, "我的常旅客"))
        mList.add(HomeManagementInfo(R.mipmap.my_address, "配送地址"))
        mList.add(HomeManagementInfo(R.mipmap.management_report, "差旅报告"))
        mList.add(HomeManagementInfo(R.mipmap.my_invoice, "发票抬头"))
        // Any config entry with switch "1" adds the item, whatever its type.
        if (configList?.any { "1" == it.switch } == true) {
            mList.add(HomeManagementInfo(R.mipmap.apply_open_invoice_icon, "申请开票"))
        }
        mList.add(HomeManagementInfo(R.mipmap.management_invoice, "开票记录"))
        _binding?.recycleView?.adapter = HomeManagementAdapter(mList) {
            when (it) {
                0 -> {
                    startActivity(Intent(activity, MyFrequentTravellerActivity::class.java))
                }
                1 -> {
                    startActivity(
                        Intent(activity, AddressManagementActivity::class.java).putExtra(
                            "look_and_select_address",
                            "look_address"
                        )
                    )
                }
                2 -> {
                    startActivity(
                        Intent(activity, CommonWebViewAndJSActivity::class.java).putExtra(
                            "url",
                            Global.Common.BaseHostUrl + "sdk_echarts/#/personal-travel-report?isNative=1&member_id=" + UserManager.getUserId()
                        ).putExtra("title", "")
                    )
                }
                3 -> {
                    startActivity(
                        Intent(activity, InvoiceRiseManagementActivity::class.java).putExtra(
                            "look_and_select_invoice_rise",
                            "look_invoice_rise"
                        )
                    )
                }
                4 -> {
                    var is1 = false
                    configList?.forEach {
                        if ("1" == it.switch) {
                            is1 = true
                            return@forEach
                        }
                    }
                    if (is1) {
                        startActivity(
                            Intent(
                                activity,
                                IssueApplyInvoiceNewActivity::class.java
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                activity,
                                InvoiceRecordActivity::class.java
                            )
                        )
                    }
                }
                // This position only exists when the apply-invoice item was added, making the list
                // six long.
                5 -> {
                    //开票记录
                    startActivity(
                        Intent(
                            activity,
                            InvoiceRecordActivity::class.java
                        )
                    )
                }
                else -> {

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentManagementLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Reads the shared base data on each call; the approval labels it sets are what the examine
     * click handlers in initView test.
     */
    fun showConfig() {
        _binding?.userNameTv?.text = "欢迎您，" + CommonSpUtil.getCommonBaseData()?.member_name
        _binding?.companyNameTv?.text = CommonSpUtil.getCommonBaseData()?.company_name ?: ""
        if ("1" == CommonSpUtil.getCommonBaseData()?.is_show_travel_standards) {
            _binding?.allStandardTv?.visibility = View.VISIBLE
        } else {
            _binding?.allStandardTv?.visibility = View.GONE
        }
        // Approval type "3" hides the whole approval area; every other value shows it.
        if ("3" == CommonSpUtil.getCommonBaseData()?.approval_type){
            _binding?.examineLayout?.visibility = View.GONE
        } else {
            _binding?.examineLayout?.visibility = View.VISIBLE
        }

        // Label choice: type "1" with authority gives pending-approval plus new-application, type
        // "1" without authority gives only new-application, authority without type "1" gives only
        // pending-approval, and neither leaves both slots blank.
        if ("1" == CommonSpUtil.getCommonBaseData()?.approval_type){
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_authority){
                _binding?.examineTv2?.text = "待我审批"
                _binding?.examineTv2?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,activity?.let { it1 -> ContextCompat.getDrawable(it1,R.mipmap.wait_examine_img) },null, null)
                _binding?.examineTv3?.text = "新建申请"
                _binding?.examineTv3?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,activity?.let { it1 -> ContextCompat.getDrawable(it1,R.mipmap.new_examine_img) },null, null)
            } else {
                _binding?.examineTv2?.text = "新建申请"
                _binding?.examineTv2?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,activity?.let { it1 -> ContextCompat.getDrawable(it1,R.mipmap.new_examine_img) },null, null)
                _binding?.examineTv3?.text = ""
                _binding?.examineTv3?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null, null)
            }
        } else {
            _binding?.examineTv3?.text = ""
            _binding?.examineTv3?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null, null)
            if ("1" == CommonSpUtil.getCommonBaseData()?.approval_authority){
                _binding?.examineTv2?.text = "待我审批"
                _binding?.examineTv2?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,activity?.let { it1 -> ContextCompat.getDrawable(it1,R.mipmap.wait_examine_img) },null, null)
            } else {
                _binding?.examineTv2?.text = ""
                _binding?.examineTv2?.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null, null)
            }
        }
    }


    /**
     * Null counts are treated as 0.
     */
    fun showUnreadNum(my: Int?, wait: Int?){
        // Badge rules: above 99 shows "99+" at 10sp, 10 to 99 shows the number at 10sp, 1 to 9
        // shows it at 12sp, and 0 or less hides the badge but keeps its space; for example 150
        // gives "99+", 42 gives "42" and 7 gives "7".
        if ((my?: 0) > 99){
            _binding?.myExamineNum?.text = "99+"
            _binding?.myExamineNum?.visibility = View.VISIBLE
            _binding?.myExamineNum?.textSize = 10f
        } else if ((my?: 0) > 9) {
            _binding?.myExamineNum?.text = "$my"
            _binding?.myExamineNum?.visibility = View.VISIBLE
            _binding?.myExamineNum?.textSize = 10f
        } else if ((my?: 0) > 0){
            _binding?.myExamineNum?.text = "$my"
            _binding?.myExamineNum?.visibility = View.VISIBLE
            _binding?.myExamineNum?.textSize = 12f
        } else {
            _binding?.myExamineNum?.visibility = View.INVISIBLE
        }

        // Same thresholds and sizes as the badge above, applied to the waiting-approval count.
        if ((wait?: 0) > 99){
            _binding?.waitExamineNum?.text = "99+"
            _binding?.waitExamineNum?.visibility = View.VISIBLE
            _binding?.waitExamineNum?.textSize = 10f
        } else if ((wait?: 0) > 9) {
            _binding?.waitExamineNum?.text = "$wait"
            _binding?.waitExamineNum?.visibility = View.VISIBLE
            _binding?.waitExamineNum?.textSize = 10f
        } else if ((wait?: 0) > 0){
            _binding?.waitExamineNum?.text = "$wait"
            _binding?.waitExamineNum?.visibility = View.VISIBLE
            _binding?.waitExamineNum?.textSize = 12f
        } else {
            _binding?.waitExamineNum?.visibility = View.INVISIBLE
        }
    }

    /**
     * EventBus delivers on the main thread; only the "EDIT_INFO" message is acted on and every
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "EDIT_INFO" -> {
                // The current label text is the default, so a missing user_name key leaves the
                // name unchanged.
                _binding?.userNameTv?.text = kv.decodeString("user_name", _binding?.userNameTv?.text.toString())
            }
            else -> {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that later network callbacks and events find a null binding and
        // skip their view updates.
        _binding = null
    }

    /**
     * Returns false without doing any back handling of its own.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
