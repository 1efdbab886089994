/*
 * Feeds a city-picker ListView whose first two rows are headers holding grids and whose remaining
 * rows are single cities, with a letter label above the first city of each letter. setData must
 * run before anything else: it creates the inflater, inserts two placeholder header cities,
 * records where each first letter begins, collects hot cities for the second grid and builds the
 * history list whose first slot updateLocateState later overwrites. Taps in either grid or on a
 * city name all reach the same OnCityClickListener as a name string.
 */
package com.dalmeren.businesstravel.cityselect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.cityselect.bean.City;
import com.dalmeren.businesstravel.cityselect.util.PinyinUtils;
import com.dalmeren.businesstravel.cityselect.widget.WrapHeightGridView;
import com.dalmeren.businesstravel.utils.SearchHistoryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
  private static final int VIEW_TYPE_COUNT = 3;

  private LayoutInflater inflater;
  private List<City> mCities;
  private String history;
  private int locateState = 111;// 定位状态
  private String locatedCity;
  private Context mContext;
  /**
   * Maps a first letter to the index of the first row carrying it; indexes count the two header
   * rows, so the first real city sits at 2.
   */
  private HashMap<String, Integer> letterIndexes;
  private String[] sections;
  private List<City> mHotData = new ArrayList<>();
  /**
   * Slot 0 is reserved for the located city, which HistoryCityGridAdapter marks with a locate
   * icon; search history entries follow from slot 1.
   */
  private List<String> mHistory = new ArrayList<>();
  private OnCityClickListener onCityClickListener;

  public CityListAdapter(Context context) {
    this.mContext = context;
  }

  public void setData(List<City> mCities, String history) {
    this.history = history;
    this.mCities = mCities;
    inflater = LayoutInflater.from(mContext);
    if (mCities == null) {
      mCities = new ArrayList<>();
    }
    // The first two rows are the history and hot-city headers
    City historyCity = new City(-1, "\u5386\u53f2", "0");
    // Inserted into the very list passed in, so every index a caller holds into that list shifts
    // by two after this call.
    mCities.add(0, historyCity);
    City hotCity = new City(-1, "\u70ed\u95e8", "1");
    mCities.add(1, hotCity);
    int count = mCities.size();
    letterIndexes = new HashMap<>();
    sections = new String[count];
    // Compares each row's first letter with the row before, so if rows 2 and 3 share a letter and
    // row 4 starts a new one, row 4's letter maps to 4 and row 3 adds nothing.
    for (int i = 0; i < count; i++) {
      String currentLetter = PinyinUtils.getFirstLetter(mCities.get(i).getPinyin());
      String previousLetter = i >= 1 ? PinyinUtils.getFirstLetter(mCities.get(i - 1).getPinyin()) : "";
      if (!TextUtils.equals(currentLetter, previousLetter)) {
        letterIndexes.put(currentLetter, i);
        sections[i] = currentLetter;
      }
      if (mCities.get(i).isHot()) {
        mHotData.add(mCities.get(i));
      }
    }
    mHistory.add("\u5b9a\u4f4d\u4e2d...");
    mHistory.addAll(SearchHistoryUtils.getSearchHistory(history));
    notifyDataSetChanged();
  }

  /**
   * Needs setData to have run first, since it overwrites slot 0 of the history list; an empty or
   * null city keeps the placeholder but still stores the state and refreshes.
   */
  public void updateLocateState(int state, String city) {
    this.locateState = state;
    this.locatedCity = city;
    if (!TextUtils.isEmpty(locatedCity)) {
      mHistory.set(0, locatedCity);
    }
    notifyDataSetChanged();
  }

  /**
   * Returns -1 for a letter with no city, so callers must check before scrolling to the result.
   */
  public int getLetterPosition(String letter) {
    Integer integer = letterIndexes.get(letter);
    return integer == null ? -1 : integer;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getCount() {
    return mCities == null ? 0 : mCities.size();
  }

  @Override
  public City getItem(int position) {
    return mCities == null ? null : mCities.get(position);
  }

  /**
   * Position 0 gives type 0 (history grid), 1 gives type 1 (hot grid), and every position from 2
   * up gives type 2, matching VIEW_TYPE_COUNT of 3.
   */
  @Override
  public int getItemViewType(int position) {
    int realPosition = position;
    if (realPosition >= 2) return 2;
    return realPosition;
  }

  @Override
  public int getViewTypeCount() {
    return VIEW_TYPE_COUNT;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int viewType = getItemViewType(position);
    switch (viewType) {
      case 0:
        // Header rows ignore convertView and build a fresh layout and grid adapter each time they
        // are drawn, so a changed history or hot list appears after notifyDataSetChanged.
        convertView = inflater.inflate(R.layout.cp_view_history_city, parent, false);
        WrapHeightGridView gridView = (WrapHeightGridView) convertView.findViewById(R.id.gridview_hot_city);
        final HistoryCityGridAdapter historyCityGridAdapter = new HistoryCityGridAdapter(mContext);
        gridView.setAdapter(historyCityGridAdapter);
        historyCityGridAdapter.setData(mHistory);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (onCityClickListener != null) {
              onCityClickListener.onCityClick(historyCityGridAdapter.getItem(position));
            }
          }
        });
        break;
      case 1:
        convertView = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
        WrapHeightGridView gridView1 = (WrapHeightGridView) convertView.findViewById(R.id.gridview_hot_city);
        final HotCityGridAdapter adapter = new HotCityGridAdapter(mContext);
        gridView1.setAdapter(adapter);
        adapter.setData(mHotData);
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (onCityClickListener != null) {
              // The hot grid holds City objects, so only the name is passed on, matching the
              // history grid, which already holds plain strings.
              onCityClickListener.onCityClick(adapter.getItem(position).getName());
            }
          }
        });
        break;
      case 2:
        CityViewHolder cityViewHolder;
        if (convertView == null) {
          convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
          cityViewHolder = new CityViewHolder();
          cityViewHolder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
          cityViewHolder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
          convertView.setTag(cityViewHolder);
        } else {
          cityViewHolder = (CityViewHolder) convertView.getTag();
        }
        if (position >= 1) {
          final String city = mCities.get(position).getName();
          cityViewHolder.name.setText(city);
          String currentLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
          // Same first-letter comparison as in setData, so from row 2 on the label appears on the
          // rows that letterIndexes points to.
          String previousLetter = position >= 1 ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";
          if (!TextUtils.equals(currentLetter, previousLetter)) {
            cityViewHolder.letter.setVisibility(View.VISIBLE);
            cityViewHolder.letter.setText(currentLetter);
          } else {
            // Hiding it matters because a recycled row may still show a label from an earlier
            // position.
            cityViewHolder.letter.setVisibility(View.GONE);
          }
          cityViewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (onCityClickListener != null) {
                onCityClickListener.onCityClick(city);
              }
            }
          });
        }
        break;
    }
    return convertView;
  }

  public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
    this.onCityClickListener = onCityClickListener;
  }

  public interface OnCityClickListener {
    void onCityClick(String name);

    void onLocateClick();
  }

  public static class CityViewHolder {
    TextView letter;
    TextView name;
  }
}
