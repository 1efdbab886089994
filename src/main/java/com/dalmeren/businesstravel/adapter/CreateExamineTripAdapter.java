/*
 * Binds a travel application's trips to editable list rows and hands user actions back to the
 * hosting screen. getView shows or hides each section by the trip's trip_type, and shows a second
 * route only for a multi-leg flight. Taps go to whichever listener is registered, with the row
 * index and, for cities and dates, the segment and end point. Typed nights, single amount and
 * discount go from ViewHolder's text watchers to CreateExamineActivity when that activity is the
 * adapter's Context. setNum redraws all rows because each row's estimated total depends on num.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.usandload.CreateExamineActivity;
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Editable trip rows of a new travel application, one row per trip. Every pick (trip type, voyage
 * type, city, date, cabin, rooms, car scenario and type) is handed to the screen through a
 * listener; typed nights, amount and discount are saved through CreateExamineActivity.
 */
public class CreateExamineTripAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Null until setData runs; getCount then reports an empty list, so getView and getItem are
     * never asked for a row.
     */
    private ArrayList<ExamineDetailsResponse.TripInfosBean> beans;
    /**
     * Number of travellers; the estimated total of a trip is its single amount times this.
     */
    private int num;

    /**
     * Each listener is optional; a tap with no listener registered does nothing.
     */
    private OnDeleteClickListener onDeleteClickListener;
    private OnTripTypeClickListener onTripTypeClickListener;
    private OnFlightTypeClickListener onFlightTypeClickListener;
    private OnDateClickListener onDateClickListener;
    private OnCityClickListener onCityClickListener;
    private OnCabinClickListener onCabinClickListener;
    private OnSelectRoomNumberListener onSelectRoomNumberListener;
    private OnSelectUserCarScenarioListener onSelectUserCarScenarioListener;
    private OnSelectUserCarTypeListener onSelectUserCarTypeListener;

    public CreateExamineTripAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list object itself rather than a copy of it, so later changes to that
     * list show at the next redraw.
     */
    public void setData(ArrayList<ExamineDetailsResponse.TripInfosBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Totals are computed from num only while binding, so every row is redrawn; e.g. num 0 gives a
     * total of 0, and each total goes blank.
     */
    public void setNum(int num) {
        this.num = num;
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
        // The position doubles as the id, so the ids after a deleted trip shift down by one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are recycled: a reused row keeps its ViewHolder and watchers from the trip it
        // showed before, so each section below sets both its shown and its hidden state.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_create_examine_trip, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The watchers ignore the text set while binding; they save only what the user types.
        holder.position = -1;
        ExamineDetailsResponse.TripInfosBean bean = beans.get(position);
        // Each trip needs at least one route; get(0) throws on an empty route list.
        ExamineDetailsResponse.TripInfosBean.RouteInfosBean route0 = bean.getRoute_infos().get(0);

        holder.numTv.setText("出差行程" + (position + 1));
        // Each listener gets the position captured at this bind, which is the index into beans
        // that the handler must act on.
        holder.deleteIv.setOnClickListener(v -> {
            if (onDeleteClickListener != null) onDeleteClickListener.onDeleteClick(position);
        });

        // 行程类型 1飞机 2酒店 3火车 4用车 0未选
        int tripType = bean.getTrip_type();
        switch (tripType) {
            case 1:
                holder.logoIv.setImageResource(R.mipmap.examine_flight);
                holder.tripTypeTv.setText("飞机");
                break;
            case 2:
                holder.logoIv.setImageResource(R.mipmap.examine_hotel);
                holder.tripTypeTv.setText("酒店");
                break;
            case 3:
                holder.logoIv.setImageResource(R.mipmap.examine_train);
                holder.tripTypeTv.setText("火车");
                break;
            case 4:
                holder.logoIv.setImageResource(R.mipmap.examine_user_car);
                holder.tripTypeTv.setText("用车");
                break;
            // Type 0 and any unknown type clear the icon and text, so a recycled row does not keep
            // the previous trip's kind.
            default:
                holder.logoIv.setImageDrawable(null);
                holder.tripTypeTv.setText("");
                break;
        }
        holder.tripTypeTv.setOnClickListener(v -> {
            if (onTripTypeClickListener != null) onTripTypeClickListener.onTripTypeClick(position);
        });

        // 单程/往返/多程, for flights and trains.
        if (tripType == 1 || tripType == 3) {
            holder.flightTypeLayout.setVisibility(View.VISIBLE);
            // Any voyage_type other than 2 or 3, including 0 or 1, reads as 单程.
            switch (bean.getVoyage_type()) {
                case 2:
                    holder.flightTypeTv.setText("往返");
                    break;
                case 3:
                    holder.flightTypeTv.setText("多程");
                    break;
                default:
                    holder.flightTypeTv.setText("单程");
                    break;
            }
            holder.flightTypeTv.setOnClickListener(v -> {
                if (onFlightTypeClickListener != null) onFlightTypeClickListener.onFlightTypeClick(position);
            });
        } else {
            holder.flightTypeLayout.setVisibility(View.GONE);
        }

        // A hotel has one city; a car trip has its city and an alternative city.
        holder.endCityTv.setVisibility(tripType == 2 ? View.GONE : View.VISIBLE);
        // The label follows the visibility of its field, so both are hidden together for a hotel.
        holder.endCityWord.setVisibility(holder.endCityTv.getVisibility());
        if (tripType == 2) {
            holder.startCityWord.setText("入住城市");
            // The hotel city is read from the route's arrival field, while a car trip reads its
            // city from the departure field and its alternative city from a separate field.
            holder.startCityTv.setText(route0.getArrival_city_name());
        } else if (tripType == 4) {
            holder.startCityWord.setText("用车城市");
            holder.startCityTv.setText(route0.getDeparture_city_name());
            holder.endCityWord.setText("备选城市");
            holder.endCityTv.setText(route0.getAlternative_city_name());
        } else {
            holder.startCityWord.setText("出发城市");
            holder.startCityTv.setText(route0.getDeparture_city_name());
            holder.endCityWord.setText("到达城市");
            holder.endCityTv.setText(route0.getArrival_city_name());
        }
        holder.startCityTv.setOnClickListener(v -> {
            if (onCityClickListener != null) onCityClickListener.onCityClick(position, 0, 0);
        });
        holder.endCityTv.setOnClickListener(v -> {
            if (onCityClickListener != null) onCityClickListener.onCityClick(position, 0, 1);
        });
        // Stays blank until both the start time and the end time are set.
        holder.dateTv.setText(dateText(route0));
        holder.dateTv.setOnClickListener(v -> {
            if (onDateClickListener != null) onDateClickListener.onDateClick(position, 0);
        });

        // Only a multi-leg flight has its own second route.
        if (tripType == 1 && bean.getVoyage_type() == 3 && bean.getRoute_infos().size() > 1) {
            ExamineDetailsResponse.TripInfosBean.RouteInfosBean route1 = bean.getRoute_infos().get(1);
            holder.secondLayout.setVisibility(View.VISIBLE);
            holder.startCityTv2.setText(route1.getDeparture_city_name());
            holder.endCityTv2.setText(route1.getArrival_city_name());
            holder.dateTv2.setText(dateText(route1));
            holder.startCityTv2.setOnClickListener(v -> {
                if (onCityClickListener != null) onCityClickListener.onCityClick(position, 1, 0);
            });
            holder.endCityTv2.setOnClickListener(v -> {
                if (onCityClickListener != null) onCityClickListener.onCityClick(position, 1, 1);
            });
            holder.dateTv2.setOnClickListener(v -> {
                if (onDateClickListener != null) onDateClickListener.onDateClick(position, 1);
            });
        } else {
            holder.secondLayout.setVisibility(View.GONE);
        }

        // 舱位/席别/车型 grades, picked on their own screens.
        if (tripType == 1 || tripType == 3 || tripType == 4) {
            holder.cabinLayout.setVisibility(View.VISIBLE);
            // e.g. type 3 labels the field 席别, and type 4 labels it 车型等级.
            holder.cabinWord.setText(tripType == 1 ? "舱位等级" : tripType == 3 ? "席别" : "车型等级");
            holder.cabinTv.setText(bean.getGrades());
            holder.cabinTv.setOnClickListener(v -> {
                if (onCabinClickListener != null) onCabinClickListener.onCabinClick(position);
            });
        } else {
            holder.cabinLayout.setVisibility(View.GONE);
        }

        if (tripType == 2) {
            holder.hotelLayout.setVisibility(View.VISIBLE);
            holder.nightEt.setText(route0.getNight_num());
            // e.g. room_num "2" shows as "2间"; an empty or null count leaves the field blank.
            holder.roomTv.setText(TextUtils.isEmpty(route0.getRoom_num()) ? "" : route0.getRoom_num() + "间");
            holder.roomTv.setOnClickListener(v -> {
                if (onSelectRoomNumberListener != null) onSelectRoomNumberListener.onSelectRoomNumber(position);
            });
        } else {
            holder.hotelLayout.setVisibility(View.GONE);
        }

        // Scenario and car type are stored as the 1-based position in their pick lists.
        if (tripType == 4) {
            holder.carLayout.setVisibility(View.VISIBLE);
            // e.g. a scenario code of "1" shows the first entry of user_car_scenario_1; itemOf
            // turns any code it cannot place into a blank.
            holder.carScenarioTv.setText(itemOf(R.array.user_car_scenario_1, bean.getTrip_car_scenario()));
            holder.carTypeTv.setText(itemOf(R.array.user_car_type, bean.getTrip_car_type()));
            holder.carScenarioTv.setOnClickListener(v -> {
                if (onSelectUserCarScenarioListener != null) onSelectUserCarScenarioListener.onSelectUserCarScenario(position);
            });
            holder.carTypeTv.setOnClickListener(v -> {
                if (onSelectUserCarTypeListener != null) onSelectUserCarTypeListener.onSelectUserCarType(position);
            });
        } else {
            holder.carLayout.setVisibility(View.GONE);
        }

        // With no trip type picked there is nothing to price, so the amount, discount and total
        // are hidden.
        if (tripType == 0) {
            holder.amountLayout.setVisibility(View.GONE);
        } else {
            holder.amountLayout.setVisibility(View.VISIBLE);
            double amount = bean.getSingle_amount();
            // stripTrailingZeros plus toPlainString shows 1200.0 as "1200" rather than "1.2E+3",
            // and 99.50 as "99.5"; an amount of zero or below leaves the field empty for typing.
            holder.amountEt.setText(amount > 0 ? BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString() : "");
            // Only flights show the discount field, but its text is still set below for every trip
            // type, so a recycled row holds no stale discount.
            holder.discountEt.setVisibility(tripType == 1 ? View.VISIBLE : View.GONE);
            holder.discountWord.setVisibility(holder.discountEt.getVisibility());
            holder.discountEt.setText(bean.getDiscount());
            showTotal(holder, bean);
        }

        // Set last, so the watchers ignore the setText calls above and save only later edits,
        // under this row's index.
        holder.position = position;
        return convertView;
    }

    /**
     * Returns "start 至 end" only when both ends are present; with either missing, it returns an
     * empty string.
     */
    private String dateText(ExamineDetailsResponse.TripInfosBean.RouteInfosBean route) {
        if (TextUtils.isEmpty(route.getStart_time()) || TextUtils.isEmpty(route.getEnd_time())) {
            return "";
        }
        return route.getStart_time() + " 至 " + route.getEnd_time();
    }

    /**
     * Maps a 1-based code to its entry in the array; e.g. "3" gives items[2]. Zero, a code past
     * the end, a null code and a non-numeric code all give "".
     */
    private String itemOf(int arrayId, String code) {
        String[] items = mContext.getResources().getStringArray(arrayId);
        try {
            // Integer.parseInt throws NumberFormatException for a null code as well as for
            // non-numeric text, so the catch covers both.
            int index = Integer.parseInt(code) - 1;
            return index >= 0 && index < items.length ? items[index] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 预计金额: single amount times the number of travellers.
     */
    private void showTotal(ViewHolder holder, ExamineDetailsResponse.TripInfosBean bean) {
        // e.g. a single amount of 350 with num 3 gives 1050, shown as "预计¥1050"; if either factor
        // is zero, the total text is cleared.
        double total = bean.getSingle_amount() * num;
        holder.totalTv.setText(total > 0 ? "预计¥" + BigDecimal.valueOf(total).stripTrailingZeros().toPlainString() : "");
    }

    /**
     * An inner class, so its watchers can reach the adapter's mContext, beans and showTotal, and
     * through it num.
     */
    private class ViewHolder {
        /**
         * -1 while the row is being bound or has never been bound; otherwise the index of the trip
         * the row shows now.
         */
        int position = -1;
        ImageView logoIv, deleteIv;
        TextView numTv, tripTypeTv, flightTypeTv, startCityTv, endCityTv, dateTv;
        TextView startCityTv2, endCityTv2, dateTv2, cabinTv, roomTv, carScenarioTv, carTypeTv, totalTv;
        // The words before the fields whose meaning follows the trip's kind.
        TextView startCityWord, endCityWord, cabinWord, discountWord;
        View flightTypeLayout, secondLayout, cabinLayout, hotelLayout, carLayout, amountLayout;
        EditText nightEt, amountEt, discountEt;

        ViewHolder(View view) {
            logoIv = view.findViewById(R.id.logo_iv);
            deleteIv = view.findViewById(R.id.delete_iv);
            numTv = view.findViewById(R.id.num_tv);
            tripTypeTv = view.findViewById(R.id.trip_type_tv);
            flightTypeLayout = view.findViewById(R.id.flight_type_layout);
            flightTypeTv = view.findViewById(R.id.flight_type_tv);
            startCityTv = view.findViewById(R.id.start_city_tv);
            endCityTv = view.findViewById(R.id.end_city_tv);
            dateTv = view.findViewById(R.id.date_tv);
            secondLayout = view.findViewById(R.id.second_layout);
            startCityTv2 = view.findViewById(R.id.start_city_tv2);
            endCityTv2 = view.findViewById(R.id.end_city_tv2);
            dateTv2 = view.findViewById(R.id.date_tv2);
            cabinLayout = view.findViewById(R.id.cabin_layout);
            cabinTv = view.findViewById(R.id.cabin_tv);
            hotelLayout = view.findViewById(R.id.hotel_layout);
            nightEt = view.findViewById(R.id.night_et);
            roomTv = view.findViewById(R.id.room_tv);
            carLayout = view.findViewById(R.id.car_layout);
            carScenarioTv = view.findViewById(R.id.car_scenario_tv);
            carTypeTv = view.findViewById(R.id.car_type_tv);
            amountLayout = view.findViewById(R.id.amount_layout);
            amountEt = view.findViewById(R.id.amount_et);
            discountEt = view.findViewById(R.id.discount_et);
            totalTv = view.findViewById(R.id.total_tv);
            startCityWord = view.findViewById(R.id.start_city_word);
            endCityWord = view.findViewById(R.id.end_city_word);
            cabinWord = view.findViewById(R.id.cabin_word);
            discountWord = view.findViewById(R.id.discount_word);

            // Watchers are attached once per inflated view, not on each bind, so they do not pile
            // up on a recycled row; they read position at the time of each edit.
            nightEt.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Typed values are stored only when the adapter's Context is a
                    // CreateExamineActivity; with any other Context, edits stay in the field.
                    if (position >= 0 && mContext instanceof CreateExamineActivity) {
                        ((CreateExamineActivity) mContext).saveNightRoom(position, s.toString());
                    }
                }
            });
            amountEt.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (position >= 0 && mContext instanceof CreateExamineActivity) {
                        ((CreateExamineActivity) mContext).saveSingleAmount(position, s.toString());
                        // Refreshes only this row's total from the bean at the row's current
                        // index, without redrawing the list.
                        showTotal(ViewHolder.this, beans.get(position));
                    }
                }
            });
            discountEt.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (position >= 0 && mContext instanceof CreateExamineActivity) {
                        ((CreateExamineActivity) mContext).saveDiscount(position, s.toString());
                    }
                }
            });
        }
    }

    /**
     * Leaves afterTextChanged as the only callback to implement; the other two do nothing.
     */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Each setter replaces any listener set before it; passing null turns that tap off.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        onDeleteClickListener = listener;
    }

    public void setOnTripTypeClickListener(OnTripTypeClickListener listener) {
        onTripTypeClickListener = listener;
    }

    public void setOnFlightTypeClickListener(OnFlightTypeClickListener listener) {
        onFlightTypeClickListener = listener;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        onDateClickListener = listener;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        onCityClickListener = listener;
    }

    public void setOnCabinClickListener(OnCabinClickListener listener) {
        onCabinClickListener = listener;
    }

    public void setOnSelectRoomNumberListener(OnSelectRoomNumberListener listener) {
        onSelectRoomNumberListener = listener;
    }

    public void setOnSelectUserCarScenarioListener(OnSelectUserCarScenarioListener listener) {
        onSelectUserCarScenarioListener = listener;
    }

    public void setOnSelectUserCarTypeListener(OnSelectUserCarTypeListener listener) {
        onSelectUserCarTypeListener = listener;
    }

    /**
     * The adapter removes nothing itself; it only reports the index of the trip to delete.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    public interface OnTripTypeClickListener {
        void onTripTypeClick(int position);
    }

    public interface OnFlightTypeClickListener {
        void onFlightTypeClick(int position);
    }

    /**
     * segment: 0 the first route, 1 the second route of a multi-leg flight.
     */
    public interface OnDateClickListener {
        void onDateClick(int position, int segment);
    }

    /**
     * endPoint: 0 the departure (or hotel/car) city, 1 the arrival (or alternative car) city.
     */
    public interface OnCityClickListener {
        void onCityClick(int position, int segment, int endPoint);
    }

    public interface OnCabinClickListener {
        void onCabinClick(int position);
    }

    public interface OnSelectRoomNumberListener {
        void onSelectRoomNumber(int position);
    }

    public interface OnSelectUserCarScenarioListener {
        void onSelectUserCarScenario(int position);
    }

    public interface OnSelectUserCarTypeListener {
        void onSelectUserCarType(int position);
    }
}
