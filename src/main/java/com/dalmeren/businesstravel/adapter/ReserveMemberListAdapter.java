/*
 * Binds a list of passenger booking entries to rows of item_reserve_member, one row per entry, and
 * reuses row views through a ViewHolder kept in each view's tag. Each bind reads the entry's first
 * certificate to pick the displayed name, format the certificate number and choose its color. It
 * reads AppConfig.PLANE_COST_CENTER together with isPersonal to decide whether the cost-center
 * block shows. Taps on the certificate switch, edit icon, phone, cost block and delete button are
 * passed with the row position to listener interfaces that the host registers through the setters,
 * and the type field set by setView decides whether rows offer the swipe-to-delete controls.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.StringUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ReserveMemberListAdapter extends BaseAdapter {

    /**
     * Held by reference from setData, and every bind reads from it, so the host must call setData
     * again or notify after changing the list.
     */
    private List<MemberListResultBean.CommonPassengerBookInfosBean> lists;

    private Context mContext;
    /**
     * Fixed at construction; when true, rows hide both the cost-center block and the department
     * label.
     */
    private boolean isPersonal;
    private final LayoutInflater mInflater;
    /**
     * Callbacks supplied by the host; the row click handlers call them directly, so they should be
     * set before rows can be tapped.
     */
    private OnRemoveClickListener onRemoveClickListener;
    private OnCostClickListener onCostClickListener;
    private OnPhoneClickListener onPhoneClickListener;
    private OnPaperChangeClickListener onPaperChangeClickListener;
    private OnEditClickListener onEditClickListener;
    /**
     * Row mode: 0 shows the remove icon and wires the swipe delete, 1 hides them; only setView
     * changes it here.
     */
    private int type = 0;

    public ReserveMemberListAdapter(Context context, boolean isPersonal) {
        this.mContext = context;
        this.isPersonal = isPersonal;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * Stores the new list reference and asks the list view to rebind every visible row.
     */
    public void setData(List<MemberListResultBean.CommonPassengerBookInfosBean> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }

    /**
     * Switches to view-only mode without notifying, so it affects rows bound after the call, for
     * example when it is called before setData.
     */
    public void setView() {
        //0-修改，1-查看
        type = 1;
    }

    @Override
    public int getCount() {
        // A null list before setData gives an empty list view instead of an error.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id does not stay with an entry once the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its child views looked up once, while recycled rows reuse
        // the holder from the tag, so each branch below resets whatever state it sets.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_reserve_member, null);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            viewHolder.paperTv = (TextView) convertView.findViewById(R.id.paper_tv);
            viewHolder.numTv = (TextView) convertView.findViewById(R.id.num_tv);
            viewHolder.phoneEt = (TextView) convertView.findViewById(R.id.phone_et);
            viewHolder.departTv = (TextView) convertView.findViewById(R.id.depart_tv);
            viewHolder.costTv = (TextView) convertView.findViewById(R.id.cost_tv);
            viewHolder.costCenterTv = (TextView) convertView.findViewById(R.id.cost_center_tv);
            viewHolder.removeIv = (ImageView) convertView.findViewById(R.id.remove_iv);
            viewHolder.deleteTv = (TextView) convertView.findViewById(R.id.delete_tv);
            viewHolder.swipeMenuLayout = (SwipeMenuLayout) convertView.findViewById(R.id.swipe_layout);
            viewHolder.costLayout = (LinearLayout) convertView.findViewById(R.id.cost_layout);
            viewHolder.paperChangeTv = (TextView) convertView.findViewById(R.id.paper_change_tv);
            viewHolder.editIv = (ImageView) convertView.findViewById(R.id.edit_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each entry is expected to hold at least one certificate, and the first one drives the
        // name choice, number, label and color shown.
        MemberListResultBean.CommonPassengerBookInfosBean resultBean = lists.get(position);
        //更换证件
        if (resultBean.getCommon_passenger_certificates().size() > 1) {
            // The certificate switch only appears when the entry holds more than one certificate;
            // the else branch clears the listener so a recycled row can't fire for a
            // single-certificate entry.
            viewHolder.paperChangeTv.setVisibility(View.VISIBLE);
            viewHolder.paperChangeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPaperChangeClickListener.onPaperChangeClick(position);
                }
            });
        } else {
            viewHolder.paperChangeTv.setVisibility(View.GONE);
            viewHolder.paperChangeTv.setOnClickListener(null);
        }
        //编辑
        viewHolder.editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditClickListener.onEditClick(position);
            }
        });
        // Certificate types 00, 02, 09 and 10 always show member_name; any other type prefers
        // member_english_name and falls back to member_name when that is empty, so type 01 with an
        // empty English name still shows member_name.
        switch (resultBean.getCommon_passenger_certificates().get(0).getCertification_type()) {
            case "00":
            case "02":
            case "09":
            case "10":
                viewHolder.nameTv.setText(resultBean.getMember_name());
                break;
            default:
                if (!TextUtils.isEmpty(resultBean.getMember_english_name())) {
                    viewHolder.nameTv.setText(resultBean.getMember_english_name());
                } else {
                    viewHolder.nameTv.setText(resultBean.getMember_name());
                }
                break;
        }
        // An out_reservation of exactly "1" clears the name's drawables, and any other value, null
        // included, puts member_out_img on its right; both branches set the drawables so a
        // recycled row doesn't keep the icon.
        if (TextUtils.equals(resultBean.getOut_reservation(),"1")) {
            viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.member_out_img), null);
        }
        String certificateNumStr = "";
        certificateNumStr = resultBean.getCommon_passenger_certificates().get(0).getCertification_number();
        String cerT = resultBean.getCommon_passenger_certificates().get(0).getCertification_type();
        // The second argument to StringUtils.showIdNum depends on the type: 0 for 00, 1 for 01 and
        // 2 for every other type, with true passed in all three cases.
        switch (cerT) {
            case "00":
                certificateNumStr = StringUtils.showIdNum(certificateNumStr, 0, true);
                break;
            case "01":
                certificateNumStr = StringUtils.showIdNum(certificateNumStr, 1, true);
                break;
            default:
                certificateNumStr = StringUtils.showIdNum(certificateNumStr, 2, true);
                break;
        }
        viewHolder.numTv.setText(certificateNumStr);
        String paperName = resultBean.getCommon_passenger_certificates().get(0).getCertification_name();
        // The certificate name is shown followed by a full-width colon.
        viewHolder.paperTv.setText(paperName + "：");
        // Type 09 numbers use color_e65733 and all other types use color_333333; setting a color
        // in both branches keeps a recycled row from carrying the other one.
        if (resultBean.getCommon_passenger_certificates().get(0).getCertification_type().
                equals("09")) {
            viewHolder.numTv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
        } else {
            viewHolder.numTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // An empty or null phone shows a placeholder text in color_e65733, while any other value
        // goes through StringUtils.showPhoneNum and is shown in color_333333.
        if (TextUtils.isEmpty(resultBean.getMember_phone())) {
            viewHolder.phoneEt.setText("手机号缺失");
            viewHolder.phoneEt.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
        } else {
            String phoneNum = StringUtils.showPhoneNum(resultBean.getMember_phone(), true);
            viewHolder.phoneEt.setText(phoneNum);
            viewHolder.phoneEt.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // A final copy of the holder lets the anonymous listeners below reach this row's views.
        final ViewHolder finalViewHolder = viewHolder;
        // Tapping the phone opens PopupWindowUtils.reservePhonePop with the phone view; the phone
        // it hands back is reported with this row's position, and the adapter itself does not
        // change the entry.
        viewHolder.phoneEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowUtils.reservePhonePop(mContext, finalViewHolder.phoneEt, new PopupWindowUtils.ChangePhoneListener() {
                    @Override
                    public void onChangePhone(String phone) {
                        onPhoneClickListener.onPhoneClick(position, phone);
                    }
                });

            }
        });
        // An empty department hides the label and clears its text so a recycled row shows no stale
        // department.
        if (TextUtils.isEmpty(resultBean.getDepartment_name())) {
            viewHolder.departTv.setVisibility(View.GONE);
            viewHolder.departTv.setText("");
        } else {
            viewHolder.departTv.setVisibility(View.VISIBLE);
            viewHolder.departTv.setText(resultBean.getDepartment_name());
        }
        // A PLANE_COST_CENTER of "2" or a personal adapter hides the cost block and clears its
        // text and listener; otherwise the block shows cost_name, blank when null, and reports
        // taps with the position.
        if (TextUtils.equals("2", AppConfig.PLANE_COST_CENTER) || isPersonal) {
            viewHolder.costLayout.setVisibility(View.GONE);
            viewHolder.costCenterTv.setText("");
            viewHolder.costLayout.setOnClickListener(null);
        } else {
            viewHolder.costLayout.setVisibility(View.VISIBLE);
            if (resultBean.getCost_name() == null) {
                viewHolder.costCenterTv.setText("");
            } else {
                viewHolder.costCenterTv.setText(resultBean.getCost_name());
            }
            viewHolder.costLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCostClickListener.onCostClick(position);
                }
            });
            // Only the value "0" puts red_star_img to the right of the cost label, and other
            // values clear it.
            if (TextUtils.equals(AppConfig.PLANE_COST_CENTER, "0")) {
                viewHolder.costTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.red_star_img), null);
            } else {
                viewHolder.costTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
        // isPersonal sets the department label's final visibility, after its text was set above.
        if (isPersonal) {
            viewHolder.departTv.setVisibility(View.GONE);
        } else {
            viewHolder.departTv.setVisibility(View.VISIBLE);
        }
        // In edit mode the remove icon opens the swipe menu, and the delete button in that menu
        // collapses it before reporting the position for removal.
        if (type == 0) {
            viewHolder.removeIv.setVisibility(View.VISIBLE);
            viewHolder.removeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalViewHolder.swipeMenuLayout.smoothExpand();
                }
            });
            viewHolder.deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing first leaves this reused view collapsed when the host removes the
                    // entry and the list rebinds.
                    finalViewHolder.swipeMenuLayout.smoothClose();
                    onRemoveClickListener.onRemoveClick(position);
                }
            });
        } else {
            // View mode hides the icon and clears both listeners so a recycled row can't start a
            // delete.
            viewHolder.removeIv.setVisibility(View.GONE);
            viewHolder.removeIv.setOnClickListener(null);
            viewHolder.deleteTv.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * Caches a row's child views in its tag so findViewById only runs when a row is inflated.
     */
    static class ViewHolder {
        TextView nameTv;
        TextView paperTv;
        TextView numTv;
        TextView phoneEt;
        TextView costTv;
        TextView costCenterTv;
        TextView departTv;
        ImageView removeIv;
        TextView deleteTv;
        SwipeMenuLayout swipeMenuLayout;
        LinearLayout costLayout;
        TextView paperChangeTv;
        ImageView editIv;
    }

    /**
     * Each setter stores one callback, and a later call replaces the earlier one.
     */
    public void setOnRemoveClickListener(OnRemoveClickListener onRemoveClickListener) {
        this.onRemoveClickListener = onRemoveClickListener;
    }

    public void setOnCostClickListener(OnCostClickListener onCostClickListener) {
        this.onCostClickListener = onCostClickListener;
    }

    public void setOnPhoneClickListener(OnPhoneClickListener onPhoneClickListener) {
        this.onPhoneClickListener = onPhoneClickListener;
    }

    public void setOnPaperChangeClickListener(OnPaperChangeClickListener onPaperChangeClickListener) {
        this.onPaperChangeClickListener = onPaperChangeClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    /**
     * Positions passed to these callbacks are indices into the list given to setData.
     */
    public interface OnPaperChangeClickListener {
        void onPaperChangeClick(int position);
    }

    public interface OnRemoveClickListener {
        void onRemoveClick(int position);
    }

    public interface OnCostClickListener {
        void onCostClick(int position);
    }

    public interface OnPhoneClickListener {
        /**
         * phone is the value the phone popup returns for the row at position.
         */
        void onPhoneClick(int position, String phone);
    }

    public interface OnEditClickListener {
        void onEditClick(int position);
    }
}
