/*
 * Shows a transparent preorder overlay whose only behaviour is closing. Tapping the close icon or
 * the area outside the content both call finish.
 */
package com.dalmeren.businesstravel.activity.flight;

import android.view.View;
import android.widget.ImageView;

import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;

public class FlightPreorderActivity extends BaseTransparentActivity implements View.OnClickListener {

    private View outside;
    private ImageView closeIv;



    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_flight_preorder;
    }

    @Override
    public void initView() {

        outside = findViewById(R.id.outside);
        closeIv = findViewById(R.id.close_iv);

        initListener();


    }

    private void initListener() {
        outside.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    /**
     * Both ids fall through to one finish(); clicks from any other view are ignored.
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
