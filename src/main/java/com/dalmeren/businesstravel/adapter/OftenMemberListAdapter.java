/*
 * Shows a list of saved passenger records, one item_member_often1 row each, with their name, first
 * certificate, masked phone, whether they are inside or outside the company, and an optional
 * passenger-type badge, plus a selection icon. getView fills each row through a recycled
 * ViewHolder. The mType value switches rows between selection mode, where a row tap goes to
 * OnItemClickListener, and edit mode, where an edit icon is shown instead. The selection icon is
 * drawn by the private setData, which getView and updateView share. This lets a host refresh one
 * visible row's icon without rebinding the whole list.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo;
import com.dalmeren.businesstravel.utils.StringUtils;

import java.util.ArrayList;

public class OftenMemberListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<CommonPassengerBookInfo> infoBeans;
    /**
     * Display mode. Only the value 2 is tested: it gives edit mode, with the edit icon and no
     * row-tap handler. The default -1 and any other value give selection mode with the check icon.
     */
    private int mType = -1;
    private OnItemClickListener onItemClickListener;
    private OnEditDeleteClickListener onEditDeleteClickListener;
    /**
     * Compared only against "1" and "4" in getView to decide how the passenger-type badge is
     * shown. Any other value, including null, leaves the badge as the layout or a recycled row
     * last set it.
     */
    private String source;
    /**
     * When true, an audited passenger's icon stays on check_false_round whatever its checked flag.
     * When false, audited rows show their checked state like any other row.
     */
    private boolean isUserSceneRestrict = true;

    public OftenMemberListAdapter(Context mContext, String source) {
        this.mContext = mContext;
        this.source = source;
    }

    /**
     * Does not redraw by itself, so call setFrom or setData afterwards for visible rows to pick up
     * the new value.
     */
    public void setIsUserSceneRestrict(boolean isUserSceneRestrict) {
        this.isUserSceneRestrict = isUserSceneRestrict;
    }

    /**
     * Keeps the caller's list reference and redraws. A null list makes getCount report 0 rows.
     */
    public void setData(ArrayList<CommonPassengerBookInfo> infoBeans) {
        this.infoBeans = infoBeans;
        this.notifyDataSetChanged();
    }

    public ArrayList<CommonPassengerBookInfo> getData() {
        return infoBeans;
    }

    /**
     * Only forces a redraw with the current list and settings, for example after items' checked
     * flags were changed in place.
     */
    public void setFrom() {
        this.notifyDataSetChanged();
    }

    public void setType(int type) {
        this.mType = type;
        this.notifyDataSetChanged();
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
        // A new row is inflated only when no recycled view is offered; a recycled view carries its
        // ViewHolder as its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_member_often1, null);
            holder.frontLayout = (RelativeLayout) convertView.findViewById(R.id.front_layout);
            holder.editTv = (TextView) convertView.findViewById(R.id.edit_tv);
            holder.deleteTv = (TextView) convertView.findViewById(R.id.delete_tv);
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.typeTv = (TextView) convertView.findViewById(R.id.type_tv);
            holder.paperNumTv = (TextView) convertView.findViewById(R.id.paper_num_tv);
            holder.phoneTv = (TextView) convertView.findViewById(R.id.phone_tv);
            holder.cb = (ImageView) convertView.findViewById(R.id.cb);
            holder.editIv = (ImageView) convertView.findViewById(R.id.edit_iv);
            holder.passengerType = (TextView) convertView.findViewById(R.id.passenger_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommonPassengerBookInfo info = infoBeans.get(position);
        if (mType == 2) {
            // Row taps are cleared because a recycled view may still hold the selection-mode
            // handler from an earlier bind.
            holder.frontLayout.setOnClickListener(null);
            holder.cb.setVisibility(View.GONE);
            holder.editIv.setVisibility(View.VISIBLE);
            holder.editIv.setOnClickListener(v -> onEditDeleteClickListener.onEditDeleteClick(position, 0));
        } else {
            holder.frontLayout.setOnClickListener(v -> onItemClickListener.onItemClick(position));
            holder.cb.setVisibility(View.VISIBLE);
            holder.editIv.setVisibility(View.GONE);
            // Cleared so that a view recycled from edit mode keeps no edit handler while its icon
            // is hidden.
            holder.editIv.setOnClickListener(null);
        }

        // The edit and delete text views are wired in both modes, passing 0 for edit and 1 for
        // delete. Every click handler reads its listener field at tap time, so listeners must be
        // set before the user taps.
        holder.editTv.setOnClickListener(v -> onEditDeleteClickListener.onEditDeleteClick(position, 0));
        holder.deleteTv.setOnClickListener(v -> onEditDeleteClickListener.onEditDeleteClick(position, 1));

        String name = "";
        String paperNum = "";
        String certification_name = "";
        // Only the first certificate is used. With a null or empty certificate list, neither the
        // name nor the certificate text is set here, so those views keep whatever the layout or a
        // recycled row last showed.
        if (info.getCommon_passenger_certificates() != null && !info.getCommon_passenger_certificates().isEmpty()) {
            paperNum = info.getCommon_passenger_certificates().get(0).getCertification_number();
            certification_name = info.getCommon_passenger_certificates().get(0).getCertification_type();

            // Type codes 00, 02, 09, 13, 14 and 15 show the member name. Any other code prefers
            // the English name and falls back to the member name. When no usable name exists, a
            // fixed placeholder is shown in colour e65733 instead of 333333.
            switch (certification_name) {
                case "00":
                case "02":
                case "09":
                case "13":
                case "14":
                case "15":
                    paperNum = StringUtils.Companion.showIdNum(paperNum, true);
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
                    paperNum = StringUtils.Companion.showIdNum(paperNum, true);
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
            // The masked number is prefixed with the certificate's display name and a full-width
            // colon, and the combined string is what the row shows.
            paperNum = info.getCommon_passenger_certificates().get(0).getCertification_name() + "：" + paperNum;
            holder.paperNumTv.setText(paperNum);
        }
        // A null or empty phone gets a placeholder in the warning colour; otherwise showPhoneNum
        // masks the number.
        if (TextUtils.isEmpty(info.getMember_phone())) {
            holder.phoneTv.setText("手机号缺失");
            holder.phoneTv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
        } else {
            holder.phoneTv.setText(StringUtils.Companion.showPhoneNum(info.getMember_phone(), true));
            holder.phoneTv.setTextColor(mContext.getResources().getColor(R.color.color_7c7b7b));
        }
        // When Out_reservation is "1", the row shows the department name, with an approval marker
        // on the right when approval_id is "1". Any other value, null included, blanks the text
        // and shows the external icon. Drawables are set in every branch so recycled rows lose
        // their old icon.
        if (TextUtils.equals(info.getOut_reservation(), "1")) {//企业内部
            holder.typeTv.setText(info.getDepartment_name());

            if (TextUtils.equals(info.getApproval_id(), "1")) {
                holder.typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_uncheck_img), null);
                holder.typeTv.setCompoundDrawablePadding(5);
            } else {
                holder.typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

        } else {//外部代订
            holder.typeTv.setText("");
            holder.typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_out_img), null);
            holder.typeTv.setCompoundDrawablePadding(0);
        }
        // With source "1", CHD and INF each get their own badge text and colours, and any other
        // type hides the badge.
        if ("1".equals(source)) {
            switch (info.getPassenger_type()) {  //CHD儿童 INF婴儿
                case "CHD":
                    holder.passengerType.setVisibility(View.VISIBLE);
                    holder.passengerType.setText("儿童");
                    holder.passengerType.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff));
                    holder.passengerType.setBackgroundResource(R.drawable.bg_e5f1fd_2_208cff_1_shape);
                    break;
                case "INF":
                    holder.passengerType.setVisibility(View.VISIBLE);
                    holder.passengerType.setText("婴儿");
                    holder.passengerType.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef9133));
                    holder.passengerType.setBackgroundResource(R.drawable.bg_ef9133_ef913314_2_1_shape);
                    break;
                default:
                    holder.passengerType.setVisibility(View.GONE);
                    break;
            }
        }
        // With source "4", every type other than ADT, null included, gets the child badge.
        if ("4".equals(source)) {
            if (TextUtils.equals("ADT",info.getPassenger_type())) {
                holder.passengerType.setVisibility(View.GONE);
            }else {
                holder.passengerType.setVisibility(View.VISIBLE);
                holder.passengerType.setText("儿童");
                holder.passengerType.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff));
                holder.passengerType.setBackgroundResource(R.drawable.bg_e5f1fd_2_208cff_1_shape);
            }
        }
        // The selection icon is drawn last, through the helper that updateView also uses.
        setData(holder, position);
        return convertView;
    }

    /**
     * Picks the check icon from the audit and checked flags; Boolean.TRUE.equals treats null as
     * false. For example, audit true with isUserSceneRestrict true gives check_false_round even
     * when checked. Audit true with the restriction off and checked true gives check_true_round,
     * the same as an unaudited checked row.
     */
    private void setData(final ViewHolder holder, int position) {
        final CommonPassengerBookInfo info = infoBeans.get(position);
        if (Boolean.TRUE.equals(info.getAudit())) {
            holder.cb.setImageResource(R.mipmap.check_false_round);
            if (!isUserSceneRestrict) {
                if (Boolean.TRUE.equals(info.getChecked())) {
                    holder.cb.setImageResource(R.mipmap.check_true_round);
                } else {
                    holder.cb.setImageResource(R.mipmap.check_false_round_blue);
                }
            }

        } else {
            if (Boolean.TRUE.equals(info.getChecked())) {
                holder.cb.setImageResource(R.mipmap.check_true_round);
            } else {
                holder.cb.setImageResource(R.mipmap.check_false_round_blue);
            }
        }
    }

    /**
     * Refreshes only the check icon of a row the host already has on screen, avoiding a full
     * notifyDataSetChanged. A null view, such as a row no longer visible, is ignored. The view
     * must come from this adapter so that its tag is a ViewHolder.
     */
    public void updateView(View convertView, int position) {
        if (convertView == null) {
            return;
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // cb is looked up again from the passed view, so the icon drawn is the one inside that
        // view.
        holder.cb = (ImageView) convertView.findViewById(R.id.cb);
        setData(holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnEditDeleteClickListener(OnEditDeleteClickListener onEditDeleteClickListener) {
        this.onEditDeleteClickListener = onEditDeleteClickListener;
    }

    /**
     * Caches a row's child views on the row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView cb;
        TextView nameTv;
        TextView typeTv;
        TextView paperNumTv;
        TextView phoneTv;
        RelativeLayout frontLayout;
        TextView editTv;
        TextView deleteTv;
        ImageView editIv;
        TextView passengerType;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * type is 0 for edit, from the edit text or the edit icon, and 1 for delete.
     */
    public interface OnEditDeleteClickListener {
        void onEditDeleteClick(int position, int type);
    }

}
