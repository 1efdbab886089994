/*
 * Shows the approval detail of a reimbursement request and lets the approver pass or reject it.
 * initView attaches a presenter, reads apply_flag, apply_id and handle_id from the intent, and
 * asks for the detail by apply_id; the presenter answers through showDetail, which fills the
 * labels and decides what is visible. Passing goes through a confirm dialog straight to
 * examineWaitDeal with status "3". Rejecting first opens ExamineRejectActivity for a reason, then
 * onActivityResult confirms and sends status "4". operationSucceed broadcasts a refresh, returns
 * RESULT_OK and closes.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.activity.reimbursement.ReimbursementDetailActivity
import com.dalmeren.businesstravel.activity.usandload.ExamineRejectActivity
import com.dalmeren.businesstravel.adapter.ExamineHandleAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ExamineDetailResponse
import com.dalmeren.businesstravel.databinding.ActivityExamineDetailForFeeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class ExamineDetailForFeeActivity : BaseMvpActivity<ExamineDetailContract.View, ExamineDetailPresenter>(),ExamineDetailContract.View {

    companion object{
        /**
         * Request code for the reject-reason screen, matched again in onActivityResult.
         */
        const val REQUEST = 100
    }

    private lateinit var _binding : ActivityExamineDetailForFeeLayoutBinding
    private var mPresenter : ExamineDetailPresenter?= null
    /**
     * Stays "0" when the extra is missing or null; it picks which status field drives statusTv and
     * what nameTv2 shows.
     */
    private var applyFlag :String = "0"
    /**
     * Sent to examineWaitDeal by both pass and reject, with an empty string put in when it is
     * null.
     */
    private var mHandleId :String? = ""

    override fun getContentViews(): View {
        _binding = ActivityExamineDetailForFeeLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = ExamineDetailPresenter()
        // The view is attached before the detail request below, so showDetail can be delivered to
        // this screen.
        mPresenter?.attachView(this)

        if (intent.hasExtra("apply_flag")){
            applyFlag = intent.getStringExtra("apply_flag")?:"0"
        }
        if (intent.hasExtra("apply_id")){
            // No request is made without apply_id, so the screen keeps its empty layout in that
            // case.
            mPresenter?.getBpmOrderExamineDetail(intent.getStringExtra("apply_id")?:"")
        }
        if (intent.hasExtra("handle_id")){
            mHandleId = intent.getStringExtra("handle_id")
        }

        _binding.apply {
            btnLeft.setOnClickListener {
                val intent = Intent(mContext,ExamineRejectActivity::class.java)
                startActivityForResult(intent, REQUEST)
            }
            btnRight.setOnClickListener {
                CommonDialogFragment.Builder()
                    .message("确认通过？")
                    .setPositiveButton("确认")
                    {
                        // Pass sends status "3" with an empty reason; the last argument "2" is the
                        // same one the reject call sends.
                        mPresenter?.examineWaitDeal(mHandleId?:"","3","","2")
                    }
                    .setNegativeButton("取消")
                    {}.build().show(supportFragmentManager,"")
            }

            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun showDetail(response: ExamineDetailResponse?) {
        val info = response?.bpm_bill_data_vo
        _binding.apply {
            examineNoTv.text = "申请单号：${info?.approval_number}"
            // With applyFlag "0" the code comes from approval_status, otherwise from
            // approval_handle_status; e.g. flag "0" with status "0" shows 待送审, flag "1" with "0"
            // shows 审批中, and null or unknown codes give empty text.
            statusTv.text = when(if (applyFlag == "0")info?.approval_status else info?.approval_handle_status){
                "0"->"${
                    if (applyFlag == "0"){
                        "待送审"
                    }else{
                        "审批中"
                    }
                }"
                "1"->"${
                    if (applyFlag == "0"){
                        "审批中"
                    }else{
                        "审批中"
                    }
                }"
                "2"->"${
                    if (applyFlag == "0"){
                        "审批中"
                    }else{
                        "审批中"
                    }
                }"
                "3"->"审批通过"
                "4"->"已驳回"
                "8"->"已过期"
                else->""
            }
            examineNumber.text = "报销单号：${info?.bill_no?:""}"
            examineType.text = "报销类型：${info?.bill_type_desc?:""}"
            examineTime.text = "报销时间：${info?.create_time?:""}"
            person.text = "报销人：${info?.bill_person_name?:""}"
            costCenter.text = "成本中心：${info?.cost_center_name?:""}"
            project.text = "项目：${info?.project_name?:""}"
            // A null price leaves only the currency sign.
            consumeMoney.text = "¥${info?.sale_price?:""}"
            submitMoney.text = "¥${info?.bill_price?:""}"
            // Replaced on every showDetail call; bill_no is passed even when null.
            lookDetail.setOnClickListener {
                startActivity(Intent(this@ExamineDetailForFeeActivity,ReimbursementDetailActivity::class.java)
                    .putExtra("bill_no",info?.bill_no))
            }
            // This result is replaced by the agree_or_refuse_visible check that runs right after
            // it.
            if (applyFlag == "1" && info?.approval_handle_status == "0"){
                bottomLayout.visibility = View.VISIBLE
            }else{
                bottomLayout.visibility = View.GONE
            }
            if ("1" == info?.agree_or_refuse_visible){
                bottomLayout.visibility = View.VISIBLE
            }else{
                bottomLayout.visibility = View.GONE
            }
        }

        // The || chain stops at the first true test, so each !! is reached only after the same
        // value passed its null check.
        if (response?.trip_handle_info?.handle_infos == null || response.trip_handle_info.handle_infos.size == 0
            || response.trip_handle_info.handle_infos!![0].approval_flow_infos == null
            || response.trip_handle_info.handle_infos!![0].approval_flow_infos!!.size == 0){
            _binding.handleLayout.visibility = View.GONE
        }else{
            _binding.handleLayout.visibility = View.VISIBLE
            val name = response.trip_handle_info.pre_member_name?:""
            // Names longer than two characters are shown without their first character
            _binding.nameTv1.text = if (name.length > 2)name.substring(1) else name
            // Flag "0" labels the second name as the current user; otherwise the same prefix
            // member name is repeated.
            _binding.nameTv2.text = if (applyFlag == "0") "我" else name
            _binding.timeTv.text = response.trip_handle_info.create_time
            // The adapter gets the whole handle list, the constant "2" and handle_remark, or ""
            // when info or the remark is null.
            val adapter = ExamineHandleAdapter(response.trip_handle_info.handle_infos,"2",if (info == null )"" else {info.handle_remark?:""})
            _binding.recycleView.layoutManager = LinearLayoutManager(this)
            _binding.recycleView.adapter = adapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled reject screen returns no RESULT_OK, so no dialog appears.
        if (requestCode == REQUEST &&
            resultCode == RESULT_OK) {
            CommonDialogFragment.Builder()
                .message("确认驳回？\n驳回原因：${data?.getStringExtra("str")}")
                .setPositiveButton("确认")
                {
                    // Reject sends status "4" with the reason from the "str" extra, or "" when the
                    // data or the extra is missing.
                    mPresenter?.examineWaitDeal(mHandleId?:"","4",if (data == null) "" else {data.getStringExtra("str")?:""},"2")
                }
                .setNegativeButton("取消")
                {}.build().show(supportFragmentManager,"")
        }
    }

    override fun operationSucceed() {
        ToastUtil.showShort("操作成功")
        EventBus.getDefault().post("refresh_list_for_examine")
        // The result is set before finish so the opening screen receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }
}
