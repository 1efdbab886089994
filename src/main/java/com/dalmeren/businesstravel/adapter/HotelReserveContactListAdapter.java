/*
 * Shows an editable list of hotel reservation contacts, one row per person with a name field, a
 * phone field and a remove icon. Rows are filled from the list given to setData, and every edit is
 * sent back by row position to the hosting HotelReserveActivity, so the constructor's context must
 * be that activity. Remove taps go to the listener from setOnRemoveClickListener, which must be
 * set before a remove icon is tapped. Each row's fields carry their position in their view tag,
 * and the text watchers read it back from there.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.hotel.HotelReserveActivity;
import com.dalmeren.businesstravel.bean.ContactListBean;

import java.util.List;

public class HotelReserveContactListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ContactListBean.ContactPerson> lists;
    private final LayoutInflater mInflater;

    private OnRemoveClickListener onRemoveClickListener;

    public HotelReserveContactListAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference and redraws. Later changes to that list show up on the
     * next redraw.
     */
    public void setData(List<ContactListBean.ContactPerson> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setView() {
        type = 1;
    }

    @Override
    public int getCount() {
        // No data yet means zero rows, not an exception.
        if (lists == null) {
            return 0;
        }
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so each row's holder
        // and watchers belong to this one position only.
        View view = View.inflate(mContext, R.layout.item_reserve_contact, null);
        ViewHolder holder = new ViewHolder(view, position);
        view.setTag(holder);
        ContactListBean.ContactPerson bean = lists.get(position);
        // The watchers were attached in the ViewHolder constructor, so these setText calls already
        // fire afterTextChanged and write the bean's current values back to the activity.
        holder.nameEt.setText(bean.getName());
        holder.phoneEt.setText(bean.getPhone());
        // The remove icon appears only when there are at least two contacts. With two contacts
        // both rows show it, and with one contact it is hidden, so the last contact can never be
        // removed.
        if (lists.size() > 1) {
            holder.removeIv.setVisibility(View.VISIBLE);
            holder.removeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the final parameter captured when the row was built.
                    onRemoveClickListener.onRemoveClick(position);
                }
            });
        } else {
            holder.removeIv.setVisibility(View.GONE);
            holder.removeIv.setOnClickListener(null);
        }
        return view;
    }

    class ViewHolder {
        TextView nameEt;
        EditText phoneEt;
        ImageView removeIv;

        public ViewHolder(View convertView, int position) {
            nameEt = convertView.findViewById(R.id.name_et);
            phoneEt = convertView.findViewById(R.id.phone_et);
            removeIv = convertView.findViewById(R.id.remove_iv);
            // The position is stored as a boxed Integer. The watchers cast it back to int, so the
            // tag must be set before any text changes.
            nameEt.setTag(position);
            nameEt.addTextChangedListener(new NameTextWatcher(this));
            phoneEt.setTag(position);
            phoneEt.addTextChangedListener(new PhoneTextWatcher(this));
        }

    }

    private int type = 0;

    class NameTextWatcher implements TextWatcher {
        private ViewHolder mHolder;

        public NameTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the position from the phone field's tag, which holds the same value as the
            // name field's tag, and passes the new name to the activity.
            int position = (int) mHolder.phoneEt.getTag();
            ((HotelReserveActivity) mContext).saveContactName(position, s.toString());
        }
    }

    class PhoneTextWatcher implements TextWatcher {
        private ViewHolder mHolder;

        public PhoneTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Sends the edited phone number, with this row's position, to the activity after every
            // change.
            int position = (int) mHolder.phoneEt.getTag();
            ((HotelReserveActivity) mContext).saveContactPhone(position, s.toString());
        }
    }

    public void setOnRemoveClickListener(OnRemoveClickListener onRemoveClickListener) {
        this.onRemoveClickListener = onRemoveClickListener;
    }

    /**
     * Implemented by the screen that owns the contact list. It receives the position of the row
     * whose remove icon was tapped.
     */
    public interface OnRemoveClickListener {
        void onRemoveClick(int position);
    }
}
