/*
 * Lists the passengers of an order, each row showing the passenger name and up to five insurance
 * options, each option with a radio image. One selection across the whole list is held in
 * mPosition (passenger row) and mPosition1 (option index 0 to 4). Tapping an option records both
 * values, marks its radio and redraws every row, and getView then repaints the radios from that
 * pair. getPosition lets the caller read the choice, where -1 in both slots means nothing has been
 * picked yet. An option slot is shown only when the matching insurance has a non-empty URL.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.ticket.bean.InsuranceBean;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;

import java.util.List;

public class TrainInsuranceOrderAdapter extends BaseAdapter {

    /**
     * Five fixed slots per row, numbered one to five. Slot N has a layout (layoutN) that takes the
     * tap, a name text (noTvN) and a radio image (cbN).
     */
    static class ViewHolder{
        TextView nameTv;

        TextView noTv1;
        TextView noTv2;
        TextView noTv3;
        TextView noTv4;
        TextView noTv5;

        RelativeLayout layout1;
        RelativeLayout layout2;
        RelativeLayout layout3;
        RelativeLayout layout4;
        RelativeLayout layout5;

        ImageView cb1;
        ImageView cb2;
        ImageView cb3;
        ImageView cb4;
        ImageView cb5;
    }

    private final LayoutInflater mInflater;
    private Context mContext;
    /**
     * Passenger rows. A null list shows no rows.
     */
    private List<OrderDeatailBean.PassengerListBean> lists;

    public TrainInsuranceOrderAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<OrderDeatailBean.PassengerListBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position before setData.
        return lists==null?0:lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Passenger row of the chosen option, or -1 before any tap. Only one row in the whole list can
     * hold the selection.
     */
    private int mPosition = -1;
    /**
     * Index of the chosen option within that row, 0 to 4 for slots one to five, or -1 before any
     * tap.
     */
    private int mPosition1 = -1;
    /**
     * Returns a new two-element array, passenger row first and option index second. For example,
     * it gives {2, 1} after a tap on the second option of the third passenger, or {-1, -1} if
     * nothing was tapped.
     */
    public int[] getPosition(){
        return new int[]{mPosition,mPosition1};
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflation and the sixteen view lookups happen only for a new row. Recycled rows reuse
        // the holder stored in the tag.
        if(convertView==null){

            holder = new ViewHolder();

            convertView = View.inflate(mContext, R.layout.item_insurance_order, null);

            holder.nameTv = ((TextView) convertView.findViewById(R.id.name_tv));

            holder.layout1 = (RelativeLayout) convertView.findViewById(R.id.layout1);
            holder.noTv1 = (TextView) convertView.findViewById(R.id.no_tv1);
            holder.cb1 = (ImageView) convertView.findViewById(R.id.cb1);

            holder.layout2 = (RelativeLayout) convertView.findViewById(R.id.layout2);
            holder.noTv2 = (TextView) convertView.findViewById(R.id.no_tv2);
            holder.cb2 = (ImageView) convertView.findViewById(R.id.cb2);

            holder.layout3 = (RelativeLayout) convertView.findViewById(R.id.layout3);
            holder.noTv3 = (TextView) convertView.findViewById(R.id.no_tv3);
            holder.cb3 = (ImageView) convertView.findViewById(R.id.cb3);

            holder.layout4 = (RelativeLayout) convertView.findViewById(R.id.layout4);
            holder.noTv4 = (TextView) convertView.findViewById(R.id.no_tv4);
            holder.cb4 = (ImageView) convertView.findViewById(R.id.cb4);

            holder.layout5 = (RelativeLayout) convertView.findViewById(R.id.layout5);
            holder.noTv5 = (TextView) convertView.findViewById(R.id.no_tv5);
            holder.cb5 = (ImageView) convertView.findViewById(R.id.cb5);

            convertView.setTag(holder);

        }else{
            //缓存拿到
            holder = (ViewHolder) convertView.getTag();
        }
        // Bean is taken by position. getCount keeps position inside the list's bounds.
        OrderDeatailBean.PassengerListBean bean = lists.get(position);
        holder.nameTv.setText(bean.getName());
        List<InsuranceBean> insurance_list = bean.getInsurance_list();

        // A null or empty insurance list goes to the else branch below, which hides all five
        // slots.
        if (insurance_list!=null&&insurance_list.size()>0){

            int size = insurance_list.size();

            // The size decides how many slots are filled. The first size slots get insurance names
            // and are shown or hidden by their URL, and the rest are hidden. For example, size 3
            // with URLs "u", "" and "v" shows slots one and three and hides slots two, four and
            // five. A list longer than five matches no case, so the slots keep the text and
            // visibility from this view's previous bind.
            switch (size) {
                case 1:
                    // Only the name is written here. Visibility depends on the URL alone, so an
                    // insurance with a name but an empty URL stays hidden.
                    holder.noTv1.setText(insurance_list.get(0).getInsurance_name());

                    if (!TextUtils.isEmpty(insurance_list.get(0).getInsurance_url())){
                        holder.layout1.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout1.setVisibility(View.GONE);
                    }
                    // Slots past the list size are hidden explicitly, because a recycled row may
                    // have shown them for a passenger with more insurances.
                    holder.layout2.setVisibility(View.GONE);
                    holder.layout3.setVisibility(View.GONE);
                    holder.layout4.setVisibility(View.GONE);
                    holder.layout5.setVisibility(View.GONE);

                    break;
                case 2:
                    holder.noTv1.setText(insurance_list.get(0).getInsurance_name());
                    holder.noTv2.setText(insurance_list.get(1).getInsurance_name());

                    if (!TextUtils.isEmpty(insurance_list.get(0).getInsurance_url())){
                        holder.layout1.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout1.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(1).getInsurance_url())){
                        holder.layout2.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout2.setVisibility(View.GONE);
                    }
                    holder.layout3.setVisibility(View.GONE);
                    holder.layout4.setVisibility(View.GONE);
                    holder.layout5.setVisibility(View.GONE);

                    break;
                case 3:
                    holder.noTv1.setText(insurance_list.get(0).getInsurance_name());
                    holder.noTv2.setText(insurance_list.get(1).getInsurance_name());
                    holder.noTv3.setText(insurance_list.get(2).getInsurance_name());

                    if (!TextUtils.isEmpty(insurance_list.get(0).getInsurance_url())){
                        holder.layout1.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout1.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(1).getInsurance_url())){
                        holder.layout2.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout2.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(2).getInsurance_url())){
                        holder.layout3.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout3.setVisibility(View.GONE);
                    }

                    holder.layout4.setVisibility(View.GONE);
                    holder.layout5.setVisibility(View.GONE);

                    break;
                case 4:
                    holder.noTv1.setText(insurance_list.get(0).getInsurance_name());
                    holder.noTv2.setText(insurance_list.get(1).getInsurance_name());
                    holder.noTv3.setText(insurance_list.get(2).getInsurance_name());
                    holder.noTv4.setText(insurance_list.get(3).getInsurance_name());

                    if (!TextUtils.isEmpty(insurance_list.get(0).getInsurance_url())){
                        holder.layout1.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout1.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(1).getInsurance_url())){
                        holder.layout2.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout2.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(2).getInsurance_url())){
                        holder.layout3.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout3.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(3).getInsurance_url())){
                        holder.layout4.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout4.setVisibility(View.GONE);
                    }

                    holder.layout5.setVisibility(View.GONE);

                    break;
                case 5:
                    holder.noTv1.setText(insurance_list.get(0).getInsurance_name());
                    holder.noTv2.setText(insurance_list.get(1).getInsurance_name());
                    holder.noTv3.setText(insurance_list.get(2).getInsurance_name());
                    holder.noTv4.setText(insurance_list.get(3).getInsurance_name());
                    holder.noTv5.setText(insurance_list.get(4).getInsurance_name());

                    if (!TextUtils.isEmpty(insurance_list.get(0).getInsurance_url())){
                        holder.layout1.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout1.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(1).getInsurance_url())){
                        holder.layout2.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout2.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(2).getInsurance_url())){
                        holder.layout3.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout3.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(3).getInsurance_url())){
                        holder.layout4.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout4.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(insurance_list.get(4).getInsurance_url())){
                        holder.layout5.setVisibility(View.VISIBLE);
                    }else {
                        holder.layout5.setVisibility(View.GONE);
                    }

                    break;
            }
        }else {
            // With no insurances, every slot is hidden. This also clears slots that a recycled row
            // left visible.
            holder.layout1.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.GONE);
            holder.layout3.setVisibility(View.GONE);
            holder.layout4.setVisibility(View.GONE);
            holder.layout5.setVisibility(View.GONE);
        }
        // Listeners are attached to all five layouts on every bind, hidden or not. A layout set to
        // GONE receives no taps, so only shown options can be chosen.
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records this row with option index 0 as the one selection. The radios in this
                // row are updated at once, before the rebind.
                mPosition = position;
                mPosition1 = 0;
                holder.cb1.setImageResource(R.mipmap.radio_true);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                // The rebind is needed because the direct image changes above touch only this row.
                // Without it, a row selected earlier elsewhere would keep its checked radio, since
                // every other row clears its radios only during getView.
                notifyDataSetChanged();
            }
        });
        holder.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first slot but storing index 1. The five listeners differ
                // only in the index stored and the radio marked.
                mPosition = position;
                mPosition1 = 1;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_true);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                notifyDataSetChanged();
            }
        });
        holder.layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                mPosition1 = 2;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_true);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                notifyDataSetChanged();
            }
        });
        holder.layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                mPosition1 = 3;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_true);
                holder.cb5.setImageResource(R.mipmap.radio_false);
                notifyDataSetChanged();
            }
        });
        // The last slot stores index 4, the largest value mPosition1 takes.
        holder.layout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                mPosition1 = 4;
                holder.cb1.setImageResource(R.mipmap.radio_false);
                holder.cb2.setImageResource(R.mipmap.radio_false);
                holder.cb3.setImageResource(R.mipmap.radio_false);
                holder.cb4.setImageResource(R.mipmap.radio_false);
                holder.cb5.setImageResource(R.mipmap.radio_true);
                notifyDataSetChanged();
            }
        });
        // Rows other than the selected one get all five radios cleared. The selected row has its
        // radios set from mPosition1.
        if (position!=mPosition){
            holder.cb1.setImageResource(R.mipmap.radio_false);
            holder.cb2.setImageResource(R.mipmap.radio_false);
            holder.cb3.setImageResource(R.mipmap.radio_false);
            holder.cb4.setImageResource(R.mipmap.radio_false);
            holder.cb5.setImageResource(R.mipmap.radio_false);
        } else {
            // Only the radio matching mPosition1 is checked in the selected row. For example,
            // after a tap on slot four of row 2, mPosition is 2 and mPosition1 is 3, so row 2
            // shows cb4 checked and every other row shows all five unchecked. Apart from the click
            // handlers, this is the only place the radio images are set, so recycled rows depend
            // on it.
            holder.cb1.setImageResource(mPosition1 == 0 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb2.setImageResource(mPosition1 == 1 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb3.setImageResource(mPosition1 == 2 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb4.setImageResource(mPosition1 == 3 ? R.mipmap.radio_true : R.mipmap.radio_false);
            holder.cb5.setImageResource(mPosition1 == 4 ? R.mipmap.radio_true : R.mipmap.radio_false);
        }

        return convertView;
    }
}
