/*
 * Shows the train order list: a tab strip over a ViewPager of order-list pages, switchable between
 * a personal view and an all-orders view, plus a filter flow. The filter state lives in four
 * fields. It goes to OrderFiltrateActivity under request code 100, comes back in onActivityResult,
 * and is broadcast on EventBus as FiltrateInfo. initView also requests an alert keyed
 * "train_order_list" and shows it in a dialog. Pages post "position===label" strings back, which
 * getString uses to label the filter text for the visible page.
 */
package com.dalmeren.businesstravel.activity.train

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.OrderFiltrateActivity
import com.dalmeren.businesstravel.adapter.OrderListFragmentAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.common.FiltrateInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.databinding.ActivityTrainOrderListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.train.OrderListFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

@BindEventBus
class TrainOrderListActivity :NewBaseBindingActivity(){

    private lateinit var _binding: ActivityTrainOrderListBinding
    private var mOrderListFragmentAdapter: OrderListFragmentAdapter? = null

    /**
     * Tab titles handed to the tab layout each time the pager adapter is replaced, so every switch
     * keeps the same five labels.
     */
    private val tabs = arrayOf("全部", "待支付", "待出行", "退票单", "改签单")
    //orderReserveType : 1、全部  2、本人
    private var filtrateType: String? = "1"
    private var startTime: String? = ""
    private var endTime: String? = ""
    /**
     * An empty start time, an empty end time and belongStatus "0" together mean "no filter" to
     * onActivityResult and getString.
     */
    private var belongStatus: String? = "0"

    override fun getContentView(): View {
        // _binding is lateinit, so touching it before this inflation runs throws.
        _binding = ActivityTrainOrderListBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        val commonBaseData = CommonSpUtil.getCommonBaseData()
        // A missing base data object falls to the else branch, like any value other than "0".
        if (commonBaseData?.personal_and_all_type == "0") {
            //展示
            _binding.ticketOrderListTitleOne.visibility = View.VISIBLE
            _binding.ticketOrderListTitleTwo.visibility = View.GONE
        } else {
            _binding.ticketOrderListTitleOne.visibility = View.GONE
            _binding.ticketOrderListTitleTwo.visibility = View.VISIBLE
        }

        // The static orderReserveType is set before the adapter is built, so pages created by it
        // can read it; the initial state is personal ("2") with adapter argument 0.
        OrderListFragment.orderReserveType = "2"
        // With five tab titles, a limit of 4 keeps every other page within range of whichever page
        // is current.
        _binding.orderListViewpager.offscreenPageLimit = 4
        _binding.orderListViewpager.adapter = OrderListFragmentAdapter(supportFragmentManager, 0).also {
            mOrderListFragmentAdapter = it
        }
        _binding.orderListTablayout.setViewPager(_binding.orderListViewpager, tabs)
        _binding.orderListViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // Scroll state changes fire several times per swipe, so subscribers receive the
                // same FiltrateInfo repeatedly.
                EventBus.getDefault().post(FiltrateInfo(filtrateType,startTime,endTime,belongStatus))

            }
        })
        _binding.orderListTablayout.currentTab = 0

        //筛选点击
        _binding.orderFiltrate.setOnClickListener {
            // Both filter controls send the current filter and use request code 100, which
            // onActivityResult checks for.
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            startActivityForResult(intent, 100)
        }
        _binding.moreFiltrate.setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            startActivityForResult(intent, 100)
        }

        _binding.orderListLeftArrow.setOnClickListener {
            finish()
        }

        _binding.orderListAll.setOnClickListener {

            _binding.orderListAll.setBackgroundResource(R.mipmap.order_select_title_icon)
            _binding.orderListMy.background = null

            // All-orders mode pairs type "1" with adapter argument 1; a fresh adapter replaces the
            // old one, the tab layout is rebound, and the first tab is selected again.
            OrderListFragment.orderReserveType = "1"
            mOrderListFragmentAdapter = null
            _binding.orderListViewpager.adapter = OrderListFragmentAdapter(supportFragmentManager, 1).also {
                mOrderListFragmentAdapter = it
            }
            _binding.orderListTablayout.setViewPager(_binding.orderListViewpager, tabs)
            _binding.orderListTablayout.currentTab = 0

            // 重新设置显示当前页
            _binding.orderListTablayout.onPageSelected(0)

        }

        _binding.orderListMy.setOnClickListener {

            _binding.orderListMy.setBackgroundResource(R.mipmap.order_select_title_icon)
            _binding.orderListAll.background = null

            // Personal mode mirrors the all-orders handler with type "2" and adapter argument 0,
            // the same pair initView starts with.
            OrderListFragment.orderReserveType = "2"
            mOrderListFragmentAdapter = null
            _binding.orderListViewpager.adapter = OrderListFragmentAdapter(supportFragmentManager, 0).also {
                mOrderListFragmentAdapter = it
            }
            _binding.orderListTablayout.setViewPager(_binding.orderListViewpager, tabs)
            _binding.orderListTablayout.currentTab = 0

            // 重新设置显示当前页
            _binding.orderListTablayout.onPageSelected(0)

        }

        // The !! throws if the Retrofit instance is null; the request runs on the io scheduler and
        // the result is handled on the main thread.
        Retrofit.retrofit!!.getAlert("train_order_list")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // A dialog appears only when ret_code equals SUCCESS_RESPONSE and data is
                    // present; any other code shows ret_msg as a toast, and onFailure shows
                    // nothing.
                    if (resBean?.ret_code.equals(SUCCESS_RESPONSE)) {
                        if(resBean?.data != null) {
                            // data is cast to AlertResponse, so a payload of another type throws a
                            // ClassCastException; a null title or message becomes an empty string.
                            val fragment = CommonDialogFragment.Builder().header((resBean?.data as AlertResponse).title?:"")
                                .message(resBean?.data.msg?:"")
                                .setPositiveButton("知道了") {
                                }
                                .build()
                            fragment.show(supportFragmentManager, "")
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?:"")
                    }
                }

                override fun onFailure(e: Throwable?) {
                }

            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK with non-null data is handled; getStringExtra yields null for an absent
        // extra, so any of the four fields can become null here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                filtrateType = data.getStringExtra("filtrateType")
                startTime = data.getStringExtra("startTime")
                endTime = data.getStringExtra("endTime")
                belongStatus = data.getStringExtra("belongStatus")

                EventBus.getDefault().post(FiltrateInfo(filtrateType,startTime,endTime,belongStatus))

                // Example: no times and belongStatus "0" give empty grey text and the plain icon;
                // a start time of any value with an empty end time still takes the else branch
                // with blue text and the selected icon.
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && "0" == belongStatus) {
                    _binding.moreFiltrate?.text = ""
                    _binding.moreFiltrate?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))

                    _binding.orderFiltrate?.setImageResource(R.mipmap.hotel_order_filtrate)
                } else {
                    // The label text is not set here; getString fills it when a page reports back.
                    _binding.moreFiltrate?.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))

                    _binding.orderFiltrate?.setImageResource(R.mipmap.hotel_order_filtrate_select)
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(orderType: String) {
        // For "2===待支付" the position is 2. A string with no "===" throws
        // IndexOutOfBoundsException, and a non-numeric first part throws NumberFormatException.
        val pos: Int = orderType.split("===")[0].toInt()
        if (pos == _binding.orderListViewpager.currentItem) {
            // This test needs both times set, unlike onActivityResult. With only one time and
            // belongStatus "0", the text is cleared while the icon stays selected.
            if ((!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) || "0" != belongStatus) {
                _binding.moreFiltrate?.text = orderType.split("===")[1] + "单"
            } else {
                _binding.moreFiltrate?.text = ""
            }

        }

    }

}
