/*
 * The "My" account screen: it shows the signed-in user's name, company, app version and cache
 * size, and turns taps into navigation, cache clearing, an update check or logout. onCreateView
 * looks up and stores every view, and initView then fills the labels and attaches listeners, so
 * initView relies on those fields already being set. All taps go through onClick, which switches
 * on the view id. Server calls run on the io scheduler and deliver results on the main thread,
 * where they update views or show dialogs. Each onResume re-reads the unread-message flag to pick
 * the message icon, and an "EDIT_INFO" event bus message refreshes the user name.
 */
package com.dalmeren.businesstravel.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalmeren.businesstravel.BindEventBus;
import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.car.UseCarOrderListActivity;
import com.dalmeren.businesstravel.activity.hotel.HotelMyOrderListActivity;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.activity.login.PwdUpdateActivity;
import com.dalmeren.businesstravel.activity.usandload.MessageActivity;
import com.dalmeren.businesstravel.activity.my.AboutUsActivity;
import com.dalmeren.businesstravel.activity.usandload.EditInfoActivity;
import com.dalmeren.businesstravel.activity.plane.PlaneOrderListActivity;
import com.dalmeren.businesstravel.base.BaseFragment;
import com.dalmeren.businesstravel.bean.request.BasicRequestBean;
import com.dalmeren.businesstravel.bean.respone.MessageNewResponse;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.respone.VersionResultBean;
import com.dalmeren.businesstravel.hotel.bean.BaseResponse;
import com.dalmeren.businesstravel.hotel.http.HotelBaseResponseObserver;
import com.dalmeren.businesstravel.hotel.http.HotelRetrofit;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver;
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver;
import com.dalmeren.businesstravel.manager.UserManager;
import com.dalmeren.businesstravel.ticket.acitvity.TicketOrderListActivity;
import com.dalmeren.businesstravel.utils.AppUtil;
import com.dalmeren.businesstravel.utils.CacheUtils;
import com.dalmeren.businesstravel.utils.LogUtil;
import com.dalmeren.businesstravel.utils.PreferenceUtils;
import com.dalmeren.businesstravel.utils.ToastUtil;
import com.dalmeren.businesstravel.wangyi.activity.ServiceActivity;
import com.dalmeren.businesstravel.widget.CommonDialog;
import com.dalmeren.businesstravel.widget.update.FileDownloadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
@BindEventBus
public class MyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * View references are assigned only in onCreateView and stay null before it, which is why
     * showCarOrderList and getString check for null before touching them.
     */
    private TextView logoutBtn;
    private TextView resetPwdTv;
    private TextView feedbackTv;
    private TextView aboutTv;
    private TextView versionTv;
    private RelativeLayout versionLayout;
    private TextView cacheTv;
    private RelativeLayout cacheLayout;
    private TextView flightOrderTv, trainOrderTv, hotelOrderTv, UseCarTv;
    private TextView userNameTv, companyNameTv;
    private ImageView messageIv;


    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Only the user name label gets its click listener here; every other clickable view is wired
     * later in initListener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_my, container, false);
        userNameTv = inflate.findViewById(com.changfunfly.businesstravel.R.id.user_name_tv);
        userNameTv.setOnClickListener(this);
        companyNameTv = inflate.findViewById(com.changfunfly.businesstravel.R.id.company_name_tv);
        messageIv = inflate.findViewById(com.changfunfly.businesstravel.R.id.message_iv);
        flightOrderTv = inflate.findViewById(R.id.flight_order_tv);
        trainOrderTv = inflate.findViewById(R.id.train_order_tv);
        hotelOrderTv = inflate.findViewById(R.id.hotel_order_tv);
        UseCarTv = inflate.findViewById(R.id.use_car_tv);

        resetPwdTv = inflate.findViewById(R.id.reset_pwd_tv);
        feedbackTv = inflate.findViewById(R.id.feedback_tv);
        aboutTv = inflate.findViewById(R.id.about_tv);
        versionTv = inflate.findViewById(R.id.version_tv);
        versionLayout = inflate.findViewById(R.id.version_layout);
        cacheTv = inflate.findViewById(R.id.cache_tv);
        cacheLayout = inflate.findViewById(R.id.cache_layout);
        logoutBtn = inflate.findViewById(R.id.logout_btn);

        return inflate;
    }

    /**
     * Labels come from UserManager and AppUtil; the version label gets a "v" prefix before the
     * version name.
     */
    @Override
    protected void initView() {
        userNameTv.setText(UserManager.getUserName());
        companyNameTv.setText(UserManager.getCompanyName());
        versionTv.setText("v" + AppUtil.getVersionName());
        // The empty default stays if the cache size lookup throws, so the cache label is blank
        // rather than showing an error.
        String cache = "";
        try {
            cache = CacheUtils.getTotalCacheSize(mContext);
        } catch (Exception e) {

        }
        cacheTv.setText(cache);

        showCarOrderList();

        initListener();
    }

    /**
     * Re-reads name and company from UserManager; the null checks mean it does nothing if called
     * before onCreateView has assigned the views.
     */
    public void showCarOrderList() {
        if (userNameTv != null)
            userNameTv.setText(UserManager.getUserName());
        if (companyNameTv != null)
            companyNameTv.setText(UserManager.getCompanyName());
    }

    /**
     * Routes every remaining tappable view to onClick; it must run after onCreateView, or each
     * setOnClickListener would hit a null field.
     */
    private void initListener() {
        messageIv.setOnClickListener(this);
        flightOrderTv.setOnClickListener(this);
        trainOrderTv.setOnClickListener(this);
        hotelOrderTv.setOnClickListener(this);
        UseCarTv.setOnClickListener(this);
        resetPwdTv.setOnClickListener(this);
        feedbackTv.setOnClickListener(this);
        aboutTv.setOnClickListener(this);
        cacheLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        logoutBtn.setOnClickListener(this);
    }

    /**
     * Sends the token and user id to the server logout endpoint; both callbacks are empty, and the
     * caller carries on with local logout without waiting for the reply.
     */
    private void outLogin() {
        HotelRetrofit.Companion.getRetrofit().outLogin(UserManager.getToken(), UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotelBaseResponseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<? extends String> baseResponse) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Most ids simply open an activity from mContext; the cache, version and logout ids run the
     * extra logic below.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.changfunfly.businesstravel.R.id.message_iv:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.flight_order_tv:
                startActivity(new Intent(mContext, PlaneOrderListActivity.class));
                break;
            case R.id.train_order_tv:
                startActivity(new Intent(mContext, TicketOrderListActivity.class));
                break;
            case R.id.hotel_order_tv:
                startActivity(new Intent(mContext, HotelMyOrderListActivity.class));
                break;
            case R.id.use_car_tv:
                startActivity(new Intent(mContext, UseCarOrderListActivity.class));
                break;
            case com.changfunfly.businesstravel.R.id.user_name_tv:
                startActivity(new Intent(mContext, EditInfoActivity.class));
                break;
            case R.id.reset_pwd_tv:
                startActivity(new Intent(mContext, PwdUpdateActivity.class));
                break;
            case R.id.feedback_tv:
                startActivity(new Intent(mContext, ServiceActivity.class));
                break;
            case R.id.about_tv:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.cache_layout:
                // The check compares the displayed text, not the real cache size: a label of "0KB"
                // skips the clear, but a blank label (failed lookup in initView) still clears.
                if (TextUtils.equals("0KB", cacheTv.getText().toString())) {
                    return;
                }
                showProDialog();
                CacheUtils.clearAllCache(mContext);
                // The size is read again right after clearAllCache returns; if that read throws,
                // the label falls back to "0KB", so a second tap is ignored.
                String size = "0KB";
                try {
                    size = CacheUtils.getTotalCacheSize(mContext);
                } catch (Exception e) {

                }
                cacheTv.setText(size);
                ToastUtil.showLong("已清除缓存");
                dismissProDialog();
                break;
            case R.id.version_layout:
                getAppVersion();
                break;
            case R.id.logout_btn:
                // The confirm callback runs four steps in order: server logout (not awaited),
                // app-level logout, open the login screen, then finish the host activity. Both
                // lambdas return null because the builder's callbacks are typed to return a value.
                CommonDialogFragment dialogFragment = new CommonDialogFragment.Builder()
                        .message("退出登录？")
                        .setPositiveButton(getString(R.string.confirm), R.drawable.bg_208cff_6_shape, R.color.white, () -> {
                            outLogin();
                            MainApplication.getInstance().LogOut();
                            Intent exitIntent = new Intent(mContext, LoginPwdActivity.class);
                            startActivity(exitIntent);
                            mContext.finish();
                            return null;
                        })
                        .setNegativeButton(getString(R.string.cancel), R.drawable.bg_white_6_208cff_1_shape, R.color.color_208cff, () -> null)
                        .build();
                // The dialog is attached to the hosting activity's fragment manager under the tag
                // "loginOut".
                dialogFragment.show(getActivity().getSupportFragmentManager(), "loginOut");
                break;
        }
    }

    /**
     * The request is serialized to JSON with Gson: device "1" plus the running version name. The
     * progress dialog shown here is dismissed at the top of onSuccess.
     */
    private void getAppVersion() {
        BasicRequestBean basicRequestBean = new BasicRequestBean();
        basicRequestBean.setDevice("1");
        basicRequestBean.setVersion(AppUtil.getVersionName());
        String param = new Gson().toJson(basicRequestBean);
        showProDialog();
        UserRetrofit.builder().appVersion(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<VersionResultBean>() {
                    @Override
                    protected void onSuccess(ResponseBean<VersionResultBean> responseBean) {
                        dismissProDialog();
                        if (responseBean != null) {
                            // The result code picks one of three outcomes: on success, the
                            // is_update flag chooses between the update dialog and an "already
                            // latest" toast; the token code is only logged; any other code shows
                            // the server's message. A null body shows a generic server-error
                            // toast.
                            if (SUCCESS_RESPONSE.equals(responseBean.getRet_code())) {
                                if (responseBean.getData().is_update()) {
                                    initDownloadDialog(responseBean.getData());
                                } else {
                                    ToastUtil.showLong("已经是最新版本");
                                }
                            } else if (TOKEN_RESPONSE.equals(responseBean.getRet_code())) {
                                LogUtil.e("error:", "" + responseBean.getRet_msg());
                            } else {
                                ToastUtil.showLong(responseBean.getRet_msg());
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; the compulsory-upgrade flag is
     * passed to setSingle. The positive button starts the download without closing the dialog
     * here, while the negative button only dismisses it.
     */
    private void initDownloadDialog(VersionResultBean version) {

        CommonDialog dialog = new CommonDialog(mContext);
        dialog.setCancelable(false);
        dialog.setTitle("发现新版本(v" + version.getApp_version() + ")")
                .setMessage(version.getDescription())
                .setPositive("立即更新")
                .setSingle(version.is_compulsory_upgrad())
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        startDownload(version.getDownload_url());
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Asks for write access to external storage through RxPermissions; onSuccess then builds a
     * FileDownloadManager and hands it the download address.
     */
    private void startDownload(String downloadUrl) {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseObjectObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        FileDownloadManager manager = new FileDownloadManager(mContext);
                        manager.startDownload(downloadUrl);
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * The unread check repeats on each resume, so returning from MessageActivity refreshes the
     * icon.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNewMessage();
    }

    /**
     * Only the member id goes into the JSON request. On success, the unread_message flag picks
     * between the new-message and plain icons; other result codes leave the icon as it is, and a
     * null body shows a toast.
     */
    private void getNewMessage() {
        BasicRequestBean basicRequestBean = new BasicRequestBean();
        basicRequestBean.setMember_id(UserManager.getUserId());
        String param = new Gson().toJson(basicRequestBean);
        UserRetrofit.builder().getMessageNew(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<MessageNewResponse>() {
                    @Override
                    protected void onSuccess(ResponseBean<MessageNewResponse> responseBean) {
                        if (responseBean != null) {
                            if (SUCCESS_RESPONSE.equals(responseBean.getRet_code())) {
                                if (responseBean.getData().isUnread_message()) {
                                    messageIv.setImageResource(R.mipmap.message_new_img);
                                } else {
                                    messageIv.setImageResource(R.mipmap.message_img);
                                }
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        error(t);
                    }
                });
    }

    /**
     * Runs on the main thread for any String posted to the event bus, but only "EDIT_INFO" has an
     * effect. The stored "user_name" preference is read with the current label text as the
     * default, so the label stays the same if the key is absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getString(String event) {
        if (event.equals("EDIT_INFO")) {
            if (userNameTv != null)
                userNameTv.setText(PreferenceUtils.getString("user_name", userNameTv.getText().toString()));
        }
    }
}
