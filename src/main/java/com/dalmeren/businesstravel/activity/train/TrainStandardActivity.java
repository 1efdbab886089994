/*
 * A dismissible overlay that shows train standards. Tapping the close icon or the area outside the
 * content finishes the activity. The only state it holds is the two views that initView wires to
 * this listener.
 */
package com.dalmeren.businesstravel.activity.train;

import android.view.View;
import android.widget.ImageView;

import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseTransparentActivity;

public class TrainStandardActivity extends BaseTransparentActivity implements View.OnClickListener{

    private View outside;
    private ImageView closeIv;

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_train_standard;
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

    @Override
    public void onClick(View v) {
        // Both ids fall through to finish(). Any other id is ignored.
        switch (v.getId()) {
            case R.id.close_iv:
            case R.id.outside:
                finish();
                break;
            default:
                break;
        }
    }
}
