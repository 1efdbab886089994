/*
 * Displays the parcelable list passed in the "data" extra as a vertical RecyclerView list drawn by
 * PlaneNoticeAdapter on a transparent overlay screen; tapping the close icon or the view behind
 * the content ends the activity, and no result is set for the caller.
 */
package com.dalmeren.businesstravel.activity.plane;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.adapter.PlaneNoticeAdapter;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;

import java.util.ArrayList;

public class FlightNoticeActivity extends BaseTransparentActivity implements View.OnClickListener {

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_flight_notice;
    }

    @Override
    public void initView() {
        ImageView closeIv = findViewById(R.id.close_iv);
        View outside = findViewById(R.id.outside);
        RecyclerView rv = findViewById(R.id.rv);
        closeIv.setOnClickListener(FlightNoticeActivity.this);
        outside.setOnClickListener(FlightNoticeActivity.this);

        // The list is read untyped, so its element type is whatever the launching screen parceled;
        // if the extra is absent the adapter receives null.
        ArrayList dataList = getIntent().getParcelableArrayListExtra("data");
        PlaneNoticeAdapter adapter = new PlaneNoticeAdapter(dataList);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
            case R.id.outside:
                finish();
                break;
            default:
                break;
        }
    }
}
