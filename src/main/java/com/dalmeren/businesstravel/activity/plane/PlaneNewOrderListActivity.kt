/*
 * Shows the flight order list, switching the content_layout area between a personal list fragment
 * and an all-orders list fragment while keeping one shared set of filter values (type, start and
 * end time, belong status, ticket-use status). The filter values go out to OrderFiltrateActivity
 * under request code 100 and come back through onActivityResult, which copies them into the
 * fragments and calls filtrateOrder to reload them. Each tab tap builds a fresh fragment, so these
 * activity fields are the only filter state that survives a switch. String events received through
 * getString update the order-count label for the tab recorded in onclickIndex. On start it also
 * fetches a "flight_order_list" alert and shows it in a dialog.
 */
package com.dalmeren.businesstravel.activity.plane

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
import com.dalmeren.businesstravel.fragment.plane.PlaneOrderListFragment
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
class PlaneNewOrderListActivity : NewBaseBindingActivity() {
    private var filtrateType = "1"
    private var mPlaneOrderMyFragment: PlaneOrderListFragment? = null
    private var mPlaneOrderAllFragment: PlaneOrderListFragment? = null
    private var startTime = ""
    private var endTime = ""
    /**
     * "0" counts as no belong filter in both the highlight check and the count check, and
     * onActivityResult falls back to "0" when the extra is missing.
     */
    private var belongStatus = "0"
    private var ticketUseStatus = ""
    /**
     * 1 means the my tab and 2 the all tab; getString puts this value into the event text it
     * matches, so only counts for the visible tab are shown.
     */
    private var onclickIndex = 1
    private lateinit var _binding: ActivityCommonOrderListLayoutBinding
    override fun getContentView(): View? {
        _binding = ActivityCommonOrderListLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The two-tab switch appears only when personal_and_all_type is "1"; otherwise a plain
        // title shows, and onActivityResult skips refreshing the all fragment under the same
        // check.
        if ("1" == CommonSpUtil.getCommonBaseData()?.personal_and_all_type) {
            _binding.titleTv.visibility = View.GONE
            _binding.allLayout.visibility = View.VISIBLE
        } else {
            _binding.titleTv.visibility = View.VISIBLE
            _binding.allLayout.visibility = View.GONE
        }
        // The fragment made with "1" backs the my tab and the one made with "2" backs the all tab.
        mPlaneOrderMyFragment = PlaneOrderListFragment.newInstance("1")
        mPlaneOrderAllFragment = PlaneOrderListFragment.newInstance("2")
        _binding.backIv.setOnClickListener { finish() }
        // The icon and the text label open the same filter screen and pass the current values, so
        // that screen can start from them.
        _binding.orderFiltrate.setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("ticketUseStatus", ticketUseStatus)
            startActivityForResult(intent, 100)
        }
        _binding.moreFiltrate.setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("ticketUseStatus", ticketUseStatus)

            startActivityForResult(intent, 100)
        }
        _binding.titleLayout.setBackgroundColor(
            ContextCompat.getColor(
                mContext, R.color.white
            )
        )
        // A new fragment is built on every tap, and the current filters are copied into it and
        // filtrateOrder is called before replace attaches it.
        _binding.allTv.setOnClickListener {
            onclickIndex = 2
            _binding.allTv.setBackgroundResource(R.mipmap.order_select_title_icon)
            _binding.myTv.background = null
            mPlaneOrderAllFragment = PlaneOrderListFragment.newInstance("2")
            mPlaneOrderAllFragment?.filtrateType = filtrateType
            mPlaneOrderAllFragment?.startTime = startTime
            mPlaneOrderAllFragment?.endTime = endTime
            mPlaneOrderAllFragment?.belongStatus = belongStatus
            mPlaneOrderAllFragment?.ticketUseStatus = ticketUseStatus
            mPlaneOrderAllFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_layout, mPlaneOrderAllFragment ?: PlaneOrderListFragment.newInstance("1"))
                .commit()
        }
        // Mirrors the all tab handler, and it sets onclickIndex back to 1 so later count events
        // match the personal list.
        _binding.myTv.setOnClickListener {
            onclickIndex = 1
            _binding.allTv.background = null
            _binding.myTv.setBackgroundResource(R.mipmap.order_select_title_icon)
            mPlaneOrderMyFragment = PlaneOrderListFragment.newInstance("1")
            mPlaneOrderMyFragment?.filtrateType = filtrateType
            mPlaneOrderMyFragment?.startTime = startTime
            mPlaneOrderMyFragment?.endTime = endTime
            mPlaneOrderMyFragment?.belongStatus = belongStatus
            mPlaneOrderMyFragment?.ticketUseStatus = ticketUseStatus
            mPlaneOrderMyFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_layout, mPlaneOrderMyFragment ?: PlaneOrderListFragment.newInstance("1"))
                .commit()
        }
        // The personal fragment with default filters is shown first; commitAllowingStateLoss does
        // not throw if the state was already saved, unlike the plain commit in the tab handlers.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_layout, mPlaneOrderMyFragment ?: PlaneOrderListFragment.newInstance("1"))
            .commitAllowingStateLoss()
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the dialog and the toast must be shown; failures are ignored.
        Retrofit.getRetrofit()!!.getAlert("flight_order_list")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onFailure(e: Throwable?) {}

                override fun onSuccess(resBean: BaseResponse<*>?) {
                    // The dialog opens only on success with non-null data; a null title or msg
                    // becomes an empty string, and any other ret_code shows ret_msg as a toast.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        if (resBean.data != null) {
                            CommonDialogFragment.Builder().header((resBean.data as AlertResponse).title ?: "")
                                .message(
                                    resBean.data.msg ?: ""
                                ).setPositiveButton("知道了") {}.build().show(supportFragmentManager, "")
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg ?: "")
                    }
                }
            })
    }

    //接收筛选结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the filter screen with RESULT_OK are applied. An extra that is missing
        // clears that filter to "" (belongStatus to "0"), so the result replaces the whole filter
        // set.
        if (100 == requestCode && RESULT_OK == resultCode) {
            filtrateType = data?.getStringExtra("filtrateType") ?: ""
            startTime = data?.getStringExtra("startTime") ?: ""
            endTime = data?.getStringExtra("endTime") ?: ""
            belongStatus = data?.getStringExtra("belongStatus") ?: "0"
            ticketUseStatus = data?.getStringExtra("ticketUseStatus") ?: ""
            mPlaneOrderMyFragment?.filtrateType = filtrateType
            mPlaneOrderMyFragment?.startTime = startTime
            mPlaneOrderMyFragment?.endTime = endTime
            mPlaneOrderMyFragment?.belongStatus = belongStatus
            mPlaneOrderMyFragment?.ticketUseStatus = ticketUseStatus
            mPlaneOrderMyFragment?.filtrateOrder()
            if ("1" == CommonSpUtil.getCommonBaseData()?.personal_and_all_type) {
                mPlaneOrderAllFragment?.filtrateType = filtrateType
                mPlaneOrderAllFragment?.startTime = startTime
                mPlaneOrderAllFragment?.endTime = endTime
                mPlaneOrderAllFragment?.belongStatus = belongStatus
                mPlaneOrderAllFragment?.ticketUseStatus = ticketUseStatus
                mPlaneOrderAllFragment?.filtrateOrder()
            }
            // The filter is highlighted if either time is set or belongStatus is not "0", or if
            // ticket_use_status_conf is neither "0" nor "1". When that config is "1", it is
            // highlighted only if ticketUseStatus is non-empty. A null config also passes both
            // inequalities, so it highlights.
            if (startTime.isNotEmpty() || endTime.isNotEmpty()
                || "0" != belongStatus || ("0" != CommonSpUtil.getCommonBaseData()?.ticket_use_status_conf
                        && ("1" != CommonSpUtil.getCommonBaseData()?.ticket_use_status_conf || ticketUseStatus.isNotEmpty()))
            ) {
                _binding.moreFiltrate.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                _binding.orderFiltrate.setImageResource(R.mipmap.hotel_order_filtrate_select)
            } else {
                // With no active filter, the count text is cleared along with the default colours.
                _binding.moreFiltrate.text = ""
                _binding.moreFiltrate.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                _binding.orderFiltrate.setImageResource(R.mipmap.hotel_order_filtrate)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // A count is shown only when both times are set, stricter than the highlight check, which
        // needs just one, or when the belong or ticket-use filter is active.
        if ((startTime.isNotEmpty() && endTime.isNotEmpty()) || "0" != belongStatus || ticketUseStatus.isNotEmpty()) {
            // The event must contain "机票-", onclickIndex, "-" and
            // kv.decodeString("plan_order_type", ""). With onclickIndex 1 and that value X,
            // "机票-1-X-12" shows "12单". The fourth dash-separated field is read without a length
            // check, so matching strings need at least four parts.
            if (str.contains("机票-$onclickIndex-" + kv.decodeString("plan_order_type", ""))) {
                _binding.moreFiltrate.text = str.split("-")[3] + "单"
            }
        } else _binding.moreFiltrate.text = ""
    }
}
