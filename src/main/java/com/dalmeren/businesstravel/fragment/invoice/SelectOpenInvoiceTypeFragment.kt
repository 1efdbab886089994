/*
 * Shows a dialog listing invoice-issuing types and lets the user pick exactly one before
 * confirming. newInstance stores the list and the result callback straight into fields, and
 * onViewCreated builds the adapter over that list. Tapping a row clears is_default to "0" on every
 * entry, sets "1" on the tapped one and redraws. The confirm button hands the first entry marked
 * "1" to the callback and dismisses, or shows a toast when none is marked. The close button and a
 * tap on mainLayout dismiss without calling the callback.
 */
package com.dalmeren.businesstravel.fragment.invoice

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.invoice.OpenInvoiceTypeAdapter
import com.dalmeren.businesstravel.bean.invoice.SelectInvoiceTypeInfo
import com.dalmeren.businesstravel.databinding.SelectOpenInvoiceTypeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

class SelectOpenInvoiceTypeFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var _binding: SelectOpenInvoiceTypeLayoutBinding
    private var mOpenInvoiceTypeAdapter: OpenInvoiceTypeAdapter? = null
    /**
     * A null list is replaced by an empty one when the adapter is built.
     */
    private var list: ArrayList<SelectInvoiceTypeInfo>? = ArrayList()
    /**
     * Defaults to a no-op, so confirming does nothing harmful if no callback was supplied.
     */
    private var selectInvoiceType: ((selectInvoiceTypeInfo: SelectInvoiceTypeInfo?) -> Unit) =
        { }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle is called before super.onCreateDialog so that the style applies to the dialog
        // being created.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectOpenInvoiceTypeLayoutBinding.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // The row-click lambda enforces single selection through the markers; with three entries,
        // tapping position 2 leaves "0", "0", "1".
        mOpenInvoiceTypeAdapter =
            OpenInvoiceTypeAdapter(list ?: ArrayList(), { position ->
                mOpenInvoiceTypeAdapter?.data?.forEach {
                    it.is_default = "0"
                }
                mOpenInvoiceTypeAdapter?.data?.get(position)?.is_default = "1"

                // Every row's marker may have changed, so the whole list is redrawn.
                mOpenInvoiceTypeAdapter?.notifyDataSetChanged()
            })
        _binding.recycleView.adapter = mOpenInvoiceTypeAdapter

        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        //确定
        _binding.sure.setOnClickListener {
            var isOpenInvoiceType = true
            // If the adapter has no data this block is skipped, isOpenInvoiceType stays true and
            // the callback receives null.
            mOpenInvoiceTypeAdapter?.data?.let {
                // only an entry marked "1" counts as a chosen type
                isOpenInvoiceType = it.any { info -> info.is_default == "1" }
            }
            if (isOpenInvoiceType) {
                //设置选中的类型
                selectInvoiceType.invoke(mOpenInvoiceTypeAdapter?.data?.filter {
                    // get(0) cannot miss here because the any check above found a "1"; if several
                    // entries carry "1", the first one wins.
                    it.is_default == "1"
                }?.get(0))

                dismiss()
            } else {
                ToastUtil.showShort("请选择开票方式")
            }
        }
    }

    companion object {
        fun newInstance(
            list: ArrayList<SelectInvoiceTypeInfo>?, selectInvoiceType: (selectInvoiceTypeInfo: SelectInvoiceTypeInfo?) -> Unit,
        ): SelectOpenInvoiceTypeFragment {
            val fragment = SelectOpenInvoiceTypeFragment()
            fragment.list = list
            fragment.selectInvoiceType = selectInvoiceType

            return fragment
        }
    }
}
