/*
 * Binds invoice header rows for listing and selecting headers, driven by a `type` mode and an
 * optional search key. Each row highlights the key in the title and tax number, shows or hides the
 * tax-number, select and edit controls, and marks the default header. The edit, default-toggle and
 * row clicks are passed to the constructor callbacks. A row tap can first offer a dialog to make
 * the header the default, and then always reports the selection with its adapter position.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.databinding.ItemInvoiceRiseInLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.jaychang.st.SimpleText

/**
 * When `type` is "look_invoice_rise", rows are view-only: the select check is hidden, selected
 * styling is suppressed and no default dialog appears. A null or empty `searchKey` turns off
 * highlighting.
 */
class InvoiceRiseInAdapter(
    data: ArrayList<InvoiceRiseManagementInfo>,
    val type: String,
    val orderType: String,
    val redactInvoiceRise: (InvoiceRiseManagementInfo?) -> Unit,
    val selectInvoiceRise: (InvoiceRiseManagementInfo?,Int) -> Unit,
    val setDefaultInvoiceHeader: (String) -> Unit,
    val cancelDefaultInvoiceHeader: () -> Unit,
    val isContainDefault: Boolean? = false,
    private val searchKey: String? ="",
) :
    BaseQuickAdapter<InvoiceRiseManagementInfo, BaseViewHolder>(
        R.layout.item_invoice_rise_in_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder?, item: InvoiceRiseManagementInfo?) {
        helper!!.itemView.run binding@{
            val binding = ItemInvoiceRiseInLayoutBinding.bind(helper.itemView)
            if (!searchKey.isNullOrEmpty()) {
                // With a search key, every occurrence of the key in the title is recoloured.
                // Without one, the plain title is shown, or "" when it is null.
                binding.name.text = SimpleText.from(item?.title ?: "").all(searchKey).textColor(R.color.color_208cff)
            } else {
                binding.name.text = item?.title ?: ""
            }
            // Only `invoice_type` "1" hides the tax number. Any other value, including null, shows
            // it.
            if (item?.invoice_type == "1") {
                binding.identifyNumber.visibility = View.GONE
            } else {
                binding.identifyNumber.visibility = View.VISIBLE
            }
            // The label text is highlighted only when the key actually occurs in the tax number.
            // Otherwise the plain label is shown, with "" for a missing number.
            if (!searchKey.isNullOrEmpty() && item?.identify_number?.contains(searchKey) == true) {
                binding.identifyNumber.text = SimpleText.from("纳税人识别号：${item.identify_number}")
                    .all(searchKey).textColor(R.color.color_208cff)
            } else {
                binding.identifyNumber.text = "纳税人识别号：${item?.identify_number ?: ""}"
            }

            if (type == "look_invoice_rise") {
                binding.selectInvoiceRise.visibility = View.GONE
            } else {
                binding.selectInvoiceRise.visibility = View.VISIBLE
            }
            // Headers with `create_type` "0" have no edit button. Every other value shows one, and
            // its click passes the item to `redactInvoiceRise`.
            if (item?.create_type == "0") {
                binding.redactInvoiceRise.visibility = View.GONE
            } else {
                binding.redactInvoiceRise.visibility = View.VISIBLE
            }
            binding.redactInvoiceRise.setOnClickListener {
                redactInvoiceRise(item)
            }
            // The selected check and the blue border need both `isSelect` to be true and a mode
            // other than view-only.
            if (item?.isSelect == true && type != "look_invoice_rise") {
                binding.selectInvoiceRise.setImageResource(R.mipmap.check_true_round)
                binding.mainLayout.setBackgroundResource(R.drawable.bg_white_8_208cff_1_shape)
            } else {
                binding.selectInvoiceRise.setImageResource(R.mipmap.check_false_round_for_invoice)
                binding.mainLayout.setBackgroundResource(R.drawable.bg_d7d7d7_8_1_shape)
            }

            if (item?.default_flag == true) {
                binding.setInvoiceDefault.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_new), null, null, null) // 已选中
                binding.isDefault.visibility = View.VISIBLE
                binding.setInvoiceDefault.text = "已默认"
            } else {
                binding.setInvoiceDefault.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_new), null, null, null)
                binding.isDefault.visibility = View.GONE
                binding.setInvoiceDefault.text = "设为默认"
            }
            binding.setInvoiceDefault.setOnClickListener {
                // The button toggles the default. If the header is already the default, the cancel
                // callback is called with no id. Otherwise the set callback receives the item id,
                // or "" if it is missing.
                if (item?.default_flag == true) {
                    cancelDefaultInvoiceHeader()
                } else {
                    setDefaultInvoiceHeader(item?.id ?: "")
                }
            }

            helper.itemView.setOnClickListener {
                // The dialog appears only when `isContainDefault` is exactly false, so a null
                // value skips it, and never in view-only mode. `mContext` must be an
                // `AppCompatActivity` for the cast in `show` to succeed.
                if (isContainDefault == false && type != "look_invoice_rise") {
                    val dialog = CommonDialogFragment.Builder()
                            .message("是否将当前所选抬头设为默认抬头？\n设置后，后续下单将会默认使用该抬头信息。")
                            .setPositiveButton("设为默认抬头") {
                                setDefaultInvoiceHeader(item?.id ?: "")
                            }
                            .setNegativeButton("不设置") {}
                            .build()
                    dialog.show((mContext as AppCompatActivity).supportFragmentManager, "")
                }
                // This runs right after the dialog is shown, not after the user answers it, so
                // selection happens whatever button is chosen. The position is read when the click
                // happens.
                selectInvoiceRise(item,helper.adapterPosition)

            }
        }
    }

}
