/*
 * Shows a paged list of orders that can be selected, lets the user tick rows one at a time or all
 * at once, and sends the ids of ticked rows to start an order reimbursement. Pull gestures change
 * pageNum, and getData passes it to the presenter. The presenter's callbacks close the matching
 * indicator, append rows, or roll pageNum back on failure. Every selection change reruns
 * showSelectNum, and the count it writes to applyNumber also decides whether the next button
 * proceeds.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.reimbursement.OrderReimbursementAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.OrderReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.databinding.ActivityExamineReimbursementBinding
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil

/*
订单报销
 */
class OrderReimbursementActivity :
    BaseMvpActivity<OrderReimbursementContract.View, OrderReimbursementPresenter>(),
    OrderReimbursementContract.View {

    private lateinit var _binding: ActivityExamineReimbursementBinding
    var mPresenter: OrderReimbursementPresenter? = null

    var mAdapter: OrderReimbursementAdapter? = null
    /**
     * The page being requested: 1 means a refresh and larger values mean a load-more, and both the
     * result and failure callbacks branch on it.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Whether the last select-all tap checked the rows; reset to false when a later page appends
     * rows.
     */
    var selectAll = false

    override fun getContentViews(): View {
        _binding = ActivityExamineReimbursementBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        _binding.titleTv.text = getString(R.string.no_examine_reimbursement)
        _binding.numberTxt.text = getString(R.string.n_order)

        mPresenter = OrderReimbursementPresenter()
        mPresenter!!.attachView(this)
        //上拉加载下拉刷新
        _binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        _binding.refreshLayout.setOnLoadMoreListener {
            // Advanced before the request. If page 2 fails, finishRefresh returns pageNum to 1, so
            // the next pull asks for page 2 again.
            pageNum++
            getData()
        }

        mAdapter = OrderReimbursementAdapter(ArrayList())
        _binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        _binding.recycleView.adapter = mAdapter
        val emptyView = View.inflate(this, R.layout.common_no_record_layout, null)
        if (emptyView?.findViewById<TextView>(R.id.null_tv) != null) {
            emptyView.findViewById<TextView>(R.id.null_tv).text = "暂无数据"
        }
        mAdapter?.setEmptyView(emptyView)
        mAdapter?.setOnItemClickListener { _, view, position ->
            mAdapter?.getItem(position)?.let {
                // Flips this row's check state; the select-all flag and icon are left unchanged.
                it.isCheck = mAdapter?.getItem(position)?.isCheck == false
            }
            showSelectNum()
            mAdapter?.notifyDataSetChanged()
        }

        //显示全选和所选条目
        _binding.selectGroup.visibility = View.VISIBLE
        _binding.selectAllImg.setOnClickListener { doSelect() }
        _binding.selectAll.setOnClickListener { doSelect() }

        _binding.next.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                // The label holds the count from showSelectNum, so "0" means no row is ticked
                // across all loaded pages.
                if (_binding.applyNumber.text == "0") {
                    ToastUtil.showLong("请选择订单")
                    return@setOnClickListener
                }
                val cCostDatacenterIdList: ArrayList<String> = ArrayList()
                mAdapter?.data?.forEach {
                    if (it.isCheck) {
                        // Checked rows with a null id are skipped, so the list sent can be shorter
                        // than the count shown.
                        if (it.id!=null){
                            cCostDatacenterIdList.add(it.id!!)
                        }
                    }
                }
                mPresenter?.createReimbursementByOrder(cCostDatacenterIdList)

            }
        }

        getData()
    }

    private fun getData() {
        mPresenter?.getOrderReimbursementList(pageNum, pageSize)
    }

    private fun refreshData() {
        // Clears the no-more-data flag left by an earlier empty page, then restarts from page 1
        // with an empty adapter.
        _binding.refreshLayout.setNoMoreData(false)
        pageNum = 1
        mAdapter?.replaceData(ArrayList())
        getData()
    }


    override fun getOrderReimbursementList(it: OrderReimbursementResponse?) {
        if (pageNum == 1) {
            _binding.refreshLayout.finishRefresh()
        } else {
            _binding.refreshLayout.finishLoadMore()
        }
        // An empty or null page ends paging; on page 1 the adapter is also emptied so its empty
        // view shows.
        if (it?.list.isNullOrEmpty()) {
            _binding.refreshLayout.setNoMoreData(true)
            if (pageNum == 1) {
                mAdapter?.replaceData(arrayListOf())
            }
        }
        mAdapter?.addData(it?.list ?: arrayListOf())
        showSelectNum()
        // Rows appended by a later page were not covered by the last select-all, so the flag and
        // icon go back to unselected.
        if (pageNum > 1) {
            if (!it?.list.isNullOrEmpty()) {
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
                selectAll = false
            }
        }

    }

    override fun createReimbursementByOrder(it: ReimbursementDetailResponse?) {
        var intent = Intent(mContext, ReimbursementCreateActivity::class.java)
        // Hands the created detail and an order type tag to the creation screen, then closes this
        // one.
        intent.putExtra("reimbursement_detail", it)
        intent.putExtra("reimbursement_type", "reimbursement_order")
        startActivity(intent)
        finish()
    }


    /**
     * Counts checked rows over every loaded page and writes the number to applyNumber, which the
     * next button reads.
     */
    private fun showSelectNum() {
        var num = 0
        mAdapter?.data?.forEach {
            if (it.isCheck == true) {
                num++
            }
        }
        _binding.applyNumber.text = num.toString()
    }

    /**
     * Shared by the icon and its label: toggles selectAll, applies it to every loaded row, then
     * redraws the list, recounts and swaps the icon.
     */
    private fun doSelect() {
        selectAll = !selectAll
        mAdapter?.data?.forEach {
            it.isCheck = selectAll
        }
        mAdapter?.notifyDataSetChanged()
        showSelectNum()
        when (selectAll) {
            true -> {
                _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
            }
            false -> {
                _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
            }
        }
    }

    /**
     * On a failed load-more, rolls pageNum back so that the same page is requested again.
     */
    override fun finishRefresh() {
        if (pageNum == 1) {
            _binding.refreshLayout.finishRefresh()
        } else {
            _binding.refreshLayout.finishLoadMore()
            pageNum--
        }
    }


}
