/*
 * Lists hotel orders that can be invoiced, lets the user select them, and mirrors the selection
 * into the bottom bar of the host IssueApplyInvoiceNewActivity. initView creates the presenter,
 * builds the adapter with a selection callback and a detail-click callback, sets up the empty
 * view, and requests the list using the host's filter fields. The presenter answers through
 * showHotelResponse or errorMessage, and both end the pull-to-refresh. All shared state lives on
 * the host: its binding, its allSelect flag and its filter fields. The stored flag
 * HotelOrderBatchInvoice decides whether the bar shows a count plus an amount or a single amount
 * line.
 */
package com.dalmeren.businesstravel.fragment.invoice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.invoice.IssueApplyInvoiceNewActivity
import com.dalmeren.businesstravel.adapter.invoice.InvoiceHotelOrderAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.databinding.FragmentCommonOpenInvoiceLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class HotelOpenInvoiceFragment : BaseMvpFragment<HotelOpenInvoiceContract.View, HotelOpenInvoicePresenter>(), HotelOpenInvoiceContract.View {
    /**
     * Assigned in onCreateView; initView reads it, so initView must only run after onCreateView.
     */
    private lateinit var _binding: FragmentCommonOpenInvoiceLayoutBinding
    private var mActivity: IssueApplyInvoiceNewActivity? = null
    var mInvoiceHotelOrderAdapter: InvoiceHotelOrderAdapter? = null
    var mPresenter: HotelOpenInvoicePresenter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommonOpenInvoiceLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun initView() {
        mPresenter = HotelOpenInvoicePresenter()
        mPresenter?.attachView(this)
        val inflate = View.inflate(getActivity(), R.layout.common_no_record_layout, null);
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // The cast throws if this fragment is hosted by any other activity.
        mActivity = activity as IssueApplyInvoiceNewActivity
        // The first callback recomputes the whole bottom bar from the adapter's full data list
        // each time it fires; the second opens an order's details.
        mInvoiceHotelOrderAdapter = InvoiceHotelOrderAdapter(arrayListOf(), {
            mActivity?._binding?.applyNumber?.text = mInvoiceHotelOrderAdapter?.data?.count { it.select }.toString()
            // Despite its name, this counts unselected orders. On an empty list it is 0, so the
            // host is marked as all selected.
            val nSelected = mInvoiceHotelOrderAdapter?.data?.count { !it.select } ?: 0
            if (nSelected > 0) {
                mActivity?.allSelect = false
                mActivity?._binding?.selectAllImg?.setImageResource(R.mipmap.check_false_round)
            } else {
                mActivity?.allSelect = true
                mActivity?._binding?.selectAllImg?.setImageResource(R.mipmap.check_true_round)

            }

            // Null when the adapter is missing, which falls through to the nothing-selected
            // branch.
            val anyTrue = mInvoiceHotelOrderAdapter?.data?.any { it.select }
            if (anyTrue == true) {
                val allTrue = mInvoiceHotelOrderAdapter?.data?.all { it.select }
                if (allTrue == true) {
                    // The select-all label is dark only when every order is selected and grey
                    // otherwise.
                    mActivity?._binding?.selectAll?.setTextColor(ContextCompat.getColor(mContext, R.color.color_020202))
                } else {
                    mActivity?._binding?.selectAll?.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc))
                }
                // Sums the selected orders' invoice_amount strings, and null or unparsable amounts
                // add 0. For example, "120.5" plus "abc" gives 120.5, shown as "120.50".
                var totalPrice = 0.00;
                mInvoiceHotelOrderAdapter?.data?.filter { it.select }?.forEach {
                    totalPrice += it.invoice_amount?.toDoubleOrNull() ?: 0.00
                }
                mActivity?._binding?.selectOrderText?.visibility = View.GONE
                // When the value is "1" (batch mode), the count and the amount are shown
                // separately. Any other value, including null, shows one combined amount line
                // instead.
                if (kv.decodeString("HotelOrderBatchInvoice") == "1") {
                    mActivity?._binding?.openMoneySingleText?.visibility = View.GONE
                    mActivity?._binding?.applyNumber?.visibility = View.VISIBLE
                    mActivity?._binding?.numberTxt?.visibility = View.VISIBLE
                    mActivity?._binding?.openMoney?.visibility = View.VISIBLE
                    val selectCount = mInvoiceHotelOrderAdapter?.data?.count { it.select }
                    // Replaces the plain count set above with styled text that colours only the
                    // number.
                    val text = SimpleText.from("已选择 ${selectCount}").all("${selectCount}").textColor(R.color.color_ff4f00)
                    mActivity?._binding?.applyNumber?.text  = text
                    mActivity?._binding?.openMoney?.text  = SimpleText.from("¥${formatNumber(totalPrice)}")
                        .textColor(R.color.color_020202)
                        .all("¥")
                        .size(13)
                }else{
                    mActivity?._binding?.openMoneySingleText?.visibility = View.VISIBLE
                    // Sets the "¥" sign to size 13 and the label to size 14, keeping both dark.
                    mActivity?._binding?.openMoneySingleText?.text  = SimpleText.from("开票金额 ¥${formatNumber(totalPrice)}")
                        .textColor(R.color.color_020202)
                        .all("¥")
                        .size(13)
                        .all("开票金额")
                        .size(14)
                        .all("开票金额")
                        .textColor(R.color.color_020202)
                    mActivity?._binding?.applyNumber?.visibility = View.GONE
                    mActivity?._binding?.numberTxt?.visibility = View.GONE
                    mActivity?._binding?.openMoney?.visibility = View.GONE
                }
            } else {
                // With nothing selected, only the prompt stays visible, and the count and amount
                // views are hidden.
                mActivity?._binding?.selectOrderText?.visibility = View.VISIBLE
                mActivity?._binding?.selectAll?.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc))
                mActivity?._binding?.openMoneySingleText?.visibility = View.GONE
                mActivity?._binding?.applyNumber?.visibility = View.GONE
                mActivity?._binding?.numberTxt?.visibility = View.GONE
                mActivity?._binding?.openMoney?.visibility = View.GONE
            }


        }, {
            // Passes the clicked order's id under the extra key "hotel_order_id".
            startActivity(Intent(getActivity(), HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", it))
        })

        // When the value is "1", the empty view says there are no invoiceable orders for the
        // current date. Otherwise, it says this business cannot be invoiced in the app.
        if (kv.decodeString("HotelOrderInvoiceStatus") == "1") {
            inflate.findViewById<TextView>(R.id.null_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                activity?.let { ContextCompat.getDrawable(it, R.mipmap.no_record_image) },
                null,
                null
            )
            inflate.findViewById<TextView>(R.id.null_tv).text = "当前日期暂无可开票的订单"
        } else {
            inflate.findViewById<TextView>(R.id.null_tv).text = "该业务暂不支持app端申请开票，若有疑问请联系管理员。"
            inflate.findViewById<TextView>(R.id.null_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                activity?.let { ContextCompat.getDrawable(it, R.mipmap.no_open_invoice_icon) },
                null,
                null
            )
        }
        mInvoiceHotelOrderAdapter?.setEmptyView(inflate)
        _binding.recycleView.adapter = mInvoiceHotelOrderAdapter

        // Resets the host's bottom bar and then refetches with the same arguments as the first
        // load. Missing filter values become empty strings.
        _binding.smartRefreshLayout.setOnRefreshListener {
            mActivity?.resetBottomShow()
            mPresenter?.getOpenInvoiceNewList(
                mActivity?.orderBookStartDate ?: "",
                mActivity?.orderBookendDate ?: "",
                mActivity?.inOrTripStartTime ?: "",
                mActivity?.inOrTripEndTime ?: "",
                "2", mActivity?.searchText ?: ""
            )
        }
        mPresenter?.getOpenInvoiceNewList(
            mActivity?.orderBookStartDate ?: "",
            mActivity?.orderBookendDate ?: "",
            mActivity?.inOrTripStartTime ?: "",
            mActivity?.inOrTripEndTime ?: "",
            "2", mActivity?.searchText ?: ""
        )
    }

    /**
     * A null response becomes an empty list, so the adapter's empty view is shown. The select-all
     * state is reset to unchecked on every load.
     */
    override fun showHotelResponse(response: java.util.ArrayList<CommonOpenInvoiceListNewInfo>?) {
        mInvoiceHotelOrderAdapter?.replaceData(response ?: arrayListOf())
        mActivity?._binding?.applyNumber?.text = mInvoiceHotelOrderAdapter?.data?.count { it.select }.toString()
        mActivity?._binding?.selectAllImg?.setImageResource(R.mipmap.check_false_round)
        mActivity?.allSelect = false
        // The select-all control is shown only in batch mode.
        if (kv.decodeString("HotelOrderBatchInvoice") == "1") {
            mActivity?.showAllSelect(true)
        } else {
            mActivity?.showAllSelect(false)
        }
        // Stops the refresh indicator. errorMessage does the same, so a failed request doesn't
        // leave it spinning.
        _binding.smartRefreshLayout.finishRefresh()
    }

    override fun errorMessage(code: String, message: String) {
        ToastUtil.showShort(message)
        _binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * Whole values print without decimals, and others print with two. For example, 150.0 gives
     * "150" and 99.5 gives "99.50".
     */
    private fun formatNumber(value: Double): String {
        return if (value % 1.0 == 0.0) {
            value.toInt().toString()  // 只保留整数部分
        } else {
            "%.2f".format(value)
        }
    }
}
