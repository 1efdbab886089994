/*
 * Shows a paged, searchable list of approval items for one approvalOrderFlag and approvalStatus
 * pair, with pages loaded through ExamineNewListPresenter and shown in MyNewExamineListAdapter.
 * The search box, pull-to-refresh, load-more and an EventBus string all call getExamineDealList
 * with the current search text and pageIndex. The presenter answers through showApplyOrderList,
 * error1, operationSucceed or deleteSucceed. pageIndex is the shared state that decides whether a
 * response replaces the list or is appended to it. Row callbacks either open a detail or reject
 * screen for a result, or confirm an action in a dialog before calling the presenter; a successful
 * action or result refreshes the list.
 */
package com.dalmeren.businesstravel.fragment.examine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.activity.common.ExamineDetailForFeeActivity
import com.dalmeren.businesstravel.activity.usandload.ExamineDetailActivity
import com.dalmeren.businesstravel.activity.usandload.ExamineRejectActivity
import com.dalmeren.businesstravel.adapter.home.MyNewExamineListAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.respone.ExamineDealListInfo
import com.dalmeren.businesstravel.bean.respone.ExamineDealListResponse
import com.dalmeren.businesstravel.databinding.FragmentPlaneOrderLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class ExamineNewListFragment :
    BaseMvpFragment<ExamineNewListContract.View, ExamineNewListPresenter>(),
    ExamineNewListContract.View {
    private lateinit var _binding: FragmentPlaneOrderLayoutBinding
    /**
     * Holds the position of the most recently confirmed delete until deleteSucceed removes it;
     * only one pending position is kept, so a second confirmation overwrites the first.
     */
    private var deleteIndex: Int = 0
    private var mAdapter: MyNewExamineListAdapter? = null
    private var mPresenter: ExamineNewListPresenter? = null
    /**
     * The value "0" selects the Submit/Discard/Withdraw branch of the action dialog and marks
     * opened rows as read; any other value sends examineWaitDeal with code "3". A null value is
     * sent to the presenter as "".
     */
    var approvalOrderFlag: String? = "0"
    var approvalStatus: String? = ""
    /**
     * One-based page number. Page 1 replaces the adapter contents, and any higher page is
     * appended.
     */
    private var pageIndex = 1
    /**
     * Set when the reject screen is opened, together with type, because the rejection is only sent
     * later from onActivityResult with request code 0.
     */
    private var mHandleId:String? = ""
    private var type:String? = ""

    companion object{
        /**
         * Sets both fields on the new instance so that initView, which runs later, builds its
         * requests and adapter from them.
         */
        fun newInstance(approvalOrderFlag:String , approvalStatus: String): ExamineNewListFragment {
            val fragment =
                ExamineNewListFragment()
           fragment.approvalOrderFlag = approvalOrderFlag
           fragment.approvalStatus = approvalStatus
            return fragment
        }
        /**
         * Request codes for startActivityForResult; the reject screen uses 0, and a RESULT_OK for
         * either of these codes triggers a refresh.
         */
        const val GOTODETAIL = 100
        const val Refresh = 101
    }

    override fun initView() {
        _binding.smartrefreshlayout.autoRefresh()
        mPresenter = ExamineNewListPresenter()
        // The view is attached before any getExamineDealList call, so presenter callbacks can
        // reach this fragment.
        mPresenter!!.attachView(this)

        _binding.searchEt.hint = "输入申请单号/出行人/城市名称"
        /**
         * 申请单号/出行人/城市名称搜索
         */
        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Only an emptied box triggers a reload, which brings back the unfiltered list from
            // page 1; typed text is searched only on the IME search action.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    pageIndex = 1
                    if (mPresenter != null) {
                        mPresenter!!.getExamineDealList(
                            editable.toString(),
                            pageIndex.toString(),
                            approvalOrderFlag ?: "",
                            approvalStatus ?: ""
                        )
                    }
                }
            }
        })
        _binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    pageIndex = 1
                    if (mPresenter != null) {
                        mPresenter!!.getExamineDealList(
                            v.text.toString(),
                            pageIndex.toString(),
                            approvalOrderFlag ?: "",
                            approvalStatus ?: ""
                        )
                    }
                }
            }
            // Returning false leaves the editor action to the default handling.
            false
        }

        // Initial load: page 1 with an empty search string.
        if (mPresenter != null) {
            mPresenter!!.getExamineDealList(
                "",
                pageIndex.toString(),
                approvalOrderFlag ?: "",
                approvalStatus ?: ""
            )
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // The four lambdas are, in constructor order: open a row, reject, confirm an action, and
        // delete.
        mAdapter = MyNewExamineListAdapter(ArrayList<ExamineDealListInfo>(), approvalOrderFlag,
            gotoDetail@{ data: ExamineDealListInfo?, position: Int ->

                if ("1" == data?.type){
                    val nextIntent = Intent(mContext, ExamineDetailActivity::class.java)
                    nextIntent.putExtra("id", data.apply_id)
                    nextIntent.putExtra("h_id", data.handle_id)
                    nextIntent.putExtra("flag", approvalOrderFlag)
                    startActivityForResult(nextIntent,Refresh)
                }else if ("2" == data?.type){
                    startActivityForResult(
                        Intent(
                            mContext,
                            ExamineDetailForFeeActivity::class.java
                        ).putExtra(
                            "apply_id",
                            data.approval_number
                        ).putExtra(
                            "handle_id",
                            data.handle_id
                        ).putExtra(
                            "apply_flag",
                            approvalOrderFlag
                        ), GOTODETAIL
                    )
                }

                // Position -1 skips the read marking, and the bounds check guards against a list
                // that changed since the row was bound.
                if (approvalOrderFlag == "0") {
                    if (position == -1) {
                        return@gotoDetail
                    }
                    if (position < (mAdapter?.data?.size ?: 0)) {
                        mAdapter?.data?.get(position)?.read_status = "1"
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            },
            { data: ExamineDealListInfo? ->
                startActivityForResult(
                    Intent(
                        mContext,
                        ExamineRejectActivity::class.java
                    ), 0
                )
                // These values are kept for the reject reason that arrives in onActivityResult.
                mHandleId = data?.handle_id?:""
                type = data?.type?:""
            },
            { data: ExamineDealListInfo? ->
                val builder = CommonDialogFragment.Builder()
                // The dialog text and the action use the same conditions. With flag "0", status
                // "0" leads to Submit, "3" to Discard and anything else to Withdraw; with any
                // other flag, the action is examineWaitDeal with "3" and an empty reason. A null
                // data falls into the Withdraw branch with empty ids.
                if (approvalOrderFlag == "0") {
                    if (data?.approval_status == "0") {
                        builder.message("确认送审？")
                    } else if (data?.approval_status == "3") {
                        builder.message("确认作废？")
                    } else {
                        builder.message("确认撤回？")
                    }
                } else {
                    builder.message("确认通过？")
                }
                builder.setNegativeButton("取消") {}
                    .setPositiveButton("确认") {
                        if (approvalOrderFlag == "0") {
                            if (data?.approval_status == "0") {
                                if (mPresenter != null) {
                                    mPresenter!!.examineMyDeal(
                                        data.apply_id?:"",
                                        "Submit",
                                        data.type?:""
                                    )
                                }
                            } else if (data?.approval_status == "3") {
                                if (mPresenter != null) {
                                    mPresenter!!.examineMyDeal(
                                        data.apply_id?:"",
                                        "Discard",
                                        data.type?:""
                                    )
                                }
                            } else {
                                if (mPresenter != null) {
                                    mPresenter!!.examineMyDeal(
                                        data?.apply_id?:"",
                                        "Withdraw",
                                        data?.type?:""
                                    )
                                }
                            }
                        } else {
                            if (mPresenter != null) {
                                mPresenter!!.examineWaitDeal(
                                    data?.handle_id?:"",
                                    "3",
                                    "",
                                    data?.type?:""
                                )
                            }
                        }
                    }
                activity?.supportFragmentManager?.let {
                    builder.build().show(it, "")
                }
            },
            { approvalOrderId: String, position: Int ->
                val fragment = CommonDialogFragment.Builder()
                    .message("您确定要删除该条申请单吗？\n删除后将无法恢复")
                    .setPositiveButton("确定") {
                        // The position is stored before the request, because the response callback
                        // deleteSucceed gets no index.
                        deleteIndex = position
                        mPresenter?.deleteApproval(approvalOrderId)
                    }
                    .setNegativeButton("取消") {}
                    .build()
                // The cast requires the host to be an AppCompatActivity; any other host throws
                // here.
                fragment.show((activity as AppCompatActivity).supportFragmentManager, "")
            })
        _binding.recycleView.adapter = mAdapter
        /**
         * 刷新
         */
        _binding.smartrefreshlayout.setOnRefreshListener {
            // A pull-to-refresh restarts at page 1 but keeps the current search text.
            pageIndex = 1
            if (mPresenter != null) {
                mPresenter!!.getExamineDealList(
                    _binding.searchEt.text.toString(),
                    pageIndex.toString(),
                    approvalOrderFlag ?: "",
                    approvalStatus ?: ""
                )
            }
        }
        /**
         * 上拉更多
         */
        _binding.smartrefreshlayout.setOnLoadMoreListener {
            // The page is incremented before the request; if the request fails, error1 decrements
            // it again so the next load-more retries the same page.
            pageIndex += 1
            if (mPresenter != null) {
                mPresenter!!.getExamineDealList(
                    _binding.searchEt.text.toString(),
                    pageIndex.toString(),
                    approvalOrderFlag ?: "",
                    approvalStatus ?: ""
                )
            }
        }


    }

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?): View? {
        _binding = FragmentPlaneOrderLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun showApplyOrderList(it: ExamineDealListResponse?) {
        try {
            // A page-1 response replaces the rows and toggles between the list and nullTv. An
            // empty or null page-1 list hides the list but leaves the old adapter data in place.
            if (pageIndex == 1){
                _binding.smartrefreshlayout.finishRefresh()

                if (it?.approval_order_list!=null && it.approval_order_list.size>0){
                    _binding.recycleView.visibility = View.VISIBLE
                    _binding.nullTv.visibility = View.GONE
                    mAdapter?.replaceData(it.approval_order_list)
                }else{
                    _binding.recycleView.visibility = View.GONE
                    _binding.nullTv.visibility = View.VISIBLE
                }
            }else{
                _binding.smartrefreshlayout.finishLoadMore()
                // An empty later page appends nothing; only finishLoadMore runs.
                if (it?.approval_order_list!=null && it.approval_order_list.size>0){
                    mAdapter?.addData(it.approval_order_list)
                }
            }

            // Compares the adapter size as a string with the server count string. For example, 20
            // loaded rows against count "20" disables load-more, while count "21" leaves it
            // enabled. A null count never matches, so load-more stays enabled.
            if ((mAdapter?.data?.size).toString() == it?.count) {
                _binding.smartrefreshlayout.setEnableLoadMore(false)
            } else {
                _binding.smartrefreshlayout.setEnableLoadMore(true)
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    override fun error1() {
        try {
            // Ends whichever indicator the failed request started. For a failed load-more it also
            // steps pageIndex back, for example from 3 to 2.
            if (pageIndex == 1) {
                _binding.smartrefreshlayout.finishRefresh()
            }else{
                _binding.smartrefreshlayout.finishLoadMore()
                pageIndex -= 1
            }
        }catch (e:java.lang.Exception){e.printStackTrace()}
    }

    /**
     * 请求成功
     */
    override fun operationSucceed() {
        ToastUtil.showShort("操作成功")
        // Reloads from page 1 through the refresh layout, so the acted-on item shows its new
        // state.
        _binding.smartrefreshlayout.autoRefresh()

    }

    override fun deleteSucceed() {
        // Removes the row at the stored position and rebinds all remaining rows so their positions
        // passed to the callbacks stay current.
        mAdapter?.remove(deleteIndex)
        mAdapter?.notifyItemRangeChanged(0, mAdapter?.data?.size?:0)
    }

    /**
     * 接收驳回原因
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the reject screen. Its "str" extra is the reason; the reason is shown
        // for confirmation and then sent with code "4", the handle id and the type stored when the
        // screen was opened.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            activity?.supportFragmentManager?.let {
                CommonDialogFragment.Builder()
                    .message("确认驳回？\n驳回原因：${data?.getStringExtra("str")}")
                    .setPositiveButton("确认") {
                        if (mPresenter != null) {
                            mPresenter!!.examineWaitDeal(mHandleId?:"", "4", data?.getStringExtra("str")?:"",type?:"")
                        }
                    }
                    .setNegativeButton("取消") {}
                    .build().show(it, "")
            }
        }
        // Both detail screens lead to the same reload when they return RESULT_OK.
        if (requestCode == GOTODETAIL && resultCode == Activity.RESULT_OK) {
            _binding.smartrefreshlayout.autoRefresh()
        }

        if (requestCode == Refresh && resultCode == Activity.RESULT_OK) {
            _binding.smartrefreshlayout.autoRefresh()
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
    /**
     * Receives every String posted on the EventBus on the main thread. Only this exact value
     * reloads page 1 with the current search text, and all other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "refresh_list_for_examine"){
            pageIndex = 1
            if (mPresenter != null) {
                mPresenter!!.getExamineDealList(
                    _binding.searchEt.text.toString(),
                    pageIndex.toString(),
                    approvalOrderFlag ?: "",
                    approvalStatus ?: ""
                )
            }
        }
    }
}
