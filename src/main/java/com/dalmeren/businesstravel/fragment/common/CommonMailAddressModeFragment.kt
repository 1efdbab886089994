/*
 * Shows a dialog listing receipt options as selectable rows, copying each ReceiptOptionInfo's text
 * and value into a CommonBean for CommonMailAddressAdapter. newInstance stores the list, a
 * starting index and a callback in fields. onViewCreated builds the rows and attaches the adapter.
 * A tap on a row marks it, refreshes the adapter, passes the bean and its position to onClick,
 * then closes the dialog.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.CommonMailAddressAdapter
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.databinding.CommonMailAddressModeLayoutBinding

class CommonMailAddressModeFragment : BaseDialogFragment() {

    /**
     * Passed to the adapter through setIndex once the RecyclerView holds it; stays 0 unless
     * newInstance sets it.
     */
    private var index: Int = 0
    private lateinit var _binding: CommonMailAddressModeLayoutBinding
    private var mCommonMailAddressAdapter: CommonMailAddressAdapter? = null
    private var list: ArrayList<ReceiptOptionInfo>? = arrayListOf()
    var onClick: (bean: CommonBean, index: Int) -> Unit = { _, _ -> }

    companion object {
        fun newInstance(
            list: ArrayList<ReceiptOptionInfo>?,
            index: Int,
            onClick: (bean: CommonBean, index: Int) -> Unit
        ): CommonMailAddressModeFragment {
            val fragment = CommonMailAddressModeFragment()
            fragment.list = list
            fragment.index = index
            fragment.onClick = onClick
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommonMailAddressModeLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null list leaves newList empty, so the dialog shows no rows.
        val newList = arrayListOf<CommonBean>()
        list?.forEach {
            newList.add(
                CommonBean(
                    it.text,
                    it.value
                )
            )
        }

        mCommonMailAddressAdapter = CommonMailAddressAdapter(
            newList
        ) { bean, index ->

            newList.forEachIndexed() { i, item ->
                item.isSelect = index == i
            }
            // After the loop only the tapped position is selected: tapping row 2 of 4 leaves item
            // 2 true and the rest false. The same list is pushed back so the adapter redraws
            // before the callback and dismiss run.
            mCommonMailAddressAdapter?.replaceData(newList)
            onClick(bean!!, index)
            dismiss()

        }
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        _binding.recycleView.adapter = mCommonMailAddressAdapter
        mCommonMailAddressAdapter?.setIndex(index)
        _binding.close.setOnClickListener { dismiss() }
        // Tapping the outer layout closes the dialog just as the close button does, with no call
        // to onClick.
        _binding.mainLayout.setOnClickListener { dismiss() }
    }

}
