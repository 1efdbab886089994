/*
 * Binds one approval step into a row of an approval-progress list. The step's type code picks the
 * status icon, text and colour. The approvers are then shown either as a nested list or as one
 * name. Last, the handle time is formatted and the divider is hidden on the final row. The
 * constructor's type flag "1" switches the approve and reject wording, and mRemark supplies the
 * reject opinion. mRemark also decides whether the sub-text shows for single-approver rows. The
 * approver block runs after the status block, so it can overwrite the sub-text visibility and text
 * that the status block set.
 */
package com.dalmeren.businesstravel.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.HandleInfo
import com.dalmeren.businesstravel.databinding.ItemExamineHandleBinding
import com.dalmeren.businesstravel.manager.UserManager

/**
 * The type flag is passed on to HandleSubAllAdapter, and "1" makes the status text name the
 * approvers. mRemark defaults to an empty string but may be null.
 */
class ExamineHandleAdapter(data: ArrayList<HandleInfo>,
                           val type: String,private val mRemark: String? = ""): BaseQuickAdapter<HandleInfo, BaseViewHolder>(R.layout.item_examine_handle, data){
    override fun convert(helper: BaseViewHolder, item: HandleInfo?) {
        val binding = ItemExamineHandleBinding.bind(helper.itemView)
        // A null item or an unlisted code matches no branch, so the status views are left
        // unchanged by this block.
        when (item?.type){
            "0"->{
                binding.statusIv.visibility=View.VISIBLE
                binding.statusIv.setImageResource(R.mipmap.handle_ing)
                binding.statusTv.text="（审批中）"
                binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
                binding.subTv.visibility=View.GONE
            }
            //审批通过
            "3"->{
                //同意人
                var mAgreeNames: String = ""
                // The elvis binds tighter than the comparison, so this reads (size ?: 0) > 1. With
                // one approver or none, no names are collected, and type "1" then shows "（已同意）"
                // with nothing before it.
                if (item.approval_flow_infos?.size?:0>1){
                    item.approval_flow_infos?.forEach {
                        if ("3"==it.handle_status){
                            mAgreeNames += "${it.handle_member_name},"
                        }
                    }
                }
                // Drops the trailing comma left by the loop; for example, "A,B," becomes "A,B".
                if (mAgreeNames.isNotEmpty()){
                    mAgreeNames = mAgreeNames.substring(0,mAgreeNames.length-1)
                }
                //全部通过
                binding.statusIv.visibility=View.VISIBLE

                binding.statusIv.setImageResource(R.mipmap.handle_agree)
                binding.statusTv.text=if ("1"==type) "（${mAgreeNames}已同意）" else "（审批通过）"
                binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                binding.subTv.visibility=View.GONE
            }
            //审批驳回
            "4"->{
                binding.statusIv.visibility=View.VISIBLE

                binding.statusIv.setImageResource(R.mipmap.handle_reject)

                binding.statusTv.text=if ("1"==type) "（已驳回）" else "（审批不通过）"
                binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                binding.subTv.visibility=View.VISIBLE
                // Sets the reject opinion here. The multi-approver branch below keeps this text
                // for type "4" instead of replacing it.
                binding.subTv.text="审批意见：$mRemark"
            }
            //已撤销
            "5"->{
                binding.statusIv.visibility=View.VISIBLE
                binding.statusIv.setImageResource(R.mipmap.handler_revocation_icon)
                binding.statusTv.text="（已撤销）"
                binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
                binding.subTv.visibility=View.GONE
            }
            //已作废
            "6"->{
                binding.statusIv.visibility=View.VISIBLE
                binding.statusIv.setImageResource(R.mipmap.handler_cancellation_icon)
                binding.statusTv.text="（已作废）"
                binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
                binding.subTv.visibility=View.GONE
            }
            //待审批
            "8"->{
                binding.statusIv.visibility=View.GONE

                binding.statusTv.text="（待审批）"
                binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                binding.subTv.visibility=View.GONE
            }
            //时限后
            "10"->{
                binding.statusIv.visibility=View.VISIBLE
                binding.statusIv.setImageResource(R.mipmap.handler_cancellation_icon)
                binding.statusTv.text="（已过期）"
                binding.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_ef6e33))
                binding.subTv.visibility=View.GONE
            }

        }
        // Relationship "1" means every approver must agree. Members go into a vertical nested
        // list, and the sub-text is overwritten with that rule.
        if (item?.relationship=="1"){
            binding.nameTv.text=""
            binding.headIv.visibility=(View.VISIBLE)
            binding.tv1.text="同级多人审批"
            binding.subTv.visibility=View.VISIBLE
            binding.subTv.text="所有人通过才视为通过"
            binding.rv.visibility=View.VISIBLE
            binding.rv.layoutManager=LinearLayoutManager(mContext)
            val HandleSubAllAdapter = HandleSubAllAdapter(item.approval_flow_infos?: arrayListOf(),type)
            binding.rv.adapter=HandleSubAllAdapter

        }else{
            // In any other relationship, more than one approver means any single approval counts.
            // Members go into a horizontal nested list.
            if ((item?.approval_flow_infos?.size?:0)>1){
                binding.nameTv.text=""
                binding.headIv.visibility=View.VISIBLE
                binding.tv1.text="同级多人审批"
                binding.subTv.visibility=View.VISIBLE
                // A rejected step keeps the opinion set in the "4" branch, so only other codes get
                // the any-one-passes text.
                if (item?.type!="4"){
                    binding.subTv.text="有一个通过则视为通过"
                }else{
                    binding.subTv.text=binding.subTv.text
                }
                binding.rv.visibility=View.VISIBLE
                binding.rv.layoutManager= LinearLayoutManager(mContext).apply{
                    orientation= RecyclerView.HORIZONTAL
                }
                val HandleSubAdapter = HandleSubAdapter(item?.approval_flow_infos?: arrayListOf())
                binding.rv.adapter=HandleSubAdapter
            }else{
                // A name longer than two characters loses its first character; for example, "ABCD"
                // shows as "BCD". Shorter names, and a missing first approver, show as they are or
                // as empty.
                if ((item?.approval_flow_infos?.getOrNull(0)?.handle_member_name?.length?:0)>2){
                    binding.nameTv.text= (item?.approval_flow_infos?.getOrNull(0)?.handle_member_name?:"").substring(1)
                }else{
                    binding.nameTv.text= item?.approval_flow_infos?.getOrNull(0)?.handle_member_name?:""
                }
                binding.headIv.visibility=(View.GONE)
                // If the first approver's id equals the current user's id, the row shows "我" in
                // place of the name.
                if (item?.approval_flow_infos?.getOrNull(0)?.handle_member_id== UserManager.getUserId()){
                    binding.tv1.text="我"
                }else{
                    binding.tv1.text= item?.approval_flow_infos?.getOrNull(0)?.handle_member_name?:""
                }
                // The sub-text is hidden only for a non-null empty remark. A null remark leaves it
                // visible.
                if (mRemark != null && mRemark.isEmpty()){
                    binding.subTv.visibility=View.GONE
                }else{
                    binding.subTv.visibility=View.VISIBLE
                }
                binding.rv.visibility=(View.GONE)
            }
        }
        item?.handle_time.apply {
            // Only a 19-character time is trimmed, by dropping its first five characters, so a
            // yyyy-MM-dd HH:mm:ss value shows as MM-dd HH:mm:ss. Any other length is shown
            // unchanged.
            if (this!=null&&this.isNotEmpty()&&this.length==19){
                binding.timeTv.text= this.substring(5)
            }else{
                binding.timeTv.text= item?.handle_time?:""
            }
        }
        // Hides the divider only on the row whose adapter position is the last index of data.
        if (helper.adapterPosition==(data.size-1)){
            binding.line.visibility=(View.GONE)
        }else{
            binding.line.visibility=(View.VISIBLE)
        }
    }
}
