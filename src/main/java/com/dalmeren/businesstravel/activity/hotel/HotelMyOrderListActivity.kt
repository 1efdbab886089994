/*
 * Shows the hotel order list, with a "mine" tab and, when the shared base data's
 * personal_and_all_type is "1", an "all" tab. Each tab is a HotelMyOrderListFragment placed into
 * content_layout. The filter values live in this activity. They go to OrderFiltrateActivity under
 * request code 100, and when it returns they are copied into the fragments before filtrateOrder is
 * called. initView creates the fragments and binds the views, so it must run before the result and
 * event handlers. It also fetches an alert to show as a dialog, and EventBus strings update the
 * order-count label.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.OrderFiltrateActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelMyOrderListFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class HotelMyOrderListActivity : NewBaseBindingActivity() {

    private lateinit var _binding: com.dalmeren.businesstravel.databinding.ActivityCommonOrderListLayoutBinding

    override fun getContentView(): View {
        _binding = com.dalmeren.businesstravel.databinding.ActivityCommonOrderListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }


    /**
     * Tab index: 0 for "mine" and 1 for "all". It is set by the tab clicks, and getString uses it
     * to react only to events for the visible tab.
     */
    private var onclickIndex = 0

    private var mHotelOrderMyFragment: HotelMyOrderListFragment? = null
    private var mHotelOrderAllFragment: HotelMyOrderListFragment? = null

    /**
     * These filter values are shared with both fragments and the filter screen. Empty start and
     * end times with belongStatus "0" mean no filter is active, and that drives the icon and label
     * in onActivityResult.
     */
    private var filtrateType = "1"
    var startTime = ""
    var endTime = ""
    var belongStatus = "0"


    override fun initView() {
        // A personal_and_all_type of "1" shows the two-tab switcher in place of the plain title.
        // Any other value, including missing base data, shows only the title, so only the "mine"
        // list can be reached.
        when (CommonSpUtil.getCommonBaseData()?.personal_and_all_type) {
            "1" -> {
                _binding.titleTv.visibility = View.GONE
                _binding.allLayout.visibility = View.VISIBLE
            }
            else -> {
                _binding.titleTv.visibility = View.VISIBLE
                _binding.allLayout.visibility = View.GONE
            }
        }
        // Both fragments are created at once so that onActivityResult can push filters into them
        // before any tab is tapped. "0" builds the mine list and "1" builds the all list.
        mHotelOrderMyFragment = HotelMyOrderListFragment.newInstance("0")
        mHotelOrderAllFragment = HotelMyOrderListFragment.newInstance("1")
        _binding.backIv.setOnClickListener {
            finish()
        }
        // Both filter controls open the same screen with the current values so it can prefill
        // them. The chosen values come back through onActivityResult with request code 100.
        _binding.orderFiltrate.setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("hotel_filtrate_type", "按入住时间筛选")
            startActivityForResult(intent, 100)
        }
        _binding.moreFiltrate.setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("hotel_filtrate_type", "按入住时间筛选")
            startActivityForResult(intent, 100)
        }
        _binding.titleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        // Each tap builds a new fragment rather than reusing the old one. It copies in the current
        // filters, calls filtrateOrder, then replaces the container. The field is overwritten, so
        // later filter results reach only this newest instance.
        _binding.allTv.setOnClickListener {
            onclickIndex = 1
            _binding.allTv.setBackgroundResource(R.mipmap.order_select_title_icon)
            _binding.myTv.background = null
            mHotelOrderAllFragment = HotelMyOrderListFragment.newInstance("1")
            mHotelOrderAllFragment?.filtrateType = filtrateType
            mHotelOrderAllFragment?.startTime = startTime
            mHotelOrderAllFragment?.endTime = endTime
            mHotelOrderAllFragment?.belongStatus = belongStatus
            mHotelOrderAllFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction().replace(
                R.id.content_layout,
                mHotelOrderAllFragment
                    ?: HotelMyOrderListFragment.newInstance("1")
            ).commit()
        }
        // This mirrors the "all" tab handler for the personal list: it resets the index to 0,
        // swaps the highlight and replaces the container with a new fragment built with "0".
        _binding.myTv.setOnClickListener {
            onclickIndex = 0
            _binding.allTv.background = null
            _binding.myTv.setBackgroundResource(R.mipmap.order_select_title_icon)
            mHotelOrderMyFragment = HotelMyOrderListFragment.newInstance("0")
            mHotelOrderMyFragment?.filtrateType = filtrateType
            mHotelOrderMyFragment?.startTime = startTime
            mHotelOrderMyFragment?.endTime = endTime
            mHotelOrderMyFragment?.belongStatus = belongStatus
            mHotelOrderMyFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction().replace(
                R.id.content_layout,
                mHotelOrderMyFragment
                    ?: HotelMyOrderListFragment.newInstance("0")
            ).commit()
        }

        // The "mine" list is shown first. commitAllowingStateLoss does not throw if the activity
        // state has already been saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.content_layout,
            mHotelOrderMyFragment ?: HotelMyOrderListFragment.newInstance("0")
        ).commitAllowingStateLoss()
        // Asks for the alert keyed "hotel_order_list" on the io scheduler and handles the reply on
        // the main thread. The !! throws if Retrofit.retrofit is null.
        Retrofit.retrofit!!.getAlert("hotel_order_list")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<AlertResponse>() {
                override fun onSuccess(resBean: BaseResponse<AlertResponse>?) {
                    // On the success code with data present, a one-button dialog is shown, with
                    // empty text standing in for a missing title or message. Any other code shows
                    // ret_msg as a toast. A network failure reaches onFailure and does nothing.
                    when (resBean?.ret_code) {
                        SUCCESS_RESPONSE -> {
                            if (resBean?.data != null) {
                                CommonDialogFragment.Builder()
                                    .header(
                                        resBean.data.title
                                            ?: ""
                                    )
                                    .message(
                                        resBean.data.msg
                                            ?: ""
                                    )
                                    .setPositiveButton("知道了") {

                                    }
                                    .build()
                                    .show(supportFragmentManager, "")
                            }
                        }
                        else -> {
                            ToastUtil.showLong(resBean?.ret_msg ?: "")
                        }
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the filter screen is applied, so a cancel keeps the previous
        // filters. A missing extra falls back to "" for the type and times and to "0" for the
        // status, which counts as cleared.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            filtrateType = data?.getStringExtra("filtrateType") ?: ""
            startTime = data?.getStringExtra("startTime") ?: ""
            endTime = data?.getStringExtra("endTime") ?: ""
            belongStatus = data?.getStringExtra("belongStatus") ?: "0"
            mHotelOrderMyFragment?.filtrateType = filtrateType
            mHotelOrderMyFragment?.startTime = startTime
            mHotelOrderMyFragment?.endTime = endTime
            mHotelOrderMyFragment?.belongStatus = belongStatus
            mHotelOrderMyFragment?.filtrateOrder()
            // The "all" fragment is refreshed only when the all tab is enabled, matching the
            // visibility rule in initView.
            if (CommonSpUtil.getCommonBaseData()?.personal_and_all_type == "1") {
                mHotelOrderAllFragment?.filtrateType = filtrateType
                mHotelOrderAllFragment?.startTime = startTime
                mHotelOrderAllFragment?.endTime = endTime
                mHotelOrderAllFragment?.belongStatus = belongStatus
                mHotelOrderAllFragment?.filtrateOrder()
            }
            // With no time at all and status "0", the label is cleared and the plain icon is
            // shown. A single time or any other status turns the label blue and shows the selected
            // icon.
            if (startTime.isEmpty() && endTime.isEmpty() && belongStatus == "0") {
                _binding.moreFiltrate.text = ""
                _binding.moreFiltrate.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_1e1e1e
                    )
                )
                _binding.orderFiltrate.setImageResource(R.mipmap.hotel_order_filtrate)
            } else {
                _binding.moreFiltrate.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_0068ff
                    )
                )
                _binding.orderFiltrate.setImageResource(R.mipmap.hotel_order_filtrate_select)
            }
        }
    }

    /**
     * Receives every String posted on EventBus, on the main thread. The label is kept only if both
     * times are set or the status is not "0"; otherwise it is cleared. The text must contain
     * "酒店-<tab index>-<kv.decodeInt value for Hotel_Order_Type>", and its fourth dash-separated
     * part gets "单" appended. For example, "酒店-0-2-15" on tab 0 with a stored value of 2 gives
     * "15单".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if ((startTime.isNotEmpty() && endTime.isNotEmpty()) || belongStatus != "0") {
            if (str.contains("酒店" + "-" + onclickIndex + "-" + kv.decodeInt("Hotel_Order_Type"))) {
                _binding.moreFiltrate.text = str.split("-")[3] + "单"
            }
        } else _binding.moreFiltrate.text = ""
    }

}
