/*
 * Builds the editable contact rows (name and phone) on a plane reservation screen from a list of
 * contact people. Each getView call inflates a new row, fills it from the list, and shows a remove
 * icon only while more than one contact exists. Text edits go back through two watchers to
 * saveContactName and saveContactPhone on PlaneReserveActivity, keyed by row position. Remove taps
 * go to the registered OnRemoveClickListener, so the context must be that activity and the
 * listener must be set before a remove icon is tapped.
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
import com.dalmeren.businesstravel.activity.plane.PlaneReserveActivity;
import com.dalmeren.businesstravel.bean.ContactListBean;

import java.util.List;

public class ReserveContactListAdapter extends BaseAdapter {

    private Context mContext;
    private final LayoutInflater mInflater;
    private List<ContactListBean.ContactPerson> lists;
    private OnRemoveClickListener onRemoveClickListener;
    /**
     * Set to 1 by setView.
     */
    private int type = 0;

    public ReserveContactListAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ContactListBean.ContactPerson> contactPersonList) {
        lists = contactPersonList;
        notifyDataSetChanged();
    }

    public void setView() {
        type = 1;
    }

    @Override
    public int getCount() {
        if (lists == null) {
            return 0;
        }
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Ignores convertView and inflates a fresh row each time, so every row gets its own
        // holder, position tag and watchers.
        View itemView = View.inflate(mContext, R.layout.item_reserve_contact, null);
        ViewHolder holder = new ViewHolder(itemView, position);
        itemView.setTag(holder);
        final ContactListBean.ContactPerson person = lists.get(position);
        // The holder has already attached its text watchers, so filling in the stored name and
        // phone triggers them and writes these same values back to the activity for this position.
        holder.nameEt.setText(person.getName());
        holder.phoneEt.setText(person.getPhone());
        // The remove icon appears only while there are at least two contacts, so the last
        // remaining contact has no remove icon.
        if (lists.size() > 1) {
            holder.removeIv.setVisibility(View.VISIBLE);
            holder.removeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the row position captured for this row; the listener must be non-null
                    // here or the tap throws.
                    onRemoveClickListener.onRemoveClick(position);
                }
            });
        } else {
            holder.removeIv.setVisibility(View.GONE);
            holder.removeIv.setOnClickListener(null);
        }
        return itemView;
    }

    class ViewHolder {
        TextView nameEt;
        EditText phoneEt;
        ImageView removeIv;

        /**
         * Tags both fields with the row position that the watchers read back. The watchers are
         * attached before getView sets any text.
         */
        public ViewHolder(View view, int position) {
            nameEt = view.findViewById(R.id.name_et);
            phoneEt = view.findViewById(com.changfunfly.businesstravel.R.id.phone_et);
            removeIv = view.findViewById(com.changfunfly.businesstravel.R.id.remove_iv);
            nameEt.setTag(position);
            nameEt.addTextChangedListener(new NameTextWatcher(this));
            phoneEt.setTag(position);
            phoneEt.addTextChangedListener(new PhoneTextWatcher(this));
        }
    }

    public void setOnRemoveClickListener(OnRemoveClickListener listener) {
        this.onRemoveClickListener = listener;
    }

    public interface OnRemoveClickListener {
        void onRemoveClick(int position);
    }

    /**
     * Passes the edited contact name to the reserve screen.
     */
    class NameTextWatcher implements TextWatcher {
        private ViewHolder mHolder;

        public NameTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the position from the phone field's tag, which holds the same position as the
            // name field's tag. The cast fails unless the adapter was built with a
            // PlaneReserveActivity.
            int position = (Integer) mHolder.phoneEt.getTag();
            ((PlaneReserveActivity) mContext).saveContactName(position, editable.toString());
        }
    }

    /**
     * Passes the edited contact phone number to the reserve screen.
     */
    class PhoneTextWatcher implements TextWatcher {
        private ViewHolder mHolder;

        public PhoneTextWatcher(ViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each change to the phone text, including the initial fill in getView, is saved at
            // the tagged position.
            int position = (Integer) mHolder.phoneEt.getTag();
            ((PlaneReserveActivity) mContext).saveContactPhone(position, editable.toString());
        }
    }

}
