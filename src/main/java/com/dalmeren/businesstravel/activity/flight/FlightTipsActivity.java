/*
 * Shows a transparent overlay for one recommendation info item passed in the extra "data". The int
 * extra "from" decides which of two bean types that extra is cast to. The title, the first tip and
 * the detail list adapter are filled from it, and tapping the close icon or outside finishes the
 * screen.
 */
package com.dalmeren.businesstravel.activity.flight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.adapter.FlightTipsListAdapter;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.widget.MyListView;

public class FlightTipsActivity extends BaseTransparentActivity implements View.OnClickListener {

    private View outside;
    private ImageView closeIv;
    private TextView titleTv,tipsTv;
    private MyListView listView;
    private FlightTipsListAdapter adapter;
    /**
     * Only one of these two is set; the "from" value decides which.
     */
    private FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean infoBean;
    private FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX infoBeanX;
    private LinearLayout tipsLayout;
    private int from;
    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_flight_tips;
    }

    @Override
    public void initView() {

        outside = findViewById(R.id.outside);
        closeIv = findViewById(R.id.close_iv);

        initListener();

        titleTv = findViewById(R.id.title_tv);
        tipsLayout = findViewById(com.dalmeren.businesstravel.R.id.tips_layout);
        tipsTv = findViewById(com.dalmeren.businesstravel.R.id.tips_tv);
        listView = findViewById(com.dalmeren.businesstravel.R.id.lv);

        adapter = new FlightTipsListAdapter(mContext);
        listView.setAdapter(adapter);

        // Defaults to 0 when absent. Only 1 selects the ExtendInfoBean branch; 0, 2 or any other
        // value casts "data" to ExtendInfoBeanX, so a sender must pair the value with the matching
        // bean type or the cast throws ClassCastException.
        from = getIntent().getIntExtra("from", 0);
        if(from==1){
            infoBean = (FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean) getIntent().getSerializableExtra("data");
            titleTv.setText(infoBean.getTitle());
            if(infoBean.getTips()!=null && !infoBean.getTips().isEmpty()){
                // Only the first tip is shown. With null or empty tips the layout's visibility is
                // left unchanged.
                tipsTv.setText(infoBean.getTips().get(0));
                tipsLayout.setVisibility(View.VISIBLE);
            }
            // The two-argument overload takes the source and this branch's detail list.
            adapter.setData(from,infoBean.getExtend_detial_info());
        }else {
            infoBeanX  = (FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX) getIntent().getSerializableExtra("data");
            titleTv.setText(infoBeanX.getTitle());
            if(infoBeanX.getTips()!=null && !infoBeanX.getTips().isEmpty()){
                tipsTv.setText(infoBeanX.getTips().get(0));
                tipsLayout.setVisibility(View.VISIBLE);
            }
            // The three-argument overload is used here, with "from" passed twice.
            adapter.setData(from,from, infoBeanX.getExtend_detial_info());
        }
    }

    private void initListener() {
        outside.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    /**
     * Both ids fall through to finish(); no other view is handled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close_iv:
            case R.id.outside:
                finish();
                break;
        }
    }

}
