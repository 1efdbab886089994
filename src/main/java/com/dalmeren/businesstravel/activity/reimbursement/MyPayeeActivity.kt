/*
 * Shows the user's payees in a pull-to-refresh list loaded through MyPayeePresenter, and lets rows
 * be ticked so the chosen payees can be returned to the calling screen. The intent extras set the
 * mode and the ids to pre-tick. Add and edit both open AddPayeeActivity. getPayeeList and
 * finishRefresh are the callbacks that end each load, and pageNum is shared between them and the
 * listeners that start loads. The list reloads from page 1 whenever a "reimbursement_refresh"
 * string event is posted.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.reimbursement.MyPayeeAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.MyPayeeResponse
import com.dalmeren.businesstravel.bean.reimbursement.PayeeInfo
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPayeeInfo
import com.dalmeren.businesstravel.databinding.ActivityMyPayeeListBinding
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class MyPayeeActivity : BaseMvpActivity<MyPayeeContract.View, MyPayeePresenter>(), MyPayeeContract.View {
    private lateinit var _binding: ActivityMyPayeeListBinding
    var mPresenter: MyPayeePresenter? = null
    var mAdapter: MyPayeeAdapter? = null
    var pageNum = 1 //页码数
    var pageSize = 10000 //每页条数
    private var mType = "" //进入该页面的类型。
    private var ids = ""

    override fun getContentViews(): View {
        _binding = ActivityMyPayeeListBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        _binding.add.setOnClickListener {
            val intent = Intent(mContext, AddPayeeActivity::class.java)
            intent.putExtra(
                "reimbursement_type",
                "reimbursement_create"
            )
            startActivityForResult(intent, 100)
        }

        // The presenter must be attached before getData below, because getData uses a safe call
        // and would quietly send nothing while mPresenter is null.
        mPresenter = MyPayeePresenter()
        mPresenter!!.attachView(this)
        // mType is read before the adapter is built, because the adapter takes it as a constructor
        // argument.
        if (intent.hasExtra("reimbursement_type")) {
            mType = intent.getStringExtra("reimbursement_type") ?: ""
        }
        // The bottom confirm bar is shown only in create mode; in other modes rows can be ticked
        // but not returned.
        if (mType == "reimbursement_create") {
            _binding.bottomLayout.visibility = View.VISIBLE
        }
        if (intent.hasExtra("reimbursement_id")) {
            ids = intent.getStringExtra("reimbursement_id").toString()
        }

        _binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        _binding.refreshLayout.setOnLoadMoreListener {
            // This increment is undone in finishRefresh if the load fails. For example, page 1
            // becomes 2, the request fails, and pageNum goes back to 1.
            pageNum++
            getData()
        }

        //收款人列表，点击编辑进入修改页面
        mAdapter = MyPayeeAdapter(ArrayList<PayeeInfo>(), mType) { position ->
            val intent = Intent(mContext, AddPayeeActivity::class.java)
            intent.putExtra(
                "reimbursement_type",
                "reimbursement_edit"
            )
            // The edited row travels under the same "reimbursement_payee" key that the confirm
            // button uses for its result list.
            intent.putExtra("reimbursement_payee", mAdapter?.getItem(position) as Serializable?)
            startActivityForResult(intent, 100)
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        _binding.recycleView.adapter = mAdapter

        val nullView = View.inflate(this@MyPayeeActivity, R.layout.common_no_record_layout, null)
        nullView?.findViewById<TextView>(R.id.null_tv)?.text = "暂无收款人"
        mAdapter?.setEmptyView(nullView)

        //点击切换选中状态
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            mAdapter?.getItem(position)?.isCheck = mAdapter?.getItem(position)?.isCheck == false
            mAdapter?.notifyDataSetChanged()
        }
        getData()
        _binding.confirm.setOnClickListener {
            val reimbursementPayeeList = ArrayList<ReimbursementPayeeInfo>()
            // Each ticked row is converted, with any null name, card or id turned into "".
            mAdapter?.data?.forEach {
                if (it.isCheck) {
                    reimbursementPayeeList.add(
                        ReimbursementPayeeInfo(
                            it.payee_name ?: "",
                            it.un_desensitization_bank_card ?: "",
                            it.payee_type,
                            "0",
                            it.id ?: ""
                        )
                    )
                }
            }
            // An empty selection shows a toast and keeps the screen open instead of returning an
            // empty list.
            if (reimbursementPayeeList.isNotEmpty()) {
                val intent = Intent()
                intent.putExtra("reimbursement_payee", reimbursementPayeeList)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                ToastUtil.showLong("请选择人员")
            }
        }
    }

    private fun getData() {
        mPresenter?.getPayeeList(pageNum, pageSize)
    }

    private fun refreshData() {
        // This clears the no-more-data flag that getPayeeList sets on an empty page, so load-more
        // works again after a refresh.
        _binding.refreshLayout.setNoMoreData(false)
        pageNum = 1
        // The adapter is emptied first because getPayeeList appends with addData and does not
        // replace.
        mAdapter?.replaceData(ArrayList<PayeeInfo>())
        getData()
    }

    override fun getPayeeList(it: MyPayeeResponse?) {
        // pageNum tells whether this result answers a refresh or a load-more, so the matching
        // indicator is stopped.
        if (pageNum == 1) {
            _binding.refreshLayout.finishRefresh()
        } else {
            _binding.refreshLayout.finishLoadMore()
        }
        // An empty or missing list stops further load-more. On page 1 it also clears the adapter,
        // so the empty view shows.
        if (it?.list.isNullOrEmpty()) {
            _binding.refreshLayout.setNoMoreData(true)
            if (pageNum == 1) {
                mAdapter?.replaceData(ArrayList<PayeeInfo>())
            }
        }
        // Rows whose id is in ids arrive ticked. With ids "a, b", the trimmed parts "a" and "b"
        // tick rows with those ids.
        it?.list?.forEach {
            // `ids` is split on commas and each id is compared whole. A null id is probed as "id".
            it.isCheck = ids.split(",").any { id -> id.trim() == (it.id ?: "id") }
        }
        mAdapter?.addData(it?.list ?: ArrayList<PayeeInfo>())
    }

    override fun finishRefresh() {
        if (pageNum == 1) {
            _binding.refreshLayout.finishRefresh()
        } else {
            _binding.refreshLayout.finishLoadMore()
            // This rolls back the page increment made by the load-more listener, so the next
            // load-more asks for the same page again.
            pageNum--
        }
    }

    /**
     * Posted strings other than "reimbursement_refresh" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "reimbursement_refresh" -> {
                refreshData()
            }
        }
    }
}
