/*
 * Lets the user pick which train cabin grades a trip allows and returns that choice to the caller.
 * The cabin list is read from a bundled JSON asset and split by index into three groups: 0–7, 8–14
 * and 15–18. Each group is shown in its own list and tied to grade_infos entries 0, 1 and 2 of the
 * trip passed in under "data". Grades already stored on the trip are checked at startup, and taps
 * change the checked flags on the shared cabinBeans list. The confirm button writes the checked
 * ids back into the trip and returns it with a comma-joined string of names.
 */
package com.dalmeren.businesstravel.activity.examine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.adapter.ExamineCabinListAdapter;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;
import com.dalmeren.businesstravel.bean.ExamineCabinBean;
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse;
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseTrainCabinActivity extends BaseTransparentActivity implements View.OnClickListener {
    private ListView lv1, lv2, lv3;
    private ExamineCabinListAdapter adapter1, adapter2, adapter3;
    /**
     * Whole cabin list shared by all three lists; each adapter is handed a subList view of its
     * index range, and the confirm handler reads the checked flags from this list.
     */
    private List<ExamineCabinBean> cabinBeans;
    private ExamineDetailsResponse.TripInfosBean tripInfosBean;
    private TextView btn;
    /**
     * Per-list tap counters: zero means the list has had no tap and no preselection, which puts
     * the next tap into fill-to-end mode; initData sets a counter to 1 when the trip already holds
     * grades for that group.
     */
    private int first1 = 0, first2 = 0, first3 = 0;
    private TextView cancelTv;

    @Override
    public void initView() {
        // The caller must pass the trip under "data"; initData uses it and its first three
        // grade_infos entries without null checks.
        tripInfosBean = (ExamineDetailsResponse.TripInfosBean) getIntent().getSerializableExtra("data");
        lv1 = findViewById(R.id.lv1);
        lv2 = findViewById(R.id.lv2);
        lv3 = findViewById(R.id.lv3);
        btn = findViewById(com.changfunfly.businesstravel.R.id.btn);
        cancelTv = findViewById(R.id.cancel_tv);
        adapter1 = new ExamineCabinListAdapter(mContext, 2);
        adapter2 = new ExamineCabinListAdapter(mContext, 2);
        adapter3 = new ExamineCabinListAdapter(mContext, 2);
        lv1.setAdapter(adapter1);
        lv2.setAdapter(adapter2);
        lv3.setAdapter(adapter3);
        // Listeners and data are set up after the adapters are attached, so the setData calls in
        // initData reach lists that are already bound.
        initListener();
        initData();
    }

    private void initListener() {
        cancelTv.setOnClickListener(this);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // On the first tap the tapped row and every row below it in the group are checked,
                // so tapping position 3 checks indices 3 to 7; later taps toggle just the tapped
                // row.
                if (first1 == 0) {
                    for (int i = position; i < 8; i++) {
                        cabinBeans.get(i).setChecked(true);
                    }
                } else {
                    cabinBeans.get(position).setChecked(!cabinBeans.get(position).isChecked());
                }
                // The group's range is handed to the adapter again after each change so it redraws
                // the new checked state.
                adapter1.setData(cabinBeans.subList(0, 8));
                first1++;
            }
        });
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (first2 == 0) {
                    // Positions are offset by 8 into the shared list, so a first tap at position 2
                    // checks indices 10 to 14.
                    for (int i = position + 8; i < 15; i++) {
                        cabinBeans.get(i).setChecked(true);
                    }
                } else {
                    cabinBeans.get(position + 8).setChecked(!cabinBeans.get(position + 8).isChecked());
                }
                adapter2.setData(cabinBeans.subList(8, 15));
                first2++;
            }
        });

        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (first3 == 0) {
                    // Offset 15; the group holds indices 15 to 18, so a first tap at position 1
                    // checks 16, 17 and 18.
                    for (int i = position + 15; i < 19; i++) {
                        cabinBeans.get(i).setChecked(true);
                    }
                } else {
                    cabinBeans.get(position + 15).setChecked(!cabinBeans.get(position + 15).isChecked());
                }
                adapter3.setData(cabinBeans.subList(15, 19));
                first3++;
            }
        });

        btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.changfunfly.businesstravel.R.id.btn) {
            // One id list per group, matching grade_infos 0, 1 and 2; a group with nothing checked
            // gets an empty list, which replaces its earlier grades.
            List<String> list = new ArrayList<>();
            List<String> list1 = new ArrayList<>();
            List<String> list2 = new ArrayList<>();
            // Names from all three groups go into one string, each followed by a comma, so two
            // picks give "A,B," and no picks give an empty string.
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < 8; i++) {
                if (cabinBeans.get(i).isChecked()) {
                    list.add(cabinBeans.get(i).getId());
                    buffer.append(cabinBeans.get(i).getName() + ",");
                }
            }
            tripInfosBean.getGrade_infos().get(0).setGrade_types(list);
            for (int i = 8; i < 15; i++) {
                if (cabinBeans.get(i).isChecked()) {
                    list1.add(cabinBeans.get(i).getId());
                    buffer.append(cabinBeans.get(i).getName() + ",");
                }
            }
            tripInfosBean.getGrade_infos().get(1).setGrade_types(list1);

            for (int i = 15; i < 19; i++) {
                if (cabinBeans.get(i).isChecked()) {
                    list2.add(cabinBeans.get(i).getId());
                    buffer.append(cabinBeans.get(i).getName() + ",");
                }
            }
            tripInfosBean.getGrade_infos().get(2).setGrade_types(list2);
            // The trip object received at startup is returned under the same "data" key, now
            // carrying the new grade lists.
            Intent intent = new Intent();
            intent.putExtra("data", tripInfosBean);
            intent.putExtra("str", buffer.toString());
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.cancel_tv) {
            // Cancel finishes without calling setResult, so the caller gets no result data.
            finish();
        }

    }

    private void initData() {
        // The parsed list needs at least 19 entries in a fixed order, because the group ranges are
        // hard-coded indices.
        String data = ReadAssetsFileUtil.getJson(this, "trainCabin.json");
        Gson gson = new Gson();
        cabinBeans = gson.fromJson(data, new TypeToken<List<ExamineCabinBean>>() {
        }.getType());

        // Each stored id is matched only within this group's range, and the search stops at the
        // first entry with that id; ids not found in the range are ignored.
        if (tripInfosBean.getGrade_infos().get(0).getGrade_types().size() > 0) {
            first1 = 1;
            for (int i = 0; i < tripInfosBean.getGrade_infos().get(0).getGrade_types().size(); i++) {
                for (int j = 0; j < 8; j++) {
                    if (TextUtils.equals(cabinBeans.get(j).getId(), tripInfosBean.getGrade_infos().get(0).getGrade_types().get(i))) {
                        cabinBeans.get(j).setChecked(true);
                        break;
                    }
                }

            }
        }
        // The second group uses the same matching against indices 8 to 14.
        if (tripInfosBean.getGrade_infos().get(1).getGrade_types().size() > 0) {
            first2 = 1;
            for (int i = 0; i < tripInfosBean.getGrade_infos().get(1).getGrade_types().size(); i++) {
                for (int j = 8; j < 15; j++) {
                    if (TextUtils.equals(cabinBeans.get(j).getId(), tripInfosBean.getGrade_infos().get(1).getGrade_types().get(i))) {
                        cabinBeans.get(j).setChecked(true);
                        break;
                    }
                }

            }
        }

        // The third group uses the same matching against indices 15 to 18.
        if (tripInfosBean.getGrade_infos().get(2).getGrade_types().size() > 0) {
            first3 = 1;
            for (int i = 0; i < tripInfosBean.getGrade_infos().get(2).getGrade_types().size(); i++) {
                for (int j = 15; j < 19; j++) {
                    if (TextUtils.equals(cabinBeans.get(j).getId(), tripInfosBean.getGrade_infos().get(2).getGrade_types().get(i))) {
                        cabinBeans.get(j).setChecked(true);
                        break;
                    }
                }

            }
        }


        // The adapters are filled once, after all preselections have been applied.
        adapter1.setData(cabinBeans.subList(0, 8));
        adapter2.setData(cabinBeans.subList(8, 15));
        adapter3.setData(cabinBeans.subList(15, 19));
    }

    @Override
    protected int getContentResId() {
        return R.layout.acitivity_train_choose_cabin;
    }


}
