/*
 * Shows a paged list of supplement applications for the bill_person_id and use_person_id intent
 * extras. Tapping a row returns its approval_number as the "no" result and closes the screen. A
 * pull-to-refresh, or a "reimbursement_refresh" EventBus string, goes back to page 1 with an empty
 * list. Load-more advances pageNum before it asks the presenter for a page. The presenter answers
 * with getApplySucceed or finishRefresh, and both stop the running indicator.
 */
package com.dalmeren.businesstravel.activity.supplement

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.adapter.supplement.SupplementApplyAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.supplement.SuppleApplyResponse
import com.dalmeren.businesstravel.databinding.ActivitySupplementApplyBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class SupplementApplyActivity : BaseMvpActivity<SupplementApplyContract.View, SupplementApplyPresenter>(),
    SupplementApplyContract.View {
    private lateinit var _binding: ActivitySupplementApplyBinding
    /**
     * This is created and attached in initView. Until then getData does nothing, because it calls
     * through a safe call.
     */
    var mPresenter: SupplementApplyPresenter? = null

    var pageNum = 1
    var pageSize = 10
    var mAdapter: SupplementApplyAdapter? = null

    override fun getContentViews(): android.view.View {
        _binding = ActivitySupplementApplyBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        mPresenter = SupplementApplyPresenter()
        mPresenter!!.attachView(this)

        _binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        _binding.refreshLayout.setOnLoadMoreListener {
            // pageNum is raised before the request is sent. If the request fails, finishRefresh
            // lowers it again, so a failed page 3 leaves pageNum at 2 and the next load-more asks
            // for page 3 again.
            pageNum += 1
            getData()
        }

        mAdapter = SupplementApplyAdapter(arrayListOf())
        _binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        _binding.recycleView.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            intent.putExtra("no", mAdapter?.getItem(i)?.approval_number)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The first load asks for page 1 with 10 rows.
        getData()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        mPresenter?.getApplyList(
            intent.getStringExtra("bill_person_id").toString(),
            intent.getStringExtra("use_person_id").toString(),
            pageNum,
            pageSize
        )
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Clears the no-more flag set by an earlier empty page, so load-more works again after a
        // refresh.
        _binding.refreshLayout.setNoMoreData(false)
        pageNum = 1
        // The old rows are removed before page 1 arrives, so rows from before the refresh are not
        // mixed with the new ones.
        mAdapter?.replaceData(arrayListOf())
        getData()
    }

    override fun getApplySucceed(it: SuppleApplyResponse?) {
        // A pageNum of 1 means this response answers a refresh, and any other value means it
        // answers a load-more.
        if (pageNum == 1) _binding.refreshLayout.finishRefresh() else _binding.refreshLayout.finishLoadMore()
        // An empty or missing page ends paging. On page 1 it also leaves the list empty.
        if (it?.list.isNullOrEmpty()) {
            _binding.refreshLayout.setNoMoreData(true)
            if (pageNum == 1) {
                // 说明是第一次刷新，并且没有数据
                mAdapter?.replaceData(arrayListOf())
            }
        }
        // Appends the rows of this page. An empty page adds nothing.
        mAdapter?.addData(it?.list ?: arrayListOf())
    }

    /**
     * Stops whichever indicator is running after a failed request. Page 1 means a refresh, and any
     * other page means a load-more, which failed: the page is asked again next time.
     */
    override fun finishRefresh() {
        if (pageNum == 1) {
            _binding.refreshLayout.finishRefresh()
        } else {
            _binding.refreshLayout.finishLoadMore()
            pageNum--
        }
    }

    /**
     * The handler runs on the main thread, so refreshData can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "reimbursement_refresh") {
            refreshData()
        }
    }
}
