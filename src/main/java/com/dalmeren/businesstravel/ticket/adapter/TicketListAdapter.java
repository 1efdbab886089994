/*
 * Binds each train result row: departure and arrival times, stations, train code, run time, lowest
 * price and departure/arrival tags, plus two seat views that switch with the row's select flag.
 * Tapping a row flips that flag and rebinds every row, which swaps the compact seat grid for the
 * bookable seat list. A reserve tap in that list first passes the approval rule, then the timing
 * checks, each of which may show a dialog before intent() runs. intent() compares remaining
 * tickets with traveller counts and, for a bookable seat, opens TicketReserveActivity with the
 * train, the seat and the state held in this adapter's fields.
 */
package com.dalmeren.businesstravel.ticket.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.MemberListBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineResultBean;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.ticket.acitvity.TicketReserveActivity;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.ticket.bean.SelectTicketListBean;
import com.dalmeren.businesstravel.ticket.bean.TicketListBean;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.DateUtils;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.jaychang.st.SimpleText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 火车票列表
 */
public class TicketListAdapter extends BaseQuickAdapter<TicketListBean.TrainListBean, BaseViewHolder> {

    /**
     * Used for the layout managers, the seat adapters and the reserve launch; dialogs use the base
     * class's mContext instead, cast to AppCompatActivity, so the hosting context must be one.
     */
    private Activity ctx;
    /**
     * Travel type handed to the reserve screen; 0 is the only value for which the no-approval rule
     * below blocks booking.
     */
    private int travleType;
    /**
     * Approval form id; empty or -1 counts as no approval form, which enables the booking block
     * and skips the approval traveller count check in intent().
     */
    private String applyDetailId = "";
    /**
     * Set only through setPassengerListBeans and handed on to the reserve screen; it stays null if
     * that setter is never called.
     */
    private ArrayList<OrderDeatailBean.PassengerListBean> passengerListBeans;
    private List<MemberListResultBean.CommonPassengerBookInfosBean> passengersBeans;
    /**
     * Given to each seat adapter, which relabels its button, and to the reserve screen.
     */
    private boolean isChangeOrder = false;
    /**
     * Handed to the reserve screen together with isChangeOrder; empty until setOrderId is called.
     */
    private String orderId = "";
    /**
     * When an approval id is present, its approval person count must not exceed the chosen seat's
     * ticket count.
     */
    private ExamineResultBean.ApplyDetailsBean mExamineBean;
    /**
     * When non-null, its confirmed certificate id count must not exceed the chosen seat's ticket
     * count; setMember can replace it after construction, and the next reserve tap reads the new
     * value.
     */
    private ChooseMemberResultBean memberBean;
    private MemberListBean memberListBean;

    public void setPassengerListBeans(ArrayList<OrderDeatailBean.PassengerListBean> passengerListBeans) {
        this.passengerListBeans = passengerListBeans;
    }

    public void setMember(ChooseMemberResultBean memberBean, MemberListBean memberListBean) {
        this.memberBean = memberBean;
        this.memberListBean = memberListBean;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the state that intent() forwards to the reserve screen; every row is inflated from
     * item_ticket_list.
     */
    public TicketListAdapter(Activity ctx,
                             List<TicketListBean.TrainListBean> data,
                             int tvl,
                             String applyDetailId,
                             boolean isChangeOrder,
                             ExamineResultBean.ApplyDetailsBean mExamineBean,
                             ChooseMemberResultBean memberBean,
                             List<MemberListResultBean.CommonPassengerBookInfosBean> passengersBeans,
                             MemberListBean memberListBean) {
        super(R.layout.item_ticket_list, data);
        this.ctx = ctx;
        this.travleType = tvl;
        this.applyDetailId = applyDetailId;
        this.isChangeOrder = isChangeOrder;
        this.mExamineBean = mExamineBean;
        this.memberBean = memberBean;
        this.memberListBean = memberListBean;
        this.passengersBeans = passengersBeans;
    }

    /**
     * Builds new layout managers and seat adapters on every bind, so no seat adapter outlives its
     * row's binding; the visibility branches below set all four seat-related views in each case,
     * so a recycled row carries no visibility over from its previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, TicketListBean.TrainListBean item) {
        // Snapshot read by the click listener below; it stays current because notifyDataSetChanged
        // rebinds this row after every toggle.
        boolean isSelected = item.isSelect();
        RecyclerView rvSeatType = helper.getView(R.id.item_ticket_list_seat_type);
        // Four-column compact seat summary, shown only while the row is collapsed and not yet on
        // sale.
        GridLayoutManager manager = new GridLayoutManager(ctx, 4);
        rvSeatType.setLayoutManager(manager);
        SeatTypeAdapter seatTypeAdapter = new SeatTypeAdapter(ctx, item.getSeat_list());
        rvSeatType.setAdapter(seatTypeAdapter);

        TextView textView = helper.getView(R.id.sale_tv);

        // The notice text is written only when a sale time exists; when it is empty the view is
        // hidden in both branches below, so stale text from a recycled row never shows.
        if (!TextUtils.isEmpty(item.getSale_date_time())) {
            textView.setText("该车次" + item.getSale_date_time() + "，请您耐心等待");
        }

        // Expanded row: a train with a sale time and no seats shows the sale notice instead of an
        // empty seat list, otherwise the bookable seat list is shown; the compact grid is hidden
        // either way.
        if (isSelected) {
            if (!TextUtils.isEmpty(item.getSale_date_time()) && item.getSeat_list().isEmpty()){
                helper.getView(R.id.item_ticket_list_dash_line).setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                helper.getView(R.id.item_ticket_list_seat_recycle).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.item_ticket_list_dash_line).setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                helper.getView(R.id.item_ticket_list_seat_recycle).setVisibility(View.VISIBLE);
            }
            rvSeatType.setVisibility(View.GONE);
        } else {
            // Collapsed row: the sale notice replaces the compact grid when a sale time exists,
            // and the bookable seat list stays hidden.
            if (!TextUtils.isEmpty(item.getSale_date_time())){
                textView.setVisibility(View.VISIBLE);
                rvSeatType.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.GONE);
                rvSeatType.setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.item_ticket_list_dash_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_ticket_list_seat_recycle).setVisibility(View.GONE);
        }

        // Flips only this item's flag and rebinds all rows; other items are not cleared, so
        // several rows can be expanded at once.
        helper.itemView.setOnClickListener(v -> {
            if (!isSelected) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
            notifyDataSetChanged();
        });


        TextView trainTimeTv = helper.getView(R.id.item_ticket_list_train_departure_time);


        TextView trainDepartureStationTv = helper.getView(R.id.item_ticket_list_train_departure_station);

        TextView trainNumberTv = helper.getView(R.id.item_ticket_list_train_number);

        TextView trainRunTimeTv = helper.getView(R.id.item_ticket_list_train_time);

        TextView trainEndTimeTv = helper.getView(R.id.item_ticket_list_train_endTime);

        TextView trainEndTimeMoreTv = helper.getView(R.id.item_ticket_list_train_endTime_more);

        TextView trainArriveStationTv = helper.getView(R.id.item_ticket_list_train_arrive_station);

        TextView trainDownPriceTv = helper.getView(R.id.item_ticket_list_train_down_price);

        ImageView idCardIv = helper.getView(R.id.item_ticket_list_id_card);

        // from_time is parsed below with yyyy-MM-dd HH:mm, so offset 11 keeps the HH:mm part,
        // which the early-morning check also slices for hour and minute.
        String fromTime = item.getFrom_time().substring(11);

        trainTimeTv.setText(fromTime);
        trainDepartureStationTv.setText(item.getFrom_station_name());
        trainNumberTv.setText(item.getTrain_code());
        // Run time is in minutes: 135 gives 2时15分.
        trainRunTimeTv.setText(item.getRun_time() / 60 + "时" + item.getRun_time() % 60 + "分");

        // Registers the run-time view as a child click, delivered to whatever item child listener
        // the host sets on this adapter.
        helper.addOnClickListener(R.id.item_ticket_list_train_time);

        // A positive add_night, such as 1, shows +1天 beside the arrival time; zero or less hides
        // it.
        if (item.getAdd_night() > 0) {
            trainEndTimeMoreTv.setText("+" + item.getAdd_night() + "天");
            trainEndTimeMoreTv.setVisibility(View.VISIBLE);
        } else {
            trainEndTimeMoreTv.setVisibility(View.GONE);
        }
        // Same HH:mm cut as the departure time.
        trainEndTimeTv.setText(item.getArrive_time().substring(11, item.getArrive_time().length()));

        trainDownPriceTv.setText(String.valueOf(item.getTicket_down_price()));

        String to_Station_name = item.getArrive_station_name();

        // A null name clears the text.
        if (to_Station_name != null) {
            trainArriveStationTv.setText(to_Station_name);
        } else {
            trainArriveStationTv.setText("");
        }

        // The ID-card icon shows only for the exact string 1.
        if (item.getPullin_by_id_card().equals("1")) {
            idCardIv.setVisibility(View.VISIBLE);
        } else {
            idCardIv.setVisibility(View.GONE);
        }

        List<TicketListBean.TrainListBean.SeatListBean> seatListBeans = item.getSeat_list();

        // Vertical bookable seat list for the expanded row; it is built from seatListBeans, the
        // same list intent() indexes with the callback's position1.
        MaxRecyclerView seatRecycle = helper.getView(R.id.item_ticket_list_seat_recycle);
        seatRecycle.setLayoutManager(new LinearLayoutManager(ctx));
        TicketListSeatTypeAdapter adapter = new TicketListSeatTypeAdapter(ctx, seatListBeans, isChangeOrder);
        seatRecycle.setAdapter(adapter);
        // The type argument is ignored. Booking is blocked only when there is no approval id, all
        // three AppConfig flags equal 1 and travleType is 0; then the notice is shown and nothing
        // else runs.
        adapter.setItemClickCallBackListener((type, position1) -> {
            if ((TextUtils.isEmpty(applyDetailId) || applyDetailId.equals("-1")) && AppConfig.EXAMINE_SHOW.equals("1") && AppConfig.USER_EXAMINE.equals("1") && TextUtils.equals(AppConfig.RESERVATION_AUTHORITY, "1")) {
                if (travleType == 0) {
                    new CommonDialogFragment.Builder().message("根据您公司的规定，没有审批单，仅能查看不能预订。")
                            .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                return null;
                            })
                            .build()
                            .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                    return;
                }
            }
            String startdate = item.getFrom_time();
            // Reparses the full departure time; on ParseException the catch books straight away
            // without any timing dialog.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date date = format.parse(startdate);
                Calendar calendar = Calendar.getInstance();
                Date now = calendar.getTime();
                long ltime = now.getTime();
                calendar.setTime(date);
                Date theNowDate = calendar.getTime();
                long thelong = theNowDate.getTime();
                // Moves the calendar two hours before departure; Calendar is lenient by default,
                // so a 01:00 departure becomes 23:00 on the previous day.
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 2);
                Date date2 = calendar.getTime();
                long ltime2 = date2.getTime();
                String time = fromTime.substring(0, 2);

                // Inside the DateUtils out-of-hours window, a departure whose hour and minute
                // DateUtils.lessThan compares with 7, on a date DateUtils.isLastDay accepts, gets
                // the 5-minute payment notice; other out-of-hours bookings get the 30-minute one,
                // and both book only through the button.
                if (DateUtils.isOutTrainTime() && DateUtils.lessThan(Integer.parseInt(fromTime.substring(0, 2)), Integer.parseInt(fromTime.substring(3, 5)), 7) && DateUtils.isLastDay(item.getFrom_time().substring(0, 10))) {
                    new CommonDialogFragment.Builder().message("23:30-05:00为12306维护时间，该时段预订火车票，将在第二天5点之后为您占座，\n" +
                            "占座结果会短信通知您，若占座成功请在收到短信的5分钟之内完成支付")
                            .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                intent(seatListBeans, position1, item);
                                return null;
                            })
                            .build()
                            .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                } else if (DateUtils.isOutTrainTime()) {
                    new CommonDialogFragment.Builder().message("23:30-05:00为12306维护时间，该时段预订火车票，将在第二天5点之后为您占座，\n" +
                            "占座结果会短信通知您，若占座成功请在收到短信的30分钟之内完成支付")
                            .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                intent(seatListBeans, position1, item);
                                return null;
                            })
                            .build()
                            .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                } else if (ltime < ltime2 || ltime > thelong) {
                    intent(seatListBeans, position1, item);
                } else {
                    // Within two hours of departure the user must confirm; the cancel button
                    // closes the dialog without booking.
                    new CommonDialogFragment.Builder().message("您选择的车票距开车时间很近了，请确保有足够的时间抵达车站，并办理安全检查、实名制验证及检票等手续，以免耽误您的出行。")
                            .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                                intent(seatListBeans, position1, item);
                                return null;
                            })
                            .setNegativeButton("取消", R.drawable.bg_f5f5f5_6_shape, R.color.color_666666, () -> null)
                            .build()
                            .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                }

            } catch (ParseException e) {
                e.printStackTrace();
                intent(seatListBeans, position1, item);
            }
        });

        // Switching on a null String throws NullPointerException. Values other than "0", "1" and
        // "2" clear the label and its background.
        String s = item.getFrom_pass_type();
        TextView lTv = helper.getView(R.id.l_tv);
        switch (s) {
            case "0":
                lTv.setText("始");
                lTv.setBackgroundResource(R.drawable.bg_208cff_2_shape);
                break;
            case "1":
                lTv.setText("过");
                lTv.setBackgroundResource(R.drawable.bg_ef6e33_2_shape);
                break;
            case "2":
                lTv.setText("终");
                lTv.setBackgroundResource(R.drawable.bg_7ed321_2_shape);
                break;
            default:
                lTv.setText("");
                lTv.setBackgroundResource(0);
                break;
        }
        // The arrival tag uses the same codes and backgrounds as the departure tag.
        String ss = item.getArrive_pass_type();
        TextView rTv = helper.getView(R.id.r_tv);
        switch (ss) {
            case "0":
                rTv.setText("始");
                rTv.setBackgroundResource(R.drawable.bg_208cff_2_shape);
                break;
            case "1":
                rTv.setText("过");
                rTv.setBackgroundResource(R.drawable.bg_ef6e33_2_shape);
                break;
            case "2":
                rTv.setText("终");
                rTv.setBackgroundResource(R.drawable.bg_7ed321_2_shape);
                break;
            default:
                rTv.setText("");
                rTv.setBackgroundResource(0);
                break;
        }

    }

    /**
     * Last gate before booking: each count check shows a dialog whose highlighted service number
     * dials when tapped, then returns. Example: three confirmed certificate ids against a seat
     * with two tickets is refused. Only a seat with is_book 0 then launches the reserve screen;
     * any other value does nothing.
     */
    private void intent(List<TicketListBean.TrainListBean.SeatListBean> seatListBeans, int position1, TicketListBean.TrainListBean item) {
        if (this.memberBean != null && (this.memberBean.getConfirm_certificate_ids().size() > seatListBeans.get(position1).getTicket_number())) {
            new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("余票数量小于已选择出行人数，无法预订\n请选择其它票量充足车次座席或者联系客服:" + AppConfig.SERVICE_TEL_PHONE).all(AppConfig.SERVICE_TEL_PHONE)
                    .textColor(R.color.color_208cff))
                    .setTextOnclick(() -> {
                        AppUtil.callPhone(mContext, AppConfig.SERVICE_TEL_PHONE);
                        return null;
                    })
                    .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                        return null;
                    })
                    .build()
                    .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
            return;
        }

        // The approval traveller count is checked only when an approval id is present.
        if (!(TextUtils.isEmpty(applyDetailId) || applyDetailId.equals("-1"))) {

            if (this.mExamineBean != null && (this.mExamineBean.getApproval_persons().size() > seatListBeans.get(position1).getTicket_number())) {
                new CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("余票数量小于已选择审批单内出行人数，无法预订\n请选择其它票量充足车次座席或者联系客服:" + AppConfig.SERVICE_TEL_PHONE)
                        .all(AppConfig.SERVICE_TEL_PHONE)
                        .textColor(R.color.color_208cff))
                        .setTextOnclick(() -> {
                            AppUtil.callPhone(mContext, AppConfig.SERVICE_TEL_PHONE);
                            return null;
                        })
                        .setPositiveButton(mContext.getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            return null;
                        })
                        .build()
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                return;
            }

        }

        // Copies the train's fields and the chosen seat's price, type code and type name into a
        // new SelectTicketListBean.
        if (seatListBeans.get(position1).getIs_book() == 0) {
            SelectTicketListBean data = new SelectTicketListBean();
            data.setFrom_station_name(item.getFrom_station_name());
            data.setArrive_station_name(item.getArrive_station_name());
            data.setFrom_pass_type(item.getFrom_pass_type());
            data.setArrive_pass_type(item.getArrive_pass_type());
            data.setArrive_time(item.getArrive_time());
            data.setFrom_time(item.getFrom_time());
            data.setPrice(seatListBeans.get(position1).getPrice());
            data.setPullin_by_id_card(item.getPullin_by_id_card());
            data.setRun_time(item.getRun_time());
            data.setSeat_type_code(seatListBeans.get(position1).getSeat_type_code());
            data.setSeat_type_name(seatListBeans.get(position1).getSeat_type_name());
            data.setTrain_code(item.getTrain_code());
            data.setTrain_no(item.getTrain_no());
            data.setTrain_type(item.getTrain_type());

            // Passes the chosen seat's ticket count along with all the state stored in this
            // adapter.
            TicketReserveActivity.lunchActivity(
                    isChangeOrder,
                    orderId,
                    data, applyDetailId,
                    travleType,
                    passengerListBeans,
                    ctx,
                    seatListBeans.get(position1).getTicket_number(),
                    mExamineBean,
                    passengersBeans,
                    this.memberBean,
                    this.memberListBean
            );
        }
    }

}
