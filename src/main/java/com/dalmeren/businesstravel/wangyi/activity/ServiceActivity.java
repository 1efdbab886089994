package com.dalmeren.businesstravel.wangyi.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dalmeren.businesstravel.utils.ToastUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * Online customer service: hands the user to the customer-service SDK's chat window, which the SDK
 * shows itself, and closes. When the SDK was never started (it starts at login) the user is told.
 */
public class ServiceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Unicorn.openServiceActivity(this, "在线客服", new ConsultSource("", "在线客服", ""))) {
            ToastUtil.showShort("在线客服暂不可用");
        }
        finish();
    }
}
