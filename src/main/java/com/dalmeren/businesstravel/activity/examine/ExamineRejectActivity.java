/*
 * A confirm-reject screen with one text field and a button. Pressing the button hands the typed
 * text back to the activity that opened this screen as its result, then closes this screen.
 */
package com.dalmeren.businesstravel.activity.examine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.jaeger.library.StatusBarUtil;

public class ExamineRejectActivity extends BaseActivity{

    private EditText et;
    private Button btn;

    @Override
    protected int getContentResId() {
        return R.layout.activity_examine_reject;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("确认驳回");
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        et = findViewById(com.changfunfly.businesstravel.R.id.et);

        btn = findViewById(com.changfunfly.businesstravel.R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text goes back under the extra key "str", so the caller has to read that key
                // when it handles the result. The button returns RESULT_OK even when the field is
                // empty. Leaving by back navigation never calls setResult, so the caller gets
                // RESULT_CANCELED and no text.
                Intent intent = new Intent();
                intent.putExtra("str",et.getText().toString());
                //确认事件
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
