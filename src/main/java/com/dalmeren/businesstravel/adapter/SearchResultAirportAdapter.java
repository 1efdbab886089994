/*
 * Binds a city's airports to rows of item_search_airport, showing name and code with the search
 * keyword highlighted, a type label and an optional distance. SearchFlightCityAdapter creates one
 * per city row, passes in the airports and keyword, and registers the AirportClick that receives a
 * tapped airport's name and code as separate arguments.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.AirportBean;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

import java.util.List;

public class SearchResultAirportAdapter extends BaseAdapter {

    private List<AirportBean> lists;
    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Keyword to highlight; null or empty means no highlight.
     */
    private String keyword;
    private AirportClick airportClick;

    public SearchResultAirportAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<AirportBean> list) {
        this.lists = list;
        this.notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_search_airport, null);
            viewHolder.nameTv = (SignKeyWordTextView) convertView.findViewById(R.id.text);
            viewHolder.typeTv = (TextView) convertView.findViewById(R.id.type_tv);
            viewHolder.distanceTv = (TextView) convertView.findViewById(R.id.distance_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AirportBean bean = lists.get(position);
        // The label is the airport name, a space, then the code.
        viewHolder.nameTv.setText(bean.getAirport_name() + " " + bean.getAirport_code());
        if (!(TextUtils.isEmpty(keyword))) {
            viewHolder.nameTv.setSignText(keyword);
        } else {
            viewHolder.nameTv.setSignText("");
        }
        // The lambda captures this row's bean and reports its name and code as separate arguments.
        viewHolder.nameTv.setOnClickListener(v->airportClick.onAirportClick(bean.getAirport_name(),bean.getAirport_code()));
        // A non-empty airport_info_type labels the row "邻近" (nearby), and an empty or null one
        // labels it "机场" (airport).
        if(!TextUtils.isEmpty(bean.getAirport_info_type())){
            viewHolder.typeTv.setText("邻近");
        }else {
            viewHolder.typeTv.setText("机场");
        }
        // The distance string gets a KM suffix, so "35" shows as "35KM"; an empty value clears the
        // text so a recycled row shows no distance.
        if(!TextUtils.isEmpty(bean.getAirport_distance())){
            viewHolder.distanceTv.setText(bean.getAirport_distance() +"KM");
        }else {
            viewHolder.distanceTv.setText("");
        }
        return convertView;
    }

    /**
     * Child views are looked up once per inflated row and kept in its tag.
     */
    static class ViewHolder {
        SignKeyWordTextView nameTv;
        TextView typeTv;
        TextView distanceTv;
    }

    public void setOnAirportClickListener(AirportClick airportClick) {
        this.airportClick = airportClick;
    }

    public interface AirportClick {
        void onAirportClick(String name,String code);
    }
}
