/*
 * Backs a picker list where row 0 is a fixed layout, row 1 is a three-column grid of hot entries,
 * and every later row is one entry with a letter header wherever the pinyin first letter changes.
 * setData must run before the list is shown. It creates the inflater, inserts two placeholder rows
 * and builds the letter index used by getLetterPosition. Clicks from both the hot grid and the
 * entry rows go to a single OnCityClickListener as one string.
 */
package com.dalmeren.businesstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.bean.city.MyCity;
import com.dalmeren.businesstravel.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NationCityListAdapter extends BaseAdapter {

    private ArrayList<MyCity> mCities;
    /**
     * Entries for the hot grid in row 1; setHotCities appends, so calling it twice keeps both
     * batches.
     */
    private ArrayList<MyCity> mHotData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * First list position of each pinyin first letter, filled by setData.
     */
    private HashMap<String, Integer> letterIndexes;
    private static final int VIEW_TYPE_COUNT = 3;
    private OnCityClickListener onCityClickListener;

    public NationCityListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Inserts the placeholders into the passed list itself, so the caller's list grows by two and
     * real entries start at position 2.
     */
    public void setData(ArrayList<MyCity> mData) {
        this.mCities = mData;
        inflater = LayoutInflater.from(mContext);
        if (mCities == null) {
            mCities = new ArrayList<>();
        }
        //添加历史和热门两个占位项
        MyCity cp_history = new MyCity("-1", "历史", "0");
        mCities.add(0, cp_history);
        MyCity cp_hot = new MyCity("-1", "热门", "1");
        mCities.add(1, cp_hot);

        //建立首字母索引
        int cpCityListSize = mCities.size();
        letterIndexes = new HashMap<>();
        String[] letters = new String[cpCityListSize];
        // A letter is recorded only where it differs from the row before it, so in a list grouped
        // by first letter each letter maps to the first row of its group, e.g. first letters C, C,
        // D at positions 2, 3, 4 give C to 2 and D to 4.
        for (int i = 0; i < cpCityListSize; i++) {
            String currentStr = PinyinUtils.getFirstLetter(mCities.get(i).getPinyin());
            String previewStr = (i >= 1) ? PinyinUtils.getFirstLetter((mCities.get(i - 1).getPinyin())) : "";
            if (!TextUtils.equals(currentStr, previewStr)) {
                letterIndexes.put(currentStr, i);
                letters[i] = currentStr;
            }
        }
        notifyDataSetChanged();
    }

    public void setHotCities(ArrayList<MyCity> mHotData) {
        this.mHotData.addAll(mHotData);
        notifyDataSetChanged();
    }

    /**
     * There is no special case for 历史 here, and letters not in the index give -1; letterIndexes is
     * created only in setData, so this must not be called before it.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        if (integer == null) {
            return -1;
        } else {
            return integer;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps position 0 to type 0, 1 to type 1 and any larger position to 2, matching
        // VIEW_TYPE_COUNT of 3.
        return Math.min(position, 2);
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public MyCity getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // The fixed header row is inflated fresh on every call, and convertView is not
                // reused for it.
                return inflater.inflate(R.layout.layout_nation, parent, false);
            case 1:
                View hotView = inflater.inflate(R.layout.cp_view_hot_nation, parent, false);
                RecyclerView rv_hotCity = hotView.findViewById(R.id.hot_lv);

                // A new layout manager is needed each time because the hot view is inflated fresh
                // on every call: three names a row, as the city pickers' 热门 grid.
                rv_hotCity.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The hot adapter gets the hot list itself; the click callback returns null
                // because its type requires a return value.
                rv_hotCity.setAdapter(new NationHotCityListAdapter(mHotData, city -> {
                    onCityClickListener.onCityClick(city);
                    return null;
                }));

                return hotView;
            case 2:
                CityViewHolder cityViewHolder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    cityViewHolder = new CityViewHolder();
                    cityViewHolder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
                    cityViewHolder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
                    convertView.setTag(cityViewHolder);
                } else {
                    cityViewHolder = (CityViewHolder) convertView.getTag();
                }
                // Type 2 guarantees position is at least 2, so position - 1 is a valid index; the
                // first real entry compares against the placeholder at 1.
                if (position >= 1) {
                    String cityName = mCities.get(position).getName();
                    cityViewHolder.name.setText(cityName);
                    String currentStr = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                    String previewStr = PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin());
                    // Showing the header on a letter change and hiding it otherwise keeps a
                    // recycled row from showing a stale header.
                    if (!TextUtils.equals(currentStr, previewStr)) {
                        cityViewHolder.letter.setVisibility(View.VISIBLE);
                        cityViewHolder.letter.setText(currentStr);
                    } else {
                        cityViewHolder.letter.setVisibility(View.GONE);
                    }
                    // The listener is rebound on each call so a recycled row reports its current
                    // entry, as name and city code joined with no separator.
                    cityViewHolder.name.setOnClickListener(v -> {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(cityName + mCities.get(position).getCityCode());
                        }
                    });
                }
                return convertView;
        }
        return convertView;
    }

    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(String city);
    }
}
