/*
 * Shows contact rows (name and phone) as EditTexts and writes edits straight back into the
 * matching ContactsBean in the adapter's list. Each bind first removes the text watchers that the
 * previous bind stored on the fields, then fills the fields, then attaches fresh watchers and
 * keeps them as view tags for the next rebind. The type field switches between an editable mode
 * with a delete button and a read-only mode with a formatted phone number. Delete taps go to the
 * adapter's child-click listener.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.ContactsBean;
import com.dalmeren.businesstravel.utils.StringUtils;

import java.util.List;

public class ReserveContactsAdapter extends BaseQuickAdapter<ContactsBean, BaseViewHolder> {

    private int type = 0;   //0  表示 订单 包含了 增加 删除   // 1 预定界面 显示  只能选中  不能操作

    public ReserveContactsAdapter(List<ContactsBean> data) {
        super(R.layout.adapter_reserver_contacts, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsBean item) {
        ImageView delete = helper.getView(R.id.img_delete);
        EditText tv_name = helper.getView(R.id.tv_name);
        EditText phone = helper.getView(R.id.tv_phonename);
        // Watchers must come off before setText. Otherwise a leftover watcher fires on the new
        // text, and watchers pile up on a recycled view, one more per bind.
        Object oldNameWatcher = tv_name.getTag(R.id.tv_name);
        if (oldNameWatcher instanceof TextWatcher) {
            tv_name.removeTextChangedListener((TextWatcher) oldNameWatcher);
        }
        Object oldPhoneWatcher = phone.getTag(R.id.tv_phonename);
        if (oldPhoneWatcher instanceof TextWatcher) {
            phone.removeTextChangedListener((TextWatcher) oldPhoneWatcher);
        }

        if (type == 0) {
            // The delete button shows only while more than one contact exists, so the last contact
            // cannot be deleted from its row. The size is checked at bind time, so other rows must
            // be rebound after a removal.
            if (getData().size() <= 1) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }
            tv_name.setEnabled(true);

            phone.setEnabled(true);
        } else {
            delete.setVisibility(View.GONE);
            tv_name.setEnabled(false);

            phone.setEnabled(false);
        }

        if (TextUtils.isEmpty(item.getName())) {
            tv_name.setText("");
            tv_name.setHint("请输入姓名");
        } else {
            tv_name.setText(item.getName());
        }

        if (TextUtils.isEmpty(item.getPhone())) {
            phone.setText("");
            phone.setHint("请输入手机号");
        } else {
            // In read-only mode the shown phone is the output of StringUtils.showPhoneNum rather
            // than the raw value. The watcher is attached later in this bind, so this setText does
            // not write the shown value back to the bean.
            if (type == 1) {
                phone.setText(StringUtils.showPhoneNum(item.getPhone(), true));
            } else {
                phone.setText(item.getPhone());
            }
        }

        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the name only restores the hint, so the bean keeps its last non-empty
                // name. The bean is looked up by the holder's position at the time of the edit.
                if (TextUtils.isEmpty(s)) {
                    tv_name.setHint("请输入姓名");
                } else {
                    getData().get(helper.getPosition()).setName(s.toString());
                }
            }
        };
        tv_name.addTextChangedListener(nameWatcher);
        tv_name.setTag(R.id.tv_name, nameWatcher);
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the name, the phone is written back even when the field is empty.
                getData().get(helper.getPosition()).setPhone(s.toString());
            }
        };
        phone.addTextChangedListener(phoneWatcher);
        phone.setTag(R.id.tv_phonename, phoneWatcher);


        helper.addOnClickListener(R.id.img_delete);

    }
}
