/*
 * Binds employee rows with a bold "name - department" label, masked certificate and phone lines, a
 * badge, a passenger-type label, a self tag and a check icon. Which text and icons appear depends
 * on each item's fields and on the constructor's from code and isUserSceneRestrict flag. The
 * adapter never changes checked itself. A click only reports the row's adapter position to
 * onclick, so the caller must update the items and refresh the list.
 */
package com.dalmeren.businesstravel.adapter.common

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.TripDepartmentEmployeesInfo
import com.dalmeren.businesstravel.databinding.ItemMemberOften1NewLayoutBinding
import com.dalmeren.businesstravel.utils.StringUtils
import com.jaychang.st.SimpleText

class CompanyDepartmentAdapter(
    data: ArrayList<TripDepartmentEmployeesInfo>,
    val from: String,
    val onclick: (Int) -> Unit,
    private val isUserSceneRestrict: Boolean
) : BaseQuickAdapter<TripDepartmentEmployeesInfo, BaseViewHolder>(
    R.layout.item_member_often1_new_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: TripDepartmentEmployeesInfo?) {
        val binding = ItemMemberOften1NewLayoutBinding.bind(helper.itemView)

        // A null certificate number or type becomes "". An empty type then falls into the else
        // branch of the name choice below.
        val certificationNumber = item?.certification_number ?: ""

        val type = item?.certification_type ?: ""

        val showIdNum = StringUtils.showIdNum(certificationNumber, true)

        // The listed type codes use only member_name. Any other type tries member_english_name
        // first and then member_name. If neither is present, the row shows "姓名缺失" (name missing)
        // in the color_e65733 color instead of color_333333.
        when (type) {
            "00", "02", "09", "13", "14", "15" -> {
                if (!item?.member_name.isNullOrEmpty()) {
                    binding.nameTv!!.text = item?.member_name
                    binding.nameTv!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                } else {
                    binding.nameTv!!.text = "姓名缺失"
                    binding.nameTv!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                }
            }

            else -> {
                if (!item?.member_english_name.isNullOrEmpty()) {
                    binding.nameTv!!.text = item?.member_english_name
                    binding.nameTv!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                } else if (!item?.member_name.isNullOrEmpty()) {
                    binding.nameTv!!.text = item?.member_name
                    binding.nameTv!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                } else {
                    binding.nameTv!!.text = "姓名缺失"
                    binding.nameTv!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                }
            }
        }

        // This reads back the name that the branch above just set, so it must come after that
        // branch. Every occurrence of the name text is bolded. For example, name "Li" and
        // department "Sales" give "Li - Sales" with "Li" bold. A null department leaves "Li - ".
        binding.nameTv!!.text = SimpleText.from(
            binding.nameTv!!.text.toString() + " - " + (item?.trip_department_name ?: "")
        ).all(binding.nameTv!!.text.toString()).bold()

        binding.paperNumTv!!.text =
            (item?.certification_name ?: "") + "：" + showIdNum

        // A null or empty phone shows "手机号缺失" (phone missing) instead of a masked number.
        binding.phoneTv!!.text = if (!item?.member_phone.isNullOrEmpty()) {
            StringUtils.showPhoneNum(item?.member_phone, true)
        } else {
            "手机号缺失"
        }

        // Only out_reservation "1" takes the internal branch. Any other value, including null,
        // shows the "外" badge.
        if ("1" == item?.out_reservation) {
            // 内
            if ("1" == item?.approval_id) {
                binding.typeTv!!.text = "审"
                binding.typeTv!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_fa7d00))
                binding.typeTv!!.setBackgroundResource(R.drawable.bg_ffad5_2_shape)
            } else {
                // Clears the badge text and background so a recycled row does not keep the "审" or
                // "外" badge from its earlier item.
                binding.typeTv!!.text = ""
                binding.typeTv!!.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
            }
        } else {
            // 外
            binding.typeTv!!.text = "外"
            binding.typeTv!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_47c676))
            binding.typeTv!!.setBackgroundResource(R.drawable.bg_d7ffe6_2_shape)
        }

        // With from "1", both INF and CHD get a label. With from "4", only CHD does. For any other
        // from value, passengerType visibility is not changed here and stays as the layout left
        // it.
        if ("1" == from) {
            if ("INF" == item?.member_type) {
                binding.passengerType.visibility = View.VISIBLE
                binding.passengerType!!.text = "婴儿"
            } else if ("CHD" == item?.member_type) {
                binding.passengerType.visibility = View.VISIBLE
                binding.passengerType!!.text = "儿童"
            } else {
                binding.passengerType.visibility = View.GONE
            }
        }

        if ("4" == from) {
            if ("CHD" == item?.member_type) {
                binding.passengerType.visibility = View.VISIBLE
                binding.passengerType!!.text = "儿童"
            } else {
                binding.passengerType.visibility = View.GONE
            }
        }

        // The net result is that audit true combined with isUserSceneRestrict always shows the
        // unchecked icon, whatever checked says. This is check_false_round when from is "5" and
        // check_false_no_click otherwise. In every other case the icon follows checked, using the
        // _for_invoice variants when from is "5".
        if (item?.audit == true) {
            if ("5" == from) {
                binding.cb!!.setImageResource(R.mipmap.check_false_round)
            } else {
                binding.cb!!.setImageResource(R.mipmap.check_false_no_click)
            }
            if (isUserSceneRestrict) {
                if ("5" == from) {
                    binding.cb!!.setImageResource(R.mipmap.check_false_round)
                } else {
                    binding.cb!!.setImageResource(R.mipmap.check_false_no_click)
                }
            } else {
                if (item?.checked == true) {
                    if ("5" == from) {
                        binding.cb!!.setImageResource(R.mipmap.check_true_round_for_invoice)
                    } else {
                        binding.cb!!.setImageResource(R.mipmap.check_true)
                    }
                } else {
                    if ("5" == from) {
                        binding.cb!!.setImageResource(R.mipmap.check_false_round_for_invoice)
                    } else {
                        binding.cb!!.setImageResource(R.mipmap.check_false)
                    }
                }
            }
        } else {
            if (item?.checked == true) {
                if ("5" == from) {
                    binding.cb!!.setImageResource(R.mipmap.check_true_round_for_invoice)
                } else {
                    binding.cb!!.setImageResource(R.mipmap.check_true)
                }
            } else {
                if ("5" == from) {
                    binding.cb!!.setImageResource(R.mipmap.check_false_round_for_invoice)
                } else {
                    binding.cb!!.setImageResource(R.mipmap.check_false)
                }
            }
        }

        // Only is_self "1" shows the self tag. Any other value, including null, hides it.
        if ("1" == item?.is_self) {
            binding.isSelfTypeTv.visibility = View.VISIBLE
        } else {
            binding.isSelfTypeTv.visibility = View.GONE
        }

        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after items move. It can be RecyclerView.NO_POSITION (-1) while a row is being
        // removed, and onclick receives that value unchanged.
        helper.itemView.setOnClickListener {
            onclick(helper.adapterPosition)
        }
    }

}
