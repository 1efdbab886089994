/*
 * Binds passenger search results into rows of item_member_search: it picks a display name, builds
 * a highlighted name-and-department line, masks ID and phone numbers, and chooses a selection
 * icon. showSearch stores the query and rebinds all rows, so convert reads searchText on every
 * bind rather than receiving it. A tap on a row passes the bound item to onclick, and the from
 * value only switches which check images are used.
 */
package com.dalmeren.businesstravel.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.PassengerResultsInfo
import com.dalmeren.businesstravel.databinding.ItemMemberSearchBinding
import com.dalmeren.businesstravel.utils.PixelUtil
import com.dalmeren.businesstravel.utils.StringUtils
import com.jaychang.st.SimpleText

class SearchMemberListAdapter(
    data: ArrayList<PassengerResultsInfo>,
    val onclick: (PassengerResultsInfo?) -> Unit,
    val from: String
) : BaseQuickAdapter<PassengerResultsInfo, BaseViewHolder>(R.layout.item_member_search, data) {


    /**
     * Each check sets the text color in both branches, so a recycled row doesn't keep the warning
     * color from its previous item.
     */
    override fun convert(helper: BaseViewHolder, item: PassengerResultsInfo?) {
        val binding = ItemMemberSearchBinding.bind(helper.itemView)

        // For these listed certification types only member_name counts. Other types prefer
        // member_english_name and fall back to member_name, e.g. a type "03" row with an empty
        // English name and name "ABC" shows "ABC". If neither is non-empty, a placeholder in
        // color_e65733 is shown.
        if (item?.certification_type in listOf("00", "02", "09", "13", "14", "15")) {
            if (item?.member_name != null && item?.member_name!!.isNotEmpty()) {
                binding.nameTv.text = item?.member_name
                binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else {
                binding.nameTv.text = "姓名缺失"
                binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
        } else {
            if (item != null && item?.member_english_name != null && item?.member_english_name!!.isNotEmpty()) {
                binding.nameTv.text = item?.member_english_name
                binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            } else {
                if (item != null && item?.member_name != null && item?.member_name!!.isNotEmpty()) {
                    binding.nameTv.text = item?.member_name
                    binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                } else {
                    binding.nameTv.text = "姓名缺失"
                    binding.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                }
            }
        }

        // Joins the chosen name and the department, e.g. "ABC - Sales", or "ABC - " when
        // trip_department_name is null. The name part is then bolded by matching its text.
        val simpleText = SimpleText.from("${binding.nameTv.text} - ${item?.trip_department_name ?: ""}")
        simpleText.all(binding.nameTv.text.toString()).bold()
        // With an empty query nothing is highlighted; otherwise matches of searchText in the
        // combined line get the highlight color.
        if (searchText.isNotEmpty()) {
            simpleText.all(searchText).textColor(R.color.color_208cff)
        }

        binding.nameTv.text = simpleText

        // When out_reservation is not "1", the row gets the member_out_img icon with empty text.
        // When it is "1", the member_uncheck_img icon shows only if approval_id is also "1".
        if ("1" == item?.out_reservation) {
            if ("1" == item?.approval_id) {
                binding.typeTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.member_uncheck_img),
                    null
                )
                binding.typeTv.compoundDrawablePadding = PixelUtil.dip2px(mContext, 5.0f)
            } else {
                binding.typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } else {
            binding.typeTv.text = ""
            binding.typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_out_img), null)
            binding.typeTv.compoundDrawablePadding = 0
        }

        // The label is certification_name, a full-width colon, then the masked number; a null name
        // or number gives an empty part instead of "null".
        binding.paperNumTv.text = (item?.certification_name ?: "") + "：" + StringUtils.showIdNum(item?.certification_number ?: "", true)
        if (item?.member_phone != null && item?.member_phone!!.isNotEmpty()) {
            binding.phoneTv.text = StringUtils.showPhoneNum(item?.member_phone ?: "", true)
            binding.phoneTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_7c7b7b))
        } else {
            binding.phoneTv.text = "手机号缺失"
            binding.phoneTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        }
        // audit takes precedence over checked, so an audited item never shows a checked image;
        // from equal to "5" selects the alternate image set in every branch.
        if (item?.audit == true) {
            if ("5" == from) {
                binding.cb.setImageResource(R.mipmap.check_false)
            } else {
                binding.cb.setImageResource(R.mipmap.check_false_no_click)
            }
        } else {
            if (item?.checked == true) {
                if ("5" == from) {
                    binding.cb.setImageResource(R.mipmap.check_true_round_for_invoice)
                } else {
                    binding.cb.setImageResource(R.mipmap.check_true)
                }
            } else {
                if ("5" == from) {
                    binding.cb.setImageResource(R.mipmap.check_false_round_for_invoice)
                } else {
                    binding.cb.setImageResource(R.mipmap.check_false)
                }
            }
        }
        // The listener captures this bind's item, so once the row is rebound a tap reports the new
        // item.
        helper.itemView.setOnClickListener {
            onclick.invoke(item)
        }
    }

    /**
     * Query used by convert for highlighting; it starts empty, so nothing is highlighted until
     * showSearch is called.
     */
    private var searchText: String = ""

    /**
     * A new query changes how every row renders, hence a full notifyDataSetChanged rather than
     * per-item updates.
     */
    fun showSearch(searchText: String) {
        this.searchText = searchText
        notifyDataSetChanged()
    }

}
