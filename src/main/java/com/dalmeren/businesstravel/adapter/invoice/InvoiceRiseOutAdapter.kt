/*
 * Renders invoice titles grouped under headings, where each outer row shows a group name and hosts
 * its own InvoiceRiseInAdapter list built from that group's entries. Callbacks from the inner
 * lists are passed through to the caller's lambdas. Selection also flags the outer group and adds
 * the outer row position. A search key held here is handed to each inner adapter as rows bind, so
 * setSearchKey is the way to push a new key into them.
 */
package com.dalmeren.businesstravel.adapter.invoice

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManageInfoOut
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceRiseOutLayoutBinding

class InvoiceRiseOutAdapter(
    data: ArrayList<InvoiceRiseManageInfoOut>,
    val type: String,
    val orderType: String,
    val redactInvoiceRise: (InvoiceRiseManagementInfo?) -> Unit,
    val selectInvoiceRise: (InvoiceRiseManagementInfo?, Int, Int) -> Unit,
    val setDefaultInvoiceHeader: (String) -> Unit,
    val cancelDefaultInvoiceHeader: () -> Unit
) : BaseQuickAdapter<InvoiceRiseManageInfoOut, BaseViewHolder>(
    R.layout.item_invoice_rise_out_layout, data
) {
    private var searchKey = ""

    override fun convert(helper: BaseViewHolder, item: InvoiceRiseManageInfoOut?) {
        val binding = ItemInvoiceRiseOutLayoutBinding.bind(helper.itemView)
        binding.groupName.text = item?.typeName ?: ""
        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        // A new inner adapter is built on every bind, so inner list state lasts only until the row
        // is bound again; a null group list becomes an empty one.
        binding.recycleView.adapter = InvoiceRiseInAdapter(
            item?.list ?: ArrayList(),
            type, orderType,
            redactInvoiceRise = {
                redactInvoiceRise.invoke(it)
            },
            selectInvoiceRise = { info: InvoiceRiseManagementInfo?, i ->
                data[helper.adapterPosition].isSelect = true
                selectInvoiceRise.invoke(info, i, helper.adapterPosition)
            },
            setDefaultInvoiceHeader = {
                setDefaultInvoiceHeader.invoke(it)
            },
            cancelDefaultInvoiceHeader = {
                cancelDefaultInvoiceHeader.invoke()
            },
            isContainDefault = data.map { it.list ?: listOf() }
                .any { !it.isNullOrEmpty() && it.any { it.default_flag ?: false } }, searchKey
        )
    }

    /**
     * Rebinds every row so each newly built inner adapter receives the key; until this is called,
     * rows get an empty key.
     */
    fun setSearchKey(searchKeys: String) {
        searchKey = searchKeys
        notifyDataSetChanged()
    }

}
