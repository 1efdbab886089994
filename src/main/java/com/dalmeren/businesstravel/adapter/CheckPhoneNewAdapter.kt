/*
 * Binds each passenger's phone-verification record to a row showing the name, the verification
 * code, an SMS instruction and a status. Every bind builds a new endlessly spinning animator for
 * the anim view and starts it. Before that, it cancels the animator stored in the view's tag by an
 * earlier bind and stores the new one there. The status branch then hides the spinner and cancels
 * the animator only when verification succeeded. The copy button puts the row's code on the
 * clipboard.
 */
package com.dalmeren.businesstravel.adapter

import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerInfo
import com.dalmeren.businesstravel.databinding.AdapterCheckphoneBinding
import com.dalmeren.businesstravel.utils.ToastUtil
import java.util.ArrayList

class CheckPhoneNewAdapter(data:ArrayList<AddOrUpdatePassengerInfo>?) :
    BaseQuickAdapter<AddOrUpdatePassengerInfo, BaseViewHolder>(R.layout.adapter_checkphone,data){
    override fun convert(helper: BaseViewHolder, item: AddOrUpdatePassengerInfo?) {
        val binding =AdapterCheckphoneBinding.bind(helper.itemView)

        //旋转动画
        val rotation = ObjectAnimator.ofFloat(
            binding.anim,
            "rotation",
            0f,
            360f
        )
        rotation.duration = 1000//设置时间
        // A repeat count of -1 is ObjectAnimator.INFINITE, so the spin runs until cancel() is
        // called, either below on success or by the next bind of this view.
        rotation.repeatCount = -1//设置动画循环次数

        (binding.anim.tag as? ObjectAnimator)?.cancel()
        binding.anim.tag = rotation
        rotation.start()


        val phone =item?.phone?:""
        // A null item or a null check_status becomes an empty string and falls to the else branch,
        // which shows the pending state.
        when (item?.check_status ?:""){
            "1"->{
                // A row reads as successful only when check_status and phone_check_status are both
                // "1". Status "1" with any other phone status still shows as pending with the
                // spinner.
                if ("1" == (item?.phone_check_status ?:"")) {
                    binding.tvStatus.setText("核验成功")
                    binding.imgStatus.setImageResource(R.mipmap.icon_outpeople_right)
                    binding.anim.setVisibility(View.GONE)
                    // Cancelled so that the hidden view does not keep animating. The tag still
                    // holds this animator, and the next bind cancels it again, which has no
                    // further effect.
                    rotation.cancel()
                    binding.animIv.setVisibility(View.VISIBLE)
                } else {
                    binding.tvStatus.setText("待核验")
                    binding.imgStatus.setImageResource(R.mipmap.icon_outpeople_notiy)
                    binding.anim.setVisibility(View.VISIBLE)
                    binding.animIv.setVisibility(View.GONE)
                }
            }
            "2"->{
                binding.tvStatus.setText("待核验")
                binding.imgStatus.setImageResource(R.mipmap.icon_outpeople_notiy)
                binding.anim.setVisibility(View.VISIBLE)
                binding.animIv.setVisibility(View.GONE)
            }
            "3"->{
                binding.tvStatus.setText("核验失败")
                binding.imgStatus.setImageResource(R.mipmap.icon_outpeople_notiy)
                binding.anim.setVisibility(View.VISIBLE)
                binding.animIv.setVisibility(View.GONE)
            }
            "4"->{
                binding.tvStatus.setText("不存在")
                binding.imgStatus.setImageResource(R.mipmap.icon_outpeople_notiy)
                binding.anim.setVisibility(View.VISIBLE)
                binding.animIv.setVisibility(View.GONE)
            }
            else->{
                binding.tvStatus.setText("待核验")
                binding.imgStatus.setImageResource(R.mipmap.icon_outpeople_notiy)
                binding.anim.setVisibility(View.VISIBLE)
                binding.animIv.setVisibility(View.GONE)
            }
        }



        binding.tvName.setText(item?.passenger_name ?:"")
        binding.tvCode.setText(item?.phone_code ?:"")
        // The phone is an empty string when the item or its phone is null, so the text never
        // contains "null".
        binding.tvOperation.setText("使用手机号码“+86 "+phone+"短信发送下方所示核验码至“12306”")
        binding.copy.setOnClickListener {
            val cm = mContext.getSystemService(CLIPBOARD_SERVICE)as ClipboardManager
            // The listener captures the item from this bind and copies its phone_code, or an empty
            // string when that is null.
            val mCilpData = ClipData.newPlainText("Label", item?.phone_code ?:"")
            cm.setPrimaryClip(mCilpData)
            ToastUtil.showShort("核验码已复制到剪切板")
        }

    }
}
