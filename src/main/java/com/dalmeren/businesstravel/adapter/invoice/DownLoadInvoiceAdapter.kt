/*
 * Lists the downloadable files of an invoice, each row showing the file type and its URL, with a
 * copy button that hands the URL, or "" when missing, back through onclick.
 */
package com.dalmeren.businesstravel.adapter.invoice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.FileUrlInfo
import com.dalmeren.businesstravel.databinding.ItemDownLoadInvoiceLayoutBinding
import com.jaychang.st.SimpleText

class DownLoadInvoiceAdapter(data: ArrayList<FileUrlInfo>, val onclick: (String) -> Unit) :
    BaseQuickAdapter<FileUrlInfo, BaseViewHolder>(
        R.layout.item_down_load_invoice_layout,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: FileUrlInfo?) {
        ItemDownLoadInvoiceLayoutBinding.bind(helper.itemView).apply {
            // The text reads "<type>格式：<url>"; all() selects every occurrence of the type label
            // and colours it color_333333, leaving the URL in the layout's colour. With type PDF,
            // "PDF格式：" is the coloured part.
            urlPath.text =
                SimpleText.from("${item?.file_type ?: ""}格式：${item?.file_url ?: ""}").all(
                    "${item?.file_type ?: ""}格式："
                ).textColor(R.color.color_333333)
            copy.setOnClickListener {
                onclick.invoke(item?.file_url ?: "")
            }
        }
    }
}
