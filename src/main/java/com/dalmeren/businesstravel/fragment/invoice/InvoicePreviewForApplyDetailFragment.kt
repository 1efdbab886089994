/*
 * Shows a no-title dialog that summarizes the invoicing result of an order and lets the user open
 * one of its e-invoices. The caller builds it with newInstance, which stores the invoice list,
 * status, number and failure message in fields, and may then assign onClickSaveInvoice.
 * onCreateView inflates the binding, and onViewCreated uses the status to choose which views are
 * visible, binds the list to an InvoiceNumberAdapter and wires the buttons. On confirm, the first
 * selected invoice's file_url is passed to an InvoiceImagePreviewFragment, and its save callback
 * forwards to onClickSaveInvoice.
 */
package com.dalmeren.businesstravel.fragment.invoice

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.InvoiceNumberAdapter
import com.dalmeren.businesstravel.bean.invoice.InvoiceInfo
import com.dalmeren.businesstravel.databinding.FragmentLookInvoiceApplyDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

class InvoicePreviewForApplyDetailFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view is inflated.
     */
    private lateinit var _binding: FragmentLookInvoiceApplyDetailLayoutBinding
    private var mInvoiceNumberAdapter : InvoiceNumberAdapter? = null

    /**
     * Holds the caller's own list object, so the selection flags reset in newInstance are reset on
     * the caller's items too.
     */
    private var list : ArrayList<InvoiceInfo>? = ArrayList()

    /**
     * Picks the branch in onViewCreated and in the confirm handler; only "3", "4" and "5" change
     * any views.
     */
    private var applyStatusValue = ""
    private var number = ""
    private var failMsg = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {//去掉默认的title

        // setStyle runs before super.onCreateDialog so the no-title style is applied to the dialog
        // that super creates.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }
    companion object {
        fun newInstance(list:ArrayList<InvoiceInfo>?,applyStatusValue:String,number:String,failMsg:String
        ): InvoicePreviewForApplyDetailFragment {
            val fragment = InvoicePreviewForApplyDetailFragment()
            fragment.list = list
            // Clears every item's selection, so a reused list opens with nothing selected. Confirm
            // then requires the user to select at least one item.
            fragment.list?.forEach {
                it.isSelect = false
            }
            fragment.applyStatusValue = applyStatusValue
            fragment.number = number
            fragment.failMsg = failMsg
     return fragment
        }



    }
    /**
     * No-op by default; the caller assigns it after newInstance, and it runs when the image
     * preview reports a save.
     */
    var onClickSaveInvoice : () -> Unit = {}
     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.close.setOnClickListener {
            dismiss()
        }

        // Tapping the outer layout also dismisses, just like the close button.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
        // A status other than these three matches no branch, so the layout's default texts and
        // visibility stay as they are.
        when(applyStatusValue){
            "3"->{
                _binding.lookTitle.setText("请选择要查看的电子发票")
                _binding.openInvoiceDesc.setText("该订单全部开票成功")
                _binding.failImage.visibility = View.GONE
                _binding.failInvoicePortionDesc.visibility = View.GONE
                _binding.failPortionNumber.visibility = View.GONE
                _binding.recycleView.visibility = View.VISIBLE
                _binding.failLayout.visibility = View.GONE
            }
            "4"->{
                _binding.lookTitle.setText("请选择要查看的电子发票")
                _binding.openInvoiceDesc.setText("该订单部分开票成功")
                _binding.failImage.visibility = View.VISIBLE
                _binding.failInvoicePortionDesc.visibility = View.VISIBLE
                _binding.failInvoicePortionDesc.setText(failMsg)
                _binding.failPortionNumber.visibility = View.VISIBLE
                _binding.recycleView.visibility = View.VISIBLE
                _binding.failPortionNumber.setText(number)
                _binding.failLayout.visibility = View.GONE
            }
            "5"->{
                _binding.lookTitle.setText("查看失败原因")
                _binding.openInvoiceDesc.setText("该订单开票失败")
                _binding.failImage.visibility = View.GONE
                _binding.failInvoicePortionDesc.visibility = View.GONE
                _binding.failPortionNumber.visibility = View.GONE
                _binding.failNumber.text = number
                _binding.recycleView.visibility = View.GONE
                _binding.failLayout.visibility = View.VISIBLE
                _binding.failDesc.setText(failMsg)
            }
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
         // The adapter is created for every status, including "5", where the list is hidden.
         mInvoiceNumberAdapter = InvoiceNumberAdapter(list)
        _binding.recycleView.adapter = mInvoiceNumberAdapter


        _binding.confirm.setOnClickListener {

            // With status "5" there is nothing to preview, so confirm only closes the dialog.
            if(applyStatusValue.equals("5")){
                dismiss()
                return@setOnClickListener
            }

            // An empty list gives true here and shows the toast. Null data gives null, which is
            // not true, so the check is skipped.
            if(mInvoiceNumberAdapter?.data?.none {
                    it.isSelect
                } == true){
                ToastUtil.showShort("请选择发票号")
                return@setOnClickListener
            }



            // If several items are selected, the earliest in the list wins. A null url or null
            // data yields "".
            val invoiceUrl =       mInvoiceNumberAdapter?.data?.filter { it.isSelect }?.get(0)?.file_url ?: ""

            var invoiceImagePreviewFragment = InvoiceImagePreviewFragment.newInstance(null, invoiceUrl,{},null) {
                onClickSaveInvoice()

            }
            // The host must be an AppCompatActivity or this cast throws. This dialog is not
            // dismissed, so it stays open beneath the preview.
            val supportFragmentManager = (activity as AppCompatActivity).supportFragmentManager
            invoiceImagePreviewFragment.show(supportFragmentManager, "")

        }

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,

    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLookInvoiceApplyDetailLayoutBinding.inflate(inflater, container, false);
        return _binding.root
    }
}
