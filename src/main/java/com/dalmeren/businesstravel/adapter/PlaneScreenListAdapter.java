/*
 * Shows one of three selectable filter lists (departure airports, arrival airports or airlines) in
 * a single list view, switched by an int type code. Each setData overload stores its own list,
 * sets the type and refreshes, and the other two lists stay stored but ignored. getCount, getItem
 * and getView branch on the same code: 1 reads dPorts, 2 reads aPorts, and any other value reads
 * airlines. Each row shows the item's name, highlighted with a checked icon when the bean's
 * isChecked flag is set, so the caller changes selection on the beans and then refreshes.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.PlaneScreenBean;

import java.util.List;

public class PlaneScreenListAdapter extends BaseAdapter{

    private List<PlaneScreenBean.AirportScreen.DPort> dPorts;
    private List<PlaneScreenBean.AirportScreen.APort> aPorts;
    private List<PlaneScreenBean.AirlineScreen.Airline>airlines;
    /**
     * Defaults to 1, so before any setData the adapter reads dPorts, which is still null, and
     * getCount returns 0.
     */
    private int type = 1;

    private Context mContext;
    private final LayoutInflater mInflater;

    public PlaneScreenListAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(int type, List<PlaneScreenBean.AirportScreen.DPort> dPorts) {
        this.dPorts = dPorts;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * h is never read; it gives this overload a signature distinct from the DPort one, which would
     * otherwise clash because both List parameters erase to the same type.
     */
    public void setData(int type, int h, List<PlaneScreenBean.AirportScreen.APort> aPorts) {
        this.aPorts = aPorts;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * The airline string is never read; like h above, it only makes this overload's signature
     * distinct.
     */
    public void setData(int type,String airline, List<PlaneScreenBean.AirlineScreen.Airline> airlines) {
        this.airlines = airlines;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list for the active type counts as empty, so the list view draws no rows instead
        // of failing.
        if(type == 1){
            if(dPorts == null){
                return 0;
            }
            return dPorts.size();
        }else if(type == 2){
            if(aPorts == null){
                return 0;
            }
            return aPorts.size();
        }else{
            if(airlines == null){
                return 0;
            }
            return airlines.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount there is no null check, so this depends on the list view only asking for
        // positions below the count.
        if(type == 1){
            return dPorts.get(position);
        }else if(type == 2){
            return aPorts.get(position);
        }else{
            return airlines.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new row is inflated only when none is offered, and its child views
        // are cached in a ViewHolder tag so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_plane_screen, null);
            holder.tv = convertView.findViewById(R.id.tv);
            holder.cb = convertView.findViewById(R.id.cb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if(type == 1){
            PlaneScreenBean.AirportScreen.DPort dPort = dPorts.get(position);
            holder.tv.setText(dPort.getName());
            // Both branches set the colour and the icon, because a recycled row still shows
            // whatever state its previous item left.
            if(dPort.isChecked()){
                holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                holder.cb.setImageResource(R.mipmap.check_true_round);
            }else{
                holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.cb.setImageResource(R.mipmap.check_false_round);
            }
        }else if(type == 2){
            PlaneScreenBean.AirportScreen.APort aPort = aPorts.get(position);
            holder.tv.setText(aPort.getName());
            if(aPort.isChecked()){
                holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                holder.cb.setImageResource(R.mipmap.check_true_round);
            }else{
                holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.cb.setImageResource(R.mipmap.check_false_round);
            }
        }else{
            PlaneScreenBean.AirlineScreen.Airline airline = airlines.get(position);
            holder.tv.setText(airline.getName());
            if(airline.isChecked()){
                holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_208cff));
                holder.cb.setImageResource(R.mipmap.check_true_round);
            }else{
                holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.cb.setImageResource(R.mipmap.check_false_round);
            }
        }
        return convertView;
    }
    static class ViewHolder {
        TextView tv;
        ImageView cb;
    }
}
