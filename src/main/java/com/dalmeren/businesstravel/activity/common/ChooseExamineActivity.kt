/*
 * Lets the user pick one approval form from a list fetched for the current user and business type,
 * then hands it back to the caller as the activity result. initView attaches the presenter and
 * asks for the list. showExamine stores the list in beans, builds the adapter through initData and
 * reselects any id passed in. The selection lives in mSelect, mExamineId, mExamineNumber and
 * mSelectBean, which row taps, searches and setSelect update together. Keyword search filters
 * beans into a separate list, and a split via applyDecomposition reloads the list once it
 * succeeds.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.ExamineListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.databinding.ActivityChooseExamineBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * 选择审批单
 */
class ChooseExamineActivity : BaseMvpActivity<ChooseExamineContract.View, ChooseExaminePresenter>(),
    ChooseExamineContract.View {
    private  lateinit var  _binding: ActivityChooseExamineBinding

    private var mPresenter: ChooseExaminePresenter? = null
    private var mType = 0// 业务类型
    private var mExamineId: String? = ""// 当前选中审批单id
    private var mExamineNumber = ""// 当前选中审批单号
    private var mSelectBean: ApplyDetailsInfo? = null
    /**
     * Row index in beans of the current selection, -1 for none. Each list load resets it to -1
     * before the selection is restored.
     */
    private var mSelect = 0
    private var beans: ArrayList<ApplyDetailsInfo>? = ArrayList<ApplyDetailsInfo>()
    private var adapter: ExamineListAdapter? = null

    override fun getContentViews(): View {
        _binding =  ActivityChooseExamineBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = ChooseExaminePresenter()
        mPresenter!!.attachView(this)
        // Both extras are optional; without them mType stays 0 and mExamineId stays empty, so no
        // row is preselected.
        if (intent.hasExtra("type")) mType = intent.getIntExtra("type", 0)
        if (intent.hasExtra("id")) mExamineId = intent.getStringExtra("id")
        // Search stays disabled until showExamine receives a non-empty list, because searching
        // filters beans.
        _binding.searchEt.setEnabled(false)
        initListener()
        getExamineList()
    }

    private fun initListener() {
        _binding.outside.setOnClickListener{finish()}
        _binding.cancelTv.setOnClickListener{finish()}
        _binding.confirmTv.setOnClickListener {
            // Returns whatever the selection fields hold at this moment; after a deselect or a
            // search they are empty strings and a null bean.
            setResult(RESULT_OK, Intent()
                .putExtra("id", mExamineId)
                .putExtra("name", mExamineNumber)
                .putExtra("data", mSelectBean))
            finish()
        }
        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Clearing the query rebuilds the adapter over the full beans list; the checked
                // flags stored on the beans carry over to the new adapter.
                if (s.toString().length == 0) {
                    initData()
                }
            }
        })
        // Returning false lets the editor also apply its default handling of the action.
        _binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByInput(v.text.toString())
                try {
                    val imm = mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(_binding.cancelTv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            false
        }
    }

    /**
     * 查询审批单
     */
    private fun getExamineList() {
        var business_type = ""
        // Maps the screen's type to the request code, for example mType 2 sends "2" and mType 4
        // sends "6"; any value outside 0 to 5 sends an empty string.
        when (mType) {
            0 -> {
                business_type = "1"
            }
            1 -> {
                business_type = "3"
            }
            2 -> {
                business_type = "2"
            }
            3 -> {
                business_type = "4"
            }
            4 -> {
                business_type = "6"
            }
            5 -> {
                business_type = "1"
            }
        }
        // mType 5 is the only case sent as international "2", and it shares business type "1" with
        // mType 0.
        if (mPresenter != null) mPresenter!!.getExamineList(
            UserManager.getUserId(),
            if (mType == 5) "2" else "1",// 是否为国内 1 国内 2 国际
            business_type
        )
    }

    /**
     * 审批单列表
     */
    private fun initData() {
        // Each call builds a new adapter over the current beans. Its second callback asks for
        // confirmation before sending the presenter's split request, with null ids passed as empty
        // strings.
        adapter = ExamineListAdapter(beans
        ) { apply_detail_id, approval_number ->
                CommonDialogFragment.Builder()
                    .header("您确定要执行该操作吗？")
                    .message("该操作不可撤销")
                    .setPositiveButton("确定") {
                        if (mPresenter != null) mPresenter!!.applyDecomposition(
                            apply_detail_id ?: "",
                            approval_number ?: "",
                            UserManager.getUserId()
                        )
                    }
                    .setNegativeButton("取消") {}
                    .build()
                    .show(supportFragmentManager, "")
            }
        _binding.rv.setLayoutManager(LinearLayoutManager(mContext))
        _binding.rv.setAdapter(adapter)
        _binding.rv.setVisibility(View.VISIBLE)
        // Tapping a row toggles it and keeps at most one row checked. Example: with row 0
        // selected, tapping row 2 checks row 2, unchecks row 0 and sets mSelect to 2. Tapping row
        // 2 again unchecks it and clears the id, number and bean, while mSelect stays 2.
        if (adapter != null) adapter!!.setOnItemClickListener { _, _, position ->
            val check: Boolean = beans?.get(position)?.checked == true
            beans?.get(position)?.checked = !check
            if (!check) {
                mExamineId = beans?.get(position)?.apply_detail_id ?:""
                mExamineNumber = beans?.get(position)?.approval_number?:""
                mSelectBean = beans?.get(position)
            } else {
                mExamineId = ""
                mExamineNumber = ""
                mSelectBean = null
            }
            // Skipped when deselecting, because then the tapped row was the only checked one.
            if (mSelect != -1 && mSelect != position && !check) {
                beans?.get(mSelect)?.checked = false
            }
            mSelect = position
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 关键字搜索
     */
    private fun searchByInput(stringExtra: String) {
        // Any current selection is cleared first, because the filtered list puts rows at different
        // positions than beans.
        if (mSelect != -1) {
            beans?.get(mSelect)?.checked = false
            mSelect = -1
            mExamineId = ""
            mExamineNumber = ""
            mSelectBean = null
        }
        _binding.rv.visibility = View.GONE
        val searchList: ArrayList<ApplyDetailsInfo> = ArrayList<ApplyDetailsInfo>()
        if (beans != null) {
            for (bean in beans!!) {
                // A form matches if its number, either city, its applicant or any approver name
                // contains the text. The else-if chain and the break add each form at most once.
                if (bean.approval_number.contains(stringExtra)) {//搜索审批单号
                    searchList.add(bean)
                } else if (bean.departure_city_name.contains(stringExtra) || bean.arrival_city_name.contains(
                        stringExtra
                    )
                ) { //搜索行程(出发和终点)
                    searchList.add(bean)
                } else if (bean.member_name.contains(stringExtra)) {//搜索申请人
                    searchList.add(bean)
                } else {
                    for (approvalPersonsInfo in bean.approval_persons) {
                        if (approvalPersonsInfo.member_name.contains(stringExtra)) {//搜索审批人
                            searchList.add(bean)
                            break
                        }
                    }
                }
            }
        }
        if (searchList.size > 0) {
            adapter = ExamineListAdapter(searchList
            ) { apply_detail_id, approval_number ->
                    CommonDialogFragment.Builder()
                        .header("您确定要执行该操作吗？")
                        .message("该操作不可撤销")
                        .setPositiveButton("确定") {
                            if (mPresenter != null) mPresenter!!.applyDecomposition(
                                apply_detail_id ?: "", approval_number ?: "", UserManager.getUserId()
                            )
                        }
                        .setNegativeButton("取消") {}
                        .build()
                        .show(supportFragmentManager, "")
                }
            _binding.rv.layoutManager = LinearLayoutManager(mContext)
            _binding.rv.adapter = adapter
            _binding.rv.visibility = View.VISIBLE
            // Positions in searchList do not match beans. So the handler rebuilds the full list
            // and then reselects the tapped form by its apply_detail_id through setSelect.
            adapter?.setOnItemClickListener {
                _, view, position ->
                val imm =
                    mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                initData()
                setSelect(searchList[position].apply_detail_id)
            }
        }else{
            ToastUtil.showLong("无搜索结果")
        }
    }

    /**
     * Checks the first row in beans whose apply_detail_id equals the argument and copies that row
     * into the selection fields and mSelect. Each non-matching row before it blanks the fields, so
     * when nothing matches the fields end empty and mSelect keeps its old value.
     */
    private fun setSelect(apply_detail_id: String?) {
        if (beans != null) {
            for (i in beans!!.indices) {
                val bean = beans!![i]
                if (apply_detail_id == bean.apply_detail_id) {
                    bean.checked = true
                    mExamineId = apply_detail_id
                    mExamineNumber = bean.approval_number
                    mSelectBean = bean
                    mSelect = i
                    break
                } else {
                    mExamineId = ""
                    mExamineNumber = ""
                    mSelectBean = null
                }
            }
        }
    }

    override fun showExamine(response: ExamineResponse?) {
        // The response replaces beans wholesale; a null response leaves beans null and shows the
        // empty-list text.
        beans = response?.apply_details
        mSelect = -1
        if (beans!=null&&beans!!.size > 0) {
            _binding.nullTv.visibility = View.GONE
            initData()
            _binding.searchEt.isEnabled = true
            // Reselects the id passed in by the caller, or the one still held when the list
            // reloads after a split.
            if (mExamineId?.isNotEmpty() == true) setSelect(mExamineId)
            // The date-range hint appears only when approval_limit_time is "3" and
            // approval_limit_date parses to a non-zero integer. For example "5" shows 5 days,
            // while a missing or non-numeric value becomes 0 and hides the hint.
            if ("3" == CommonSpUtil.getCommonBaseData()?.approval_limit_time) {
                val day =
                    CommonSpUtil.getCommonBaseData()?.approval_limit_date?.toIntOrNull() ?: 0
                if (day != 0) {
                    _binding.applyTimeDescLayout.setVisibility(View.VISIBLE)
                    _binding.applyTimeDesc.text = "根据公司政策，申请单上开始及结束日期前后" + day + "天的行程也支持预订"
                } else {
                    _binding.applyTimeDescLayout.setVisibility(View.GONE)
                }
            } else {
                _binding.applyTimeDescLayout.setVisibility(View.GONE)
            }
        } else {
            _binding.nullTv.visibility = View.VISIBLE
            _binding.applyTimeDescLayout.setVisibility(View.GONE)
        }
    }

    override fun applyDecompositionSucceed() {
        // Reloading runs showExamine again, which resets mSelect and reselects mExamineId if that
        // form is still listed.
        getExamineList()
    }
}
