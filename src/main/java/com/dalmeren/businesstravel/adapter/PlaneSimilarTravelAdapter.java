/*
 * Lists orders as compact rows, each built only from the first entry of the order's ticket list:
 * route, departure time, airline with flight number, and passengers. setData swaps in a new list
 * and refreshes, and a null list shows as zero rows. Every order passed in needs at least one
 * ticket entry, or binding its row throws.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.plan.OrderInfo;

import java.util.List;

public class PlaneSimilarTravelAdapter extends BaseAdapter{

    private int mPosition = -1;

    private List<OrderInfo>lists;

    private Context mContext;
    private final LayoutInflater mInflater;

    public PlaneSimilarTravelAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<OrderInfo>lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }


    public void setPosition(int position){
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is reported as empty rather than failing.
        if(lists == null){
            return 0;
        }
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row only when the list view has none to recycle, caching its text views in a
        // ViewHolder tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_similar_travel, null);
            holder.cityTv = convertView.findViewById(R.id.city_tv);
            holder.timeTv = convertView.findViewById(R.id.time_tv);
            holder.infoTv = convertView.findViewById(R.id.info_tv);
            holder.priceTv = convertView.findViewById(R.id.price_tv);
            holder.memberTv = convertView.findViewById(R.id.member_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderInfo orderInfo = lists.get(position);
        // Route text is the city name followed by the first two characters of the airport name on
        // each side, joined by a dash, so city "X" with airport "ABCD" gives "XAB". substring(0,2)
        // needs airport names of at least two characters.
        holder.cityTv.setText(orderInfo.getOrder_ticket_infos().get(0).getDpt_city_name()+orderInfo.getOrder_ticket_infos().get(0).getDpt_airport_name().substring(0,2)+" — "+orderInfo.getOrder_ticket_infos().get(0).getArr_city_name()+orderInfo.getOrder_ticket_infos().get(0).getArr_airport_name().substring(0,2));
        // Departure time is expected as "<date> <time>"; the single space becomes four to widen
        // the gap, and a departure suffix is appended.
        holder.timeTv.setText(orderInfo.getOrder_ticket_infos().get(0).getDpt_time().replace(" ","    ")+" 出发");
        StringBuffer infoStr = new StringBuffer();
        // Airline name and flight number, each followed by a space.
        infoStr.append(orderInfo.getOrder_ticket_infos().get(0).getAirline_name()).append(" ").append(orderInfo.getOrder_ticket_infos().get(0).getFlight_no()).append(" ");
        holder.infoTv.setText(infoStr);
        // Passenger names as the getter returns them, after a fixed label.
        holder.memberTv.setText("出行人："+orderInfo.getPsg_names());
        return convertView;
    }
    static class ViewHolder {
        TextView cityTv;
        TextView timeTv;
        TextView infoTv;
        TextView priceTv;
        TextView memberTv;
    }
}
