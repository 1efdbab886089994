/*
 * Binds editable name and phone rows for contacts. Each edit is written back through
 * saveContactName or saveContactPhone using the row's current position. Recycled views keep their
 * EditTexts, so each bind stores its watchers in the views' tags, and the next bind removes them
 * before calling setText. When source is train, type 0 keeps rows editable. Any other type
 * disables both fields and hides the remove icon, and type 1 also passes the phone through
 * StringUtils.showPhoneNum.
 */
package com.dalmeren.businesstravel.adapter.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.databinding.ItemReserveContactBinding
import com.dalmeren.businesstravel.utils.StringUtils

class CommonReserveContactListAdapter(
    data: ArrayList<ContactsInfo>?,
    val onRemoveClick: (Int) -> Unit,
    val saveContactName: (Int, String) -> Unit,
    val saveContactPhone: (Int, String) -> Unit,
    val source: String? = "",
) : BaseQuickAdapter<ContactsInfo, BaseViewHolder>(
    R.layout.item_reserve_contact,
    data
) {

    /**
     * This is read only when source is train.
     */
    var type = 0

    override fun convert(helper: BaseViewHolder, item: ContactsInfo?) {
        val binding = ItemReserveContactBinding.bind(helper.itemView)
        (binding.nameEt.tag as? TextWatcher)?.let { binding.nameEt.removeTextChangedListener(it) }
        (binding.phoneEt.tag as? TextWatcher)?.let { binding.phoneEt.removeTextChangedListener(it) }
        binding.nameEt.setText(item?.name ?: "")
        binding.phoneEt.setText(item?.phone ?: "")
        // The remove icon is shown only while more than one contact exists. A lone contact
        // therefore has no remove control.
        if (data.size > 1) {
            binding.removeIv.visibility = View.VISIBLE
        } else {
            binding.removeIv.visibility = View.GONE
        }
        binding.removeIv.setOnClickListener {
            onRemoveClick.invoke(helper.adapterPosition)
        }
        if (source == "train") {
            if (type == 0) {
                if (data.size > 1) {
                    binding.removeIv.visibility = View.VISIBLE
                } else {
                    binding.removeIv.visibility = View.GONE
                }
                binding.nameEt.isEnabled = true
                binding.phoneEt.isEnabled = true
            } else {
                binding.removeIv.visibility = View.GONE
                binding.nameEt.isEnabled = false
                binding.phoneEt.isEnabled = false
            }
            // This runs before any watcher is attached, so the showPhoneNum result shown for type
            // 1 is not saved back through saveContactPhone.
            binding.phoneEt.setText(
                if (1 == type) {
                    StringUtils.showPhoneNum(item?.phone ?: "", true)
                } else {
                    item?.phone ?: ""
                }
            )
        }
        val nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // adapterPosition is read when the text changes, so after a removal shifts rows
                // the edit goes to the row's new index.
                saveContactName.invoke(helper.adapterPosition, editable.toString())
            }

        }
        binding.nameEt.addTextChangedListener(nameWatcher)
        // The tag keeps this watcher so that the next convert on this view can find and remove it.
        binding.nameEt.tag = nameWatcher
        val phoneWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                saveContactPhone.invoke(helper.adapterPosition, editable.toString())
            }

        }
        binding.phoneEt.addTextChangedListener(phoneWatcher)
        // As with the name field, the next bind reads this tag to detach the phone watcher before
        // it resets the text.
        binding.phoneEt.tag = phoneWatcher
    }
}
