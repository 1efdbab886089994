/*
 * Shows a paged list of reimbursement bills that the presenter loads and the adapter displays,
 * with pull-to-refresh, load-more and search by bill number. pageNum is the shared state: refresh
 * and search reset it to 1 and clear the adapter before asking, load-more increments it, and the
 * presenter callbacks read it to decide whether to end a refresh or a load-more. Row actions open
 * detail screens, confirm and delete a bill, or fetch a draft's detail and hand it to the create
 * screen. A button opens the apply-bill reimbursement screen or an in-page dialog offering two
 * kinds, and a "reimbursement_refresh" EventBus string reloads the list.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ExamineDetailForFeeActivity
import com.dalmeren.businesstravel.activity.supplement.SupplementListActivity
import com.dalmeren.businesstravel.adapter.reimbursement.ReimbursementAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementListResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityReimbursementListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.ArrayList

/**
 * 报销列表
 */
@BindEventBus
class ReimbursementListActivity : BaseMvpActivity<ReimbursementListContract.View, ReimbursementListPresenter>(), ReimbursementListContract.View {
    /**
     * Built in initView with three callbacks: open by apply id, confirm-then-delete by id and
     * company id, and edit a draft by its bill.
     */
    var mAdapter: ReimbursementAdapter? = null
    /**
     * One-based page being requested; reset to 1 on refresh or search and raised by load-more.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Created and attached in initView; before that, the safe calls skip every request.
     */
    var mPresenter: ReimbursementListPresenter? = null

    /**
     * Set in getContentViews, which must run before initView or any callback touches the binding.
     */
    private lateinit var _binding: ActivityReimbursementListBinding
    override fun getContentViews(): View {
        _binding = ActivityReimbursementListBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        mPresenter = ReimbursementListPresenter().apply { attachView(this@ReimbursementListActivity) }


        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                // Emptying the search box reloads the unfiltered first page; typing alone never
                // starts a search.
                if (p0.toString().isEmpty()) {
                    refreshData()
                }
            }
        })

        _binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search resets paging and clears the list, then asks for page 1 filtered by the
                // typed bill number.
                _binding.refreshLayout.setNoMoreData(false)
                pageNum = 1
                mAdapter?.replaceData(ArrayList())
                getData(_binding.searchEt.text.toString())
            }
            // The action is reported as not consumed.
            return@setOnEditorActionListener false
        }


        // Pull-to-refresh asks with an empty bill number even if the search box still holds text.
        _binding.refreshLayout.setOnRefreshListener { refreshData() }

        // Load-more asks for the next page with the bill number currently in the search box.
        _binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            getData(_binding.searchEt.text.toString())
        }
        mAdapter = ReimbursementAdapter(ArrayList(), {
            startActivity(Intent(this, ExamineDetailForFeeActivity::class.java).putExtra("apply_id", it))
        }, { id, companyId ->
            CommonDialogFragment.Builder()
                .message("确认删除报销单？")
                .setPositiveButton(getString(R.string.confirm)) { mPresenter?.deleteReimbursement(id, companyId) }
                .setNegativeButton(getString(R.string.cancel)) {}.build().show((mContext as AppCompatActivity).supportFragmentManager, "delete")
        }, {
            // A row with a null bill_no sends no detail request.
            it.bill_no?.let { it1 -> mPresenter?.getReimbursementDetail(it1) }
        })

        _binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        _binding.recycleView.adapter = mAdapter
        // The adapter shows this view whenever it holds no rows.
        val inflate = View.inflate(this, R.layout.common_no_record_layout, null)
        inflate?.findViewById<TextView>(R.id.null_tv)?.text = "暂无报销单"
        mAdapter?.setEmptyView(inflate)
        // A whole-row tap opens the detail screen keyed by the row's bill_no.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(mContext, ReimbursementDetailActivity::class.java).apply {
                putExtra("bill_no", mAdapter?.getItem(position)?.bill_no)
            })
        }
        // First load: page 1 with no filter.
        getData()
        _binding.reimbursement.setOnClickListener {
            // "0" goes straight to reimbursement by apply bill, otherwise the user picks the kind in a dialog
            if (Global.Common.NO_APPLY_BILL == "0") {
                startActivity(Intent(mContext, ExamineReimbursementActivity::class.java))
            } else _binding.reimbursementDialog.visibility = View.VISIBLE
        }

        _binding.dialogClose.setOnClickListener { _binding.reimbursementDialog.visibility = View.GONE }

        _binding.dialogHasReimbursement.setOnClickListener {
            startActivity(Intent(mContext, ExamineReimbursementActivity::class.java))
            _binding.reimbursementDialog.visibility = View.GONE
        }

        _binding.dialogNoReimbursement.setOnClickListener {
            startActivity(Intent(mContext, OrderReimbursementActivity::class.java))
            _binding.reimbursementDialog.visibility = View.GONE
        }
        _binding.supplement.setOnClickListener {
            startActivity(Intent(mContext, SupplementListActivity::class.java))
        }
    }

    /**
     * An empty billNo means no filter; every request uses the current pageNum and pageSize 10.
     */
    private fun getData(billNo: String = "") {
        mPresenter?.getReimbursementList(UserManager.getUserId(), pageNum, pageSize, billNo)
    }

    private fun refreshData() {
        // Clearing the no-more-data flag lets load-more fire again after the last page was reached
        // earlier.
        _binding.refreshLayout.setNoMoreData(false)
        pageNum = 1
        mAdapter?.replaceData(ArrayList())
        getData()
    }

    /**
     * Non-empty pages are appended. An empty page 3 ends the load-more, sets no-more-data and
     * keeps the rows already shown; an empty page 1 clears the adapter so the empty view appears.
     */
    override fun getReimbursementList(response: ReimbursementListResponse?) {
        if (pageNum == 1) _binding.refreshLayout.finishRefresh() else _binding.refreshLayout.finishLoadMore()
        if (response?.list.isNullOrEmpty()) {
            _binding.refreshLayout.setNoMoreData(true)
            if (pageNum == 1) {
                mAdapter?.replaceData(ArrayList())
            }
        }
        mAdapter?.addData(response?.list ?: arrayListOf())
    }

    /**
     * Reloads from page 1 so the deleted bill drops out; the result itself is not read.
     */
    override fun deleteReimbursement(result: Any?) {
        ToastUtil.showLong("删除成功")
        refreshData()
    }

    /**
     * 报销单详情
     */
    override fun getReimbursementDetail(detail: ReimbursementDetailResponse?) {
        // Opens the create screen in draft mode; the cast throws if the response type is not
        // Serializable.
        startActivity(Intent(mContext, ReimbursementCreateActivity::class.java).apply {
            putExtra("reimbursement_detail", detail as Serializable?)
            putExtra("reimbursement_type", "reimbursement_Draft")
        })
    }

    override fun finishRefresh() {
        // Page 1 comes from a pull-to-refresh or reset, and later pages come from load-more, which
        // failed here: the page is asked again next time.
        if (pageNum == 1) {
            _binding.refreshLayout.finishRefresh()
        } else {
            _binding.refreshLayout.finishLoadMore()
            pageNum--
        }
    }

    override fun onBackPressed() {
        // With the dialog open, back only closes it; a second press finishes the screen.
        if (_binding.reimbursementDialog.visibility == View.VISIBLE) _binding.reimbursementDialog.visibility = View.GONE else finish()
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Any other string posted on the bus is ignored here.
        if (str == "reimbursement_refresh")
            refreshData()
    }
}
