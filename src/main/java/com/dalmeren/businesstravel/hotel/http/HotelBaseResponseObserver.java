package com.dalmeren.businesstravel.hotel.http;

import android.content.Context;
import android.content.Intent;

import com.dalmeren.businesstravel.MainApplication;
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity;
import com.dalmeren.businesstravel.config.Global;
import com.dalmeren.businesstravel.hotel.bean.BaseResponse;
import com.dalmeren.businesstravel.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the HotelRetrofit calls. An expired token ends the session: the user is logged out
 * and sent to the login screen, and onSuccess is not called. Every other reply reaches onSuccess,
 * an error reaches onFailure.
 */
public abstract class HotelBaseResponseObserver<T> implements Observer<BaseResponse<T>> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(BaseResponse<T> resBean) {
        if (Global.Common.TOKEN_RESPONSE.equals(resBean.getRet_code())) {
            //登录失效 退出登录并跳转登录页
            ToastUtil.showShort("登录失效请重新登录");
            MainApplication.logOut();
            Context context = MainApplication.mApplicationContext;
            context.startActivity(new Intent(context, LoginPwdActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            onSuccess(resBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        dispose();
        onFailure(e);
    }

    @Override
    public void onComplete() {
        dispose();
    }

    private void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public abstract void onSuccess(BaseResponse<? extends T> resBean);

    public abstract void onFailure(Throwable e);
}
