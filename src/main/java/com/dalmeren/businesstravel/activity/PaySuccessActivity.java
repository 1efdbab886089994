/*
 * Shows a payment-success page built from up to four lines of text in the extras s1 to s4, and
 * offers a button that opens an order detail for the order number in the "order" extra. The "type"
 * extra picks the detail screen: 2 opens TicketDetailActivity, while 1 or any other value opens
 * PlaneOrderDetailActivity. Both the home icon and the button close this page.
 */
package com.dalmeren.businesstravel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.changfunfly.businesstravel.R;
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.ticket.acitvity.TicketDetailActivity;
import com.jaeger.library.StatusBarUtil;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv1, tv2, tv3, tv4;
    private ImageView homeIv;
    private Button btn;

    private int mType;//页面类型  1 机票   2  火车票
    private String order_no,str1,str2,str3,str4;

    @Override
    protected int getContentResId() {
        return com.dalmeren.businesstravel.R.layout.activity_pay_success;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setVisibility(View.GONE);
        //沉浸式
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        // A missing type extra defaults to 1, the flight case.
        mType = getIntent().getIntExtra("type",1);
        order_no = getIntent().getStringExtra("order");
        str1 = getIntent().getStringExtra("s1");
        str2 = getIntent().getStringExtra("s2");
        str3 = getIntent().getStringExtra("s3");
        str4 = getIntent().getStringExtra("s4");

        homeIv = (ImageView)findViewById(R.id.home_iv);
        tv1 = (TextView)findViewById(R.id.tv1);
        tv2 = (TextView)findViewById(R.id.tv2);
        tv3 = (TextView)findViewById(com.dalmeren.businesstravel.R.id.tv3);
        tv4 = (TextView)findViewById(com.dalmeren.businesstravel.R.id.tv4);
        btn = (Button)findViewById(R.id.btn);
        initData();
        initListener();
    }

    /**
     * The first two lines are always set, the last two only when non-empty; tv3 and tv4 are made
     * visible only here, so they keep the layout's visibility when their text is empty.
     */
    private void initData() {
        tv1.setText(str1);
        tv2.setText(str2);
        if (!TextUtils.isEmpty(str3)){
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(str3);
        }
        if (!TextUtils.isEmpty(str4)){
            tv4.setVisibility(View.VISIBLE);
            tv4.setText(str4);
        }
    }

    private void initListener() {
        homeIv.setOnClickListener(this);
        btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.home_iv:
                finish();
                break;
            case R.id.btn:
                Intent it;
                // Any type other than 1 or 2 falls back to the same screen as 1. The order number
                // is forwarded under the key order_no, and this page finishes, so going back from
                // the detail does not return here.
                if (mType == 1){//机票
                    it = new Intent(mContext, PlaneOrderDetailActivity.class);
                }else if (mType == 2){//火车票
                    it = new Intent(mContext, TicketDetailActivity.class);
                }else {
                    it = new Intent(mContext, PlaneOrderDetailActivity.class);
                }
                it.putExtra("order_no",order_no);
                startActivity(it);
                finish();
                break;
        }

    }
}
