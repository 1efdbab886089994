/*
 * Shows one row per SubsidyBaseInfo with its name, standard and amount. The amount can be edited
 * only when the type passed to setData is "reimbursement_create". setData must run first, since it
 * supplies the list, the mode and the date; until then getCount reports no rows. Each row's
 * EditText carries its position as a tag and a TextSwitcher, which sends entered text back to the
 * hosting SubsidyDetailActivity through saveAmount, along with the stored date.
 */
package com.dalmeren.businesstravel.adapter.reimbursement;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.reimbursement.SubsidyDetailActivity;
import com.dalmeren.businesstravel.bean.reimbursement.SubsidyBaseInfo;

import java.util.ArrayList;

public class SubsidyDetailAdapter1 extends BaseAdapter {

    private ArrayList<SubsidyBaseInfo> beans;

    private Context mContext;

    private String mType;

    private String mDate;

    /**
     * The activity passed in is later cast to SubsidyDetailActivity by the text watcher, so any
     * other Activity type fails with a ClassCastException on the first edit.
     */
    public SubsidyDetailAdapter1(Activity context) {
        this.mContext = context;
    }

    public void setData(ArrayList<SubsidyBaseInfo> beans, String type, String date) {
        this.beans = beans;
        mType = type;
        mDate = date;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call instead of reusing convertView, so each EditText
        // gets exactly one TextSwitcher; a recycled row would stack another watcher each time.
        convertView = View.inflate(mContext, R.layout.item_subsidy_detail, null);
        ViewHolder holder = new ViewHolder(convertView, position);
        convertView.setTag(holder);

        SubsidyBaseInfo info = beans.get(position);

        holder.name.setText(info.getSubsidy_name());
        holder.standard.setText("¥" + info.getBase_subsidy_money());
        // The watcher is already attached, so this setText also fires afterTextChanged and passes
        // the "¥"-prefixed text, for example "¥120", to saveAmount.
        holder.amount.setText("¥" + info.getSubsidy_money());

        // mType must be non-null here; any other value shows the amount read-only on a transparent
        // background.
        if (mType.equals("reimbursement_create")) {
            holder.amount.setBackgroundResource(R.drawable.bg_dedede_4_1_shape);
            holder.amount.setEnabled(true);
        } else {
            holder.amount.setBackgroundResource(R.color.transparent);
            holder.amount.setEnabled(false);
        }

        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView standard;
        EditText amount;

        public ViewHolder(View convertView, int position) {
            name = (TextView) convertView.findViewById(R.id.name);
            standard = (TextView) convertView.findViewById(R.id.standard);
            amount = (EditText) convertView.findViewById(R.id.amount);
            amount.setTag(position);

            amount.addTextChangedListener(new TextSwitcher(this));

        }
    }

    class TextSwitcher implements TextWatcher {

        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The "¥" is removed only for this emptiness test, and the saved string keeps it. So
            // "¥" alone or an empty field is ignored and clearing never reaches saveAmount, while
            // "¥35" is saved as "¥35".
            if (s.toString().replace("¥", "").length() > 0) {
                int position = (int) mHolder.amount.getTag();
                ((SubsidyDetailActivity) mContext).saveAmount(position, mDate, s.toString());
            }

        }
    }

}
