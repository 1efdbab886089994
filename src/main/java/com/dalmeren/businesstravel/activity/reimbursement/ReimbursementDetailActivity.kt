/*
 * Shows one reimbursement bill in read-only form. initView reads the bill number from the
 * launching intent and asks a freshly attached presenter for the details. The presenter answers
 * through getReimbursementDetail, which fills the basic info, approval entry, expense list,
 * subsidy list, amounts and payees from the response. Every list row opens its own detail screen,
 * tagged with the type "reimbursement_detail". The amount labels open tips through tipDialog.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ExamineDetailForFeeActivity
import com.dalmeren.businesstravel.adapter.reimbursement.DetailExpenseAdapter
import com.dalmeren.businesstravel.adapter.reimbursement.DetailPayeeAdapter
import com.dalmeren.businesstravel.adapter.reimbursement.DetailSubsidyAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityReimbursementDetailBinding
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import java.math.BigDecimal

class ReimbursementDetailActivity: BaseMvpActivity<ReimbursementDetailContract.View, ReimbursementDetailPresenter>()
    , ReimbursementDetailContract.View{

    /**
     * Assigned in getContentViews; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding : ActivityReimbursementDetailBinding
    var mPresenter: ReimbursementDetailPresenter? = null
    /**
     * Stays empty when the intent carries no bill number. It is still sent to the presenter and
     * reused by the approval-progress click.
     */
    private var mBillNo = ""

    override fun getContentViews(): View{
        _binding = ActivityReimbursementDetailBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }

        // The presenter is created and attached here, before the request, so its callback has a
        // view to reach.
        mPresenter = ReimbursementDetailPresenter()
        mPresenter?.attachView(this)

        if(intent.hasExtra("bill_no")){
            // A missing or null extra both leave the bill number as an empty string.
            mBillNo = intent.getStringExtra("bill_no")?: ""
        }

        // The result comes back through getReimbursementDetail below.
        mPresenter?.getReimbursementDetail(mBillNo)
    }


    /**
     * Called by the presenter with the response, which may be null. Every text then falls back to
     * its label with an empty value, and unknown or null status codes show no status.
     */
    @SuppressLint("SetTextI18n")
    override fun getReimbursementDetail(detail: ReimbursementDetailResponse?) {
        /*******   报销基本信息   *******/
        //报销单号
        _binding.no.text = "报销单号：" + (detail?.bill_basic_info_vo?.bill_no?: "")
        //报销单状态
        _binding.status.text = when(detail?.bill_basic_info_vo?.bill_status){
            "" -> {""}
            "0" -> {"草稿"}
            "1" -> {"审批中"}
            "2" -> {"审批完成"}
            "3" -> {"审批拒绝"}
            "4" -> {"无需审批"}
            "5" -> {"已提交财务"}
            "6" -> {"已放款"}
            "7" -> {"财务拒绝"}
            "8" -> {"已销毁"}
            else -> {""}
        }
        //报销人
        _binding.reimbursementPerson.text = "报销人：" + (detail?.bill_basic_info_vo?.bill_person_name?: "")
        //费用归属部门
        _binding.costDepartment.text = "费用归属部门：" + (detail?.bill_basic_info_vo?.expenses_dept_name?: "")
        //申请单号
        if(detail?.bill_basic_info_vo?.apply_no == null){
            // Only a null apply_no hides this row; an empty string still shows it with a blank
            // value.
            _binding.examineNo.visibility = View.GONE
        }else{
            _binding.examineNo.visibility = View.VISIBLE
        }
        // The text is set even when the row is hidden, so it is ready if the row is shown again.
        _binding.examineNo.text = "申请单号：" + (detail?.bill_basic_info_vo?.apply_no?: "")
        //成本中心
        _binding.costCenter.text = "成本中心：" + (detail?.bill_basic_info_vo?.cost_center_name?: "")
        //项目
        _binding.project.text = "项目：" + (detail?.bill_basic_info_vo?.project_name?: "")
        //差旅事由
        if(detail?.bill_basic_info_vo?.travel_reason == null){
            _binding.tripMessage.visibility = View.GONE
        }else{
            _binding.tripMessage.visibility = View.VISIBLE
        }
        _binding.tripMessage.text = "差旅事由：" + (detail?.bill_basic_info_vo?.travel_reason?: "")
        //报销标题
        _binding.reimbursementTitle.text = "报销标题：" + (detail?.bill_basic_info_vo?.bill_title?: "")
        //报销事由
        var reason = ""
        // A null reason, or a null detail, becomes an empty string; otherwise the non-null value
        // is used.
        if(detail?.bill_basic_info_vo?.replace_bill_reason == null){
            reason = ""
        }else{
            reason = detail.bill_basic_info_vo?.replace_bill_reason!!
        }
        _binding.reimbursementReason.text = "报销事由：" + reason

        /*******   审批进度   *******/
        if(detail?.bill_basic_info_vo?.bill_status == "0"){
            // Only status "0" hides the progress entry. A null detail gives a null status, which
            // is not "0", so the entry stays visible.
            _binding.examineProgress.visibility = View.GONE
        }else{
            _binding.examineProgress.visibility = View.VISIBLE
        }
        _binding.examineProgress.setOnClickListener{
            // Passes the bill number from the intent, not bill_no from the response, under the key
            // "apply_id".
            startActivity(Intent(this@ReimbursementDetailActivity, ExamineDetailForFeeActivity::class.java)
                .putExtra("apply_id", mBillNo)
            )
        }

        /*******   费用信息   *******/
        val expenseAdapter = DetailExpenseAdapter(detail?.bill_expense_detail_vo, "reimbursement_detail"){
            // it is the clicked row's index, used to look up that expense's data_center_id in the
            // same list the adapter shows.
            val intent = Intent(mContext, ExpenseDetailActivity::class.java)
            intent.putExtra("reimbursement_type", "reimbursement_detail")
            intent.putExtra("reimbursement_id", detail?.bill_expense_detail_vo?.get(it)?.data_center_id)

            startActivity(intent)
        }
        _binding.expenseRv.layoutManager = LinearLayoutManager(mContext)
        _binding.expenseRv.adapter = expenseAdapter

        // Sums bill_price over every expense row, using each price's string form. For example,
        // 120.50 and 80 give 200.50, and a row with a null price adds zero. toPlainString keeps
        // the result out of exponent notation, so a total of 1E+3 prints as 1000.
        var totalPrice: BigDecimal = BigDecimal.ZERO
        detail?.bill_expense_detail_vo?.forEach {
            totalPrice += it.bill_price?.toString()?.toBigDecimal()?: BigDecimal.ZERO
        }
        _binding.totalPrice.text = totalPrice.toPlainString()

        /*******   补贴信息   *******/
        if(detail?.bill_subsidy_user_vo_list.isNullOrEmpty()){
            // A null or empty subsidy list hides the whole section, and no adapter is set on
            // subsidyRv.
            _binding.subsidyLayout.visibility = View.GONE
        }else{
            val subsidyAdapter = DetailSubsidyAdapter(detail?.bill_subsidy_user_vo_list){
                // The chosen subsidy is saved as JSON under "subsidy_date" in kv and also passed
                // directly as an intent extra.
                kv.encode("subsidy_date", Gson().toJson(detail?.bill_subsidy_user_vo_list?.get(it)))

                val intent = Intent(mContext, SubsidyDetailActivity::class.java)
                intent.putExtra("reimbursement_subsidy", detail?.bill_subsidy_user_vo_list?.get(it))
                intent.putExtra("reimbursement_type", "reimbursement_detail")

                startActivity(intent)
            }
            _binding.subsidyRv.layoutManager = LinearLayoutManager(mContext)
            _binding.subsidyRv.adapter = subsidyAdapter
        }

        /*******   金额信息   *******/
        _binding.payTotal.text = detail?.bill_cost_info_vo?.sale_price
        // The amounts are shown exactly as the response gives them, with no formatting or
        // recalculation. A null amount leaves the view empty. These totals come from
        // bill_cost_info_vo and are separate from the expense sum above.
        _binding.monthAmount.text = detail?.bill_cost_info_vo?.monthly_price
        _binding.cashAmount.text = detail?.bill_cost_info_vo?.self_price
        _binding.subsidyAmount.text = detail?.bill_cost_info_vo?.subsidy_price
        _binding.reimbursementTotalAmount.text = detail?.bill_cost_info_vo?.bill_price

        // Each amount label opens tipDialog with its own string resource explaining that amount.
        _binding.payTotalText.setOnClickListener{
            tipDialog(getString(R.string.pay_amount_dialog))
        }

        _binding.monthAmountText.setOnClickListener{
            tipDialog(getString(R.string.month_amount_dialog))
        }

        _binding.cashAmountText.setOnClickListener{
            tipDialog(getString(R.string.cash_amount_dialog))
        }

        _binding.subsidyAmountText.setOnClickListener{
            tipDialog(getString(R.string.subsidy_amount_dialog))
        }

        _binding.reimbursementTotalAmountText.setOnClickListener{
            tipDialog(getString(R.string.reimbursement_amount_dialog))
        }

        /*******   收款人信息   *******/
        val receivePeopleAdapter = DetailPayeeAdapter(detail?.bill_payee_info_vo, "reimbursement_detail", {
            // it is the clicked payee's index in bill_payee_info_vo.
            val intent = Intent(mContext, PayeeInfoActivity::class.java)
            intent.putExtra("reimbursement_type", "reimbursement_detail")
            intent.putExtra("reimbursement_payee", detail?.bill_payee_info_vo?.get(it))

            startActivity(intent)
        }, {

        }, {

        })
        _binding.receiveRv.layoutManager = LinearLayoutManager(mContext)
        _binding.receiveRv.adapter = receivePeopleAdapter
    }

    /**
     * Builds a message dialog with a single button labelled by R.string.i_know. The button's
     * handler adds no extra action. The dialog is shown under an empty tag.
     */
    private fun tipDialog(tip: String){
        CommonDialogFragment.Builder()
            .message(tip)
            .setPositiveButton(getString(R.string.i_know)){

            }
            .build()
            .show(supportFragmentManager, "")
    }
}
