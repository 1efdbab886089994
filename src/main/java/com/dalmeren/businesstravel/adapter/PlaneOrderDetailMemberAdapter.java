/*
 * Binds a plane-order passenger list to list rows: each row shows the passenger's name, a masked
 * ID document, phone, department and cost center, plus ticket numbers and statuses for up to two
 * legs when ticket data exists. setData supplies the rows and setChangeOrder switches the wording
 * of issued tickets; both refresh the list. getView reuses each row's ViewHolder from the view tag
 * and picks one of two layouts depending on whether the passenger has a ticket list. showStatus
 * turns a status code into text and a color, using the shared isChange flag.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResultBean;
import com.dalmeren.businesstravel.utils.StringUtils;

import java.util.List;

/**
 * 订单详情乘机人列表适配器
 *
 * @描述: 机票订单详情乘机人列表适配器
 */
public class PlaneOrderDetailMemberAdapter extends BaseAdapter {

    /**
     * Stays null until setData is called, and getCount reports zero rows while it is null.
     */
    private List<PlaneOrderDetailResultBean.PassengerListBean2> list;

    private final Context mContext;
    /**
     * Only changes the text shown for status "02". Once setChangeOrder sets it, nothing here
     * clears it.
     */
    private boolean isChange = false;
    /**
     * Holds the constructor's changFlag. The trip-type switch in getView treats "1", "2" and
     * "changing" specially, and any other value as a multi-leg trip.
     */
    private String type = "1";//1：单程  2：往返
    /**
     * Passed unchanged to StringUtils for both the ID number and the phone number, so one flag
     * controls masking for the whole list.
     */
    private boolean isReserveBefore = true; // 身份证手机号码是否加*  false:不加*   true:要加*

    /**
     * changFlag replaces the default trip type, so the value given here decides row layout for
     * every passenger.
     */
    public PlaneOrderDetailMemberAdapter(Context context, String changFlag, boolean isReserveBefore) {
        mContext = context;
        type = changFlag;
        this.isReserveBefore = isReserveBefore;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws the visible rows.
     */
    public void setData(List<PlaneOrderDetailResultBean.PassengerListBean2> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Redraws right away so rows already on screen pick up the changed "02" wording.
     */
    public void setChangeOrder() {
        isChange = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Row position doubles as the id, so ids carry no meaning beyond position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Views are recycled, so every branch below sets the text or visibility of the views it uses;
     * otherwise a reused row would keep the previous passenger's values.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout params from the item's root are not applied
            // against the list.
            convertView = View.inflate(mContext, R.layout.item_order_detail_member, null);
            // View ids are looked up through two R classes, com.dalmeren and com.changfunfly, and
            // each id must exist in the one it is read from.
            viewHolder.nameTv = (TextView) convertView.findViewById(com.changfunfly.businesstravel.R.id.name_tv);
            viewHolder.paperTv = (TextView) convertView.findViewById(R.id.paper_tv);
            viewHolder.phoneTv = (TextView) convertView.findViewById(com.changfunfly.businesstravel.R.id.phone_tv);
            viewHolder.departTv = (TextView) convertView.findViewById(com.changfunfly.businesstravel.R.id.depart_tv);
            viewHolder.costCenterTv = (TextView) convertView.findViewById(R.id.cost_center_tv);
            viewHolder.tv1 = (TextView) convertView.findViewById(com.changfunfly.businesstravel.R.id.tv1);
            viewHolder.tv2 = (TextView) convertView.findViewById(com.changfunfly.businesstravel.R.id.tv2);
            viewHolder.statusTv1 = (TextView) convertView.findViewById(com.changfunfly.businesstravel.R.id.status_tv1);
            viewHolder.statusTv2 = (TextView) convertView.findViewById(com.changfunfly.businesstravel.R.id.status_tv2);
            viewHolder.ticketNoTv1 = (TextView) convertView.findViewById(R.id.ticket_no_tv1);
            viewHolder.ticketNoTv2 = (TextView) convertView.findViewById(R.id.ticket_no_tv2);
            viewHolder.layout1 = (LinearLayout) convertView.findViewById(com.changfunfly.businesstravel.R.id.layout1);
            viewHolder.layout2 = (LinearLayout) convertView.findViewById(com.changfunfly.businesstravel.R.id.layout2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The passenger at this position; getView expects setData to have supplied a list long
        // enough for the position.
        final PlaneOrderDetailResultBean.PassengerListBean2 bean = list.get(position);
        viewHolder.nameTv.setText(bean.getPsg_name());
        // An out_reservation of "1" shows no icon; any other value, including null, puts
        // member_out_img on the right. The icon is cleared explicitly so a reused row does not
        // keep it.
        if (TextUtils.equals(bean.getOut_reservation(), "1")) {
            viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.member_out_img), null);
        }
        // With no ticket list, both ticket layouts are hidden and ID numbers are formatted with 0
        // as the second argument for every document type.
        if (bean.getTicket_list() == null) {
            viewHolder.layout1.setVisibility(View.GONE);
            viewHolder.layout2.setVisibility(View.GONE);
            // A String switch throws NullPointerException on a null id type. Codes not listed,
            // such as "08", clear paperTv.
            switch (bean.getId_type()) {
                case "00": //身份证
                    viewHolder.paperTv.setText("身份证：" + StringUtils.showIdNum(bean.getId_no(), 0, isReserveBefore));
                    break;
                case "01": //护照
                    viewHolder.paperTv.setText("护照：" + StringUtils.showIdNum(bean.getId_no(), 0, isReserveBefore));
                    break;
                case "02": //军官证
                    viewHolder.paperTv.setText("军官证：" + StringUtils.showIdNum(bean.getId_no(), 0, isReserveBefore));
                    break;
                case "03": //回乡证
                    viewHolder.paperTv.setText("回乡证：" + StringUtils.showIdNum(bean.getId_no(), 0, isReserveBefore));
                    break;
                case "04": //港澳通行证
                    viewHolder.paperTv.setText("港澳通行证：" + StringUtils.showIdNum(bean.getId_no(), 0, isReserveBefore));
                    break;
                case "05": //台湾通行证
                    viewHolder.paperTv.setText("台湾通行证：" + StringUtils.showIdNum(bean.getId_no(), 0, isReserveBefore));
                    break;
                case "06": //台胞证
                    viewHolder.paperTv.setText("台胞证：" + StringUtils.showIdNum(bean.getId_no(),0, isReserveBefore));
                    break;
                case "07": //海员证
                    viewHolder.paperTv.setText("海员证：" + StringUtils.showIdNum(bean.getId_no(),0, isReserveBefore));
                    break;
                case "09": //其他证件
                    viewHolder.paperTv.setText("证件：" + StringUtils.showIdNum(bean.getId_no(),0, isReserveBefore));
                    break;
                case "10": //士官证
                    viewHolder.paperTv.setText("士官证：" + StringUtils.showIdNum(bean.getId_no(),0, isReserveBefore));
                    break;
                default:
                    viewHolder.paperTv.setText("");
                    break;
            }

            // Masking follows isReserveBefore, the same flag used for the ID number.
            viewHolder.phoneTv.setText("手机号：" + StringUtils.showPhoneNum(bean.getTelephone(), isReserveBefore));
            // Department is hidden when empty, so rows without one take less space.
            if (TextUtils.isEmpty(bean.getDepartment_name())) {
                viewHolder.departTv.setVisibility(View.GONE);
            } else {
                viewHolder.departTv.setVisibility(View.VISIBLE);
                viewHolder.departTv.setText(bean.getDepartment_name());
            }

            // An empty or null cost center still gets a line, reading "成本中心：无".
            if (TextUtils.isEmpty(bean.getCost_center_name())) {
                viewHolder.costCenterTv.setText("成本中心：无");
            } else {
                viewHolder.costCenterTv.setText("成本中心：" + bean.getCost_center_name());
            }
        } else {
            // The ticket branch reads index 0 without a size check, so a non-null ticket list must
            // hold at least one entry; an empty list throws IndexOutOfBoundsException.
            if (!TextUtils.isEmpty(bean.getTicket_list().get(0).getTicket_no())) {
                viewHolder.ticketNoTv1.setText("票号：" + bean.getTicket_list().get(0).getTicket_no());
            } else {
                viewHolder.ticketNoTv1.setText("");
            }
            // The second ticket number is cleared when there is no second ticket, so a recycled
            // row shows no stale number. Tickets past index 1 are never shown.
            if (bean.getTicket_list().size() > 1) {
                if (!TextUtils.isEmpty(bean.getTicket_list().get(1).getTicket_no())) {
                    viewHolder.ticketNoTv2.setText("票号：" + bean.getTicket_list().get(1).getTicket_no());
                } else {
                    viewHolder.ticketNoTv2.setText("");
                }
            } else {
                viewHolder.ticketNoTv2.setText("");
            }

            // Layout 1 is always shown here, and layout 2 only for two or more tickets. For
            // example, a list of 3 tickets shows the statuses of tickets 0 and 1.
            viewHolder.layout1.setVisibility(View.VISIBLE);
            if (bean.getTicket_list().size() > 1) {
                viewHolder.layout2.setVisibility(View.VISIBLE);
                showStatus(bean.getTicket_list().get(0).getTicket_status(), viewHolder.statusTv1);
                showStatus(bean.getTicket_list().get(1).getTicket_status(), viewHolder.statusTv2);
            } else {
                viewHolder.layout2.setVisibility(View.GONE);
                showStatus(bean.getTicket_list().get(0).getTicket_status(), viewHolder.statusTv1);
            }

            // Runs after the layout visibility above has been set, so "changing" can hide both
            // ticket layouts again. This order must be kept.
            switch (type) {
                case "1": //单程
                    viewHolder.tv1.setVisibility(View.GONE);
                    viewHolder.tv2.setVisibility(View.GONE);
                    break;
                // For a round trip with one ticket, tv1 is hidden while tv2 still shows "返程：".
                case "2":   //往返
                    if (bean.getTicket_list().size() > 1) {
                        viewHolder.tv1.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv1.setVisibility(View.GONE);
                    }
                    viewHolder.tv2.setVisibility(View.VISIBLE);
                    viewHolder.tv1.setText("去程：");
                    viewHolder.tv2.setText("返程：");
                    break;
                case "changing":  //改签流程中
                    viewHolder.layout1.setVisibility(View.GONE);
                    viewHolder.layout2.setVisibility(View.GONE);
                    break;
                // Any value other than "1", "2" or "changing" lands here and uses numbered leg
                // labels with the same one-ticket rule as the round trip.
                default: //联程
                    if (bean.getTicket_list().size() > 1) {
                        viewHolder.tv1.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv1.setVisibility(View.GONE);
                    }
                    viewHolder.tv2.setVisibility(View.VISIBLE);
                    viewHolder.tv1.setText("第1程：");
                    viewHolder.tv2.setText("第2程：");
                    break;
            }


            // Unlike the branch without tickets, the second argument to showIdNum varies with the
            // document: 0 for an ID card, 1 for a passport, 2 for all other listed types.
            switch (bean.getId_type()) {
                case "00": //身份证
                    viewHolder.paperTv.setText("身份证：" + StringUtils.showIdNum(bean.getId_no(), 0, isReserveBefore));
                    break;
                case "01": //护照
                    viewHolder.paperTv.setText("护照：" + StringUtils.showIdNum(bean.getId_no(), 1, isReserveBefore));
                    break;
                case "02": //军官证
                    viewHolder.paperTv.setText("军官证：" + StringUtils.showIdNum(bean.getId_no(), 2, isReserveBefore));
                    break;
                case "03": //回乡证
                    viewHolder.paperTv.setText("回乡证：" + StringUtils.showIdNum(bean.getId_no(), 2, isReserveBefore));
                    break;
                case "04": //港澳通行证
                    viewHolder.paperTv.setText("港澳通行证：" + StringUtils.showIdNum(bean.getId_no(), 2, isReserveBefore));
                    break;
                case "05": //台湾通行证
                    viewHolder.paperTv.setText("台湾通行证：" + StringUtils.showIdNum(bean.getId_no(), 2, isReserveBefore));
                    break;
                case "06": //台胞证
                    viewHolder.paperTv.setText("台胞证：" + StringUtils.showIdNum(bean.getId_no(), 2, isReserveBefore));
                    break;
                case "07": //海员证
                    viewHolder.paperTv.setText("海员证：" + StringUtils.showIdNum(bean.getId_no(), 2, isReserveBefore));
                    break;
                case "09": //其他证件
                    viewHolder.paperTv.setText("证件：" + StringUtils.showIdNum(bean.getId_no(), 2, isReserveBefore));
                    break;
                case "10": //士官证
                    viewHolder.paperTv.setText("士官证：" + StringUtils.showIdNum(bean.getId_no(), 2, isReserveBefore));
                    break;
                default:
                    viewHolder.paperTv.setText("");
                    break;
            }

            // Phone, department and cost center are handled exactly as in the branch without
            // tickets.
            viewHolder.phoneTv.setText("手机号：" + StringUtils.showPhoneNum(bean.getTelephone(), isReserveBefore));
            if (TextUtils.isEmpty(bean.getDepartment_name())) {
                viewHolder.departTv.setVisibility(View.GONE);
            } else {
                viewHolder.departTv.setVisibility(View.VISIBLE);
                viewHolder.departTv.setText(bean.getDepartment_name());
            }

            if (TextUtils.isEmpty(bean.getCost_center_name())) {
                viewHolder.costCenterTv.setText("成本中心：无");
            } else {
                viewHolder.costCenterTv.setText("成本中心：" + bean.getCost_center_name());
            }
        }


        return convertView;
    }

    /**
     * Maps a ticket status code to a label and one of two colors. Codes are matched as exact
     * strings, so "2" and "02" are different cases. A null status throws NullPointerException,
     * because a switch on a String does.
     */
    private void showStatus(String status, TextView statusTv) {
        switch (status) {
            case "01":
                statusTv.setText("未出票");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;

            case "02":
                // The only status whose text depends on isChange; its color stays the same either
                // way.
                if (isChange) {
                    statusTv.setText("改签已出票");
                } else {
                    statusTv.setText("已出票");
                }
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                break;

            case "03": //部分退改
                statusTv.setText("部分退改");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "2":
                statusTv.setText("退票申请审批中");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;
            case "3":
                statusTv.setText("改签申请审批中");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;

            // Codes "20" and "17" share one label, as do "11" and "18" below.
            case "20":
            case "17":
                statusTv.setText("退票处理中");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;

            case "11":
            case "18":
                statusTv.setText("改签处理中");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;


            case "07": //退票完成
                statusTv.setText("退票完成");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_ef6e33));
                break;

            case "12": //改签完成
                statusTv.setText("改签完成");
                statusTv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                break;

            // Unknown codes blank the text but leave the text color as it was, so a reused row
            // keeps its previous color.
            default: //其他状态均显示空
                statusTv.setText("");
                break;
        }
    }

    /**
     * Caches the row's view lookups; it is stored as the row's tag so findViewById runs only when
     * a row is first inflated.
     */
    static class ViewHolder {
        TextView nameTv;
        TextView paperTv;
        TextView phoneTv;
        TextView departTv;
        TextView costCenterTv;
        TextView tv1;
        TextView tv2;
        TextView statusTv1;
        TextView statusTv2;
        TextView ticketNoTv1;
        TextView ticketNoTv2;
        LinearLayout layout1;
        LinearLayout layout2;
    }

}
