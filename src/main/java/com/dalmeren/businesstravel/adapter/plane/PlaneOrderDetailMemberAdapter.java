/*
 * Builds one row per passenger on an order detail screen: name, passenger-type tag, up to two
 * tickets with number and status, ID document line, phone, department and cost center. getView
 * takes one of two paths depending on whether the passenger has any tickets, and rows with tickets
 * also take their segment labels from the type string given to the constructor. The constructor
 * flags control masking of ID and phone numbers and hiding of the cost center, while
 * setChangeOrder switches the label of one ticket status. setData and setChangeOrder both rebind
 * visible rows through notifyDataSetChanged.
 */
package com.dalmeren.businesstravel.adapter.plane;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2;
import com.dalmeren.businesstravel.utils.CommonSpUtil;
import com.dalmeren.businesstravel.utils.StringUtils;

import java.util.ArrayList;

public class PlaneOrderDetailMemberAdapter extends BaseAdapter {
    private final Context mContext;
    private ArrayList<PassengerListInfo2> list;
    /**
     * Chooses the ticket segment labels in getView: "1", "2", "changing", or any other value for
     * numbered segments.
     */
    private String type;
    /**
     * Passed to StringUtils showIdNum and showPhoneNum for every row. How it changes the shown
     * number is decided there.
     */
    private boolean isReserveBefore;
    /**
     * Set only by setChangeOrder and never cleared. It changes the label of status "02" in
     * showStatus.
     */
    private boolean isChange = false;
    /**
     * When true, the cost center line is hidden for passengers without tickets.
     */
    private boolean isPersonal;
    /**
     * Hides the cost center for passengers without tickets, but only together with a
     * flight_cost_center value of "2" from CommonSpUtil's common base data.
     */
    private boolean isNoShow;

    /**
     * The context and the flags are fixed here. Only the change-order label can be switched later,
     * through setChangeOrder.
     */
    public PlaneOrderDetailMemberAdapter(Context context, String type, boolean isReserveBefore, boolean isPersonal, boolean isChangeOrder, boolean isNoShow) {
        mContext = context;
        this.type = type;
        this.isReserveBefore = isReserveBefore;
        this.isPersonal = isPersonal;
        this.isNoShow = isNoShow;
    }

    /**
     * Stores the list reference as given and rebinds. A null list shows no rows.
     */
    public void setData(ArrayList<PassengerListInfo2> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Switches the status "02" label from 已出票 to 改签已出票 for all rows and rebinds the visible ones
     * at once.
     */
    public void setChangeOrder() {
        isChange = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps the list view from calling getItem or getView before
        // setData.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates the row once and caches its views in a holder kept as the view's tag, so a
        // recycled row skips the findViewById lookups. Because rows are recycled, any view value
        // not set again on this bind keeps what the previous passenger left there.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_order_detail_member, null);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            viewHolder.paperTv = (TextView) convertView.findViewById(R.id.paper_tv);
            viewHolder.phoneTv = (TextView) convertView.findViewById(R.id.phone_tv);
            viewHolder.departTv = (TextView) convertView.findViewById(R.id.depart_tv);
            viewHolder.costCenterTv = (TextView) convertView.findViewById(R.id.cost_center_tv);
            viewHolder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
            viewHolder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
            viewHolder.statusTv1 = (TextView) convertView.findViewById(R.id.status_tv1);
            viewHolder.statusTv2 = (TextView) convertView.findViewById(R.id.status_tv2);
            viewHolder.ticketNoTv1 = (TextView) convertView.findViewById(R.id.ticket_no_tv1);
            viewHolder.ticketNoTv2 = (TextView) convertView.findViewById(R.id.ticket_no_tv2);
            viewHolder.layout1 = convertView.findViewById(R.id.layout1);
            viewHolder.layout2 = convertView.findViewById(R.id.layout2);
            viewHolder.passengerType = convertView.findViewById(R.id.passenger_type);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PassengerListInfo2 info = (PassengerListInfo2) getItem(position);
        viewHolder.nameTv.setText(info.getPsg_name());

        // A passenger whose out_reservation is "1" gets no drawable. Any other value, null
        // included, puts member_out_img to the right of the name. Passing nulls is what clears the
        // image from a recycled row.
        if (TextUtils.equals(info.getOut_reservation(), "1")) {
            viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.member_out_img), null);
        }


        // CHD shows the tag 儿童票 and INF shows 婴儿票. An empty, null or other type hides the tag. The
        // emptiness check comes first because a switch on a null String throws.
        if (!TextUtils.isEmpty(info.getPassenger_type())) {
            switch (info.getPassenger_type()) {
                case "CHD":
                    viewHolder.passengerType.setVisibility(View.VISIBLE);
                    viewHolder.passengerType.setText("儿童票");
                    break;
                case "INF":
                    viewHolder.passengerType.setVisibility(View.VISIBLE);
                    viewHolder.passengerType.setText("婴儿票");
                    break;
                default:
                    viewHolder.passengerType.setVisibility(View.GONE);
                    break;
            }
        } else {
            viewHolder.passengerType.setVisibility(View.GONE);
        }

        // Rows with at least one ticket show the ticket block and then the ID, phone, department
        // and cost center lines. Rows without tickets take the else branch further down.
        if (info.getTicket_list() != null && info.getTicket_list().size() > 0) {
            viewHolder.layout1.setVisibility(View.VISIBLE);
            // The ticket text is 票号： plus the number, with the use status in brackets when
            // present. For number A and use status B the text is 票号：A (B). An empty number blanks
            // the line even when a status exists.
            if (!TextUtils.isEmpty(info.getTicket_list().get(0).getTicket_no())) {
                if (!TextUtils.isEmpty(info.getTicket_list().get(0).getTicket_use_status())) {
                    viewHolder.ticketNoTv1.setText("票号：" + info.getTicket_list().get(0).getTicket_no() + " (" + info.getTicket_list().get(0).getTicket_use_status() + ")");
                } else {
                    viewHolder.ticketNoTv1.setText("票号：" + info.getTicket_list().get(0).getTicket_no());
                }
            } else {
                viewHolder.ticketNoTv1.setText("");
            }

            // Only the first two tickets are shown, and any later entry in the list is ignored.
            // With a single ticket the second number line is blanked.
            if (info.getTicket_list().size() > 1) {
                if (!TextUtils.isEmpty(info.getTicket_list().get(1).getTicket_no())) {
                    if (!TextUtils.isEmpty(info.getTicket_list().get(1).getTicket_use_status())) {
                        viewHolder.ticketNoTv2.setText("票号：" + info.getTicket_list().get(1).getTicket_no() + " (" + info.getTicket_list().get(1).getTicket_use_status() + ")");
                    } else {
                        viewHolder.ticketNoTv2.setText("票号：" + info.getTicket_list().get(1).getTicket_no());
                    }
                } else {
                    viewHolder.ticketNoTv2.setText("");
                }

            } else {
                viewHolder.ticketNoTv2.setText("");
            }

            // With two or more tickets both status lines are filled and layout2 is shown. With one
            // ticket only statusTv1 is set and layout2 is hidden.
            if (info.getTicket_list().size() > 1) {
                viewHolder.layout2.setVisibility(View.VISIBLE);
                showStatus(info.getTicket_list().get(0).getTicket_status(), viewHolder.statusTv1);

                showStatus(info.getTicket_list().get(1).getTicket_status(), viewHolder.statusTv2);
            } else {
                viewHolder.layout2.setVisibility(View.GONE);
                showStatus(info.getTicket_list().get(0).getTicket_status(), viewHolder.statusTv1);
            }

            // Segment labels by type: "1" hides both labels, "2" uses 去程/返程, "changing" hides both
            // ticket layouts and overrides the visibility set above, and any other type uses
            // 第1程/第2程. In "2" and the default case, tv1 shows only with two or more tickets, while
            // tv2 is always made visible. For example, type "2" with one ticket leaves tv1 gone
            // and tv2 visible with 返程：.
            switch (type) {
                case "1":
                    viewHolder.tv1.setVisibility(View.GONE);
                    viewHolder.tv2.setVisibility(View.GONE);
                    break;
                case "2":
                    if (info.getTicket_list().size() > 1) {
                        viewHolder.tv1.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv1.setVisibility(View.GONE);
                    }
                    viewHolder.tv2.setVisibility(View.VISIBLE);
                    viewHolder.tv1.setText("去程：");
                    viewHolder.tv2.setText("返程：");
                    break;
                case "changing":
                    viewHolder.layout1.setVisibility(View.GONE);
                    viewHolder.layout2.setVisibility(View.GONE);
                    break;
                default:
                    if (info.getTicket_list().size() > 1) {
                        viewHolder.tv1.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv1.setVisibility(View.GONE);
                    }
                    viewHolder.tv2.setVisibility(View.VISIBLE);
                    viewHolder.tv1.setText("第1程：");
                    viewHolder.tv2.setText("第2程：");
                    break;
            }


            // Only the listed id_type codes set paperTv; a traveller without papers has none.
            switch (info.getId_type() == null ? "" : info.getId_type()) {
                // Each listed id_type code puts its document name in front of the number returned
                // by showIdNum. For example, "01" gives 护照： plus that number. Code 09 uses the
                // generic 证件 label, and unlisted codes, or a missing type, blank the line.
                case "00":
                    viewHolder.paperTv.setText("身份证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "01":
                    viewHolder.paperTv.setText("护照：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "02":
                    viewHolder.paperTv.setText("军人证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "03":
                    viewHolder.paperTv.setText("回乡证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "04":
                    viewHolder.paperTv.setText("港澳通行证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "05":
                    viewHolder.paperTv.setText("台湾通行证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "06":
                    viewHolder.paperTv.setText("台胞证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "07":
                    viewHolder.paperTv.setText("海员证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "09":
                    viewHolder.paperTv.setText("证件：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "12":
                    viewHolder.paperTv.setText("外国人永久居留身份证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "13":
                    viewHolder.paperTv.setText("港澳台居民居住证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "14":
                    viewHolder.paperTv.setText("出生证明：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "15":
                    viewHolder.paperTv.setText("户口簿：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                default:
                    viewHolder.paperTv.setText("");
                    break;
            }

            // The phone line is always shown with its label. Both number helpers receive
            // isReserveBefore, so ID and phone are treated alike in both branches.
            viewHolder.phoneTv.setText("手机号：" + StringUtils.Companion.showPhoneNum(info.getTelephone(), isReserveBefore));

            // The department line is hidden when the name is null or empty instead of showing an
            // empty line.
            if (TextUtils.isEmpty(info.getDepartment_name())) {
                viewHolder.departTv.setVisibility(View.GONE);
            } else {
                viewHolder.departTv.setVisibility(View.VISIBLE);
                viewHolder.departTv.setText(info.getDepartment_name());
            }

            // In this branch the cost center text falls back to 成本中心：无 when no name is set. Its
            // visibility is not touched here.
            if (TextUtils.isEmpty(info.getCost_center_name())) {
                viewHolder.costCenterTv.setText("成本中心：无");
            } else {
                viewHolder.costCenterTv.setText("成本中心：" + info.getCost_center_name());
            }
        } else {
            // Without tickets, both ticket layouts are hidden and type is not consulted. The ID,
            // phone and department lines are then built the same way as in the ticket branch.
            viewHolder.layout1.setVisibility(View.GONE);
            viewHolder.layout2.setVisibility(View.GONE);

            switch (info.getId_type() == null ? "" : info.getId_type()) {
                case "00":
                    viewHolder.paperTv.setText("身份证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "01":
                    viewHolder.paperTv.setText("护照：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "02":
                    viewHolder.paperTv.setText("军人证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "03":
                    viewHolder.paperTv.setText("回乡证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "04":
                    viewHolder.paperTv.setText("港澳通行证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "05":
                    viewHolder.paperTv.setText("台湾通行证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "06":
                    viewHolder.paperTv.setText("台胞证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "07":
                    viewHolder.paperTv.setText("海员证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "09":
                    viewHolder.paperTv.setText("证件：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "12":
                    viewHolder.paperTv.setText("外国人永久居留身份证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "13":
                    viewHolder.paperTv.setText("港澳台居民居住证：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "14":
                    viewHolder.paperTv.setText("出生证明：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                case "15":
                    viewHolder.paperTv.setText("户口簿：" + StringUtils.Companion.showIdNum(info.getId_no(), isReserveBefore));
                    break;
                default:
                    viewHolder.paperTv.setText("");
                    break;
            }

            viewHolder.phoneTv.setText("手机号：" + StringUtils.Companion.showPhoneNum(info.getTelephone(), isReserveBefore));

            if (TextUtils.isEmpty(info.getDepartment_name())) {
                viewHolder.departTv.setVisibility(View.GONE);
            } else {
                viewHolder.departTv.setVisibility(View.VISIBLE);
                viewHolder.departTv.setText(info.getDepartment_name());
            }


            // The cost center is hidden and its text cleared when the common base data sets
            // flight_cost_center to "2" and isNoShow is true, or whenever isPersonal is true.
            // Otherwise it is shown with the name or 无. getCommonBaseData is called on every bind,
            // because it sits in the left operand. For example, isPersonal false, isNoShow true
            // and a setting of "1" keep the line visible.
            if ((TextUtils.equals("2", CommonSpUtil.Companion.getCommonBaseData().getFlight_cost_center()) && isNoShow) || isPersonal) {
                viewHolder.costCenterTv.setVisibility(View.GONE);
                viewHolder.costCenterTv.setText("");
            } else {
                viewHolder.costCenterTv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(info.getCost_center_name())) {
                    viewHolder.costCenterTv.setText("成本中心：无");
                } else {
                    viewHolder.costCenterTv.setText("成本中心：" + info.getCost_center_name());
                }
            }
        }

        return convertView;
    }

    /**
     * Maps a ticket status code to a label and a color. Codes 12 and 02 get color_208cff, and the
     * other listed codes get color_ef6e33. An unlisted code clears the text but leaves the color
     * unchanged, so a recycled view keeps its previous color. Codes 11 and 18 share one label, as
     * do 20 and 17. "3" and "03" are separate cases, as are "2" and "02".
     */
    private void showStatus(String status, TextView statusTv1) {
        switch (status) {
            case "12":
                statusTv1.setText("改签完成");
                statusTv1.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                break;
            case "02":
                // Status 02 reads 改签已出票 once setChangeOrder has run, and 已出票 otherwise.
                if (isChange) {
                    statusTv1.setText("改签已出票");
                } else {
                    statusTv1.setText("已出票");
                }
                statusTv1.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                break;
            case "11":
            case "18":
                statusTv1.setText("改签处理中");
                statusTv1.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "3":
                statusTv1.setText("改签申请审批中");
                statusTv1.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "20":
            case "17":
                statusTv1.setText("退票处理中");
                statusTv1.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "2":
                statusTv1.setText("退票申请审批中");
                statusTv1.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "07":
                statusTv1.setText("退票完成");
                statusTv1.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "03":
                statusTv1.setText("部分退改");
                statusTv1.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "01":
                statusTv1.setText("未出票");
                statusTv1.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            default:
                statusTv1.setText("");
                break;

        }
    }

    /**
     * Holds the views found once per inflated row. It is stored as the row's tag and read back
     * when the row is recycled.
     */
    static class ViewHolder {
        TextView nameTv;
        TextView paperTv;
        TextView phoneTv;
        TextView tv1;
        TextView tv2;
        TextView ticketNoTv1;
        TextView ticketNoTv2;
        TextView statusTv1;
        TextView statusTv2;
        LinearLayout layout1;
        LinearLayout layout2;
        TextView departTv;
        TextView costCenterTv;
        TextView passengerType;
    }

}
