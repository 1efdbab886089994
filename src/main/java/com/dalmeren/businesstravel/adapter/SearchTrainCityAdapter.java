/*
 * Feeds a list with train city search results, one row per SearchTrainCitiesBean showing the city
 * name and code, and passes the current search keyword to each row's SignKeyWordTextView. Callers
 * supply rows through setData and the keyword through setKeyword, and each of these triggers a
 * full rebind. A tap on a row goes to the listener registered with setOnCityClickListener.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.respone.SearchTrainCitiesBean;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

import java.util.List;

public class SearchTrainCityAdapter extends BaseAdapter {

    static class ViewHolder {
        SignKeyWordTextView nameTv;
    }

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<SearchTrainCitiesBean> lists;
    /**
     * Keyword given to every row on bind. A null or empty value reaches the row as an empty
     * string.
     */
    private String keyword;

    public SearchTrainCityAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<SearchTrainCitiesBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the adapter can be attached before any data arrives.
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

        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder stored as the tag
        // lets later binds skip the view lookup.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = View.inflate(mContext, R.layout.item_search_city_result, null);

            holder.nameTv = convertView.findViewById(R.id.text);

            convertView.setTag(holder);

        } else {
            //缓存拿到
            holder = (ViewHolder) convertView.getTag();
        }
        SearchTrainCitiesBean bean = lists.get(position);
        //数据处理
        holder.nameTv.setText(bean.getCityName() + " " + bean.getCityCode());

        if (!TextUtils.isEmpty(keyword)) {
            holder.nameTv.setSignText(keyword);
        } else {
            // The empty string has to be set explicitly, because a recycled row still carries the
            // keyword from its last bind.
            holder.nameTv.setSignText("");
        }
        // The listener is replaced on every bind, so a recycled row always reports the bean at its
        // current position.
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported value joins name and code with no space, unlike the shown text
                // ("AB" for the example above). A listener must be registered before any row is
                // tapped.
                cityClick.onCityClick(bean.getCityName() + bean.getCityCode());
            }
        });
        return convertView;
    }
    public void setOnCityClickListener(CityClick cityClick){
        this.cityClick=cityClick;
    }
    public interface CityClick {
        public void onCityClick(String cityName);
    }
    private CityClick cityClick;
}
