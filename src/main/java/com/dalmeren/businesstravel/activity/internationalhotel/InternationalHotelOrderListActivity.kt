/*
 * Shows international hotel orders in two tabs, "my" (type "0") and "all" (type "1"), inside
 * content_layout. The "all" tab appears only when personal_and_all_type is "1". The activity holds
 * the filter state in filtrateType, startTime, endTime and belongStatus. Both filter buttons open
 * OrderFiltrateActivity with request code 100, and onActivityResult saves what comes back, copies
 * it into the fragments and calls filtrateOrder. Switching tabs builds a new fragment and copies
 * the current filter into it. A String EventBus event fills the order-count label, and an alert
 * fetched during initView is shown as a dialog.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.OrderFiltrateActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelOrderListLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelMyOrderListFragment
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalHotelOrderListFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalHotelOrderListActivity:NewBaseBindingActivity() {
    /**
     * Set in getContentView, so that must run before initView or any click handler touches the
     * binding.
     */
    private lateinit var _binding: ActivityInternationalHotelOrderListLayoutBinding
    /**
     * Both references are replaced on every tab click, so they always point to the newest fragment
     * for each tab, which is the one onActivityResult filters.
     */
    private var mHotelOrderAllFragment: InternationalHotelOrderListFragment? = null
    private var mHotelOrderMyFragment: InternationalHotelOrderListFragment? = null
    /**
     * 0 means the "my" tab and 1 means the "all" tab; getString puts it into the event key it
     * matches.
     */
    private var onclickIndex = 0
    /**
     * Defaults to "1" here, but becomes "" if a filter result comes back without this extra.
     */
    private var filtrateType = "1"
    var startTime = ""
    var endTime = ""
    /**
     * "0" together with empty startTime and endTime counts as unfiltered, both in onActivityResult
     * and in getString.
     */
    var belongStatus = "0"
    override fun getContentView(): View {
        _binding = ActivityInternationalHotelOrderListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // Only when this is "1" are the tab switcher and the "all" list offered; otherwise a plain
        // title and the "my" list are shown.
        if ("1" == CommonSpUtil.getCommonBaseData()?.personal_and_all_type) {
            _binding.titleTv.visibility = View.GONE
            _binding.allLayout.visibility = View.VISIBLE
        } else {
            _binding.titleTv.visibility = View.VISIBLE
            _binding.allLayout.visibility = View.GONE
        }
        // Created ahead of time so that onActivityResult has fragments to filter even before any
        // tab is clicked.
        mHotelOrderMyFragment =
            InternationalHotelOrderListFragment.newInstance(
                "0"
            )
        mHotelOrderAllFragment =
            InternationalHotelOrderListFragment.newInstance(
                "1"
            )
        _binding!!.orderListLeftArrow.setOnClickListener {finish()}
        _binding!!.backIv.setOnClickListener {finish()}
        // Sends the current filter so the filter screen can open with it; the label extra reads
        // "filter by check-in time".
        _binding!!.orderFiltrate.setOnClickListener {
            val orderFiltrateActivity =
                Intent(mContext, OrderFiltrateActivity::class.java)
            orderFiltrateActivity.putExtra("filtrateType", filtrateType)
            orderFiltrateActivity.putExtra("startTime", startTime)
            orderFiltrateActivity.putExtra("endTime", endTime)
            orderFiltrateActivity.putExtra("belongStatus", belongStatus)
            orderFiltrateActivity.putExtra(
                "international_hotel_filtrate_type",
                "按入住时间筛选"
            )
            startActivityForResult(
                orderFiltrateActivity,
                100
            )
        }
        // Does exactly the same as orderFiltrate, so both controls lead to one result path through
        // request code 100.
        _binding!!.moreFiltrate.setOnClickListener {
            val orderFiltrateActivity =
                Intent(mContext, OrderFiltrateActivity::class.java)
            orderFiltrateActivity.putExtra("filtrateType", filtrateType)
            orderFiltrateActivity.putExtra("startTime", startTime)
            orderFiltrateActivity.putExtra("endTime", endTime)
            orderFiltrateActivity.putExtra("belongStatus", belongStatus)
            orderFiltrateActivity.putExtra(
                "international_hotel_filtrate_type",
                "按入住时间筛选"
            )
            startActivityForResult(
                orderFiltrateActivity,
                100
            )
        }
        _binding!!.titleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        _binding!!.allTv.setOnClickListener(View.OnClickListener {
            onclickIndex = 1
            _binding!!.allTv.setBackgroundResource(R.mipmap.order_select_title_icon)
            _binding!!.myTv.background = null
            // A new instance on every click; copying the activity's filter into it keeps the tab
            // switch from dropping the active criteria.
            mHotelOrderAllFragment = InternationalHotelOrderListFragment.newInstance(
                "1"
            )
            mHotelOrderAllFragment?.filtrateType = filtrateType
            mHotelOrderAllFragment?.startTime = startTime
            mHotelOrderAllFragment?.endTime = endTime
            mHotelOrderAllFragment?.belongStatus = belongStatus
            mHotelOrderAllFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_layout,
                    mHotelOrderAllFragment ?: HotelMyOrderListFragment.newInstance("1")
                ).commit()
        })
        // Mirrors the allTv handler with tab index 0 and fragment type "0".
        _binding!!.myTv.setOnClickListener(View.OnClickListener {
            onclickIndex = 0
            _binding!!.allTv.background = null
            _binding!!.myTv.setBackgroundResource(R.mipmap.order_select_title_icon)
            mHotelOrderMyFragment =
                InternationalHotelOrderListFragment.newInstance(
                    "0"
                )
            mHotelOrderMyFragment?.filtrateType = filtrateType
            mHotelOrderMyFragment?.startTime = startTime
            mHotelOrderMyFragment?.endTime = endTime
            mHotelOrderMyFragment?.belongStatus = belongStatus
            mHotelOrderMyFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_layout,
                    mHotelOrderMyFragment ?: HotelMyOrderListFragment.newInstance("0")
                ).commit()
        })
        // The "my" tab is the first one shown, which matches onclickIndex starting at 0.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_layout,
                mHotelOrderMyFragment ?: HotelMyOrderListFragment.newInstance("0")
            )
            .commitAllowingStateLoss()
        // Asks for the alert keyed "intl_hotel_order_list"; a success code with data opens a
        // dialog, any other code shows ret_msg as a long toast, and onFailure does nothing.
        Retrofit.getRetrofit()!!.getAlert("intl_hotel_order_list").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    val code = resBean?.ret_code == SUCCESS_RESPONSE
                    if (code) {
                        // Null data means there is no alert; the data is cast to AlertResponse,
                        // and a null title or msg becomes an empty string.
                        if(resBean?.data!=null){
                            CommonDialogFragment.Builder()
                                .header((resBean?.data as AlertResponse).title ?: "")
                                .message((resBean?.data as AlertResponse).msg ?: "")
                                .setPositiveButton(
                                    "知道了"
                                ) {}
                                .build().show(supportFragmentManager, "")
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }

                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used by both filter buttons, so results from any other screen
        // are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // When extras are missing, the dates become "" and belongStatus becomes "0", so a
            // result with no extras resets to the unfiltered state.
            filtrateType = data?.getStringExtra("filtrateType") ?: ""
            startTime = data?.getStringExtra("startTime") ?: ""
            endTime = data?.getStringExtra("endTime") ?: ""
            belongStatus = data?.getStringExtra("belongStatus") ?: "0"
            mHotelOrderMyFragment?.filtrateType = filtrateType
            mHotelOrderMyFragment?.startTime = startTime
            mHotelOrderMyFragment?.endTime = endTime
            mHotelOrderMyFragment?.belongStatus = belongStatus
            mHotelOrderMyFragment?.filtrateOrder()
            // The "all" fragment is refreshed only when the "all" tab is enabled, the same
            // condition initView uses.
            if ("1" == CommonSpUtil.getCommonBaseData()?.personal_and_all_type) {
                mHotelOrderAllFragment?.filtrateType = filtrateType
                mHotelOrderAllFragment?.startTime = startTime
                mHotelOrderAllFragment?.endTime = endTime
                mHotelOrderAllFragment?.belongStatus = belongStatus
                mHotelOrderAllFragment?.filtrateOrder()
            }
            // For example, "" / "" / "0" clears the count and shows the plain icon, while a
            // startTime of "2" or a belongStatus of "1" turns the text blue and shows the selected
            // icon.
            if (startTime.isEmpty() && endTime.isEmpty() && "0" == belongStatus) {
                _binding!!.moreFiltrate.text = ""
                _binding!!.moreFiltrate.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                _binding!!.orderFiltrate.setImageResource(R.mipmap.hotel_order_filtrate)
            } else {
                _binding!!.moreFiltrate.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                _binding!!.orderFiltrate.setImageResource(R.mipmap.hotel_order_filtrate_select)
            }
        }
    }

    /**
     * Expects str as "-"-separated parts whose first three form the key; for example, with tab 0
     * and a stored type of 2, "国际酒店-0-2-15" sets the label to "15单".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Both dates being empty, together with belongStatus "0", counts as unfiltered, so the
        // count is cleared and the event is ignored.
        if ((startTime.length <= 0 && endTime.length <= 0) && belongStatus == "0") {
            _binding!!.moreFiltrate.text = ""
            return
        }
        // The type part is the int that kv.decodeInt returns for "international_Hotel_Order_Type";
        // any event that does not contain this key leaves the label unchanged.
        if (str.contains(
                "国际酒店-" + onclickIndex + "-" + kv.decodeInt("international_Hotel_Order_Type")
            )
        ) {
            // The fourth part (index 3) is taken as the count, so a matching str needs at least
            // four parts or get(3) throws.
            _binding!!.moreFiltrate.text = str.split("-").get(3) + "单"
        }
    }

}
