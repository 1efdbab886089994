/*
 * Shows one payee passed in by intent and returns the pay amount to the caller as the activity
 * result. initView reads the "reimbursement_payee" and "reimbursement_type" extras into mPayee and
 * mType and fills the views. onBackPressed returns the price text and is reached from both the
 * system back key and backIv.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPayeeInfo
import com.dalmeren.businesstravel.databinding.ActivityPayeeInfoBinding

class PayeeInfoActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityPayeeInfoBinding
    private var mPayee: ReimbursementPayeeInfo? = null

    /**
     * Only the value "reimbursement_detail" changes behaviour, by making the price read-only.
     */
    private var mType: String = ""

    override fun getContentView(): View {
        _binding = ActivityPayeeInfoBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Always sets RESULT_OK with the price field's text under "reimbursement_expense", even when
     * the field is read-only, so in that mode the caller gets the shown amount back unchanged.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(
            "reimbursement_expense",
            _binding.price.text.toString()
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initView() {
        _binding.backIv.setOnClickListener() {
            onBackPressed()
        }
        if (intent.hasExtra("reimbursement_payee")) {
            // The cast accepts null but throws ClassCastException if the extra holds some other
            // Serializable type.
            mPayee = intent.getSerializableExtra("reimbursement_payee") as ReimbursementPayeeInfo?
        }
        if (intent.hasExtra("reimbursement_type")) {
            mType = intent.getStringExtra("reimbursement_type") ?: ""
        }
        _binding.name.setText("收款人：" + mPayee?.payee_name)
        _binding.type.setText(
            "账户类型：" + when (mPayee?.payee_type) {
                1 -> "支付宝"
                2 -> "微信"
                3 -> "银行卡"
                else -> ""
            }
        )
        _binding.account.setText("收款账户：" + mPayee?.bank_card_no)
        _binding.price.setText(mPayee?.pay_price)

        if (mType == "reimbursement_detail") {
            _binding.price.isEnabled = false
        } else {
            _binding.price.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.edit_phone_img),
                null
            )
        }
    }
}
