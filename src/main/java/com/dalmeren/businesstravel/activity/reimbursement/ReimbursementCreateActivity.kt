/*
 * Screen for filling in a travel reimbursement bill from a ReimbursementDetailResponse passed in
 * the launching intent, then saving it as a draft or submitting it through
 * ReimbursementCreatePresenter. initView copies the bill's fields into the views and wires each
 * editable row to a picker dialog or to a child activity. onActivityResult writes each child
 * result back into the same mReimbursement object. When an expense or subsidy changes, calcAmount
 * recomputes the totals. Row-level results rely on mPosition, which the row click handlers set
 * when they launch the child screen. The two presenter callbacks at the end broadcast a refresh
 * event and close the screen.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.DepartmentActivity
import com.dalmeren.businesstravel.adapter.reimbursement.DetailExpenseAdapter
import com.dalmeren.businesstravel.adapter.reimbursement.DetailPayeeAdapter
import com.dalmeren.businesstravel.adapter.reimbursement.DetailSubsidyAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.PayeeInfo
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPayeeInfo
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPersonResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementSubsidyInfo
import com.dalmeren.businesstravel.databinding.ActivityReimbursementCreateBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Acts as both the MVP host and the contract View. The presenter reports back through saveDraft
 * and submitReimbursement.
 */
class ReimbursementCreateActivity : BaseMvpActivity<ReimbursementCreateContract.View, ReimbursementCreatePresenter>(), ReimbursementCreateContract.View {

    /**
     * Assigned only in getContentViews. Every other method reads it, so the view inflation has to
     * happen before initView or onActivityResult runs.
     */
    private lateinit var _binding: ActivityReimbursementCreateBinding
    override fun getContentViews(): View {
        _binding = ActivityReimbursementCreateBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Created and attached in initView. Both the draft and submit buttons send their requests
     * through it.
     */
    var mPresenter: ReimbursementCreatePresenter? = null

    /**
     * The single bill being edited. Every view, dialog and child-activity result reads or mutates
     * this object, and the save and submit calls send this object itself to the presenter.
     */
    private var mReimbursement: ReimbursementDetailResponse? = null

    var payeeAdapter: DetailPayeeAdapter? = null
    var expenseAdapter: DetailExpenseAdapter? = null
    var subsidyAdapter: DetailSubsidyAdapter? = null

    /**
     * Index of the expense, subsidy or payee row whose child screen was launched last.
     * onActivityResult uses it to pick the list entry to update, so it is only meaningful for the
     * request code of that launch.
     */
    private var mPosition = 0

    /**
     * Request codes let onActivityResult route each child result. Each one is used by exactly one
     * launch site, except PAYEE_REQ and SETTING_PAYEE_REQ, which are also used by the rebuilt
     * payee adapter.
     */
    companion object {
        const val PERSON_REQ = 100
        const val DEPARTMENT_REQ = 101
        const val EXPENSE_REQ = 102
        const val SUBSIDY_REQ = 103
        const val PAYEE_REQ = 104
        const val CHOOSE_PAYEE_REQ = 105
        const val SETTING_PAYEE_REQ = 106
    }

    /**
     * Fills every field from mReimbursement and installs the click handlers. If the intent has no
     * "reimbursement_detail" extra, the bill stays null, so every safe-call chain below yields
     * null: texts are cleared and the list adapters receive null lists.
     */
    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        mPresenter = ReimbursementCreatePresenter()
        mPresenter?.attachView(this)
        if (intent.hasExtra("reimbursement_detail")) {
            mReimbursement = intent.getSerializableExtra("reimbursement_detail") as ReimbursementDetailResponse?
        }
        _binding.reimbursementPerson.text = mReimbursement?.bill_basic_info_vo?.bill_person_name
        _binding.reimbursementPerson.setOnClickListener {
            val intent = Intent(mContext, ReimbursementPersonActivity::class.java)
            // The launching intent's reimbursement_type picks which bill number is forwarded. A
            // draft sends bill_no, an application sends apply_no and an order sends order_no; any
            // other type forwards an empty string.
            intent.putExtra("reimbursement_type", this.intent.getStringExtra("reimbursement_type"))
            var ref = ""
            when (this.intent.getStringExtra("reimbursement_type")) {
                "reimbursement_Draft" -> ref = mReimbursement?.bill_basic_info_vo?.bill_no ?: ""
                "reimbursement_apply" -> ref = mReimbursement?.bill_basic_info_vo?.apply_no ?: ""
                "reimbursement_order" -> ref = mReimbursement?.bill_basic_info_vo?.order_no ?: ""
            }
            intent.putExtra("reimbursement_parameter", ref)
            startActivityForResult(intent, PERSON_REQ)
        }

        _binding.reimbursementDepartment.text = mReimbursement?.bill_basic_info_vo?.create_dept_name

        _binding.costDepartment.text = mReimbursement?.bill_basic_info_vo?.expenses_dept_name
        _binding.costDepartment.setOnClickListener {
            startActivityForResult(Intent(mContext, DepartmentActivity::class.java), DEPARTMENT_REQ)
        }
        _binding.examineNo.text = mReimbursement?.bill_basic_info_vo?.apply_no
        // The approval row is hidden when apply_no is null or empty, for example for a bill that
        // did not come from an application.
        _binding.examineGroup.visibility = if ((mReimbursement?.bill_basic_info_vo?.apply_no ?: "").isEmpty()) View.GONE else View.VISIBLE
        _binding.costCenter.text = mReimbursement?.bill_basic_info_vo?.cost_center_name
        // Names are collected in the same order as cost_center_list, and a null name is replaced
        // by "" so positions stay aligned. That lets the dialog's "which" index be used directly
        // on cost_center_list below.
        val centerList = arrayListOf<String>()
        mReimbursement?.bill_basic_info_vo?.cost_center_list?.forEach {
            centerList.add(it.cost_center_name ?: "")
        }
        val centerAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, centerList)
        _binding.costCenter.setOnClickListener {
            val builder = AlertDialog.Builder(mContext)
            builder.setAdapter(centerAdapter) { dialog, which ->
                mReimbursement?.bill_basic_info_vo?.cost_center_id = mReimbursement?.bill_basic_info_vo?.cost_center_list?.get(which)?.cost_center_id
                mReimbursement?.bill_basic_info_vo?.cost_center_name = mReimbursement?.bill_basic_info_vo?.cost_center_list?.get(which)?.cost_center_name
                _binding.costCenter.text = mReimbursement?.bill_basic_info_vo?.cost_center_name
            }
            builder.show()
        }
        _binding.project.text = mReimbursement?.bill_basic_info_vo?.project_name
        // Same index-aligned pattern as the cost centre list: position "which" in the dialog is
        // the same position in project_list.
        val projectList = arrayListOf<String>()
        mReimbursement?.bill_basic_info_vo?.project_list?.forEach {
            projectList.add(it.project_name ?: "")
        }
        val projectAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, projectList)
        _binding.project.setOnClickListener {
            val builder = AlertDialog.Builder(mContext)
            builder.setAdapter(projectAdapter) { dialog, which ->
                mReimbursement?.bill_basic_info_vo?.project_id = mReimbursement?.bill_basic_info_vo?.project_list?.get(which)?.project_id
                mReimbursement?.bill_basic_info_vo?.project_name = mReimbursement?.bill_basic_info_vo?.project_list?.get(which)?.project_name
                _binding.project.text = mReimbursement?.bill_basic_info_vo?.project_name
            }
            builder.show()
        }

        _binding.tripMessage.text = mReimbursement?.bill_basic_info_vo?.travel_reason
        // The trip reason row is hidden when travel_reason is null or empty.
        _binding.tripGroup.visibility = if ((mReimbursement?.bill_basic_info_vo?.travel_reason ?: "").isEmpty()) View.GONE else View.VISIBLE
        _binding.reimbursementTitle.setText(mReimbursement?.bill_basic_info_vo?.bill_title)

        _binding.reimbursementReason.setText(mReimbursement?.bill_basic_info_vo?.replace_bill_reason)

        // The expense row callback receives the row index. The index is stored in mPosition only
        // when the fast-click guard lets the launch happen, so a rejected double tap cannot
        // overwrite the pending row.
        expenseAdapter = DetailExpenseAdapter(mReimbursement?.bill_expense_detail_vo, "reimbursement_create") {
            if (!QuickClickUtils.isFastClick()) {
                val intent = Intent(mContext, ExpenseDetailActivity::class.java)
                intent.putExtra("reimbursement_type", "reimbursement_create")
                intent.putExtra("reimbursement_id", mReimbursement?.bill_expense_detail_vo?.get(it)?.data_center_id)
                startActivityForResult(intent, EXPENSE_REQ)
                mPosition = it
            }
        }
        _binding.expenseRv.layoutManager = LinearLayoutManager(mContext)
        _binding.expenseRv.adapter = expenseAdapter
        // Sums each expense's bill_price string through Double into BigDecimal, counting a null
        // price as zero. For example, "12.5" and "7.5" give 20.0, which is displayed as "20.0".
        var totalPrice = BigDecimal.ZERO
        mReimbursement?.bill_expense_detail_vo?.forEach {
            totalPrice += (it.bill_price?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO)
        }
        _binding.totalPrice.text = totalPrice.toDouble().toString()
        // With no subsidy rows, the whole subsidy section is hidden and subsidyAdapter stays null.
        // Later notify calls on it then do nothing.
        if (mReimbursement?.bill_subsidy_user_vo_list.isNullOrEmpty()) {
            _binding.subsidyGroup.visibility = View.GONE
        } else {
            subsidyAdapter = DetailSubsidyAdapter(mReimbursement?.bill_subsidy_user_vo_list) {
                if (!QuickClickUtils.isFastClick()) {
                    val gson = Gson()
                    // The tapped subsidy entry is serialized to JSON with Gson and also passed as
                    // a Serializable extra to the detail screen.
                    kv.encode("subsidy_date", gson.toJson(mReimbursement?.bill_subsidy_user_vo_list?.get(it)))
                    val intent = Intent(mContext, SubsidyDetailActivity::class.java)
                    intent.putExtra("reimbursement_subsidy", mReimbursement?.bill_subsidy_user_vo_list?.get(it))
                    intent.putExtra("reimbursement_type", "reimbursement_create")
                    startActivityForResult(intent, SUBSIDY_REQ)
                    mPosition = it
                }
            }
            _binding.subsidyRv.layoutManager = LinearLayoutManager(mContext)
            _binding.subsidyRv.adapter = subsidyAdapter
        }

        // These amounts are shown exactly as the server strings. Only subsidy_price and bill_price
        // are later rewritten by calcAmount.
        _binding.payTotal.text = mReimbursement?.bill_cost_info_vo?.sale_price
        _binding.monthAmount.text = mReimbursement?.bill_cost_info_vo?.monthly_price
        _binding.cashAmount.text = mReimbursement?.bill_cost_info_vo?.self_price
        _binding.subsidyAmount.text = mReimbursement?.bill_cost_info_vo?.subsidy_price
        _binding.reimbursementTotalAmount.text = mReimbursement?.bill_cost_info_vo?.bill_price
        _binding.payTotalText.setOnClickListener {
            tipDialog(getString(R.string.pay_amount_dialog))
        }
        _binding.monthAmountText.setOnClickListener {
            tipDialog(getString(R.string.month_amount_dialog))
        }
        _binding.cashAmountText.setOnClickListener {
            tipDialog(getString(R.string.cash_amount_dialog))
        }
        _binding.subsidyAmountText.setOnClickListener {
            tipDialog(getString(R.string.subsidy_amount_dialog))
        }
        _binding.reimbursementTotalAmountText.setOnClickListener {
            tipDialog(getString(R.string.reimbursement_amount_dialog))
        }
        // The three callbacks are, in order: edit the amount of a payee row, delete a row, and
        // edit the payee's own details. The same three callbacks are rebuilt verbatim after
        // choosing payees in onActivityResult, so a change here has to be mirrored there.
        payeeAdapter = DetailPayeeAdapter(mReimbursement?.bill_payee_info_vo, "reimbursement_create", {
            if (!QuickClickUtils.isFastClick()) {
                val intent = Intent(mContext, PayeeInfoActivity::class.java)
                intent.putExtra("reimbursement_type", "reimbursement_create")
                intent.putExtra("reimbursement_payee", mReimbursement?.bill_payee_info_vo?.get(it))
                startActivityForResult(intent, PAYEE_REQ)
                mPosition = it
            }
        }, {
            // Removes the row from the bill's list and then refreshes the adapter. The payment
            // total is not recomputed here; it is checked only when saving or submitting.
            mReimbursement?.bill_payee_info_vo?.removeAt(it)
            payeeAdapter?.notifyDataSetChanged()
        }, {
            // Only the payee name is carried into AddPayeeActivity in edit mode. The returned
            // payee replaces this row in SETTING_PAYEE_REQ.
            val payee = PayeeInfo(payee_name = payeeAdapter?.getItem(it)?.payee_name)
            val intent = Intent(mContext, AddPayeeActivity::class.java)
            intent.putExtra("reimbursement_type", "reimbursement_edit")
            intent.putExtra("reimbursement_payee", payee)
            startActivityForResult(intent, SETTING_PAYEE_REQ)
            mPosition = it
        })
        _binding.receiveRv.layoutManager = LinearLayoutManager(mContext)
        _binding.receiveRv.adapter = payeeAdapter
        _binding.addReceivePerson.setOnClickListener {
            // Joins the current payee ids with a trailing comma, for example "a1,b2,". A null id
            // is appended as the text "null".
            val builder = StringBuilder()
            mReimbursement?.bill_payee_info_vo?.forEach {
                builder.append(it.id).append(",")
            }
            val intent = Intent(mContext, MyPayeeActivity::class.java)
            intent.putExtra("reimbursement_type", "reimbursement_create")
            intent.putExtra("reimbursement_id", builder.toString())
            startActivityForResult(intent, CHOOSE_PAYEE_REQ)
        }
        // A draft needs a non-empty payee list, a bank card number on every payee, and a payee
        // total equal to bill_price. The first failed check shows a toast and stops. An empty list
        // is rejected, but a null list passes the first check.
        _binding.saveDraft.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                val darkAmount = mReimbursement?.bill_cost_info_vo?.bill_price?.toDouble()?.toBigDecimal()
                var paymentAmount = BigDecimal.ZERO
                if (mReimbursement?.bill_payee_info_vo?.isEmpty() == true) {
                    ToastUtil.showLong("请选择收款人")
                    return@setOnClickListener
                }
                // The loop returns at the first payee without a bank card, so payees after it are
                // not added to the total and are never checked.
                mReimbursement?.bill_payee_info_vo?.forEach {
                    paymentAmount += (it.pay_price?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO)
                    if (it.bank_card_no.isNullOrEmpty()) {
                        ToastUtil.showLong("请完善收款人信息")
                        return@setOnClickListener
                    }
                }
                // compareTo ignores scale, so bill_price "300.0" against payees "100" and "200"
                // compares 300.0 with 300 and returns 0, which passes. If bill_price is null,
                // darkAmount is null, the comparison yields null, which is not 0, and the save is
                // refused.
                if (darkAmount?.compareTo(paymentAmount) != 0) {
                    ToastUtil.showLong("收款金额必须等于报销总金额")
                    return@setOnClickListener
                }
                // The title and reason are EditTexts, so they are copied into the bill only at
                // save time. Text typed into them is not stored anywhere else.
                mReimbursement?.bill_basic_info_vo?.bill_title = _binding.reimbursementTitle.text.toString()
                mReimbursement?.bill_basic_info_vo?.replace_bill_reason = _binding.reimbursementReason.text.toString()

                mReimbursement?.let { mPresenter?.saveDraft(it) }
            }

        }
        // Submit applies the same bank-card and amount checks as the draft, but has no empty-list
        // check. With no payees, paymentAmount stays zero, so submitting passes only when
        // bill_price equals zero.
        _binding.submitReimbursement.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                val darkAmount = mReimbursement?.bill_cost_info_vo?.bill_price?.toDouble()?.toBigDecimal()
                var paymentAmount = BigDecimal.ZERO
                mReimbursement?.bill_payee_info_vo?.forEach {
                    paymentAmount += (it.pay_price?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO)
                    if (it.bank_card_no.isNullOrEmpty()) {
                        ToastUtil.showLong("请完善收款人信息")
                        return@setOnClickListener
                    }
                }
                if (darkAmount?.compareTo(paymentAmount) != 0) {
                    ToastUtil.showLong("报销总金额须等于收款金额")
                    return@setOnClickListener
                }
                mReimbursement?.bill_basic_info_vo?.bill_title = _binding.reimbursementTitle.text.toString()
                mReimbursement?.bill_basic_info_vo?.replace_bill_reason = _binding.reimbursementReason.text.toString()

                mReimbursement?.let { mPresenter?.submitReimbursement(it) }
            }

        }
    }

    /**
     * Only RESULT_OK results are applied; a cancelled child screen leaves the bill untouched. Each
     * branch updates the model first, then the matching view or adapter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Changing the reimbursing person also replaces the creating department with the
                // person's department, so both labels are refreshed together.
                PERSON_REQ -> {
                    if (data != null) {
                        if (data.hasExtra("reimbursement_person")) {
                            val res = data.getSerializableExtra("reimbursement_person") as ReimbursementPersonResponse?
                            mReimbursement?.bill_basic_info_vo?.bill_person_id = res?.member_id
                            mReimbursement?.bill_basic_info_vo?.bill_person_name = res?.member_name
                            mReimbursement?.bill_basic_info_vo?.create_dept_name = res?.dept_name
                            mReimbursement?.bill_basic_info_vo?.create_dept_id = res?.dept_id
                            _binding.reimbursementPerson.text = mReimbursement?.bill_basic_info_vo?.bill_person_name
                            _binding.reimbursementDepartment.text = mReimbursement?.bill_basic_info_vo?.create_dept_name
                        }
                    }
                }
                DEPARTMENT_REQ -> {
                    if (data != null) {
                        if (data.hasExtra("department_id")) {
                            mReimbursement?.bill_basic_info_vo?.expenses_dept_id = data.getStringExtra("department_id")
                            mReimbursement?.bill_basic_info_vo?.expenses_dept_name = data.getStringExtra("department_name")
                            _binding.costDepartment.text = mReimbursement?.bill_basic_info_vo?.expenses_dept_name
                        }
                    }
                }
                EXPENSE_REQ -> {
                    if (data != null) {
                        if (data.hasExtra("reimbursement_expense")) {
                            // The expense screen returns only the new price string. It is written
                            // to the row saved in mPosition, and calcAmount then refreshes the
                            // expense, subsidy and bill totals.
                            mReimbursement?.bill_expense_detail_vo?.get(mPosition)?.bill_price = data.getStringExtra("reimbursement_expense")
                            expenseAdapter?.notifyDataSetChanged()
                            calcAmount()
                        }
                    }
                }
                SUBSIDY_REQ -> {
                    if (data != null) {
                        if (data.hasExtra("reimbursement_subsidy")) {
                            // A null subsidy result leaves the old entry in place, but the totals
                            // are still recomputed.
                            val info = data.getSerializableExtra("reimbursement_subsidy") as ReimbursementSubsidyInfo?
                            if (info != null) {
                                mReimbursement?.bill_subsidy_user_vo_list?.set(mPosition, info)
                            }
                            subsidyAdapter?.notifyDataSetChanged()
                            calcAmount()
                        }
                    }
                }
                PAYEE_REQ -> {
                    if (data != null) {
                        // The payee amount comes back under the "reimbursement_expense" key and
                        // becomes that row's pay_price. The bill totals are not affected.
                        if (data.hasExtra("reimbursement_expense")) {
                            mReimbursement?.bill_payee_info_vo?.get(mPosition)?.pay_price = data.getStringExtra("reimbursement_expense")
                            payeeAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                CHOOSE_PAYEE_REQ -> {
                    if (data != null) {
                        if (data.hasExtra("reimbursement_payee")) {
                            // Keep only payees without an id before adding the chosen ones
                            mReimbursement?.bill_payee_info_vo?.retainAll {
                                it.id.isNullOrEmpty()
                            }
                            // The chosen payees are appended after the retained entries, so a
                            // payee chosen twice in a row is not duplicated: its earlier copy,
                            // which has an id, was removed just above.
                            val res = data.getSerializableExtra("reimbursement_payee") as ArrayList<ReimbursementPayeeInfo>?
                            if (res != null) {
                                mReimbursement?.bill_payee_info_vo?.addAll(res)
                            }
                            // A new adapter is built around the updated list and reattached to the
                            // RecyclerView, together with a fresh layout manager.
                            payeeAdapter = DetailPayeeAdapter(mReimbursement?.bill_payee_info_vo, "reimbursement_create", {
                                if (!QuickClickUtils.isFastClick()) {
                                    val intent = Intent(mContext, PayeeInfoActivity::class.java)
                                    intent.putExtra("reimbursement_type", "reimbursement_create")
                                    intent.putExtra("reimbursement_payee", mReimbursement?.bill_payee_info_vo?.get(it))
                                    startActivityForResult(intent, PAYEE_REQ)
                                    mPosition = it
                                }
                            }, {
                                mReimbursement?.bill_payee_info_vo?.removeAt(it)
                                payeeAdapter?.notifyDataSetChanged()
                            }, {
                                val payee = PayeeInfo(payee_name = payeeAdapter?.getItem(it)?.payee_name)
                                val intent = Intent(mContext, AddPayeeActivity::class.java)
                                intent.putExtra("reimbursement_type", "reimbursement_edit")
                                intent.putExtra("reimbursement_payee", payee)
                                startActivityForResult(intent, SETTING_PAYEE_REQ)
                                mPosition = it
                            })
                            _binding.receiveRv.layoutManager = LinearLayoutManager(mContext)
                            _binding.receiveRv.adapter = payeeAdapter
                        }
                    }
                }
                SETTING_PAYEE_REQ -> {
                    if (data != null) {
                        if (data.hasExtra("reimbursement_payee")) {
                            val res = data.getSerializableExtra("reimbursement_payee") as ReimbursementPayeeInfo?
                            if (res != null) {
                                // The edited payee details keep the amount already entered for
                                // this row, because AddPayeeActivity was given only the name.
                                res.pay_price = mReimbursement?.bill_payee_info_vo?.get(mPosition)?.pay_price
                                mReimbursement?.bill_payee_info_vo?.set(mPosition, res)
                            }
                            payeeAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes totals from the bill's lists. For example, expenses 100 and 50 with one subsidy
     * of 30 give totalPrice "150.0", subsidy_price "30.0" and bill_price "180.0". Null amounts
     * count as zero. The sale, monthly and cash amounts are left as they were.
     */
    private fun calcAmount() {
        var subsidyAmount = BigDecimal.ZERO
        var totalAmount = BigDecimal.ZERO
        mReimbursement?.bill_expense_detail_vo?.forEach {
            totalAmount += (it.bill_price?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO)
        }
        _binding.totalPrice.text = totalAmount.toDouble().toString()
        mReimbursement?.bill_subsidy_user_vo_list?.forEach {
            subsidyAmount += (it.subsidy_total_money?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO)
        }
        mReimbursement?.bill_cost_info_vo?.subsidy_price = subsidyAmount.toDouble().toString()
        _binding.subsidyAmount.text = mReimbursement?.bill_cost_info_vo?.subsidy_price
        // bill_price is expenses plus subsidies. This is the value the payee total must match in
        // the save and submit checks.
        totalAmount += subsidyAmount
        mReimbursement?.bill_cost_info_vo?.bill_price = totalAmount.toDouble().toString()
        _binding.reimbursementTotalAmount.text = mReimbursement?.bill_cost_info_vo?.bill_price
    }

    /**
     * Shows an informational dialog whose single button only dismisses it.
     */
    private fun tipDialog(content: String) {
        val tipDialog = CommonDialogFragment.Builder().message(content).setPositiveButton(getString(R.string.i_know)) {
        }.build()
        tipDialog.show(supportFragmentManager, "")
    }

    /**
     * Runs when the draft save succeeds. It posts the plain String "reimbursement_refresh" on the
     * default EventBus, so any subscriber for String events receives it, and then closes this
     * screen.
     */
    override fun saveDraft(it: Any?) {
        ToastUtil.showLong("保存成功")
        EventBus.getDefault().post("reimbursement_refresh")
        finish()
    }

    /**
     * Same as saveDraft, with a different toast after a successful submit. It posts the same
     * refresh string and then finishes.
     */
    override fun submitReimbursement(it: Any?) {
        ToastUtil.showLong("提交成功")
        EventBus.getDefault().post("reimbursement_refresh")
        finish()
    }
}
