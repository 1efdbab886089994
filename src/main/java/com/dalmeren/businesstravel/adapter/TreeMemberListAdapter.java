/*
 * Shows department employees as item_tree_member rows. Each row holds a top layout, a close layout
 * and a main row with name, number, department, approval marker and selection icon. Which of these
 * is visible depends on the list as a whole: one item with certificate type "A" shows only the
 * close layout. Otherwise the top layout shows on the first row only. Taps go to three listeners:
 * the main row reports its position, while the top and close layouts report without one. The check
 * icon follows the same audit and restriction rules as the passenger list.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.TripDepartmentEmployeesInfo;

import java.util.ArrayList;

public class TreeMemberListAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<TripDepartmentEmployeesInfo> infoBeans;
    private OnItemClickListener onItemClickListener;
    private OnTopClickListener onTopClickListener;
    private OnCloseClickListener onCloseClickListener;
    /**
     * When true, audited employees always show check_false_round; when false, audited rows show
     * their checked state.
     */
    private boolean isUserSceneRestrict = true;

    public TreeMemberListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(ArrayList<TripDepartmentEmployeesInfo> infoBeans) {
        this.infoBeans = infoBeans;
        this.notifyDataSetChanged();
    }

    /**
     * Does not redraw by itself, so call setData afterwards for visible rows to reflect the
     * change.
     */
    public void setIsUserSceneRestrict(boolean isUserSceneRestrict) {
        this.isUserSceneRestrict = isUserSceneRestrict;
    }

    @Override
    public int getCount() {
        if (infoBeans == null) {
            return 0;
        }
        return infoBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so position must be below getCount.
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // New rows are inflated only when no recycled view is offered, and their child views are
        // cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_tree_member, null);
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.noTv = (TextView) convertView.findViewById(R.id.no_tv);
            holder.departTv = (TextView) convertView.findViewById(R.id.depart_tv);
            holder.cb = (ImageView) convertView.findViewById(R.id.cb);
            holder.topLayout = (LinearLayout) convertView.findViewById(R.id.top_layout);
            holder.topCloseLayout = (LinearLayout) convertView.findViewById(R.id.top_close_layout);
            holder.mainLayout = (LinearLayout) convertView.findViewById(R.id.main_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TripDepartmentEmployeesInfo info = infoBeans.get(position);
        // Set on every bind so that a recycled row reports its current position, not the one it
        // was first built for.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
        // Judged from the whole list on each bind. A single item whose certificate type is "A"
        // collapses to just the close layout. Otherwise the main row is visible and the top layout
        // appears only at position 0; for example, with three items only the first row shows it.
        if (getCount() == 1 && infoBeans.get(0).getCertification_type().equals("A")) {
            holder.topCloseLayout.setVisibility(View.VISIBLE);
            holder.topLayout.setVisibility(View.GONE);
            holder.mainLayout.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.topLayout.setVisibility(View.VISIBLE);
            } else {
                holder.topLayout.setVisibility(View.GONE);
            }
            holder.topCloseLayout.setVisibility(View.GONE);
            holder.mainLayout.setVisibility(View.VISIBLE);
        }
        // Both handlers are set on every row, but a tap can only reach the layouts made visible
        // above.
        holder.topLayout.setOnClickListener(v -> onTopClickListener.onTopClick());
        holder.topCloseLayout.setOnClickListener(v -> onCloseClickListener.onCloseClick());
        String name = "";
        String type = "";
        type = info.getCertification_type();

        // Codes 00, 02, 09, 13, 14 and 15 show the member name. Any other code prefers the English
        // name and falls back to the member name. When no name exists, a placeholder is shown in
        // colour e65733.
        switch (type) {
            case "00":
            case "02":
            case "09":
            case "13":
            case "14":
            case "15":
                if (!TextUtils.isEmpty(info.getMember_name())) {
                    name = info.getMember_name();
                    holder.nameTv.setText(name);
                    holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                } else {
                    name = "姓名缺失";
                    holder.nameTv.setText(name);
                    holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                }
                break;
            default:
                if (!TextUtils.isEmpty(info.getMember_english_name())) {
                    name = info.getMember_english_name();
                    holder.nameTv.setText(name);
                    holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                } else {
                    if (TextUtils.isEmpty(info.getMember_name())) {
                        name = "姓名缺失";
                        holder.nameTv.setText(name);
                        holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                    } else {
                        name = info.getMember_name();
                        holder.nameTv.setText(name);
                        holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    }
                }

                break;
        }

        // Number and department name are shown as they come, with no placeholder when empty.
        holder.noTv.setText(info.getNumber());
        holder.departTv.setText(info.getTrip_department_name());
        // The approval marker is attached to the name view when approval_id is "1", and removed
        // otherwise so recycled rows drop it.
        if (TextUtils.equals(info.getApproval_id(), "1")) {
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_uncheck_img), null);
        } else {
            holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        setData(holder, position);
        return convertView;
    }

    /**
     * Uses the same icon rules as the passenger list: audited rows under restriction stay on
     * check_false_round, and all other rows show check_true_round or check_false_round_blue by
     * their checked flag. For example, audit false and checked true gives check_true_round.
     */
    private void setData(final ViewHolder holder, int position) {
        final TripDepartmentEmployeesInfo info = infoBeans.get(position);
        if (info.getAudit()) {
            holder.cb.setImageResource(R.mipmap.check_false_round);
            if (!isUserSceneRestrict) {
                if (info.getChecked()) {
                    holder.cb.setImageResource(R.mipmap.check_true_round);
                } else {
                    holder.cb.setImageResource(R.mipmap.check_false_round_blue);
                }
            }

        } else {
            if (info.getChecked()) {
                holder.cb.setImageResource(R.mipmap.check_true_round);
            } else {
                holder.cb.setImageResource(R.mipmap.check_false_round_blue);
            }
        }
    }

    public void setOnTopClickListener(OnTopClickListener onTopClickListener) {
        this.onTopClickListener = onTopClickListener;
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds a row's child views on its tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView cb;
        TextView nameTv;
        TextView noTv;
        TextView departTv;
        LinearLayout mainLayout;
        LinearLayout topLayout;
        LinearLayout topCloseLayout;
    }

    public interface OnTopClickListener {
        void onTopClick();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    /**
     * position is the row index in the list last passed to setData.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
