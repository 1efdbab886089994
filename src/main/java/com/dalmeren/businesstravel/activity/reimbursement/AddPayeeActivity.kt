/*
 * Collects one payee's account details and either creates a new payee or edits an existing one.
 * The launching intent picks the mode: the type extra "reimbursement_edit" loads a serialized
 * PayeeInfo and fills the form through setPayee, and otherwise the form starts empty. On confirm,
 * doRequest checks the fields, then returns the edited payee to the caller, or asks
 * AddPayeePresenter to edit or add it. The presenter reports back through editPayee or addPayee,
 * which post a refresh event and close the screen.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.PayeeInfo
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPayeeInfo
import com.dalmeren.businesstravel.databinding.ActivityAddPayeeLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class AddPayeeActivity : BaseMvpActivity<AddPayeeContract.View, AddPayeePresenter>() , AddPayeeContract.View{
    private lateinit var _binding:ActivityAddPayeeLayoutBinding
    var mPresenter :AddPayeePresenter?=null
    /**
     * The order of these labels matters: the picker treats index 0 as the bank-card type, which
     * shows the bank-card fields and hides the other account field.
     */
    private val accountType= arrayOf("银行卡","支付宝","微信")
    private var mPayee:PayeeInfo?=null
    /**
     * Stays empty unless the intent carries a type; only "reimbursement_edit" turns on edit mode,
     * and any other value leads to an add.
     */
    private var mType=""

    override fun getContentViews(): View {
        _binding= ActivityAddPayeeLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        mPresenter= AddPayeePresenter()
        mPresenter!!.attachView(this)
        if(intent.hasExtra("reimbursement_type")){
            mType=intent.getStringExtra("reimbursement_type")?:""
        }
        if(mType=="reimbursement_edit"){
            if(intent.hasExtra("reimbursement_payee")){
                // In edit mode without this extra, mPayee stays null, so setPayee fills the fields
                // from null values.
                mPayee=intent.getSerializableExtra("reimbursement_payee") as PayeeInfo?
            }
        }
        var adapter=ArrayAdapter(mContext,android.R.layout.simple_list_item_1,accountType)
        _binding.type.setOnClickListener {
            AlertDialog.Builder(mContext).apply {
                // Picking a label only changes the shown text and which field group is visible;
                // the numeric payee type is worked out again from that text when the form is
                // submitted.
                setAdapter(adapter){ dialog, index ->
                    _binding.type.setText(accountType[index])
                    _binding.bankcardGroup.visibility=if(index==0) View.VISIBLE else View.GONE
                    _binding.payGroup.visibility=if(index==0) View.GONE else View.VISIBLE
                }
            }.show()
        }
        if(mType=="reimbursement_edit"){
            setPayee()
        }
        _binding.cancel.setOnClickListener {
            finish()
        }
        _binding.confirm.setOnClickListener {
            doRequest()
        }
    }


    private fun setPayee(){
        _binding.titleTv.setText(getString(R.string.edit_payee))
        _binding.name.setText(mPayee?.person_name)
        _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        _binding.no.setText(mPayee?.person_code)
        _binding.type.setText(
            when(mPayee?.payee_type){
                3->"银行卡"
                1->"支付宝"
                2->"微信"
                else->""
            }
        )
        _binding.bankcardGroup.visibility=if(mPayee?.payee_type==3) View.VISIBLE else View.GONE
        _binding.payGroup.visibility=if(mPayee?.payee_type==3) View.GONE else View.VISIBLE
        // bank_card_no holds the number for every type, so which field shows it depends on whether
        // the type is 3.
        if(mPayee?.payee_type==3){
            _binding.bankCardNo.setText(mPayee?.bank_card_no)
        }else{
            _binding.account.setText(mPayee?.bank_card_no)
        }
        _binding.receiveName.setText(mPayee?.payee_name)
        _binding.belongBank.setText(mPayee?.bank_name)
        _binding.bankNo.setText(mPayee?.bank_type)
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops; a type is
     * treated as a bank card when its text contains the bank characters.
     */
    private fun doRequest(){
        if(_binding.type.text.isEmpty()){
            ToastUtil.showLong(getString(R.string.please_select_account_type))
            return
        }
        if(_binding.receiveName.text.isEmpty()){
            ToastUtil.showLong(getString(R.string.please_input_receive_name))
            return
        }
        if(_binding.type.text.contains("银行")){
            if(_binding.belongBank.text.isEmpty()){
                ToastUtil.showLong(getString(R.string.please_input_belong_bank))
                return
            }
        }
        if(_binding.type.text.contains("银行")){
            if(_binding.bankCardNo.text.isEmpty()){
                ToastUtil.showLong(getString(R.string.please_input_bank_card_no))
                return
            }
        }
        if(!_binding.type.text.contains("银行")){
            if(_binding.account.text.isEmpty()){
                ToastUtil.showLong(getString(R.string.please_input_receive_account))
                return
            }
        }
        // A payee whose id is an empty string goes back to the caller as the activity result and
        // is not sent to the presenter. A null id fails this test and falls through to editPayee
        // with an empty id.
        if(mType=="reimbursement_edit"&&mPayee?.id?.isEmpty()==true){//无id的收款人返回给上一页
            val payee= ReimbursementPayeeInfo(
                _binding.receiveName.text.toString(),
                if(_binding.type.text.contains("银行"))_binding.bankCardNo.text.toString() else _binding.account.text.toString(),
                if(_binding.type.text.contains("支付宝")) 1 else if(_binding.type.text.contains("微信")) 2 else 3,
                "0"
            )
            val intent=Intent()
            intent.putExtra("reimbursement_payee",payee as Serializable)
            setResult(RESULT_OK,intent)
            finish()
            return
        }
        if(mType=="reimbursement_edit"){
            // Every text value is trimmed and stripped of all ASCII spaces before sending, so
            // "6222 0000" goes out as "62220000".
            mPresenter?.editPayee(mPayee?.id?:"",
                _binding.name.text.toString().trim().replace(" ",""),
                _binding.no.text.toString().trim().replace(" ",""),
                if(_binding.type.text.contains("支付宝")) 1 else if(_binding.type.text.contains("微信")) 2 else 3,
                _binding.receiveName.text.toString().trim().replace(" ",""),
                _binding.belongBank.text.toString().trim().replace(" ",""),
                if(_binding.type.text.contains("银行")) _binding.bankCardNo.text.toString().trim().replace(" ","") else _binding.account.text.toString().trim().replace(" ",""),
                _binding.bankNo.text.toString().trim().replace(" ","")
            )
        }else{
            mPresenter?.addPayee(_binding.name.text.toString().trim().replace(" ",""),
                _binding.no.text.toString().trim().replace(" ",""),
                if(_binding.type.text.contains("支付宝")) 1 else if(_binding.type.text.contains("微信")) 2 else 3,
                _binding.receiveName.text.toString().trim().replace(" ",""),
                _binding.belongBank.text.toString().trim().replace(" ",""),
                if(_binding.type.text.contains("银行")) _binding.bankCardNo.text.toString().trim().replace(" ","") else _binding.account.text.toString().trim().replace(" ",""),
                _binding.bankNo.text.toString().trim().replace(" ","")
            )
        }
    }

    /**
     * Runs after the presenter finishes an edit; other screens listening on the default EventBus
     * get the "reimbursement_refresh" string before this one closes.
     */
    override fun editPayee(result: Any?) {
        ToastUtil.showLong("编辑成功")
        EventBus.getDefault().post("reimbursement_refresh")
        finish()
    }

    /**
     * Same flow as editPayee, with a different success toast.
     */
    override fun addPayee(result: Any?) {
        ToastUtil.showLong("新增成功")
        EventBus.getDefault().post("reimbursement_refresh")
        finish()
    }

}
