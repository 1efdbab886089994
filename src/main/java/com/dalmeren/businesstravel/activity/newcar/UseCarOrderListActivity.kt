/*
 * Shows car-use orders in one of two UseCarOrderListFragment instances, built with "2" and "1",
 * which the myTv and allTv tabs swap into content_layout. The tabs are visible only when the
 * cached base config's personal_and_all_type is "1". The activity holds the filter state
 * (filtrateType, startTime, endTime, belongStatus). It sends that state to OrderFiltrateActivity,
 * reads it back in onActivityResult, and copies it into the fragments before each filtrateOrder
 * call. On start it also asks for the car_order_list alert and shows it in a dialog. A String
 * event subscriber fills the count text beside the filter control.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.OrderFiltrateActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.databinding.ActivityCommonOrderListLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.newcar.UseCarOrderListFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Keeps one set of filter state for both tabs, so switching tabs keeps the same filter, and type
 * records which tab is showing so incoming event strings can be matched against it.
 */
@BindEventBus
class UseCarOrderListActivity : NewBaseBindingActivity() {

    /**
     * Assigned in getContentView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityCommonOrderListLayoutBinding

    /**
     * Both fragments are built once in initView and reused on every tab switch; the "my" fragment
     * takes "2", the same value type uses for that tab.
     */
    private var mMyUseCarOrderListFragment: UseCarOrderListFragment? = null
    private var mUseCarOrderListFragment: UseCarOrderListFragment? = null

    /**
     * Empty startTime and endTime with belongStatus "0" counts as no filter when the icon and
     * count text are updated.
     */
    private var filtrateType = "1"
    private var startTime = ""
    private var endTime = ""
    private var belongStatus = "0"

    private var type = "2"//1.全部，2我的

    override fun getContentView(): View {
        _binding = ActivityCommonOrderListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        val commonBaseConfigResponse = CommonSpUtil.getCommonBaseData()
        // Without the flag, or with no cached config, only the plain title shows and the list
        // stays on the "2" fragment.
        if ("1" == commonBaseConfigResponse?.personal_and_all_type) {
            _binding.titleTv.visibility = View.GONE
            _binding.allLayout.visibility = View.VISIBLE
        } else {
            _binding.titleTv.visibility = View.VISIBLE
            _binding.allLayout.visibility = View.GONE
        }
        mMyUseCarOrderListFragment = UseCarOrderListFragment.newInstance("2")
        mUseCarOrderListFragment = UseCarOrderListFragment.newInstance("1")
        _binding.backIv.setOnClickListener {
            finish()
        }
        // The icon and the count text open the same filter screen with the current state, under
        // request code 100, which onActivityResult matches.
        _binding.orderFiltrate.setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("use_car_filtrate_type", "按出发时间筛选")
            intent.putExtra("hotel_filtrate_type", "按约车时间筛选")
            startActivityForResult(intent, 100)
        }
        _binding.moreFiltrate.setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("use_car_filtrate_type", "按出发时间筛选")
            intent.putExtra("hotel_filtrate_type", "按约车时间筛选")
            startActivityForResult(intent, 100)
        }
        _binding.titleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        // Starts on the "2" fragment to match the initial type; the fallback newInstance runs only
        // if the field is null.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_layout, mMyUseCarOrderListFragment
                    ?: UseCarOrderListFragment.newInstance("2")
            ).commit()
        // Copies the current filter into the "1" fragment and calls filtrateOrder before swapping
        // it in, so a filter chosen on the other tab applies here too.
        _binding.allTv.setOnClickListener {
            type = "1"
            _binding.allTv.setBackgroundResource(R.mipmap.order_select_title_icon)
            _binding.myTv.background = null
            mUseCarOrderListFragment?.filtrateType = filtrateType
            mUseCarOrderListFragment?.startTime = startTime
            mUseCarOrderListFragment?.endTime = endTime
            mUseCarOrderListFragment?.belongStatus = belongStatus
            mUseCarOrderListFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction().replace(
                R.id.content_layout, mUseCarOrderListFragment
                    ?: UseCarOrderListFragment.newInstance("1")
            ).commit()
        }
        // Same steps as the allTv handler, for the "2" fragment.
        _binding.myTv.setOnClickListener {
            type = "2"
            _binding.allTv.background = null
            _binding.myTv.setBackgroundResource(R.mipmap.order_select_title_icon)
            mMyUseCarOrderListFragment?.filtrateType = filtrateType
            mMyUseCarOrderListFragment?.startTime = startTime
            mMyUseCarOrderListFragment?.endTime = endTime
            mMyUseCarOrderListFragment?.belongStatus = belongStatus
            mMyUseCarOrderListFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction().replace(
                R.id.content_layout, mMyUseCarOrderListFragment
                    ?: UseCarOrderListFragment.newInstance("2")
            ).commit()
        }
        // Asks for the car_order_list alert each time initView runs; the !! throws if getRetrofit
        // returns null, and errors that reach onFailure are ignored.
        Retrofit.getRetrofit()!!.getAlert("car_order_list")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // Only a success code with non-null data shows the dialog; data is cast to
                    // AlertResponse, and a null title or msg becomes an empty string.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        if (resBean?.data != null) {
                            CommonDialogFragment.Builder().header((resBean?.data as AlertResponse).title ?: "")
                                .message((resBean?.data as AlertResponse).msg ?: "")
                                .setPositiveButton("知道了", null) {
                                }.build().show(supportFragmentManager, "")
                        }
                    } else
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 with RESULT_OK changes anything, so a cancelled filter screen leaves
        // the state as it was; missing extras fall back to "", or to "0" for belongStatus, which
        // clears the filter.
        when (requestCode) {
            100 -> {
                if (resultCode == RESULT_OK) {
                    filtrateType = data?.getStringExtra("filtrateType") ?: ""
                    startTime = data?.getStringExtra("startTime") ?: ""
                    endTime = data?.getStringExtra("endTime") ?: ""
                    belongStatus = data?.getStringExtra("belongStatus") ?: "0"
                    mMyUseCarOrderListFragment?.filtrateType = filtrateType
                    mMyUseCarOrderListFragment?.startTime = startTime
                    mMyUseCarOrderListFragment?.endTime = endTime
                    mMyUseCarOrderListFragment?.belongStatus = belongStatus
                    mMyUseCarOrderListFragment?.filtrateOrder()
                    // The "1" fragment is refreshed only when the tabs are enabled, because
                    // otherwise it is never shown.
                    val commonBaseConfigResponse = CommonSpUtil.getCommonBaseData()
                    if ("1" == commonBaseConfigResponse?.personal_and_all_type) {
                        mUseCarOrderListFragment?.filtrateType = filtrateType
                        mUseCarOrderListFragment?.startTime = startTime
                        mUseCarOrderListFragment?.endTime = endTime
                        mUseCarOrderListFragment?.belongStatus = belongStatus
                        mUseCarOrderListFragment?.filtrateOrder()
                    }
                    // With no filter the text is cleared and the plain icon is restored; otherwise
                    // only the colour and icon change, and getString fills in the count later.
                    if (startTime.isEmpty() && endTime.isEmpty() && "0" == belongStatus) {
                        _binding.moreFiltrate.text = ""
                        _binding.moreFiltrate.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_333333
                            )
                        )
                        _binding.orderFiltrate.setImageResource(R.mipmap.hotel_order_filtrate)
                    } else {
                        _binding.moreFiltrate.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_208cff
                            )
                        )
                        _binding.orderFiltrate.setImageResource(R.mipmap.hotel_order_filtrate_select)
                    }
                }
            }
        }
    }

    /**
     * Because && binds before ||, a full date range or a belongStatus other than "0" allows the
     * count. The event must contain 用车-type-(kv.decodeInt value for UseCar_Order_Type), and then
     * its fourth "-" part is shown with 单 appended. With type "2" and decoded 0, "用车-2-0-5" shows
     * "5单". Otherwise the text is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (startTime.isNotEmpty() && endTime.isNotEmpty() || "0" != belongStatus) {
            if (str.contains("用车-$type-${kv.decodeInt("UseCar_Order_Type")}")) {
                _binding.moreFiltrate.text = "${str.split("-")[3]}单"
            }
        } else {
            _binding.moreFiltrate.text = ""
        }
    }
}
