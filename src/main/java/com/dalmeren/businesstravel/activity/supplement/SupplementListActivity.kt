/*
 * Shows a paged, searchable list of supplement records and lets the user create, open, edit or
 * delete them. The activity owns the page counter and the adapter. Every user action goes through
 * the presenter: search, pull-to-refresh, load-more, delete, or an EventBus refresh message. The
 * presenter's callbacks then append pages to the adapter and stop the refresh or load-more
 * animation. A reload resets pageNum to 1, clears the no-more-data flag and empties the adapter
 * before requesting, so rows from an earlier list are never mixed into page 1.
 */
package com.dalmeren.businesstravel.activity.supplement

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
import com.dalmeren.businesstravel.activity.reimbursement.ExpenseDetailActivity
import com.dalmeren.businesstravel.adapter.supplement.SupplementAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse
import com.dalmeren.businesstravel.bean.supplement.SuppleListResponse
import com.dalmeren.businesstravel.databinding.ActivitySupplementListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class SupplementListActivity : BaseMvpActivity<SupplementListContract.View, SupplementListPresenter>(),
    SupplementListContract.View {

    private lateinit var _binding: ActivitySupplementListBinding
    override fun getContentViews(): View {
        _binding = ActivitySupplementListBinding.inflate(layoutInflater)
        return _binding.root
    }

    var mAdapter: SupplementAdapter? = null

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        // The presenter must be attached here, before getData at the end of initView. Until then
        // mPresenter is null and every request is silently skipped.
        mPresenter = SupplementListPresenter()
        mPresenter?.attachView(this)

        _binding.add.setOnClickListener {
            startActivity(Intent(mContext, CreateSupplementActivity::class.java))
        }
        _binding.searchEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Clearing the search box reloads the unfiltered list; typing alone never fetches.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()){
                    refreshData()
                }
            }

        })
        // Pressing the keyboard search key restarts at page 1 with the box text as the filter.
        // Returning false leaves the editor's default action handling in place.
        _binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                _binding.refreshLayout.setNoMoreData(false)
                pageNum = 1
                mAdapter?.replaceData(ArrayList())
                getData(_binding.searchEt.text.toString())
            }
            false
        }
        // Pull-to-refresh calls refreshData, which requests with an empty search string whatever
        // the box holds.
        _binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Load-more advances the page before requesting and keeps the current search text.
        // finishRefresh then ends the load-more animation because pageNum is above 1.
        _binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            getData(_binding.searchEt.text.toString())
        }
        // The first callback receives a String, which is passed to deleteSupplement only after the
        // user confirms the dialog. The second receives an item whose id is sent to
        // getExpenseDetail, and that reply opens the edit screen.
        mAdapter = SupplementAdapter(ArrayList(), {
            CommonDialogFragment.Builder()
                .message("确认删除补录单？")
                .setPositiveButton(getString(R.string.confirm)) {
                    mPresenter?.deleteSupplement(it)
                }
                .setNegativeButton(getString(R.string.cancel)) {
                }
                .build()
                .show(
                    (mContext as AppCompatActivity).supportFragmentManager,
                    "delete"
                )
        }, {
            mPresenter?.getExpenseDetail(it.id,"")
        })
        _binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        _binding.recycleView.adapter = mAdapter

        View.inflate(this, R.layout.common_no_record_layout, null)?.apply {
            findViewById<TextView>(R.id.null_tv)?.let {
                it.text = "暂无补录单"
            }
        }.let {
            mAdapter?.setEmptyView(it)
        }
        // Tapping a row opens the detail screen in reimbursement_detail mode, passing the tapped
        // row's id as supplement_id.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, ExpenseDetailActivity::class.java)
            intent.putExtra("reimbursement_type","reimbursement_detail")
            intent.putExtra("supplement_id",mAdapter?.data?.get(position)?.id)
            startActivity(intent)
        }
        getData()
    }

    /**
     * One-based page index shared by search, refresh and load-more; pageSize rows are requested
     * per page.
     */
    var pageNum = 1
    var pageSize = 10
    private fun getData(search: String = "") {
        mPresenter?.getSupplementList(pageNum, pageSize, search)
    }

    private fun refreshData() {
        _binding.refreshLayout.setNoMoreData(false)
        pageNum = 1
        mAdapter?.replaceData(ArrayList())
        getData()
    }

    /**
     * A null or empty list marks no more data, so load-more stops, and on page 1 it also empties
     * the adapter. Any rows are appended: for example, page 2 with 10 rows grows the list from 10
     * to 20.
     */
    override fun getSupplementList(response: SuppleListResponse?) {
        finishRefresh()
        if (response?.list.isNullOrEmpty()) _binding.refreshLayout.setNoMoreData(true)
        if (pageNum == 1) {
            if (response?.list.isNullOrEmpty()) mAdapter?.replaceData(ArrayList())
        }
        mAdapter?.addData(response?.list ?: ArrayList())
    }

    override fun deleteSupplement(result: Any?) {
        ToastUtil.showLong("删除成功")
        refreshData()
    }

    var mPresenter: SupplementListPresenter? = null

    /**
     * Chooses which animation to end from pageNum, so it relies on pageNum still matching the
     * request that just returned.
     */
    override fun finishRefresh() {
        if (pageNum == 1)
            _binding.refreshLayout.finishRefresh()
        else
            _binding.refreshLayout.finishLoadMore()
    }

    /**
     * Opens the create screen with the fetched detail as a Serializable extra under supplement_id,
     * so an existing record is edited there.
     */
    override fun getExpenseDetail(response: ExpenseDetailResponse?) {
        startActivity(
            Intent(
                mContext,
                CreateSupplementActivity::class.java
            ).apply { putExtra("supplement_id", response as Serializable?) })
    }

    /**
     * Runs on the main thread for any String posted on EventBus; only supplement_refresh triggers
     * a reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(  str: String){
        if (str=="supplement_refresh"){
            refreshData()
        }
    }
}
