/*
 * Shows a fixed list of invoice types and returns the one the user taps to the calling screen as
 * an activity result. getContentViews inflates the view binding, and initView then configures the
 * toolbar, attaches a presenter that adds no behavior of its own, and fills the list. Tapping an
 * item puts its name and type code into the result Intent under "invoice_type_name" and
 * "invoice_type_id", sets RESULT_OK and closes the screen.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.invoice.InvoiceTypeAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.common.InvoiceTypeInfo
import com.dalmeren.businesstravel.databinding.ActivitySelectInvoiceTypeLayoutBinding

class SelectInvoiceTypeActivity : BaseMvpActivity<SelectInvoiceTypeContract.View, SelectInvoiceTypePresenter>(), SelectInvoiceTypeContract.View {

    private var _binding: ActivitySelectInvoiceTypeLayoutBinding? = null
    /**
     * Throws a NullPointerException if read before getContentViews has set _binding, so everything
     * in initView depends on inflation having happened first.
     */
    private val mBinding: ActivitySelectInvoiceTypeLayoutBinding get() = _binding!!

    /**
     * Set only in initPresenter; as a lateinit, reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: SelectInvoiceTypePresenter

    override fun getContentViews(): View {
        _binding = ActivitySelectInvoiceTypeLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        initPresenter()
        mBinding.commonToolbar.setCenterTitle("选择发票类型")
        mBinding.commonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        mBinding.commonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        mBinding.commonToolbar.setLeftOnClickListener { finish() }

        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        // Each entry pairs a display name with a type code, and the list order is the order shown
        // on screen.
        val list = ArrayList<InvoiceTypeInfo>()
        list.add(InvoiceTypeInfo("增值税普票", "10101"))
        list.add(InvoiceTypeInfo("增值税专票", "10100"))
        list.add(InvoiceTypeInfo("增值税电子普票", "10102"))
        list.add(InvoiceTypeInfo("增值税普票(卷票)", "10103"))
        list.add(InvoiceTypeInfo("火车票", "10503"))
        list.add(InvoiceTypeInfo("机票行程单", "10506"))
        list.add(InvoiceTypeInfo("出租车发票", "10500"))
        list.add(InvoiceTypeInfo("定额发票", "30000"))
        mBinding.recycleView.adapter = InvoiceTypeAdapter(list,
                { typeInfo ->
                    val intent = Intent()
                    // A null item still puts both extras, as empty strings, so the caller always
                    // finds both keys.
                    intent.putExtra("invoice_type_name", typeInfo?.name ?: "")
                    intent.putExtra("invoice_type_id", typeInfo?.type ?: "")
                    // The result must be set before finish() so that it is delivered to the
                    // caller.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
        )
    }

    private fun initPresenter() {
        mPresenter = SelectInvoiceTypePresenter()
        mPresenter.attachView(this)
    }
}
