/*
 * Acts as the train-order tab of the invoice application screen and drives widgets owned by the
 * host IssueApplyInvoiceNewActivity. initView creates and attaches the presenter, sets up the
 * adapter and its empty view, then requests orders using the host's filter fields.
 * showTrainResponse loads the result, rewrites the host's selected count and resets select-all.
 * Row selection keeps that count and the select-all icon in sync. Each cast to
 * IssueApplyInvoiceNewActivity? yields null when the fragment is detached, but throws if the host
 * is a different activity type.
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
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.adapter.invoice.InvoiceTrainOrderAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.databinding.FragmentCommonOpenInvoiceLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil

class TrainOpenInvoiceFragment :
    BaseMvpFragment<TrainOpenInvoiceContract.View, TrainOpenInvoicePresenter>(),
    TrainOpenInvoiceContract.View {

    private lateinit var _binding: FragmentCommonOpenInvoiceLayoutBinding
    var mInvoiceTrainAdapter: InvoiceTrainOrderAdapter? = null
    /**
     * Created and attached in initView rather than at construction.
     */
    var mPresenter: TrainOpenInvoicePresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonOpenInvoiceLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun initView() {
        //创建
        mPresenter = TrainOpenInvoicePresenter()
        //绑定View层
        mPresenter?.attachView(this@TrainOpenInvoiceFragment)

        // Inflated with no parent and used below as the adapter's empty view.
        val mHeadNoRecordView = View.inflate(activity, R.layout.common_no_record_layout, null)

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // The first lambda runs on selection changes and writes the number of selected rows from
        // getData_2 into the host's apply_number.
        mInvoiceTrainAdapter = InvoiceTrainOrderAdapter(ArrayList(), {
            (activity as IssueApplyInvoiceNewActivity?)?.apply {
                val select = findViewById<TextView>(R.id.apply_number)
                select?.text =
                    mInvoiceTrainAdapter?.getData_2()?.filter { it.select }?.size.toString()
            }

            // Counts unselected rows: with 5 rows and 3 selected, size is 2, so allSelect becomes
            // false with the unchecked icon. With all selected, or with no rows, size is 0 and
            // select-all turns checked.
            val size = mInvoiceTrainAdapter?.getData_2()?.filter { !it.select }?.size ?: 0
            if (size > 0) {
                (activity as IssueApplyInvoiceNewActivity?)?.allSelect = false
                (activity as IssueApplyInvoiceNewActivity?)?.apply {
                    val selectAllImg = findViewById<ImageView>(R.id.select_all_img)
                    selectAllImg?.setImageResource(R.mipmap.check_false_round)
                }
            } else {
                (activity as IssueApplyInvoiceNewActivity?)?.allSelect = true
                (activity as IssueApplyInvoiceNewActivity?)?.apply {
                    val selectAllImg = findViewById<ImageView>(R.id.select_all_img)
                    selectAllImg?.setImageResource(R.mipmap.check_true_round)
                }
            }
        }, {
            // The second lambda receives an order id and opens the detail screen with it under
            // "order_id".
            startActivity(
                Intent(
                    activity, TrainOrderDetailActivity::class.java
                )
                    .putExtra("order_id", it)
            )
        })

        // Only the value "1" picks the no-record text and image; any other value, including null,
        // picks the text and icon for the disabled case.
        if (kv.decodeString("TrainOrderInvoiceStatus") == "1") {
            //没有可开票的订单
            mHeadNoRecordView.findViewById<TextView>(R.id.null_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, activity?.let { ContextCompat.getDrawable(it, R.mipmap.no_record_image) }, null, null
            )
            mHeadNoRecordView.findViewById<TextView>(R.id.null_tv).text = "当前日期暂无可开票的订单"
        } else {
            //后台关闭了火车票开票
            mHeadNoRecordView.findViewById<TextView>(R.id.null_tv).text =
                "该业务暂不支持app端申请开票，若有疑问请联系管理员。"
            mHeadNoRecordView.findViewById<TextView>(R.id.null_tv).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, activity?.let { ContextCompat.getDrawable(it, R.mipmap.no_open_invoice_icon) }, null, null
                )
        }
        mInvoiceTrainAdapter?.setEmptyView(mHeadNoRecordView)
        _binding.recycleView.adapter = mInvoiceTrainAdapter

        // Runs after the adapter is attached so showTrainResponse has somewhere to put data;
        // missing host values become empty strings.
        mPresenter?.getOpenInvoiceNewList(
            (activity as IssueApplyInvoiceNewActivity?)?.orderBookStartDate ?: "",
            (activity as IssueApplyInvoiceNewActivity?)?.orderBookendDate ?: "",
            (activity as IssueApplyInvoiceNewActivity?)?.inOrTripStartTime ?: "",
            (activity as IssueApplyInvoiceNewActivity?)?.inOrTripEndTime ?: "",
            "3",
            (activity as IssueApplyInvoiceNewActivity?)?.searchText ?: ""
        )
    }

    override fun showTrainResponse(response: ArrayList<CommonOpenInvoiceListNewInfo>?) {
        // A null response becomes an empty list, which shows the empty view.
        mInvoiceTrainAdapter?.replaceData(response ?: ArrayList())

        (activity as IssueApplyInvoiceNewActivity?)?.apply {
            val select = findViewById<TextView>(R.id.apply_number)
            // The count is recomputed from the new data, while select-all is reset to unchecked
            // regardless of what the rows hold.
            select?.text = mInvoiceTrainAdapter?.getData_2()?.filter { it.select }?.size.toString()
        }

        (activity as IssueApplyInvoiceNewActivity?)?.apply {
            val selectAllImg = findViewById<ImageView>(R.id.select_all_img)
            selectAllImg?.setImageResource(R.mipmap.check_false_round)
        }

        //取消全选
        (activity as IssueApplyInvoiceNewActivity?)?.allSelect = false

        // A batch flag of "1" shows the host's select-all control; any other value hides it.
        if (kv.decodeString("TrainOrderBatchInvoice") == "1") {
            (activity as IssueApplyInvoiceNewActivity?)?.showAllSelect(true)
        } else {
            (activity as IssueApplyInvoiceNewActivity?)?.showAllSelect(false)
        }
    }

    override fun errorMessage(code: String?, message: String?) {
        // Only the message is shown; the code is ignored.
        ToastUtil.showShort(message)
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
