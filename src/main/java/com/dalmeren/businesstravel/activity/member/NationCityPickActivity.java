/*
 * Lets the user pick a country or region and hands the choice back to the calling screen. Country
 * data is read from the nationCity.json asset: each top-level area and its children are flattened
 * into one list, sorted by pinyin, and shown in an alphabetical list with a side letter bar and a
 * hot-country header built from a string-array resource. Typing in the search box hides that list
 * and shows substring matches instead. A pick from either view returns the chosen text plus the
 * caller's "position" extra with RESULT_OK and finishes the activity. initData and getHotCities
 * both use mCityAdapter, which initView creates, so they must run after initView.
 */
package com.dalmeren.businesstravel.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.NationCityListAdapter;
import com.dalmeren.businesstravel.adapter.NationSearchListAdapter;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.city.MyCity;
import com.dalmeren.businesstravel.bean.nation.NationAreasBean;
import com.dalmeren.businesstravel.bean.nation.NationCityPickerBean;
import com.dalmeren.businesstravel.cityselect.util.GsonUtil;
import com.dalmeren.businesstravel.cityselect.util.PinyinUtils;
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil;
import com.dalmeren.businesstravel.cityselect.widget.NationSideLetterBar;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NationCityPickActivity extends BaseActivity {

    /**
     * Full sorted country list; it feeds the alphabetical adapter and is the only source that
     * searchNation filters.
     */
    private ArrayList<MyCity> cities;
    private ListView mListView;
    private ArrayList<MyCity> hotCities;
    private NationSideLetterBar mLetterBar;
    private NationCityListAdapter mCityAdapter;
    /**
     * Index passed in by the caller under "position" (-1 when absent); it is returned untouched
     * with every pick.
     */
    private int position;
    private EditText searchEt;
    private RelativeLayout listLayout;
    private RelativeLayout searchLayout;
    private RecyclerView searchRv;
    private NationSearchListAdapter searchAdapter;
    /**
     * Rebuilt on each search; the result click handler indexes into this list, so it must match
     * what searchAdapter shows.
     */
    private List<MyCity> searchResultList;
    private TextView noResultTv;

    @Override
    protected int getContentResId() {
        return R.layout.activity_nation_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        getHotCities();
    }


    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("选择国家或地区");
        mCommonToolbar.setTitleColor(NationCityPickActivity.this.getResources().getColor(R.color.color_333333));
        mCommonToolbar.setBgColor(NationCityPickActivity.this.getResources().getColor(R.color.white));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        // Read here so that both click paths can echo it back in the result intent.
        position = getIntent().getIntExtra("position", -1);
        searchEt = (EditText) findViewById(com.changfunfly.businesstravel.R.id.search_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text brings back the full list; any non-empty text reruns the
                // search on every edit.
                if (TextUtils.isEmpty(s.toString())) {
                    listLayout.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                } else {
                    listLayout.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);
                    searchNation(s.toString());
                }
            }
        });
        listLayout = (RelativeLayout) findViewById(com.changfunfly.businesstravel.R.id.list_layout);
        mListView = (ListView) findViewById(R.id.listview_all_city);
        TextView mOverlayTextView = (TextView) findViewById(com.changfunfly.businesstravel.R.id.tv_letter_overlay);
        mLetterBar = (NationSideLetterBar) findViewById(com.changfunfly.businesstravel.R.id.side_letter_bar);
        mLetterBar.setOverlay(mOverlayTextView);
        mLetterBar.setOnLetterChangedListener(new NationSideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps the touched letter to a row index, and setSelection jumps the
                // ListView to that row.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });
        mCityAdapter = new NationCityListAdapter(this);
        mListView.setAdapter(mCityAdapter);


        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        searchRv = (RecyclerView) findViewById(R.id.search_rv);
        noResultTv = (TextView) findViewById(R.id.no_result_tv);
    }


    /**
     * 获取城市列表
     */
    public void getCityData() {
        String path = "nationCity.json";//json文件
        String strJson = ReadAssetsFileUtil.getJson(this, path);
        NationCityPickerBean mNationCityPickerBean = GsonUtil.getBean(strJson, NationCityPickerBean.class);
        // The set drops entries that MyCity's own equality treats as duplicates, but it loses
        // their order, so the list is sorted afterwards.
        Set<MyCity> set = new HashSet<>();
        for (NationAreasBean ab : mNationCityPickerBean.data.areas) {
            // Removes full-width ideographic spaces from top-level area names before the pinyin is
            // computed; child names are used as they are.
            String cityCnname = ab.name.replace("　", "");
            set.add(new MyCity(ab.id, cityCnname, PinyinUtils.getPinYin(cityCnname), ab.cityCode));
            for (NationAreasBean.ChildrenBeanX cha : ab.children) {
                // The child id is turned into a String by concatenation so that it fits the same
                // MyCity constructor as top-level areas.
                set.add(new MyCity(cha.id + "", cha.cityCnname, PinyinUtils.getPinYin(cha.cityCnname), cha.cityCode));
            }
        }
        cities = new ArrayList<MyCity>(set);
        Collections.sort(cities, new Comparator<MyCity>() {
            @Override
            public int compare(MyCity lhs, MyCity rhs) {
                // Plain String comparison of the pinyin, so ordering is lexicographic and
                // case-sensitive.
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });
        mCityAdapter.setData(cities);
    }


    protected void initData() {
        getCityData();

        // A pick from the alphabetical list returns only the name under "city".
        mCityAdapter.setOnCityClickListener(new NationCityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                Intent intent = new Intent();
                intent.putExtra("city", name);
                intent.putExtra("position", position);
                LogUtil.e("nation_city", name);
                setResult(RESULT_OK, intent);
                finish();
            }

        });
    }

    private void getHotCities() {
        hotCities = new ArrayList<MyCity>();
        String[] hotCity = getResources().getStringArray(R.array.hot_nation);
        for (String city : hotCity) {
            MyCity mCity = new MyCity();
            // Each resource entry is a name with a two-character code appended; for example
            // "NameCD" gives name "Name" and code "CD". An entry shorter than two characters makes
            // substring throw.
            mCity.setName(city.substring(0, city.length()-2));
            mCity.setCityCode(city.substring(city.length()-2));
            hotCities.add(mCity);
        }
        mCityAdapter.setHotCities(hotCities);
    }

    //查询城市
    private void searchNation(String key) {
        // A fresh list per call keeps click positions aligned with the current results.
        searchResultList = new ArrayList<>();
        listLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);

        for (MyCity city : cities) {
            // Case-sensitive substring match on the display name only; pinyin and codes are not
            // searched.
            if (city.getName().contains(key)) {
                searchResultList.add(city);
            }
        }
        if (searchResultList.size() > 0) {
            // A new adapter and layout manager are attached for each non-empty search, which
            // replaces the previous results.
            searchAdapter = new NationSearchListAdapter(mContext, R.layout.item_result_list, searchResultList);
            searchRv.setLayoutManager(new LinearLayoutManager(mContext));
            searchRv.setAdapter(searchAdapter);
            searchRv.setVisibility(View.VISIBLE);
            noResultTv.setVisibility(View.GONE);
            searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int p) {
                    Intent intent = new Intent();
                    // A search pick returns the name with the city code appended, whereas a pick
                    // from the main list returns the name alone.
                    intent.putExtra("city", searchResultList.get(p).getName()+searchResultList.get(p).getCityCode());
                    intent.putExtra("position", position);
                    LogUtil.e("nation_city", searchResultList.get(p).getName()+searchResultList.get(p).getCityCode());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            noResultTv.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the RecyclerView keeps its space in the layout while
            // the no-result text shows.
            searchRv.setVisibility(View.INVISIBLE);
        }
    }


}
