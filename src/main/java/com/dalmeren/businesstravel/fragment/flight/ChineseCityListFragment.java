/*
 * Builds the domestic city picker for flight search. A bundled JSON asset of areas and their
 * children is flattened into cities, sorted by pinyin and handed to the adapter together with the
 * flight-city history key. Touching a side-bar letter scrolls the list to that letter's position.
 * Picking a city saves it under the same key and returns it to the host activity. Location results
 * pushed by the activity, and the relocate tap, switch the adapter's locate row between states.
 */
package com.dalmeren.businesstravel.fragment.flight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.flight.FlightCityListActivity;
import com.dalmeren.businesstravel.base.BaseFragment;
import com.dalmeren.businesstravel.cityselect.adapter.CityListAdapter;
import com.dalmeren.businesstravel.cityselect.bean.AreasBean;
import com.dalmeren.businesstravel.cityselect.bean.City;
import com.dalmeren.businesstravel.cityselect.bean.CityPickerBean;
import com.dalmeren.businesstravel.cityselect.util.GsonUtil;
import com.dalmeren.businesstravel.cityselect.util.PinyinUtils;
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil;
import com.dalmeren.businesstravel.cityselect.widget.SideLetterBar;
import com.dalmeren.businesstravel.utils.SearchHistoryUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The host activity reports location results to this fragment through updateLocate.
 */
public class ChineseCityListFragment extends BaseFragment implements FlightCityListActivity.UpdateLocateFragment {
    private CityListAdapter mCityAdapter;
    private ListView mListView;
    private SideLetterBar mLetterBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_city_list, null);
        mListView = (ListView)view.findViewById(R.id.listview_all_city);
        TextView overlay = (TextView)view.findViewById(com.changfunfly.businesstravel.R.id.tv_letter_overlay);
        mLetterBar = ((SideLetterBar)view.findViewById(com.changfunfly.businesstravel.R.id.side_letter_bar));
        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Reads mCityAdapter, which is assigned only further down in this method, so the
                // callback depends on no letter firing before onCreateView has finished.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });

        mCityAdapter = new CityListAdapter(mContext);
        mListView.setAdapter(mCityAdapter);
        return view;
    }

    @Override
    protected void initView() {
        initData();
    }

    private void initData() {
        getCityData();
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                // Uses the same key that getCityData passes to the adapter, so the saved name goes
                // into the history the adapter was set up with.
                SearchHistoryUtils.saveSearchHistory("history_flight_city",name);
                Intent intent = new Intent();
                intent.putExtra("city", name);
                // mContext must be the hosting Activity here, because setResult and finish are
                // called on it; the chosen name travels in the "city" extra.
                mContext.setResult(Activity.RESULT_OK,intent);
                mContext.finish();
            }

            @Override
            public void onLocateClick() {
                // 111: relocating
                mCityAdapter.updateLocateState(111, null);
            }
        });
    }

    private void getCityData() {
        String cityJson = ReadAssetsFileUtil.getJson(mContext, "city.json");
        CityPickerBean cityPickerBean = GsonUtil.getBean(cityJson, CityPickerBean.class);
        // A HashSet has no defined iteration order, so the sort below is what fixes the display
        // order.
        Set<City> cityDatas = new HashSet<>();
        for (AreasBean areasBean : cityPickerBean.data.areas) {
            // Only top-level area names have full-width ideographic spaces stripped; child names
            // are used as they are.
            String areasBeanName = areasBean.name.replace("　", "");
            // An is_hot of 1 marks a hot city; any other value, including 0, maps to false.
            City city = new City(areasBean.id,areasBeanName, PinyinUtils.getPinYin(areasBeanName),areasBean.is_hot == 1);
            cityDatas.add(city);
            for (AreasBean.ChildrenBeanX childrenBeanX : areasBean.children){
                City cityChild = new City(childrenBeanX.id,childrenBeanX.name,PinyinUtils.getPinYin(childrenBeanX.name),childrenBeanX.is_hot == 1);
                cityDatas.add(cityChild);
            }
        }
        List<City> cities = new ArrayList<>(cityDatas);
        Collections.sort(cities, new Comparator<City>() {
            @Override
            public int compare(City lhs, City rhs) {
                // Plain String order, so pinyin "beijing" sorts before "shanghai" because 'b' <
                // 's'. The comparison is case-sensitive, and a null pinyin would throw.
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });
        mCityAdapter.setData(cities,"history_flight_city");
    }

    @Override
    public void updateLocate(String locateStr) {
        // 666: locating failed, 888: locating succeeded
        if (TextUtils.isEmpty(locateStr))
            mCityAdapter.updateLocateState(666, null);
        else
            mCityAdapter.updateLocateState(888, locateStr);
    }

    @Override
    public boolean onBackPressed() {

        // Always false; the fragment takes no action of its own on a back press.
        return false;
    }

}
