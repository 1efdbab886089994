/*
 * Shows an about screen with the app name and version, a tappable service phone number, and a
 * dialog telling the user to call support to cancel their account. The toolbar styling, view
 * lookup and listener wiring run through BaseActivity's hooks, which supply mCommonToolbar and
 * mContext. A separate handler flips the shared host URLs in UrlConfig at runtime and clears the
 * static Retrofit client references before restarting the app flow.
 */
package com.dalmeren.businesstravel.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.WelcomeActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.config.AppConfig;
import com.dalmeren.businesstravel.config.UrlConfig;
import com.dalmeren.businesstravel.fragment.CommonDialogFragment;
import com.dalmeren.businesstravel.hotel.http.HotelRetrofit;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.ticket.utils.http.TicketRetrofit;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.jaychang.st.SimpleText;

public class AboutUsActivity extends BaseActivity {

    private TextView nameTv;
    private TextView telTv;

    /**
     * Layout id supplied to BaseActivity as this screen's content; the views looked up in initView
     * live in it.
     */
    @Override
    protected int getContentResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("关于我们");
        mCommonToolbar.setTitleColor(getResources().getColor(R.color.color_333333));
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black);
        mCommonToolbar.setBgColor(getResources().getColor(R.color.white));
        // Transparent status bar plus light mode gives dark status bar icons, keeping them
        // readable over the white toolbar.
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        nameTv = findViewById(com.changfunfly.businesstravel.R.id.name_tv);
        // A carriage return separates the app name from the version, which gets a "v" prefix, e.g.
        // the name followed by "v1.2.0".
        nameTv.setText(getString(R.string.app_name) + "\rv" + AppUtil.getVersionName());
        telTv = findViewById(R.id.tel_tv);
        telTv.setText(AppConfig.SERVICE_TEL_PHONE);

        // Tapping dials the same constant that is displayed, so the shown and dialled numbers
        // cannot drift apart.
        telTv.setOnClickListener(view -> AppUtil.callPhone(mContext,AppConfig.SERVICE_TEL_PHONE));

        // The dialog cannot be cancelled, so it closes only through the positive button, while
        // tapping the highlighted number in the message dials it; both callbacks return null
        // because their type requires a return value.
        findViewById(R.id.cancel_account).setOnClickListener(view ->
                new CommonDialogFragment.Builder()
                        .header("注销账号提醒")
                        .setCancelable(false)
                        .simpleTextMessage(SimpleText.from("请您与客服人员联系注销账号\n客服电话：400-0000-000")
                                .all("400-0000-000")
                                .textColor(R.color.color_208cff))
                        .setTextOnclick(()->{
                            AppUtil.callPhone(AboutUsActivity.this,"400-0000-000");
                            return null;
                        })
                        .setPositiveButton(getString(R.string.i_know), R.drawable.bg_208cff_6_shape, R.color.white, () -> null)
                        .build().show(getSupportFragmentManager(), "dialog"));
    }

    // Toggles between the test and production hosts, then logs out and restarts from the welcome screen.
    private boolean switchEnvironment(View v){
        // Clearing the static client references drops clients that were built against the current
        // host.
        UserRetrofit.retrofit = null;
        TicketRetrofit.retrofit = null;
        HotelRetrofit.Companion.setRetrofit(null);
        // Only this exact test URL is treated as the test environment; any other value, the
        // production URL included, switches to test.
        if (UrlConfig.BaseHostUrl.equals("http://test.travel.example/")) {
            ToastUtil.showShort("已切换到正式环境");
            UrlConfig.BaseHostUrl = "https://www.travel.example/";
            UrlConfig.UseCarUrl = "https://dache.amap.com/";
        } else {
            ToastUtil.showShort("已切换到测试环境");
            UrlConfig.BaseHostUrl = "http://test.travel.example/";
            UrlConfig.UseCarUrl = "https://pre-hailing.amap.com/";
        }
        // Opening the welcome screen, logging out and then finishing restarts the flow under the
        // new host with no session left from the old one.
        startActivity(new Intent(mContext, WelcomeActivity.class));
        MainApplication.getInstance().LogOut();
        finish();
        return true;
    }
}
