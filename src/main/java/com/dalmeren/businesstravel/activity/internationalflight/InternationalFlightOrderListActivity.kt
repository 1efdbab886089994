/*
 * Shows a paged list of international flight orders, filtered to the user's own orders (status
 * "1") or to all orders (status "2"). The list reloads on pull-to-refresh, when scrolled to the
 * end, when the tab changes and when certain event-bus strings arrive. The activity owns the
 * paging state: it resets or raises pageNum, then asks the presenter for that page. The presenter
 * answers through orderSucceed or finishRefresh, which stop the indicator and either append rows
 * or step the page back. On start it also fetches a one-off notice for this screen and shows it in
 * a dialog.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalFlightOrderAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.FlightOrderListResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalFlightOrderListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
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
class InternationalFlightOrderListActivity : BaseMvpActivity<InternationalFlightOrderListContract.View, InternationalFlightOrderListPresenter>() , InternationalFlightOrderListContract.View{
    private lateinit var binding: ActivityInternationalFlightOrderListBinding
    var mPresenter: InternationalFlightOrderListPresenter? = null
    var mAdapter: InternationalFlightOrderAdapter? = null

    /**
     * Number of the page last requested. A value of 1 means the next response replaces the list;
     * any higher value means it is appended as a load-more result.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * Filter sent to the server as select_status and switched by the two tabs; it starts at "1",
     * the same value the my-orders tab sets.
     */
    private var mStatus = "1"

    override fun getContentViews(): View {
        binding = ActivityInternationalFlightOrderListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.backIv.setOnClickListener { finish() }
        mPresenter = InternationalFlightOrderListPresenter().apply { attachView(this@InternationalFlightOrderListActivity) }

        // The my/all tab strip is shown only when the cached base data has personal_and_all_type
        // equal to "1"; INVISIBLE hides the title but keeps its space in the layout.
        if (CommonSpUtil.getCommonBaseData()?.personal_and_all_type == "1") {
            binding.allLayout.visibility = View.VISIBLE
            binding.titleTv.visibility = View.INVISIBLE
        }

        binding.myTv.setOnClickListener {
            binding.myTv.setBackgroundResource(R.drawable.bg_208cff_15_shape)
            binding.myTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.allTv.background = null
            binding.allTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            mStatus = "1"
            refreshData()
        }

        binding.allTv.setOnClickListener {
            binding.allTv.setBackgroundResource(R.drawable.bg_208cff_15_shape)
            binding.allTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.myTv.background = null
            binding.myTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            mStatus = "2"
            refreshData()
        }

        binding.refreshLayout.setOnRefreshListener { refreshData() }
        // pageNum is raised before the request so that orderSucceed and finishRefresh can tell a
        // load-more from a refresh by pageNum being above 1.
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            getData()
        }

        mAdapter = InternationalFlightOrderAdapter(ArrayList())
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        binding.recycleView.adapter = mAdapter
        // The adapter shows this view whenever it holds no rows, with the text set to a no-orders
        // message.
        var view = View.inflate(this, R.layout.common_no_record_layout, null)
        view?.findViewById<TextView>(R.id.null_tv)?.text = "暂无订单"
        mAdapter?.setEmptyView(view)
        mAdapter?.setOnItemClickListener { _, _, position ->
            var intent = Intent(mContext, InternationalFlightOrderDetailActivity::class.java)
            // The detail screen receives the row's order_no under the extra key "hotel_order_id".
            intent.putExtra("hotel_order_id", mAdapter?.data?.get(position)?.order_no)
            startActivity(intent)
        }
        getData()
        // Fetched once per initView and independent of the list paging. A success with data shows
        // a dialog with the returned title and message, and a non-success code shows ret_msg as a
        // toast.
        Retrofit.retrofit!!.getAlert("intl_flight_order_list")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AlertResponse>() {
                override fun onSuccess(response: BaseResponse<AlertResponse>?) {
                    if (response?.ret_code == SUCCESS_RESPONSE) {
                        if (response.data != null) {
                            CommonDialogFragment.Builder()
                                    .header(response.data.title ?: "")
                                    .message(response.data.msg ?: "")
                                    .setPositiveButton("知道了") {

                                    }
                                    .build().show(supportFragmentManager, "")
                        }
                    } else {
                        ToastUtil.showLong(response?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    private fun getData() {
        mPresenter?.getOrderList(pageNum, pageSize, mStatus, "2")
    }

    private fun refreshData() {
        // Resets paging: it clears the no-more flag set by an earlier empty page, goes back to
        // page 1 and empties the rows so that items from the other filter are not shown while the
        // request runs.
        binding.refreshLayout.setNoMoreData(false)
        pageNum = 1
        mAdapter?.replaceData(ArrayList())
        getData()
    }

    override fun orderSucceed(it: FlightOrderListResponse?) {
        if (pageNum == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }

        // Only an empty page ends paging; a short page does not. With 23 orders, pages 1 and 2
        // return 10 each, page 3 returns 3 and load-more stays on, and page 4 returns an empty
        // list and sets no-more-data. A null response or null list skips this block and adds
        // nothing.
        if (it?.air_ticket_order_list_infos?.isEmpty() == true) {
            binding.refreshLayout.setNoMoreData(true)
            //如果加载到空数据需要清空列表
            if (pageNum == 1) {
                mAdapter?.replaceData(ArrayList())
            }
        }

        mAdapter?.addData(it?.air_ticket_order_list_infos ?: ArrayList())
    }

    override fun finishRefresh() {
        // Error paths call this only to stop the active indicator; the current rows are left as
        // they are, and a failed further page is asked again next time.
        if (pageNum == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
            pageNum--
        }
    }

    //收到订单相关事件，刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Any of these three strings triggers a full reload from page 1; every other String posted
        // on the bus is ignored.
        when (str) {
            "pay_success_refresh_status",
            "internation_order_success",
            "internation_plane_order_status_refresh" -> refreshData()
            else -> return
        }
    }

}
