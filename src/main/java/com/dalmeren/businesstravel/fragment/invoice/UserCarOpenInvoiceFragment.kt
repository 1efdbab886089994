/*
 * Shows the user-car orders that can be invoiced inside IssueApplyInvoiceNewActivity and keeps the
 * activity's selected count and select-all icon in step with the rows. initView attaches a
 * UserCarOpenInvoicePresenter, builds the adapter and its empty view, then requests the list with
 * filters read from the host activity. The presenter answers through showUserCarResponse or
 * errorMessage. Two values read through kv choose the empty-view text and decide whether batch
 * select-all is offered.
 */
package com.dalmeren.businesstravel.fragment.invoice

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
import com.dalmeren.businesstravel.adapter.invoice.InvoiceUserCarOrderAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.databinding.FragmentCommonOpenInvoiceLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil

class UserCarOpenInvoiceFragment : BaseMvpFragment<UserCarOpenInvoiceContract.View, UserCarOpenInvoicePresenter>(), UserCarOpenInvoiceContract.View {
    /**
     * This is set only in onCreateView, and initView reads it, so initView must run after
     * inflation or the lateinit access throws.
     */
    private lateinit var _binding: FragmentCommonOpenInvoiceLayoutBinding
    var mInvoiceUserCarOrderAdapter: InvoiceUserCarOrderAdapter? = null
    var mPresenter: UserCarOpenInvoicePresenter? = null

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState: Bundle?):
            View? {
        _binding = FragmentCommonOpenInvoiceLayoutBinding.inflate(inflater , container , false)
        return _binding.root
    }

    override fun initView() {
        mPresenter = UserCarOpenInvoicePresenter().apply { attachView(this@UserCarOpenInvoiceFragment) }
        var view = View.inflate(activity , R.layout.common_no_record_layout , null)
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // Runs on each selection change: apply_number shows the selected count, and the select-all
        // state depends on whether any row is still unselected. For example, three rows with two
        // selected give "2" and allSelect false, while an empty list has no unselected rows, so
        // allSelect becomes true.
        mInvoiceUserCarOrderAdapter = InvoiceUserCarOrderAdapter(ArrayList<CommonOpenInvoiceListNewInfo>()) {
            (activity as IssueApplyInvoiceNewActivity?)?.findViewById<TextView>(R.id.apply_number)?.text =
                mInvoiceUserCarOrderAdapter?.data?.count { it.select }.toString()
            if ((mInvoiceUserCarOrderAdapter?.data?.count { !it.select } ?: 0) > 0) {
                (activity as IssueApplyInvoiceNewActivity?)?.allSelect = false
                (activity as IssueApplyInvoiceNewActivity?)?.findViewById<ImageView>(
                    R.id.select_all_img)?.setImageResource(
                    R.mipmap.check_false_round)
            } else {
                (activity as IssueApplyInvoiceNewActivity?)?.allSelect = true
                (activity as IssueApplyInvoiceNewActivity?)?.findViewById<ImageView>(
                    R.id.select_all_img)?.setImageResource(
                    R.mipmap.check_true_round)
            }
        }
        // A stored "1" shows the no-record image with a message that no orders can be invoiced for
        // the current date. Any other value shows that this business cannot apply for invoices in
        // the app.
        if(kv.decodeString("CarOrderInvoiceStatus") == "1") {
            view.findViewById<TextView>(R.id.null_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null ,
                activity?.let { ContextCompat.getDrawable(it, R.mipmap.no_record_image) } ,
                null ,
                null
            )
            view.findViewById<TextView>(R.id.null_tv).text =
                "当前日期暂无可开票的订单"
        } else {
            view.findViewById<TextView>(R.id.null_tv).text =
                "该业务暂不支持app端申请开票，若有疑问请联系管理员。"
            view.findViewById<TextView>(R.id.null_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null ,
                activity?.let { ContextCompat.getDrawable(it, R.mipmap.no_open_invoice_icon) } ,
                null ,
                null
            )
        }
        mInvoiceUserCarOrderAdapter?.setEmptyView(view)
        _binding.recycleView.adapter = mInvoiceUserCarOrderAdapter

        // Each filter comes from the host activity and falls back to an empty string when the
        // fragment has no activity; the type argument is fixed to "4".
        mPresenter?.getOpenInvoiceNewList(
            (activity as IssueApplyInvoiceNewActivity?)?.orderBookStartDate ?: "",
                (activity as IssueApplyInvoiceNewActivity?)?.orderBookendDate ?: "",
                (activity as IssueApplyInvoiceNewActivity?)?.inOrTripStartTime ?: "",
                (activity as IssueApplyInvoiceNewActivity?)?.inOrTripEndTime ?: "",
                "4",
               ( activity as IssueApplyInvoiceNewActivity?)?.searchText ?: ""
        )

    }

    override fun showUserCarResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>?) {
        // A null response replaces the rows with an empty list. The select-all flag and icon are
        // then reset to unselected whatever the rows' select values are, while apply_number still
        // shows the real selected count.
        mInvoiceUserCarOrderAdapter?.replaceData(response ?: arrayListOf())
        (activity as IssueApplyInvoiceNewActivity?)?.findViewById<TextView>(R.id.apply_number)?.text =
            mInvoiceUserCarOrderAdapter?.data?.count { it.select }.toString()
        (activity as IssueApplyInvoiceNewActivity?)?.findViewById<ImageView>(
            R.id.select_all_img)?.setImageResource(
            R.mipmap.check_false_round)
        (activity as IssueApplyInvoiceNewActivity?)?.allSelect = false
        // The select-all control is shown only when the stored batch-invoice value is "1".
        if(kv.decodeString("CarOrderBatchInvoice") == "1") {
            (activity as IssueApplyInvoiceNewActivity?)?.showAllSelect(true)
        } else {
            (activity as IssueApplyInvoiceNewActivity?)?.showAllSelect(false)
        }
    }

    /**
     * Only the message is shown, and the code is ignored.
     */
    override fun errorMessage(code: String?, message: String?) {
      ToastUtil.showShort(message)
    }

    override fun onBackPressed() = false
}
