/*
 * Fills one row per passenger of a train order with name, phone, ID, price, seat, cost centre,
 * ticket type and a coloured status label, and wires the row's click actions. Two adapter-level
 * settings, type and parentOrderId, are set through setType and setParentOrderId and are read on
 * each bind, so they take effect on rows bound after the call. They decide whether a row shows a
 * selection circle and which link is offered. Tapping a selectable row flips the passenger's
 * isselect flag and rebinds every row, so the check icon is redrawn from that flag.
 */
package com.dalmeren.businesstravel.adapter.train

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.bean.PassengerListBean
import com.dalmeren.businesstravel.databinding.ItemOrderDetailTicketLayoutBinding
import com.dalmeren.businesstravel.fragment.train.ChildrenTrainExplainFragment
import com.dalmeren.businesstravel.utils.StringUtils
import com.jaychang.st.SimpleText

/**
 *Des 订单详情 乘客列表
 *
 **/
class TrainDetailTicketsAdapter(data: ArrayList<PassengerListBean>, private val isReserveBefore: Boolean) :
    BaseQuickAdapter<PassengerListBean, BaseViewHolder>(R.layout.item_order_detail_ticket_layout, data) {

    /**
     * Mode code read in convert: "1" and "2" make rows with certain statuses selectable, and any
     * other value hides the selection circle.
     */
    private var type = "0"
    /**
     * An empty string means there is no parent order; any other value switches rows to the "查看原单"
     * link and widens selection in mode "2".
     */
    private var parentOrderId = ""

    override fun convert(helper: BaseViewHolder, item: PassengerListBean?) {
        val binding = ItemOrderDetailTicketLayoutBinding.bind(helper.itemView)
        binding.tvName.text = item?.name ?: ""
        if ("1" == item?.is_out) {
            // When is_out is "1" the name has no trailing icon; for every other value, including
            // null, the member_out_img drawable is shown at its end.
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_out_img), null);
        }
        // isReserveBefore is passed unchanged to StringUtils for both the phone here and the ID
        // number further down.
        binding.tvPhone.text = "手机号：" + StringUtils.showPhoneNum(item?.phone, isReserveBefore)
        binding.tvPrice.text = item?.ticket_price ?: ""
        if (!item?.cost_center_name.isNullOrEmpty()) {
            binding.tvCostcenter.text = "成本中心：${item?.cost_center_name}"
        }else{
            binding.tvCostcenter.text = "成本中心：无"
        }
        if (!item?.box_no.isNullOrEmpty()) {
            // The suffix depends on seat_no: box "05" with seat "无" gives "05车厢无座", while seat
            // "12A" gives "05车厢12A号". A null or empty box_no clears the text.
            if ("无" == item?.seat_no) {
                binding.tvTicketnum.text = "${item?.box_no}车厢${item?.seat_no}座"
            } else {
                binding.tvTicketnum.text = "${item?.box_no}车厢${item?.seat_no}号"
            }
        } else {
            binding.tvTicketnum.text = ""
        }
        // Known ID type codes get their own label; any other code, or null, falls back to the
        // generic "证件: " prefix below.
        val idTypeStr = when (item?.id_type) {
            "00" -> "身份证: "
            "01" -> "护照: "
            "13" -> "港澳台居民居住证: "
            "14" -> "出生证明: "
            "15" -> "户口簿: "
            else -> null
        }
        val cardNum = item?.id_no ?: ""
        binding.tvBodycard.text = if (idTypeStr != null) {
            idTypeStr + StringUtils.showIdNum(cardNum, isReserveBefore)
        } else {
            "证件: " + StringUtils.showIdNum(cardNum, isReserveBefore)
        }
        // Rows are recycled, so the click listener is cleared first; otherwise a row that is not
        // selectable now could keep a toggle listener from an earlier bind.
        binding.rlFather.setOnClickListener(null)
        if (type == "2") {
            // With a parent order set, both status "6" and "10" are selectable; without one, only
            // "6" is.
            if (parentOrderId.isNotEmpty()) {
                //存在parentOrderId时，已出票或已改签的状态可选
                if ("6" == item?.status || "10" == item?.status) {
                    binding.imgSelect.visibility = View.VISIBLE
                    binding.rlFather.setOnClickListener {
                        item!!.isselect = !(item.isselect)!!
                        // A full refresh rebinds all rows, and the check icon further down is
                        // redrawn from the flipped isselect value.
                        notifyDataSetChanged()
                    }
                } else {
                    binding.imgSelect.visibility = View.GONE
                }
            } else {
                //已出票的状态可选
                if ("6" == item?.status) {
                    binding.imgSelect.visibility = View.VISIBLE
                    binding.rlFather.setOnClickListener {
                        item!!.isselect = !(item.isselect)!!
                        notifyDataSetChanged()
                    }
                } else {
                    binding.imgSelect.visibility = View.GONE
                }
            }
        } else if (type == "1") {
            //已出票的状态可选
            if ("6" == item?.status) {
                binding.imgSelect.visibility = View.VISIBLE
                binding.rlFather.setOnClickListener {
                    item!!.isselect = !(item.isselect)!!
                    notifyDataSetChanged()
                }
            } else {
                binding.imgSelect.visibility = View.GONE
            }
        } else {
            //其他类型，隐藏选择圆圈
            binding.imgSelect.visibility = View.GONE
        }
        // The icon is set even when the circle is hidden, so a row that becomes visible later
        // already shows its current state.
        if (item?.isselect == true) {//设置选中/未选中
            binding.imgSelect.setImageResource(R.mipmap.check_true)
        } else {
            binding.imgSelect.setImageResource(R.mipmap.check_false)
        }
        // Status codes 11 and 12 and unlisted codes set no text, so the view keeps whatever text
        // it already holds.
        when (item?.status) {
            "1" -> binding.tvStatus.text = "占座中"
            "2" -> binding.tvStatus.text = "未出票"
            "3" -> binding.tvStatus.text = "已取消"
            "4" -> binding.tvStatus.text = "出票中"
            "5" -> binding.tvStatus.text = "出票失败"
            "6" -> binding.tvStatus.text = "已出票"
            "7" -> binding.tvStatus.text = "退票中"
            "8" -> binding.tvStatus.text = "已退票"
            "9" -> binding.tvStatus.text = "改签中"
            "10" -> binding.tvStatus.text = "已改签"
            "13" -> binding.tvStatus.text = "退票审批中"
            "14" -> binding.tvStatus.text = "抢票中"
            "15" -> binding.tvStatus.text = "取消中"
            else -> {}
        }
        // Colour groups follow the status: pending states ("1", "9", "14", "7", "15") share one
        // colour, issued and changed tickets ("6", "10") share another.
        when (item?.status) {
            "1", "9", "14" -> binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            "2", "4", "13" -> binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            "3" -> binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            "5", "8" -> binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            "6", "10" -> binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            "7", "15" -> binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        }
        // The parent order link is the same for every row and opens the order given to
        // setParentOrderId.
        if (parentOrderId.isNotEmpty()) {
            //存在parentOrderId，展示“查看原单”，跳转到parentOrderId订单详情页面
            binding.tvLook.visibility = View.VISIBLE
            binding.tvLook.text = "查看原单"
            binding.tvLook.setOnClickListener {
                mContext.startActivity(
                    Intent(mContext, TrainOrderDetailActivity::class.java)
                        .putExtra("order_id", parentOrderId)
                )
            }
        } else {
            //不存在parentOrderId，状态是已改签或者改签中时展示“查看改签单”，跳转到该乘客parent_order_id订单详情页面
            if ("9" == item?.status || "10" == item?.status) {
                binding.tvLook.visibility = View.VISIBLE
                binding.tvLook.text = "查看改签单"
                binding.tvLook.setOnClickListener {
                    // The id is read when the link is tapped; if it is null or empty, the tap does
                    // nothing.
                    val parentOrderId1 = item?.parent_order_id
                    if (!parentOrderId1.isNullOrEmpty()) {
                        mContext.startActivity(
                            Intent(mContext, TrainOrderDetailActivity::class.java)
                                .putExtra("order_id", parentOrderId1)
                        )
                    }
                }
            } else {
                binding.tvLook.visibility = View.GONE
            }
        }
        // Only the last row hides its divider, using INVISIBLE so the space is kept; with 3
        // passengers, the row at position 2 hides it.
        if (helper.adapterPosition == data.size - 1) {//最后一条不显示底部分隔视图
            binding.viewBottom.visibility = View.INVISIBLE
        } else {
            binding.viewBottom.visibility = View.VISIBLE
        }

        // The department line uses the same is_out check as the name icon and appears only when
        // is_out is "1".
        if ("1" != item?.is_out) {
            binding.departTv.visibility = View.GONE
        } else {
            binding.departTv.visibility = View.VISIBLE
            binding.departTv.text = item!!.department_name ?: ""
        }

        // Any passenger_type other than "ADT", including null, is shown as a child ticket with the
        // explanation line.
        if ("ADT" == item?.passenger_type) {
            binding.tvBodycard.visibility = View.VISIBLE
            binding.tvPhone.visibility = View.VISIBLE
            binding.passengerType.text = "成人票"
            binding.childExplain.visibility = View.GONE
        } else {
            binding.tvBodycard.visibility = View.VISIBLE
            binding.tvPhone.visibility = View.VISIBLE
            binding.passengerType.text = "儿童票"
            binding.childExplain.visibility = View.VISIBLE
            // Only the bracketed notice title is coloured, marking it as the tappable part.
            binding.childExplain.text = SimpleText.from("根据12306规定，须用儿童本人证件取票《儿童票预订须知》").all("《儿童票预订须知》").textColor(R.color.color_208cff)
        }
        // The listener is set on every row, but it can only be tapped where the view is visible.
        // The cast requires the adapter's context to be an AppCompatActivity.
        binding.childExplain.setOnClickListener {
            val fragment = ChildrenTrainExplainFragment()
            fragment.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
    }

    fun setType(mType: String) {
        type = mType
    }

    fun setParentOrderId(parent_order_id: String) {
        this.parentOrderId = parent_order_id
    }
}
