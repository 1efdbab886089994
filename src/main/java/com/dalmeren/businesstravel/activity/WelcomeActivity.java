/*
 * Runs the launch splash: it refreshes the logged-in user's configuration, requests an
 * advertisement list, then moves to either the first-run guide or the login screen. Three paths
 * can leave the splash: the skip button, a fallback thread that fires after 1.5 seconds if no
 * advert image has loaded, and the advert request itself. That request leaves at once on a failed
 * or empty answer, or else shows the first advert and counts down its seconds. isAdImageLoaded
 * links the image load to the fallback, and mCountDownTimer holds the one running countdown.
 */
package com.dalmeren.businesstravel.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.bean.UserConfigResponse;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo;
import com.dalmeren.businesstravel.hotel.utils.HotelSpUtil;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.PreferenceUtils;
import com.dalmeren.businesstravel.utils.UserConfigUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import static com.dalmeren.businesstravel.config.Global.Common.SUCCESS_RESPONSE;

public class WelcomeActivity extends FragmentActivity {
    private ImageView mImage;
    private TextView skip;
    /**
     * Set only when Glide delivers the advert image; the fallback thread reads it to decide
     * whether the splash must leave on its own.
     */
    private boolean isAdImageLoaded = false;
    /**
     * Holds the configuration from the latest successful answer or, after a network error, the
     * copy cached by HotelSpUtil.
     */
    UserConfigResponse mUserConfigResultBean;

    AdCountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initView();
    }

    public void initView() {
        mImage = findViewById(com.jaychang.st.R.id.image);
        skip = findViewById(R.id.skip);
        skip.setOnClickListener(v -> {
            jumpToMainActivity();
        });

        // The configuration is fetched only for a logged-in user and runs alongside the advert
        // request; neither waits for the other, and leaving the splash does not wait for either.
        if (UserManager.isLogin()) {
            getUserConfig();
        }
        startAdvert();


    }

    private void startAdvert() {
        getAdvertList();
        // Sleeps 1500 ms off the main thread, then checks on the main thread: if no advert image
        // has arrived and the activity is not finishing, it leaves. Once an image has loaded, the
        // countdown decides when to leave instead.
        new Thread() {
            public void run() {
                try {
                    sleep(1500);
                    runOnUiThread(() -> {
                        if (!isAdImageLoaded && !isFinishing()) {
                            jumpToMainActivity();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    private void jumpToMainActivity() {
        // A splash that has already left (skip, fallback or the advert's answer) does not leave again.
        if (isFinishing()) {
            return;
        }
        // 是否第一次进入指导页面
        boolean isFirst = PreferenceUtils.getBoolean("isFirst", true);

        Intent intent;
        // A missing preference reads as true, so the guide is shown until WelcomeGuideActivity
        // stores false when its enter button is used.
        if (isFirst) {
            intent = new Intent(this, WelcomeGuideActivity.class);
        } else {
            intent = new Intent(this, LoginPwdActivity.class);
        }

        startActivity(intent);
        finish();
    }

    /**
     * On success the data is both cached through HotelSpUtil and applied through UserConfigUtils;
     * a null answer or a non-success code changes nothing.
     */
    private void getUserConfig() {
        BasicRequestBean basicRequestBean = new BasicRequestBean();
        basicRequestBean.setMember_id(UserManager.getUserId());
        String json = new Gson().toJson(basicRequestBean);
        UserRetrofit.builder().userConfigure(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<UserConfigResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<UserConfigResponse> model) {
                        if (model == null || !SUCCESS_RESPONSE.equals(model.getRet_code())) {
                            return;
                        }
                        mUserConfigResultBean = model.getData();
                        HotelSpUtil.Companion.putCommonBaseData(WelcomeActivity.this, mUserConfigResultBean);
                        UserConfigUtils.Companion.setUserConfig(mUserConfigResultBean);
                    }

                    // On a network error, a copy cached by an earlier success is applied if one
                    // exists.
                    @Override
                    protected void onFailure(Throwable e) {
                        if (HotelSpUtil.Companion.getCommonBaseData(WelcomeActivity.this) != null) {
                            mUserConfigResultBean = HotelSpUtil.Companion.getCommonBaseData(WelcomeActivity.this);
                            UserConfigUtils.Companion.setUserConfig(mUserConfigResultBean);
                        }
                    }
                });
    }

    private void getAdvertList() {
        final BasicRequestBean basicRequestBean = new BasicRequestBean();
        basicRequestBean.setUse_type("1");
        basicRequestBean.setBus_type("0");
        String json = new Gson().toJson(basicRequestBean);
        UserRetrofit.builder().getAdvertList(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<ArrayList<AdvertListInfo>>() {
                               @Override
                               protected void onSuccess(ResponseBean<ArrayList<AdvertListInfo>> model) {
                                   // A null answer neither shows an advert nor leaves; the
                                   // 1.5-second fallback then moves on, because no image has
                                   // loaded.
                                   if (model == null) {
                                       return;
                                   }
                                   // A non-success code or an empty list leaves straight away;
                                   // from a non-empty list only the first entry is used.
                                   if (!SUCCESS_RESPONSE.equals(model.getRet_code()) || model.getData().isEmpty()) {
                                       jumpToMainActivity();
                                       return;
                                   }
                                   // If the splash has already left through skip or the fallback,
                                   // no image is requested.
                                   if (isFinishing()) {
                                       return;
                                   }
                                   Glide.with(WelcomeActivity.this).load(model.getData().get(0).getImage_url()).apply(new RequestOptions().centerCrop()).into(new SimpleTarget<Drawable>() {
                                       @Override
                                       public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                           mImage.setImageDrawable(resource);
                                           isAdImageLoaded = true;

                                           // A previous countdown is cancelled first, so only one
                                           // timer drives the skip label and the final jump.
                                           downTimerCancel();

                                           // The countdown field holds whole seconds, and 300 ms
                                           // are added. For example, "5" gives 5300 ms. Without
                                           // the extra time the first tick would arrive a few ms
                                           // under 5000, and integer division would show 4 instead
                                           // of 5.
                                           mCountDownTimer = new AdCountDownTimer(Integer.parseInt(model.getData().get(0).getCountdown()) * 1000 + 300, 1000);
                                           mCountDownTimer.start();
                                       }
                                   });
                                   // Skip state "0" hides the skip button and any other value
                                   // shows it. Its label shows the full count even before the
                                   // image has loaded.
                                   if (model.getData().get(0).getSkip_state().equals("0")) {
                                       skip.setVisibility(View.GONE);
                                   } else {
                                       skip.setVisibility(View.VISIBLE);
                                   }
                                   skip.setText("跳过" + model.getData().get(0).getCountdown() + "s");
                               }

                               @Override
                               protected void onFailure(Throwable e) {
                                   jumpToMainActivity();
                               }
                           }

                );
    }

    /**
     * synchronized guards the check-and-clear of mCountDownTimer, so a timer is cancelled once and
     * the field is left null for the next one.
     */
    private synchronized void downTimerCancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from ticking against, or trying to leave, a
        // destroyed activity.
        downTimerCancel();
    }

    class AdCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public AdCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The label ends at 0 seconds before leaving; the jump does nothing if skip or the
            // fallback has already left.
            skip.setText("跳过" + 0 + "s");
            jumpToMainActivity();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, rounded down by integer division; for example, 4300 ms
            // shows 4.
            skip.setText("跳过" + (millisUntilFinished / 1000) + "s");
        }

    }
}
