/*
 * Shows a dialog where the user ticks travelers and confirms them as invoice recipients.
 * newInstance stores the list and callback, and onViewCreated builds the adapter and wires the
 * buttons. The allSelect label doubles as the select-all state, so its text decides what the next
 * tap does. Confirm hands a new list of the ticked items to the callback and closes the dialog, or
 * shows a toast when nothing is ticked.
 */
package com.dalmeren.businesstravel.fragment.invoice

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.invoice.SelectInvoiceObjectAdapter
import com.dalmeren.businesstravel.bean.invoice.TravelerListForOrderInfo
import com.dalmeren.businesstravel.databinding.FragmentSelectInvoiceObjectLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

class SelectInvoiceObjectFragment : BaseDialogFragment() {

    /**
     * Set by newInstance and may be null, in which case the adapter gets an empty list instead.
     */
    private var list:ArrayList<TravelerListForOrderInfo>? = arrayListOf()
    private var onclick:(ArrayList<TravelerListForOrderInfo>)->Unit = {}

    private lateinit var _binding: FragmentSelectInvoiceObjectLayoutBinding
    private lateinit var mSelectInvoiceObjectAdapter:SelectInvoiceObjectAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectInvoiceObjectLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener { dismiss() }
        _binding.mainLayout.setOnClickListener { dismiss() }
        activity?.let {
            _binding.recycleView.layoutManager = LinearLayoutManager(it)
            // The adapter callback re-syncs the toggle label after item changes: 3 of 3 ticked
            // shows 全不选, and 2 of 3 shows 全选.
            mSelectInvoiceObjectAdapter = SelectInvoiceObjectAdapter(list?: arrayListOf()){
                if(list?.size == mSelectInvoiceObjectAdapter.data.filter { it.isSelect }.size){
                    _binding.allSelect.text = "全不选"
                }else{
                    _binding.allSelect.text = "全选"
                }
            }
            _binding.recycleView.adapter = mSelectInvoiceObjectAdapter
            // Sets the starting label from the incoming flags; an empty list counts as fully
            // selected (0 == 0), while a null list never does.
            if(list?.size == mSelectInvoiceObjectAdapter.data.filter { it.isSelect }.size){
                _binding.allSelect.text = "全不选"
            }else{
                _binding.allSelect.text = "全选"
            }
        }


        _binding.allSelect.setOnClickListener {
            // The branch depends on exact label text, so both strings must match those set
            // elsewhere in this class.
            if(_binding.allSelect.text == "全选"){
                _binding.allSelect.text = "全不选"
                list?.forEach {
                    it.isSelect = true
                }
            }else{
                _binding.allSelect.text = "全选"
                list?.forEach {
                    it.isSelect = false
                }
            }

            // The flags are changed on the list's own items, and replaceData then gives the
            // adapter that list to redraw.
            mSelectInvoiceObjectAdapter.replaceData(list?: arrayListOf())
        }

        _binding.confirm.setOnClickListener {
            // Selection is read from the adapter's data, so ticks made by item clicks are counted.
            if(mSelectInvoiceObjectAdapter.data.any  { it.isSelect }){
                onclick(arrayListOf<TravelerListForOrderInfo>().apply {
                    addAll(mSelectInvoiceObjectAdapter.data.filter { it.isSelect })
                })
                dismiss()
            }else{
                ToastUtil.showShort("请选择开票对象")
            }
        }
    }

    companion object {
        fun newInstance(list:ArrayList<TravelerListForOrderInfo>?,onclick:(ArrayList<TravelerListForOrderInfo>)->Unit) = SelectInvoiceObjectFragment().apply {
            this.list = list
            this.onclick = onclick
        }

    }

}
