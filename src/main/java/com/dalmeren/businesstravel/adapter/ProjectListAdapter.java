/*
 * Shows projects in an expandable list grouped by letter, where group i is titled
 * letterList.get(i) and its children are the projects in the list for that same letter on
 * beanList.get(i). setData swaps in both lists and triggers a redraw. The count, child lookup and
 * child-row methods each pick the per-letter list through the same switch on the group's letter,
 * so the two lists must stay index-aligned. Group rows show the letter and child rows show each
 * project's name.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.ProjectResultBean;

import java.util.List;

public class ProjectListAdapter extends BaseExpandableListAdapter {
    /**
     * Group titles, one letter per group; element i must belong to the same group as beanList
     * element i.
     */
    private List<String> letterList;
    /**
     * One element per group, index-aligned with letterList; only the getter matching that group's
     * letter is read from each element.
     */
    private List<ProjectResultBean.ProjectsBean> beanList;
    private Context mContext;

    public ProjectListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores both references as given and redraws, so a caller that later changes these lists must
     * call notifyDataSetChanged itself.
     */
    public void setData(List<String> letterList, List<ProjectResultBean.ProjectsBean> beanList) {
        this.letterList = letterList;
        this.beanList = beanList;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        // Before the first setData call the list is null, so the view shows no groups instead of
        // failing.
        if (letterList == null) {
            return 0;
        }
        return letterList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        int count = 0;
        String letter = letterList.get(i);
        // String switch compares with equals, so it is case-sensitive. A letter outside "A" to
        // "Z", such as "a" or "#", matches no case and leaves the count at 0, so that group shows
        // no children.
        switch (letter) {
            case "A":
                count = beanList.get(i).getA().size();
                break;
            case "B":
                count = beanList.get(i).getB().size();
                break;
            case "C":
                count = beanList.get(i).getC().size();
                break;
            case "D":
                count = beanList.get(i).getD().size();
                break;
            case "E":
                count = beanList.get(i).getE().size();
                break;
            case "F":
                count = beanList.get(i).getF().size();
                break;
            case "G":
                count = beanList.get(i).getG().size();
                break;
            case "H":
                count = beanList.get(i).getH().size();
                break;
            case "I":
                count = beanList.get(i).getI().size();
                break;
            case "J":
                count = beanList.get(i).getJ().size();
                break;
            case "K":
                count = beanList.get(i).getK().size();
                break;
            case "L":
                count = beanList.get(i).getL().size();
                break;
            case "M":
                count = beanList.get(i).getM().size();
                break;
            case "N":
                count = beanList.get(i).getN().size();
                break;
            case "O":
                count = beanList.get(i).getO().size();
                break;
            case "P":
                count = beanList.get(i).getP().size();
                break;
            case "Q":
                count = beanList.get(i).getQ().size();
                break;
            case "R":
                count = beanList.get(i).getR().size();
                break;
            case "S":
                count = beanList.get(i).getS().size();
                break;
            case "T":
                count = beanList.get(i).getT().size();
                break;
            case "U":
                count = beanList.get(i).getU().size();
                break;
            case "V":
                count = beanList.get(i).getV().size();
                break;
            case "W":
                count = beanList.get(i).getW().size();
                break;
            case "X":
                count = beanList.get(i).getX().size();
                break;
            case "Y":
                count = beanList.get(i).getY().size();
                break;
            case "Z":
                count = beanList.get(i).getZ().size();
                break;
        }
        return count;
    }

    @Override
    public Object getGroup(int i) {
        // Returns the whole per-group element, not the letter string shown in the header.
        return beanList.get(i);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Object bean;
        String letter = letterList.get(groupPosition);
        switch (letter) {
            case "A":
                bean = beanList.get(groupPosition).getA().get(childPosition);
                break;
            case "B":
                bean = beanList.get(groupPosition).getB().get(childPosition);
                break;
            case "C":
                bean = beanList.get(groupPosition).getC().get(childPosition);
                break;
            case "D":
                bean = beanList.get(groupPosition).getD().get(childPosition);
                break;
            case "E":
                bean = beanList.get(groupPosition).getE().get(childPosition);
                break;
            case "F":
                bean = beanList.get(groupPosition).getF().get(childPosition);
                break;
            case "G":
                bean = beanList.get(groupPosition).getG().get(childPosition);
                break;
            case "H":
                bean = beanList.get(groupPosition).getH().get(childPosition);
                break;
            case "I":
                bean = beanList.get(groupPosition).getI().get(childPosition);
                break;
            case "J":
                bean = beanList.get(groupPosition).getJ().get(childPosition);
                break;
            case "K":
                bean = beanList.get(groupPosition).getK().get(childPosition);
                break;
            case "L":
                bean = beanList.get(groupPosition).getL().get(childPosition);
                break;
            case "M":
                bean = beanList.get(groupPosition).getM().get(childPosition);
                break;
            case "N":
                bean = beanList.get(groupPosition).getN().get(childPosition);
                break;
            case "O":
                bean = beanList.get(groupPosition).getO().get(childPosition);
                break;
            case "P":
                bean = beanList.get(groupPosition).getP().get(childPosition);
                break;
            case "Q":
                bean = beanList.get(groupPosition).getQ().get(childPosition);
                break;
            case "R":
                bean = beanList.get(groupPosition).getR().get(childPosition);
                break;
            case "S":
                bean = beanList.get(groupPosition).getS().get(childPosition);
                break;
            case "T":
                bean = beanList.get(groupPosition).getT().get(childPosition);
                break;
            case "U":
                bean = beanList.get(groupPosition).getU().get(childPosition);
                break;
            case "V":
                bean = beanList.get(groupPosition).getV().get(childPosition);
                break;
            case "W":
                bean = beanList.get(groupPosition).getW().get(childPosition);
                break;
            case "X":
                bean = beanList.get(groupPosition).getX().get(childPosition);
                break;
            case "Y":
                bean = beanList.get(groupPosition).getY().get(childPosition);
                break;
            case "Z":
                bean = beanList.get(groupPosition).getZ().get(childPosition);
                break;
            // An unmatched letter yields a fresh empty Bean rather than null; such a group reports
            // 0 children, so the list normally never asks for one.
            default:
                bean = new ProjectResultBean.ProjectsBean.Bean();
                break;
        }
        return bean;
    }

    @Override
    public long getGroupId(int i) {
        // Group ids are simply the group positions.
        return i;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the position within its group, so children at the same position in
        // different groups get equal ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // Uses the view-holder pattern: a new row is inflated only when the list offers no
        // recycled view, and the holder is kept in the view's tag so later calls skip
        // findViewById.
        GroupViewHolder holder = null;
        if (view == null) {
            // Inflates with a null parent, so the row is not attached here; the list attaches the
            // returned view itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_project_parent, null);
            holder = new GroupViewHolder();
            holder.groupNameTv = view.findViewById(com.changfunfly.businesstravel.R.id.name_tv);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        // The header text is the letter itself, read from letterList rather than from the group
        // element.
        String letter = letterList.get(i);
        holder.groupNameTv.setText(letter);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        // Recycles rows the same way as getGroupView, with its own holder type for child rows.
        ChildViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_project_child, null);
            holder = new ChildViewHolder();
            holder.nameTv = view.findViewById(com.changfunfly.businesstravel.R.id.name_tv);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        // Starts from an empty Bean so that a letter matching no case still has an object to read
        // a name from.
        ProjectResultBean.ProjectsBean.Bean bean = new ProjectResultBean.ProjectsBean.Bean();
        String letter = letterList.get(groupPosition);
        // Uses the same letter-to-list mapping as getChildrenCount and getChild; a new letter has
        // to be added to all three switches together.
        switch (letter) {
            case "A":
                bean = beanList.get(groupPosition).getA().get(childPosition);
                break;
            case "B":
                bean = beanList.get(groupPosition).getB().get(childPosition);
                break;
            case "C":
                bean = beanList.get(groupPosition).getC().get(childPosition);
                break;
            case "D":
                bean = beanList.get(groupPosition).getD().get(childPosition);
                break;
            case "E":
                bean = beanList.get(groupPosition).getE().get(childPosition);
                break;
            case "F":
                bean = beanList.get(groupPosition).getF().get(childPosition);
                break;
            case "G":
                bean = beanList.get(groupPosition).getG().get(childPosition);
                break;
            case "H":
                bean = beanList.get(groupPosition).getH().get(childPosition);
                break;
            case "I":
                bean = beanList.get(groupPosition).getI().get(childPosition);
                break;
            case "J":
                bean = beanList.get(groupPosition).getJ().get(childPosition);
                break;
            case "K":
                bean = beanList.get(groupPosition).getK().get(childPosition);
                break;
            case "L":
                bean = beanList.get(groupPosition).getL().get(childPosition);
                break;
            case "M":
                bean = beanList.get(groupPosition).getM().get(childPosition);
                break;
            case "N":
                bean = beanList.get(groupPosition).getN().get(childPosition);
                break;
            case "O":
                bean = beanList.get(groupPosition).getO().get(childPosition);
                break;
            case "P":
                bean = beanList.get(groupPosition).getP().get(childPosition);
                break;
            case "Q":
                bean = beanList.get(groupPosition).getQ().get(childPosition);
                break;
            case "R":
                bean = beanList.get(groupPosition).getR().get(childPosition);
                break;
            case "S":
                bean = beanList.get(groupPosition).getS().get(childPosition);
                break;
            case "T":
                bean = beanList.get(groupPosition).getT().get(childPosition);
                break;
            case "U":
                bean = beanList.get(groupPosition).getU().get(childPosition);
                break;
            case "V":
                bean = beanList.get(groupPosition).getV().get(childPosition);
                break;
            case "W":
                bean = beanList.get(groupPosition).getW().get(childPosition);
                break;
            case "X":
                bean = beanList.get(groupPosition).getX().get(childPosition);
                break;
            case "Y":
                bean = beanList.get(groupPosition).getY().get(childPosition);
                break;
            case "Z":
                bean = beanList.get(groupPosition).getZ().get(childPosition);
                break;
        }
        // The child row shows only the project name.
        holder.nameTv.setText(bean.getProject_name());
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets taps on project rows reach the list's child-click listener.
        return true;
    }

    static class GroupViewHolder {
        TextView groupNameTv;
    }

    static class ChildViewHolder {
        TextView nameTv;
    }
}
