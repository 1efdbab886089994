/*
 * Shows a company's departments as expandable groups and each department's employees as children
 * for member selection. A child row's label is chosen from its certification type and name fields,
 * and a placeholder text is used when the needed field is empty. The row's icon reflects audit and
 * checked state. A group's arrow icon follows the expanded state, and a map with the group
 * position and expanded flag is stored as the arrow's tag for other code to read.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseMemberListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Each element is one group, and its getTrip_department_employees list supplies that group's
     * children.
     */
    private List<MemberListResultBean.CommonPassengerCompanyInfoBean.DepartmentTreeResponseBean.ChildrenDepartmentsBean> beanList;
    /**
     * Defaults to empty and is replaced through setFrom, which also triggers a rebind.
     */
    private String from = "";

    public ChooseMemberListAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setData(List<MemberListResultBean.CommonPassengerCompanyInfoBean.DepartmentTreeResponseBean.ChildrenDepartmentsBean> beanList){
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    public void setFrom(String from){
        this.from = from;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A department with a null employee list reports zero children, so getChildView is never
        // asked for its rows.
        if (beanList.get(groupPosition).getTrip_department_employees() == null)return 0;
        return beanList.get(groupPosition).getTrip_department_employees().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return beanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return beanList.get(groupPosition).getTrip_department_employees();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Views are reused when possible; the holder created on first inflation is kept in the
        // view tag and fetched again on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elv_group, null);
            holder = new GroupViewHolder();
            holder.groupNameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.arrIv = (ImageView)convertView.findViewById(R.id.arr_iv);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final MemberListResultBean.CommonPassengerCompanyInfoBean.DepartmentTreeResponseBean.ChildrenDepartmentsBean bean = beanList.get(groupPosition);
        holder.groupNameTv.setText(bean.getTitle());
        if(isExpanded){
            holder.arrIv.setImageResource(R.mipmap.right_arr_grey_down);
        }else{
            holder.arrIv.setImageResource(R.mipmap.right_arr_grey);
        }
        // A new map is built on each bind so the tag always holds the position and expanded state
        // this view currently shows.
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("groupPosition", groupPosition);
        data.put("isExpanded", isExpanded);
        holder.arrIv.setTag(data);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_elv_child, null);
            holder = new ChildViewHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.cb = (ImageView) convertView.findViewById(R.id.cb);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The childPosition stays within the bounds reported by getChildrenCount for this group.
        MemberListResultBean.CommonPassengerCompanyInfoBean.DepartmentTreeResponseBean.ChildrenDepartmentsBean.TripDepartmentEmployeesBean bean = beanList.get(groupPosition).getTrip_department_employees().get(childPosition);
        if (bean != null){
            // An empty certification type shows the placeholder in the warning color. Type "00"
            // shows member_name, and any other type shows member_english_name, falling back to the
            // placeholder when that field is empty. For example, type "00" with an empty
            // member_name gets the placeholder.
            if (TextUtils.isEmpty(bean.getCertification_type())) {
                holder.nameTv.setText("信息不完整");
                holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
            }else if ("00".equals(bean.getCertification_type())){
                if (TextUtils.isEmpty(bean.getMember_name())){
                    holder.nameTv.setText("信息不完整");
                    holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                }else {
                    holder.nameTv.setText(bean.getMember_name());
                    holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
            }else {
                if (TextUtils.isEmpty(bean.getMember_english_name())){
                    holder.nameTv.setText("信息不完整");
                    holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                }else {
                    holder.nameTv.setText(bean.getMember_english_name());
                    holder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
            }
            // Audit state takes precedence over checked state: an audited employee shows the plain
            // unchecked icon even if isChecked is true.
            if (bean.isAudit()){
                holder.cb.setImageResource(R.mipmap.check_false_round);
            }else if (bean.isChecked()){
                holder.cb.setImageResource(R.mipmap.check_true_round);
            }else {
                holder.cb.setImageResource(R.mipmap.check_false_round_blue);
            }
            //approval_id为1时显示禁用图标
            if (TextUtils.equals(bean.getApproval_id(),"1")){
                holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.member_uncheck_img), null);
            }else {
                // The drawable is cleared explicitly so a reused view does not keep the icon from
                // a previous row.
                holder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        TextView groupNameTv;
        ImageView arrIv;
    }

    static class ChildViewHolder {
        TextView nameTv;
        ImageView cb;

    }

}
