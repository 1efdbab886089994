/*
 * Screen that collects an email, phone and remark for an invoice request over the orders passed in
 * by Intent. initView reads the order_info_list and order_type extras and wires the two type
 * buttons that set invoiceType. On confirm it checks the required fields, then builds an
 * ApplyInvoiceParameter for OperationInvoicePresenter. When the presenter calls operationSucceed,
 * the activity returns RESULT_OK to its caller and closes.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.view.View

import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.ApplyInvoiceParameter
import com.dalmeren.businesstravel.bean.invoice.OrderInfo
import com.dalmeren.businesstravel.databinding.ActivityOperationInvoiceLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

import java.util.ArrayList

class OperationInvoiceActivity : BaseMvpActivity<OperationInvoiceContract.View, OperationInvoicePresenter>(), OperationInvoiceContract.View  {

    private lateinit var _binding: ActivityOperationInvoiceLayoutBinding

    /**
     * Created and attached in initView; the confirm click goes through this field.
     */
    private var mPresenter: OperationInvoicePresenter? = null
    /**
     * Defaults to "1", the common button's value, so confirming without tapping either type button
     * sends "1". The dedicated button sets "2".
     */
    private var invoiceType = "1"
    private var orderType = ""
    /**
     * Starts as an empty list and is replaced only when the order_info_list extra exists. If that
     * extra holds null, the cast leaves this field null.
     */
    private var orderInfoList: ArrayList<OrderInfo>? = arrayListOf()

    override fun getContentViews(): View {
        _binding = ActivityOperationInvoiceLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = OperationInvoicePresenter()
        mPresenter?.attachView(this)
        _binding.back.setOnClickListener {
            finish()
        }
        if (intent.hasExtra("order_info_list")){
            orderInfoList = intent.getSerializableExtra("order_info_list") as ArrayList<OrderInfo>?
        }
        if (intent.hasExtra("order_type")){
            // A null string extra leaves orderType as an empty string.
            orderType = intent.getStringExtra("order_type")?:""
        }
        _binding.common.setOnClickListener {
            invoiceType = "1"
        }
        _binding.dedicated.setOnClickListener {
            invoiceType = "2"
        }
        _binding.confirm.setOnClickListener {
            // Email and phone are checked only for emptiness, in this order, so an empty email is
            // reported first. The remark may be left blank.
            if (_binding.email.text.toString().isEmpty()){
                ToastUtil.showShort("请输入邮件地址")
                return@setOnClickListener
            }
            if (_binding.phone.text.toString().isEmpty()){
                ToastUtil.showShort("请输入手机号")
                return@setOnClickListener
            }
            mPresenter?.operationInvoice(ApplyInvoiceParameter(
                orderInfoList,
                UserManager.getUserId(),
                CommonSpUtil.getCommonBaseData()?.member_name?:"",
                _binding.email.text.toString(),
                _binding.phone.text.toString(),
                _binding.remark.text.toString(),
                invoiceType,
                orderType
            ))
        }
    }

    override fun operationSucceed() {
        setResult(RESULT_OK)
        finish()
    }
}
