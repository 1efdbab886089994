/*
 * Shows phone verification progress for each traveller: name, verification code, an instruction
 * line built from the phone number, and a status label with an icon. The label and icon come from
 * two server codes: status says how far the check got, and phone_status gives the outcome once
 * status is "1". A spinner rotates while a row is pending. Its animator is kept in a view tag so
 * that each rebind can stop the previous one, and it is stopped at once when the final state hides
 * the spinner.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.CheckOutPeopleBean;

import java.util.List;

public class CheckPhoneAdapter extends BaseQuickAdapter<CheckOutPeopleBean, BaseViewHolder> {

    public CheckPhoneAdapter(List<CheckOutPeopleBean> data) {
        super(R.layout.adapter_checkphone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckOutPeopleBean item) {
        ImageView anim = helper.getView(R.id.anim);
        // The holder is recycled, so the running animator is found through a tag keyed by the anim
        // id rather than through a field; a single field could track only one row.
        Object running = anim.getTag(R.id.anim);
        if (running instanceof ObjectAnimator) {
            ((ObjectAnimator) running).cancel();
        }
        // Spins the anim view one full turn per second with no end; the animator of the previous
        // bind is cancelled before a new one is started.
        ObjectAnimator animator = ObjectAnimator.ofFloat(anim, "rotation", 0F, 360F);
        animator.setDuration(1000);//设置动画时间
        animator.setRepeatCount(-1);//动画无限循环
        animator.start();
        anim.setTag(R.id.anim, animator);

        String phone_status = item.getPhone_status();//核验结果 1 通过 2 待验证 3 失败 4不存在
        String status = item.getStatus(); //手机核验 0 未发送核验短信 1已完成 2请求超时 3结果未确认 ,

        // A null, empty or "0" status shows the same pending state as a timeout.
        if (!TextUtils.isEmpty(status) && !status.equals("0")) {
            if (status.equals("1"))  //已完成
            {
                // Success needs both status "1" and phone_status "1". It hides the spinner
                // (setGone with false) and shows the still anim_iv; any other phone_status under
                // "1" is shown as pending.
                if (phone_status.equals("1")) {
                    helper.setText(R.id.tv_status, "核验成功");
                    helper.setImageResource(R.id.img_status, R.mipmap.icon_outpeople_right);
                    helper.setGone(R.id.anim, false);
                    helper.setGone(R.id.anim_iv, true);
                } else {
                    helper.setText(R.id.tv_status, "待核验");
                    helper.setImageResource(R.id.img_status, R.mipmap.icon_outpeople_notiy);
                    helper.setGone(R.id.anim, true);
                    helper.setGone(R.id.anim_iv, false);
                }

            } else if (status.equals("2")) //请求超时
            {
                helper.setText(R.id.tv_status, "待核验");
                helper.setImageResource(R.id.img_status, R.mipmap.icon_outpeople_notiy);
                helper.setGone(R.id.anim, true);
                helper.setGone(R.id.anim_iv, false);
            } else if (status.equals("3")) //结果未确认
            {
                helper.setText(R.id.tv_status, "待核验");
                helper.setImageResource(R.id.img_status, R.mipmap.icon_outpeople_notiy);
                helper.setGone(R.id.anim, true);
                helper.setGone(R.id.anim_iv, false);
            } else if (status.equals("4"))
            {
                // Status "4" shows 不存在 with the pending icon. A status other than null, empty or
                // "0" to "4" matches no branch, so the row keeps the text, icon and visibility
                // from its previous bind.
                helper.setText(R.id.tv_status, "不存在");
                helper.setImageResource(R.id.img_status, R.mipmap.icon_outpeople_notiy);
                helper.setGone(R.id.anim, true);
                helper.setGone(R.id.anim_iv, false);
            }
        } else  //待验证
        {
            helper.setText(R.id.tv_status, "待核验");
            helper.setImageResource(R.id.img_status, R.mipmap.icon_outpeople_notiy);
            helper.setGone(R.id.anim, true);
            helper.setGone(R.id.anim_iv, false);
        }


        // Runs after the branches above. On success the spinner is gone, so the animator just
        // started is cancelled rather than left running for a hidden view.
        if (anim.getVisibility() != View.VISIBLE) {
            animator.cancel();
        }

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_code, item.getPhone_code());
        // The phone number is placed inside the fixed instruction text; the code to send is shown
        // separately in tv_code.
        helper.setText(R.id.tv_operation, "使用手机号码“+86 " + item.getPhone() + "”短信发送下方所示核验码至“12306”");
    }
}
