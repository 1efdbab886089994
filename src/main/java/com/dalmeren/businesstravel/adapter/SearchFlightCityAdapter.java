/*
 * Lists airport cities that match a search, each row showing the city name and code with the
 * keyword highlighted and, beneath it, a nested list of that city's airports driven by a
 * SearchResultAirportAdapter. Taps on a city row or on one of its airports go to the single
 * CityClick callback, with the city code appended to the name. The keyword stored by setKeyword is
 * passed to both the city text and each nested adapter on every bind.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesBean;
import com.dalmeren.businesstravel.bean.respone.AirportBean;
import com.dalmeren.businesstravel.widget.MyListView;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

import java.util.List;

public class SearchFlightCityAdapter extends BaseAdapter {

    private List<SearchAirportCitiesBean> lists;
    private Context mContext;
    private final LayoutInflater mInflater;
    private String keyword;
    private CityClick cityClick;
    /**
     * Refers to the nested adapter made for the most recently bound row, since each bind builds a
     * new one.
     */
    private SearchResultAirportAdapter listAdapter;

    public SearchFlightCityAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<SearchAirportCitiesBean> list) {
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
            convertView = View.inflate(mContext, R.layout.item_search_result, null);
            viewHolder.nameTv = (SignKeyWordTextView) convertView.findViewById(R.id.text);
            viewHolder.listView = (MyListView) convertView.findViewById(R.id.lv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SearchAirportCitiesBean bean = lists.get(position);
        // The label joins name and code with a space, so Beijing and BJS show as "Beijing BJS".
        viewHolder.nameTv.setText(bean.getCity_name() + " " + bean.getCity_code());
        // A null or empty keyword is passed as "" so a recycled row drops its old highlight.
        if (!(TextUtils.isEmpty(keyword))) {
            viewHolder.nameTv.setSignText(keyword);
        } else {
            viewHolder.nameTv.setSignText("");
        }
        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets name and code with no separator, for example "BeijingBJS",
                // unlike the label above.
                cityClick.onCityClick(bean.getCity_name() + bean.getCity_code());

            }
        });
        // A new nested adapter per bind keeps a recycled row from showing another city's airports;
        // its click reports the airport name with this city's code appended and the airport code
        // as a separate argument.
        listAdapter = new SearchResultAirportAdapter(mContext);
        listAdapter.setOnAirportClickListener(new SearchResultAirportAdapter.AirportClick() {
            @Override
            public void onAirportClick(String name, String code) {
                cityClick.onAirportClick(name + bean.getCity_code(), code);
            }
        });
        viewHolder.listView.setAdapter(listAdapter);
        List<AirportBean> airportBeans = bean.getAirports();
        listAdapter.setData(airportBeans);
        listAdapter.setKeyword(keyword);
        // The city's airport list must be non-null; an empty one hides the nested list.
        if (airportBeans.size() > 0) {
            viewHolder.listView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.listView.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        SignKeyWordTextView nameTv;
        MyListView listView;
    }

    public void setOnCityClickListener(CityClick cityClick) {
        this.cityClick = cityClick;
    }

    /**
     * Both methods receive a name already joined to the city code.
     */
    public interface CityClick {
        void onCityClick(String cityName);

        void onAirportClick(String cityName, String code);
    }
}
