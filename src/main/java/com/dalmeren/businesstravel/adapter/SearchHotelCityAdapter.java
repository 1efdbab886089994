/*
 * Shows hotel-search city matches as single text rows, highlights the keyword set through
 * setKeyword and reports a tapped city to the registered CityClick callback. setData and
 * setKeyword each store their value and rebind the visible rows.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.city.MyCity;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

import java.util.List;

public class SearchHotelCityAdapter extends BaseAdapter {

    /**
     * Held by reference from setData; getCount treats null as empty.
     */
    private List<MyCity> lists;
    private Context mContext;
    private final LayoutInflater mInflater;
    private String keyword;
    private CityClick cityClick;

    public SearchHotelCityAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<MyCity> list) {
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
            convertView = View.inflate(mContext, R.layout.item_search_city_result, null);
            viewHolder.nameTv = (SignKeyWordTextView) convertView.findViewById(R.id.text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyCity myCity = lists.get(position);
        viewHolder.nameTv.setText(myCity.getName());
        // A null or empty keyword becomes "", which clears any highlight left on a recycled row.
        if (!(TextUtils.isEmpty(keyword))) {
            viewHolder.nameTv.setSignText(keyword);
        } else {
            viewHolder.nameTv.setSignText("");
        }
        // The listener is replaced on each bind and passes name and city code joined with no
        // separator, so the name Beijing with code BJS gives "BeijingBJS".
        viewHolder.nameTv.setOnClickListener(v -> cityClick.onCityClick(myCity.getName()+myCity.getCityCode()));
        return convertView;
    }

    static class ViewHolder {
        SignKeyWordTextView nameTv;
    }

    public void setOnCityClickListener(CityClick cityClick) {
        this.cityClick = cityClick;
    }

    /**
     * cityName carries the city name with its code appended.
     */
    public interface CityClick {
        void onCityClick(String cityName);
    }
}
