/*
 * Binds each approval record to one list row, filling its labels, status text, colour and two
 * action buttons, and sends taps back to the screen through constructor callbacks. Two switches
 * steer every row. item.type picks between the travel-application layout ("1") and the generic
 * approval layout ("2"). mFlag picks between the submitter's own list ("0") and the approver's
 * list (any other value, including null), and also decides whether approval_status or
 * approval_handle_status is read. Because rows are recycled, convert sets visibility in each
 * branch, and its last block overrides the button visibility chosen earlier.
 */
package com.dalmeren.businesstravel.adapter.home

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ExamineDealListInfo
import com.dalmeren.businesstravel.databinding.ItemNewExamineListBinding

/**
 * mFlag defaults to "0", and every check compares it with "0", so null or any other string gives
 * the approver layout. onclickDetail and deleteApplyOrder receive the row's adapter position, read
 * at tap time; onLeftClick and onRightClick receive the record itself.
 */
class MyNewExamineListAdapter(dataList: ArrayList<ExamineDealListInfo>,private val mFlag: String?="0",
                              val onclickDetail: (ExamineDealListInfo?, Int) -> Unit,
                              val onLeftClick: (ExamineDealListInfo) -> Unit,
                              val onRightClick: (ExamineDealListInfo) -> Unit,
                              val deleteApplyOrder:(String,Int)->Unit,
) :
    BaseQuickAdapter<ExamineDealListInfo, BaseViewHolder>(R.layout.item_new_examine_list, dataList) {

    // The getter is renamed so it does not clash with BaseQuickAdapter.getData()
    @get:JvmName("getData_2")
    var data = dataList

    /**
     * Runs for each bound row. item is nullable, so a null item skips both type branches; only the
     * header, the row click, the delete rule and the final button rule are applied to it.
     */
    override fun convert(helper: BaseViewHolder, item: ExamineDealListInfo?) {

        // Binds to the recycled itemView rather than inflating a new one, so anything the previous
        // record set on these views stays unless this call sets it again.
        var binding= ItemNewExamineListBinding.bind(helper.itemView)
        binding.examineNoTv.text = "申请单号："+item?.approval_number
        // Comparing a non-null literal with item?.type lets the compiler smart-cast item to
        // non-null inside this branch. That is why onLeftClick(item) compiles below, even though
        // the callback takes a non-null record.
        if ("1" == item?.type) {
            if (mFlag=="0"){
                // A missing project_name is shown as 无 instead of the literal null that string
                // concatenation gives for the other fields.
                binding.projectTv.text = "出差项目："+(item?.project_name?:"无")
                binding.examinePeopleTv.text = "出差人员："+item?.person_name
                binding.examineTimeTv.text = "出差时间："+item?.travel_time
                binding.examineCityTv.text = "出差城市："+item?.travel_city
            } else {
                // This branch is only reached when type is "1", so the expression always yields
                // 差旅申请.
                binding.projectTv.text = "审批类型："+if (item?.type == "1")"差旅申请" else "差旅报销"
                binding.examinePeopleTv.text = "提交时间："+item?.create_time
                binding.examineTimeTv.text = "提  交  人："+item?.person_name
                binding.examineCityTv.text = "审批标题："+item?.title
            }
            binding.logoIv.visibility = View.VISIBLE
            // trip_type 1 to 4 selects the plane, hotel, train or car icon; any other value does
            // not change the image.
            when(item?.trip_type){
                1-> binding.logoIv.setImageResource(R.mipmap.examine_detail_plane)
                2-> binding.logoIv.setImageResource(R.mipmap.examine_hotel)
                3-> binding.logoIv.setImageResource(R.mipmap.examine_train)
                4-> binding.logoIv.setImageResource(R.mipmap.examine_user_car)
            }
            // The travel-type line appears only in the submitter list, and only when
            // travel_type_name has text.
            if (mFlag=="0") {
                if (item?.travel_type_name.isNullOrEmpty()) {
                    binding.tripType.visibility = View.GONE
                } else {
                    binding.tripType.visibility = View.VISIBLE
                    binding.tripType.text = "出差类型："+item?.travel_type_name
                }
            }else{
                binding.tripType.visibility = View.GONE
            }
            // The submitter list reads approval_status and the approver list reads
            // approval_handle_status, with the same codes. For example, mFlag "1" with
            // approval_status "3" and approval_handle_status "0" shows 待审批 with 驳回 and 通过.
            when (if (mFlag=="0") item?.approval_status else item?.approval_handle_status) {
                "3" -> {
                    // For "3" the submitter gets a single 作废 button and the approver gets none.
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                    binding.statusTv.text = "已同意"
                    if (mFlag=="0"){
                        binding.btnLeft.visibility = View.GONE
                        binding.btnRight.visibility = View.VISIBLE
                        binding.btnRight.text = "作废"
                        binding.btnRight.setBackgroundResource(R.drawable.bg_208cff_4_shape)
                    }else{
                        binding.btnLeft.visibility = View.GONE
                        binding.btnRight.visibility = View.GONE
                    }
                }
                "4" -> {
                    // Codes 4, 5, 7 and 8 share one colour and hide both buttons; they differ only
                    // in the label.
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                    binding.statusTv.text = "已驳回"
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                }
                "5" -> {
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                    binding.statusTv.text = "已作废"
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                }
                "7" -> {
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                    binding.statusTv.text = "已撤回"
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                }
                "8" -> {
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                    binding.statusTv.text = "已过期"
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                }
                "0" -> {
                    // The button texts and visibility set here are provisional, because the block
                    // at the end of convert has the last word. For example, a submitter row with
                    // status "0" and agree_or_refuse_visible unset ends with 立即送审 hidden.
                    if(mFlag=="0"){
                        binding.btnLeft.visibility = View.GONE
                        binding.btnRight.visibility = View.VISIBLE
                        binding.btnRight.text = "立即送审"
                    }else{
                        binding.btnLeft.visibility = View.VISIBLE
                        binding.btnLeft.text = "驳回"
                        binding.btnRight.visibility = View.VISIBLE
                        binding.btnRight.text = "通过"
                    }
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                    if(mFlag=="0")
                    binding.statusTv.text = "待送审"
                    else
                    binding.statusTv.text = "待审批"
                }
                "1","2" -> {
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe9d21))
                    binding.statusTv.text = "审批中"
                    if(mFlag=="0"){
                        binding.btnLeft.visibility = View.GONE
                        binding.btnRight.visibility = View.VISIBLE
                        binding.btnRight.text = "撤回"
                        binding.btnRight.setBackgroundResource(R.drawable.bg_208cff_4_shape)
                    }else{
                        binding.btnLeft.visibility = View.GONE
                        binding.btnRight.visibility = View.GONE
                    }

                }
                else -> {
                    // Unknown codes clear the label but keep the previous text colour.
                    binding.statusTv.text = ""
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                }
            }

            binding.btnLeft.setOnClickListener {
                onLeftClick(item)
            }
            binding.btnRight.setOnClickListener {
                onRightClick(item)
            }
        } else if ("2" == item?.type) {

            // Generic approvals always use the reimbursement icon and hide the trip-type line,
            // whatever mFlag is.
            binding.logoIv.setImageResource(R.mipmap.examine_reim)
            binding.btnLeft.visibility = View.GONE
            binding.btnRight.visibility = View.GONE
            binding.tripType.visibility = View.GONE

            if (mFlag=="0"){
                val alias = item?.alias
                // The alias codes map to 申请单, 报销单, 酒店, 机票, 用车, 借支单 and 火车票; an unknown or null
                // alias leaves only the prefix.
                binding.projectTv.text = when (alias) {
                    "SQD" -> "审批类型："+"申请单"
                    "BXD" -> "审批类型："+"报销单"
                    "JD" -> "审批类型："+"酒店"
                    "JP" -> "审批类型："+"机票"
                    "YC" -> "审批类型："+"用车"
                    "JZD" -> "审批类型："+"借支单"
                    "HCP" -> "审批类型："+"火车票"
                    else -> "审批类型："
                }
            }else{
                // This line is reached only when type is "2", so it always shows 差旅报销.
                binding.projectTv.text = "审批类型："+if (item?.type == "1")"差旅申请" else "差旅报销"
            }
            binding.examinePeopleTv.text = "提交时间："+item?.create_time
            if (mFlag=="0"){
                binding.examineTimeTv.text = "出  行  人："+item?.person_name
            }else{
                binding.examineTimeTv.text = "提  交  人："+item?.person_name
            }
            binding.examineCityTv.text = "审批标题："+item?.title
            // item.approval_handle_status needs no ?. because "2" == item?.type being true already
            // proves item non-null.
            when (if (mFlag=="0")item?.approval_status else item.approval_handle_status) {
                "8" -> {
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                    binding.statusTv.text = "已过期"
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                }
                "4" -> {
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                    binding.statusTv.text = "已驳回"
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                }
                "3" -> {
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                    binding.statusTv.text = "审批通过"
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                }
                "1","2" -> {
                    if (mFlag=="0"){
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe9d21))
                    binding.statusTv.text = "审批中"
                    }else{
                        binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe9d21))
                        binding.statusTv.text = "审批中"
                        binding.btnLeft.visibility = View.GONE
                        binding.btnRight.visibility = View.GONE
                    }
                }
                "0" -> {
                    // In the approver list, "0" is labelled 审批中 with 驳回 and 同意 buttons, unlike the
                    // travel branch, which uses 待审批 and 通过.
                    binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                    if (mFlag=="0"){
                        binding.btnLeft.visibility = View.GONE
                        binding.btnRight.visibility = View.GONE
                        binding.statusTv.text = "待送审"
                    }else{
                        binding.btnLeft.visibility = View.VISIBLE
                        binding.btnLeft.text = "驳回"
                        binding.btnRight.visibility = View.VISIBLE
                        binding.btnRight.text = "同意"
                        binding.statusTv.text = "审批中"
                    }

                }
                else -> {
                    binding.statusTv.text = ""
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                }
            }

            binding.btnLeft.setOnClickListener {
                onLeftClick(item)
            }
            binding.btnRight.setOnClickListener {
                onRightClick(item)
            }
        }
        // adapterPosition is read when the tap happens, so it reflects any moves since binding;
        // RecyclerView returns NO_POSITION (-1) if the row is being removed.
        helper.itemView.setOnClickListener {
            onclickDetail(item, helper.adapterPosition)
        }

        // The delete icon and view2 show only in the submitter list for records with is_delete
        // "1". The listener is set on every row, but only a visible icon can be tapped.
        if ("1"==item?.is_delete&&mFlag=="0"){
            binding.deleteIcon.visibility=View.VISIBLE
            binding.view2.visibility=View.VISIBLE
        }else{
            binding.deleteIcon.visibility=View.GONE
            binding.view2.visibility=View.GONE
        }
        binding.deleteIcon.setOnClickListener {
            // A null apply_id is passed on as an empty string.
            deleteApplyOrder(item?.apply_id?:"",helper.adapterPosition)
        }
        // This block runs last and decides button visibility for every type. If
        // agree_or_refuse_visible is "1", both buttons show with the texts set above. Otherwise
        // the right button stays only in the submitter's 作废 case (nullify_visible "1", mFlag "0",
        // approval_status "3"), and every other row hides both.
        if ("1"==item?.agree_or_refuse_visible){
            binding.btnLeft.visibility = View.VISIBLE
            binding.btnRight.visibility = View.VISIBLE
        }else{
            // item.approval_status compiles without ?. because the && chain only reaches it after
            // "1"==item?.nullify_visible has proved item non-null.
            if ("1"==item?.nullify_visible && mFlag=="0"&&item.approval_status=="3"){
                binding.btnRight.visibility = View.VISIBLE
            }else {
                binding.btnLeft.visibility = View.GONE
                binding.btnRight.visibility = View.GONE
            }
        }

    }

}
