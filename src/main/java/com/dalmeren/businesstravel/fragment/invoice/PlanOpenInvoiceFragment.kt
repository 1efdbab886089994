/*
 * Lists orders of type "1" that can be invoiced inside IssueApplyInvoiceNewActivity and keeps that
 * host's selected count, select-all icon and allSelect flag in step with the rows. initView builds
 * the presenter and adapter and picks the empty-state text from a stored flag. It then requests
 * the list with filter values read from the host, and the presenter answers through
 * showPlanResponse or errorMessage. Both selection changes and freshly loaded data write into the
 * host's views, so the fragment relies on being hosted by that activity.
 */
package com.dalmeren.businesstravel.fragment.invoice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.invoice.IssueApplyInvoiceNewActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.adapter.invoice.InvoicePlanOrderOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.databinding.FragmentCommonOpenInvoiceLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil

class PlanOpenInvoiceFragment :
    BaseMvpFragment<PlanOpenInvoiceContract.View, PlanOpenInvoicePresenter>(),
    PlanOpenInvoiceContract.View {

    private lateinit var _binding: FragmentCommonOpenInvoiceLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentCommonOpenInvoiceLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * Created in initView, so it is null until that runs; every use goes through a safe call.
     */
    var mPresenter: PlanOpenInvoicePresenter? = null
    var mInvoicePlanOutAdapter: InvoicePlanOrderOutAdapter? = null

    override fun initView() {
        mPresenter = PlanOpenInvoicePresenter().apply {
            attachView(this@PlanOpenInvoiceFragment)
        }
        val view = View.inflate(activity, R.layout.common_no_record_layout, null)
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        mInvoicePlanOutAdapter = InvoicePlanOrderOutAdapter(arrayListOf(),{


            // Runs on each selection change and writes the number of selected rows into the host's
            // apply_number view; for example, 2 of 5 rows selected shows 2.
            val tv_o = (activity as IssueApplyInvoiceNewActivity?)?.findViewById<TextView>(
                R.id.apply_number)
            tv_o?.text = "${mInvoicePlanOutAdapter?.getData_2()?.count { it.select }}"

            // If any row is unselected, select-all is turned off and shows the unchecked icon.
            // Otherwise select-all is turned on, and that includes an empty list, since the
            // unselected count is then 0.
            if (mInvoicePlanOutAdapter?.getData_2()?.count { !it.select } ?: 0 > 0) {
                (activity as IssueApplyInvoiceNewActivity?)?.allSelect = false
                val view = (activity as IssueApplyInvoiceNewActivity?)?.findViewById<ImageView>(
                    R.id.select_all_img)
                view?.setImageResource(R.mipmap.check_false_round)
            }else {
                (activity as IssueApplyInvoiceNewActivity?)?.allSelect = true

                val view = (activity as IssueApplyInvoiceNewActivity?)?.findViewById<ImageView>(
                    R.id.select_all_img)
                view?.setImageResource(R.mipmap.check_true_round)
            }
        }) {
            // The second lambda handles row taps by opening the order detail page with the tapped
            // value passed under order_no.
            startActivity(Intent(activity, PlaneOrderDetailActivity::class.java).putExtra("order_no", it))

        }

        // The stored flag picks the empty-state text and image. "1" shows the
        // no-orders-for-this-date message with the no-record image, and any other value shows the
        // message saying this business can't be applied for in the app.
        if (kv.decodeString("PlanOrderInvoiceStatus") == "1") {
            view.findViewById<TextView>(R.id.null_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(null,activity?.let { ContextCompat.getDrawable(it,R.mipmap.no_record_image) },null,null)
            view.findViewById<TextView>(R.id.null_tv).text = "当前日期暂无可开票的订单"
        }else {
            view.findViewById<TextView>(R.id.null_tv).text = "该业务暂不支持app端申请开票，若有疑问请联系管理员。"
            view.findViewById<TextView>(R.id.null_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(null,activity?.let { ContextCompat.getDrawable(it,R.mipmap.no_open_invoice_icon) },null,null)
        }

        mInvoicePlanOutAdapter?.setEmptyView(view)
        _binding.recycleView.adapter = mInvoicePlanOutAdapter

        // Filters come from the host activity, with empty strings when a value or the host is
        // missing. The type "1" is fixed for this fragment.
        mPresenter?.getOpenInvoiceNewList(
            (activity as IssueApplyInvoiceNewActivity?)?.orderBookStartDate ?: "",
            (activity as IssueApplyInvoiceNewActivity?)?.orderBookendDate ?: "",
            (activity as IssueApplyInvoiceNewActivity?)?.inOrTripStartTime ?: "",
            (activity as IssueApplyInvoiceNewActivity?)?.inOrTripEndTime ?: "",
            "1",
            (activity as IssueApplyInvoiceNewActivity?)?.searchText ?: ""
        )
    }

    /**
     * A null response clears the list. After the data is replaced, the selected count is
     * recomputed, and select-all is reset to off with the unchecked icon.
     */
    override fun showPlanResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>?) {
        mInvoicePlanOutAdapter?.replaceData(response ?: arrayListOf())
        (activity as IssueApplyInvoiceNewActivity?)?.findViewById<TextView>(R.id.apply_number)
            ?.run {
            text =
                "${mInvoicePlanOutAdapter?.getData_2()?.count {
                    it.select
                }}"
        }
        (activity as IssueApplyInvoiceNewActivity?)?.findViewById<ImageView>(R.id.select_all_img)
            ?.setImageResource(R.mipmap.check_false_round)
        (activity as IssueApplyInvoiceNewActivity?)?.allSelect = false
        // The batch flag decides whether the host shows its select-all control; only "1" shows it.
        if (kv.decodeString("PlanOrderBatchInvoice") == "1") {
            (activity as IssueApplyInvoiceNewActivity?)?.showAllSelect(true)
        }else {
            (activity as IssueApplyInvoiceNewActivity?)?.showAllSelect(false)
        }
    }

    /**
     * Only the message is shown; the code is ignored.
     */
    override fun errorMessage(code: String?, message: String?) {
        ToastUtil.showShort(message)
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
