/*
 * Shows cabin classes read from a bundled JSON asset as a checkable list and returns the chosen
 * ids for one trip. initView takes the trip from the intent and binds an empty adapter whose click
 * callback runs onItemClick. initData then loads the options and checks those already stored in
 * the trip's first grade info. On confirm, the checked ids replace that grade info's types, and
 * the trip is sent back together with a comma-joined string of names.
 */
package com.dalmeren.businesstravel.activity.examine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.changfunfly.businesstravel.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeren.businesstravel.adapter.ExamineCabinListAdapter;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;
import com.dalmeren.businesstravel.bean.ExamineCabinInfo;
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse;
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseFlightCabinActivity extends BaseTransparentActivity implements View.OnClickListener {
    private ImageView closeIv;
    private RecyclerView lv;
    private Button btn;
    private ExamineDetailsResponse.TripInfosBean tripInfosBean;

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.acitivity_flight_choose_cabin;
    }

    @Override
    public void initView() {
        tripInfosBean = (ExamineDetailsResponse.TripInfosBean) getIntent().getSerializableExtra("data");
        closeIv = findViewById(R.id.close_iv);
        lv = findViewById(com.dalmeren.businesstravel.R.id.lv);
        btn = findViewById(R.id.btn);
        // The adapter takes a Kotlin function, so the Java lambda must return Unit.INSTANCE.
        adapter = new ExamineCabinListAdapter(new ArrayList<>(), position -> {
            onItemClick(position);
            return kotlin.Unit.INSTANCE;
        });
        lv.setAdapter(adapter);

        initListener();
        initData();
    }

    private void initListener() {
        closeIv.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    private void onItemClick(int position) {
                // While first is 0 (no earlier tap and no preselection), a tap checks the tapped
                // cabin and every cabin after it; later taps toggle only that cabin. Example: with
                // five cabins, a first tap on index 2 checks 2, 3 and 4.
                if (first == 0) {
                    for (int i = position;i < cabinBeans.size();i++) {
                        cabinBeans.get(i).setChecked(true);
                    }
                } else {
                    cabinBeans.get(position).setChecked(!Boolean.TRUE.equals(cabinBeans.get(position).getChecked()));
                }
                adapter.setNewData(cabinBeans);
                first ++;
    }

    private ExamineCabinListAdapter adapter;
    private List<ExamineCabinInfo> cabinBeans;
    /**
     * Counts taps; initData sets it to 1 when preselected types exist, so the first tap only
     * toggles.
     */
    private int first = 0;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn) {
            ArrayList<String> ids = new ArrayList<>();
            // Each name gets a trailing comma, so two checked cabins A and B give "A,B,".
            StringBuffer sb = new StringBuffer();
            for (ExamineCabinInfo b : cabinBeans) {
                if (Boolean.TRUE.equals(b.getChecked())) {
                    ids.add(b.getId());
                    sb.append(b.getName()).append(",");
                }
            }
            // Only the first grade info is updated, and its types are replaced by the checked ids
            // in list order.
            tripInfosBean.getGrade_infos().get(0).setGrade_types(ids);
            Intent intent = new Intent();
            intent.putExtra("data",tripInfosBean);
            intent.putExtra("str",sb.toString());
            setResult(RESULT_OK,intent);
            finish();
        } else if (id == R.id.close_iv) {
            finish();
        }
    }

    private void initData() {
        String json = ReadAssetsFileUtil.getJson(this, "flightCabin.json");
        cabinBeans = new Gson().fromJson(json, new TypeToken<List<ExamineCabinInfo>>() {
        }.getType());

        //接着筛选出所有被选中的
        if (tripInfosBean.getGrade_infos().get(0).getGrade_types().size() > 0) {
            first = 1;
            for (int i = 0; i < tripInfosBean.getGrade_infos().get(0).getGrade_types().size();i++) {
                for (ExamineCabinInfo b : cabinBeans) {
                    if (TextUtils.equals(b.getId(),tripInfosBean.getGrade_infos().get(0).getGrade_types().get(i))) {
                        b.setChecked(true);
                        break;
                    }
                }
            }
        }
        adapter.setNewData(cabinBeans);
    }
}
