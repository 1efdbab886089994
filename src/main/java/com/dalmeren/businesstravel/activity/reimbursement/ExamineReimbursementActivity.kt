/*
 * Shows a paged, pull-to-refresh list of application forms and turns the chosen ones into a new
 * reimbursement. When Global.Common.COST_SETTING is "1" or "2", one row is chosen through the
 * adapter's select index. Any other setting checks rows through each item's isCheck flag, which
 * also enables select-all and a live count. pageNum is shared by the load, refresh and failure
 * callbacks: it is raised before a load-more request and lowered again in finishRefresh if that
 * request fails. A successful creation opens the reimbursement creation screen and closes this
 * one.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.reimbursement.ExamineReimbursementAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.ExamineReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityExamineReimbursementBinding
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable

class ExamineReimbursementActivity : BaseMvpActivity<ExamineReimbursementContract.View, ExamineReimbursementPresenter>(), ExamineReimbursementContract.View {
    /**
     * Assigned in getContentViews. Every other method reads it, so none of them may run before
     * that call.
     */
    private lateinit var _binding: ActivityExamineReimbursementBinding

    var mPresenter: ExamineReimbursementPresenter? = null

    /**
     * Current page number, starting at 1. Page 1 tells the callbacks that a refresh is running
     * rather than a load-more.
     */
    var pageNum = 1
    var pageSize = 10

    var mAdapter: ExamineReimbursementAdapter? = null

    /**
     * Tracks the select-all icon state. It is not recomputed when single rows are toggled.
     */
    var selectAll = false

    override fun getContentViews(): View {
        _binding = ActivityExamineReimbursementBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }

        _binding.titleTv.text = getString(R.string.examine_reimbursement)

        _binding.numberTxt.text = getString(R.string.n_apply)

        //初始化presenter
        mPresenter = ExamineReimbursementPresenter()
        // Attaching the view lets the presenter deliver list and creation results back to this
        // activity.
        mPresenter?.attachView(this)

        //刷新加载 LoadMore
        _binding.refreshLayout.setOnRefreshListener {
            //主动调用刷新
            refreshData()
        }

        //LoadMore
        _binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request. If the request fails, finishRefresh lowers it
            // again.
            pageNum++
            //加载更多
            getData()
        }

        //设置适配器
        mAdapter = ExamineReimbursementAdapter(arrayListOf())
        _binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        _binding.recycleView.adapter = mAdapter
        // Placeholder layout that the adapter shows while it holds no items.
        var noRecordLayout = View.inflate(this, R.layout.common_no_record_layout, null)
        noRecordLayout?.findViewById<TextView>(R.id.null_tv)?.text = "暂无数据"
        mAdapter?.setEmptyView(noRecordLayout)

        //列表点击事件监听
        mAdapter?.setOnItemClickListener { _, _, i ->
            //单选
            if (Global.Common.COST_SETTING == "1" || Global.Common.COST_SETTING == "2") {
                // Single mode keeps only the clicked position, so choosing a new row replaces the
                // previous choice.
                mAdapter?.select = i
            } else {
                //多选
                mAdapter?.getItem(i)?.isCheck = mAdapter?.getItem(i)?.isCheck == false
                showSelectNum()
            }
            // Redraws the list in both modes so the check marks follow the new state.
            mAdapter?.notifyDataSetChanged()
        }

        //多选时显示全选
        if (Global.Common.COST_SETTING == "1" || Global.Common.COST_SETTING == "2") {
            // The select-all controls are shown only in multi-select mode.
            _binding.selectGroup.visibility = View.GONE
        } else {
            _binding.selectGroup.visibility = View.VISIBLE

            _binding.selectAllImg.setOnClickListener {
                doSelect()
            }

            _binding.selectAll.setOnClickListener {
                doSelect()
            }
        }

        /**
         *  next事件处理
         * 1、多选
         * 2、单选
         * **/
        _binding.next.setOnClickListener {
            // Rapid repeated taps are ignored, so the same forms are not submitted twice.
            if (QuickClickUtils.isFastClick())
                return@setOnClickListener
            if (Global.Common.COST_SETTING == "1" || Global.Common.COST_SETTING == "2") {
                //单选
                if ((mAdapter?.select ?: -1) < 0) {
                    ToastUtil.showLong("请选择申请单")
                } else {
                    // The list holds at most one apply_no. An item without apply_no leaves it
                    // empty, and it is still sent.
                    var selectIds = arrayListOf<String>()
                    mAdapter?.select?.let { select ->
                        mAdapter?.getItem(select)?.apply_no?.let { applyNo ->
                            selectIds.add(applyNo)
                        }
                    }
                    mPresenter?.createReimbursementByExamine(selectIds, Global.Common.COST_SETTING)
                }
            } else {
                //多选
                if (_binding.applyNumber.text == "0") {
                    ToastUtil.showLong("请选择申请单")
                } else {
                    var selectIds = arrayListOf<String>()
                    mAdapter?.data?.forEach {
                        if (it.isCheck!!) {
                            it.apply_no?.let { applyNo ->
                                selectIds.add(applyNo)
                            }
                        }
                    }
                    mPresenter?.createReimbursementByExamine(selectIds, Global.Common.COST_SETTING)
                }
            }
        }

        // The first load asks for page 1 with 10 rows.
        getData()
    }

    //请求获取列表数据
    private fun getData() {
        mPresenter?.getExamineReimbursementList(pageNum, pageSize)
    }

    //刷新数据
    private fun refreshData() {
        // Clears the no-more-data flag so load-more works again after the list has reached its
        // end.
        _binding.refreshLayout.setNoMoreData(false)
        pageNum = 1
        mAdapter?.replaceData(arrayListOf())
        getData()
    }

    //获取列表回调
    override fun getExamineReimbursementList(it: ExamineReimbursementResponse?) {
        // Stops whichever indicator matches the request: refresh on page 1, load-more on later
        // pages.
        if (pageNum == 1) _binding.refreshLayout.finishRefresh() else _binding.refreshLayout.finishLoadMore()

        // An empty or null page marks the end of the list. On page 1 the old rows are also
        // cleared.
        if (it?.list.isNullOrEmpty()) {
            _binding.refreshLayout.setNoMoreData(true)
            if (pageNum == 1) {
                mAdapter?.replaceData(arrayListOf())
            }
        }

        mAdapter?.addData(it?.list?: arrayListOf())

        showSelectNum()

        // A non-empty further page resets the select-all icon and the selectAll flag together.
        if (pageNum > 1 && !it?.list.isNullOrEmpty()) {
            selectAll = false
            _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
        }
    }

    //申请单生成报销单回调
    override fun createReimbursementByExamine(it: ReimbursementDetailResponse?) {
        //跳转新建报销单页面
        val intent = Intent(mContext,ReimbursementCreateActivity::class.java)
        // Sends the response as a Serializable extra and tags the source as "reimbursement_apply".
        // finish() then removes this list from the back stack.
        intent.putExtra("reimbursement_detail",it as Serializable?)
        intent.putExtra("reimbursement_type","reimbursement_apply")
        startActivity(intent)
        finish()
    }

    //刷新加载完毕
    override fun finishRefresh() {
        // Page 1 means a refresh is in progress. Any later page means a load more, which failed:
        // the page is asked again next time.
        if (pageNum == 1) {
            _binding.refreshLayout.finishRefresh()
        } else {
            _binding.refreshLayout.finishLoadMore()
            pageNum--
        }
    }

    /**
     * Counts checked rows across every loaded page and shows the number. The next button's
     * multi-select check reads this text.
     */
    private fun showSelectNum() {
       var select = 0
        mAdapter?.data?.forEach {
            if (it.isCheck!!) {
                select++
            }
        }

        _binding.applyNumber.text = select.toString()
    }

    /**
     * Sets every loaded row to the new flag, whatever each row held before. For example, after
     * select-all and one row unchecked, the flag is still true, so the next tap unchecks every
     * row.
     */
    private fun doSelect() {
        selectAll = !selectAll
        mAdapter?.data?.forEach {
            it.isCheck = selectAll
        }
        mAdapter?.notifyDataSetChanged()
        showSelectNum()
        if (selectAll) {
            _binding.selectAllImg.setImageResource(R.mipmap.check_true_round)
        } else {
            _binding.selectAllImg.setImageResource(R.mipmap.check_false_round)
        }
    }
}
