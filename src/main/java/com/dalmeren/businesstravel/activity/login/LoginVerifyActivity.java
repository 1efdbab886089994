/*
 * Logs a user in with a phone number and an SMS code, behind a slide-to-verify bar. Dragging the
 * bar to its maximum sets the seek flag, and the code button needs that flag before it asks for a
 * code. A successful code request starts a countdown that locks the phone field and the button;
 * when it ends, the bar and the flag are reset. The login button sends the phone and the code. If
 * the reply has no token, a company picker pops up and its choice re-runs the same login with a
 * company number; a reply with a token is saved through UserManager before the main screen opens.
 */
package com.dalmeren.businesstravel.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.main.NewMainActivity;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.request.LoginRequestBean;
import com.dalmeren.businesstravel.bean.request.VerifyCodeRequestBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.LoginResultBean;
import com.dalmeren.businesstravel.bean.respone.CompanysBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PopupWindowUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.widget.VerificationSeekBar;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginVerifyActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout layout;
    private TextView seekTv;
    private VerificationSeekBar seekbar;
    private Button btn;
    private TextView pwdTv,forgetTv;
    private EditText phoneEt;
    private Button verifyBtn;
    private EditText verifyEt;
    private TextView registerTv;

    /**
     * Created once in initListener and reused by every successful code request; onDestroy cancels
     * it so no tick touches views after the screen is gone.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * A first tick reporting 60000 ms left gives 60000 / 1000 - 1 = 59, so the button starts at
     * 59s; the extra millisecond keeps that first count from dropping to 58.
     */
    private int millisInFuture = 60*1000+1;//总时间
    private int countDownInterval = 1*1000;//间隔时间
    /**
     * Set to true only when the slider is released at its maximum. The code button checks it, and
     * the countdown's onFinish clears it, so each new code needs a new slide.
     */
    private boolean seek=false;
    /**
     * Companies from a successful login reply that had no token, kept for the picker popup.
     */
    private List<CompanysBean> companyBeans;

    @Override
    public void initToolBar() {
        mCommonToolbar.setVisibility(View.GONE);
        StatusBarUtil.setTransparent(mContext);
        StatusBarUtil.setLightMode(mContext);
    }

    @Override
    public void initView() {
        layout = findViewById(R.id.layout);
        seekTv = findViewById(R.id.seek_tv);
        seekbar = findViewById(R.id.sb_progress);
        //设置拖动监听
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()//进度条拖动监听
        {
            // Gives text feedback only: at 0 it shows the drag hint and between 0 and 100 it
            // clears it; whether the slide passes is decided on release.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if ( progress==0){
                    seekTv.setText("请按住滑块，拖动到最右边");
                    seekTv.setTextColor(getResources().getColor(R.color.color_828487));
                }else if (progress>0&&progress<100){
                    seekTv.setText("");
                }
            }
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing anywhere short of getMax snaps the bar back to 0, which also brings
                // the hint back through onProgressChanged.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                }else {
                    seekTv.setText("验证成功");
                    seekTv.setTextColor(getResources().getColor(R.color.white));
                    // Disabling the bar holds it at the end, so the pass stays in place until
                    // onFinish re-enables and resets it.
                    seekBar.setEnabled(false);
                    seek=true;
                }
            }
        });
        btn = findViewById(com.changfunfly.businesstravel.R.id.btn);
        pwdTv = findViewById(R.id.pwd_tv);
        forgetTv = findViewById(R.id.forget_tv);
        phoneEt = findViewById(com.changfunfly.businesstravel.R.id.phone_et);
        verifyBtn = findViewById(R.id.verify_btn);
        verifyEt = findViewById(R.id.verify_et);
        registerTv = findViewById(R.id.register_tv);
        initListener();
    }

    /**
     * 哪个类使用：LoginVerifyActivity
     * 功能：初始化监听
     */
    private void initListener() {
        // Built once here with the 60001 ms total and the 1000 ms step, before any click can reach
        // sendMessage.
        myCountDownTimer = new MyCountDownTimer(millisInFuture,
                countDownInterval);
        btn.setOnClickListener(this);
        pwdTv.setOnClickListener(this);
        forgetTv.setOnClickListener(this);
        verifyBtn.setOnClickListener(this);
        registerTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.changfunfly.businesstravel.R.id.btn:
                // The first attempt passes an empty company number; goLogin sets the field only
                // when the value is non-empty.
                goLogin("");
                break;
            case R.id.register_tv:
                Intent intent1 = new Intent(mContext,RegisterActivity.class);
                startActivity(intent1);
                break;
            case R.id.forget_tv:
                Intent intent2 = new Intent(mContext,PwdResetActivity.class);
                startActivity(intent2);
                break;
            case R.id.pwd_tv:
                Intent intent = new Intent(mContext,LoginPwdActivity.class);
                startActivity(intent);
                // Switching to password login finishes this screen, while register and reset leave
                // it on the stack to come back to.
                finish();
                break;
            case R.id.verify_btn:
                // Without a completed slide no code request is sent; the user only gets a prompt.
                if (seek){
                    sendVerifyCode();
                }else {
                    ToastUtil.showLong("请滑动滑块完成验证");
                }
                break;
        }
    }

    /**
     * Drives the resend button: each tick shows the remaining seconds and locks input, and the
     * finish resets the slide check.
     */
    private class MyCountDownTimer extends CountDownTimer {
        private MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long arg0) {
            try {
                // Turns the remaining milliseconds into whole seconds minus one, so 45300 ms gives
                // 45 - 1 = 44 and shows "44s". Below 2000 ms the value is 0 or less, so the last
                // ticks unlock the phone field and the button and show the re-request label before
                // onFinish runs.
                int time = (int) (arg0 / countDownInterval) - 1;
                if (time > 0) {
                    phoneEt.setEnabled(false);
                    verifyBtn.setEnabled(false);
                    verifyBtn.setTextColor(getResources().getColor(R.color.color_c9c9c9));
                    verifyBtn.setText(time + "s");
                } else {
                    phoneEt.setEnabled(true);
                    verifyBtn.setEnabled(true);
                    verifyBtn.setTextColor(getResources().getColor(R.color.color_208cff));
                    verifyBtn.setText("重新获取");
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }

        @Override
        public void onFinish() {
            phoneEt.setEnabled(true);
            verifyBtn.setEnabled(true);
            // Clearing seek and resetting and re-enabling the bar means the next code request
            // needs a fresh slide.
            seek=false;
            seekbar.setProgress(0);
            seekbar.setEnabled(true);
        }

    }

    /**
     * 哪个类使用：LoginVerifyActivity
     * 功能：提示发送成功并开始倒计时
     */
    private void sendMessage(){
        ToastUtil.showShort("验证码发送成功");
        // Reached only after the server returns the success code, so the lockout starts only for
        // an accepted request.
        myCountDownTimer.start();
    }

    /**
     * 哪个类使用：LoginVerifyActivity
     * 功能：发送验证码
     */
    private void sendVerifyCode(){
        // The phone is trimmed first, and only its length is checked: it must be exactly 11
        // characters.
        String phone=phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showLong("请输入手机号");
            return;
        }
        if (phone.length()!=11){
            ToastUtil.showLong("请输入正确的手机号");
            return;
        }
        VerifyCodeRequestBean bean=new VerifyCodeRequestBean();
        bean.setPhone(phone);
        // The request body is the bean serialized to a JSON string with Gson and passed as the API
        // argument.
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        showProDialog();
        // The network call runs on the io scheduler and the callbacks come back on the main
        // thread, which lets them update views directly.
        UserRetrofit.builder()
                .sendLoginVerifyCode(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<BasicResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<BasicResultBean> bean) {
                        dismissProDialog();
                        if (bean!=null) {
                            // Only the success code starts the countdown; any other code shows the
                            // server's message and leaves the button usable.
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                sendMessage();
                            } else {
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        }else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * 哪个类使用：LoginVerifyActivity
     * 功能：登陆
     */
    private void goLogin(String company_number){
        String phone=phoneEt.getText().toString().trim();
        String code=verifyEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showLong("请输入手机号");
            return;
        }
        if (phone.length()!=11){
            ToastUtil.showLong("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)){
            ToastUtil.showLong("请输入验证码");
            return;
        }
        LoginRequestBean bean = new LoginRequestBean();
        // check_type 2 and request_type "APP" are the fixed values this screen sends for code
        // login.
        bean.setCheck_type(2);
        bean.setRequest_type("APP");
        bean.setUser_name(phone);
        bean.setCheck_code(code);
        // Left unset on the first attempt and filled only on the retry that comes from the picker.
        if (!TextUtils.isEmpty(company_number)){
            bean.setCompany_number(company_number);
        }
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        showProDialog();
        UserRetrofit.builder()
                .Login(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<LoginResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<LoginResultBean> bean) {
                        dismissProDialog();
                        if (bean!=null) {
                            if (SUCCESS_RESPONSE.equals(bean.getRet_code())) {
                                // A success with an empty token means the reply carries a company
                                // list instead. The list is shown, and the picker's choice calls
                                // goLogin again with that company's number.
                                if (TextUtils.isEmpty(bean.getData().getToken())){
                                    companyBeans=bean.getData().getCompanys();
                                    PopupWindowUtils.chooseCompany(mContext,layout,companyBeans,listener);
                                }else {
                                    // Token and member details are stored before the main screen
                                    // starts, and finish keeps back navigation from returning to
                                    // this login screen.
                                    UserManager.saveUser(bean.getData().getToken(),bean.getData().getMember_id(),bean.getData().getMember_name(),bean.getData().getCompany_name(),bean.getData().getMember_phone());
                                    ToastUtil.showLong("登录成功");
                                    Intent intent = new Intent(mContext,NewMainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                ToastUtil.showLong(bean.getRet_msg());
                            }
                        }else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        error(e);
                    }
                });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_login_verify;
    }

    /**
     * 哪个类使用：LoginVerifyActivity
     * 功能：集团选择弹窗回调
     */
    private PopupWindowUtils.ChooseCompanyListener listener=new PopupWindowUtils.ChooseCompanyListener(){

        @Override
        public void onChoose(PopupWindow pop,String company_number) {
            pop.dismiss();
            goLogin(company_number);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views of a destroyed activity.
        myCountDownTimer.cancel();
    }
}
