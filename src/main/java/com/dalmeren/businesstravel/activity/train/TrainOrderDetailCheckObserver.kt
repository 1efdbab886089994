/*
 * Routes the result of an order-detail check call by ret_code. Success reloads the order. Three
 * specific codes each open another screen for a result, and any other code closes the progress
 * dialog and toasts the server message. All three screens start with request code 100, so the
 * result that comes back has the same code whichever screen produced it. Network failures go
 * straight to the activity's error handler.
 */
package com.dalmeren.businesstravel.activity.train

import android.content.Intent

import android.net.Uri
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class TrainOrderDetailCheckObserver(private val activity: TrainOrderDetailActivity) : BaseResponseObserver<Any>() {
    override fun onSuccess(resBean: BaseResponse<Any>?) {
        // A null response matches none of the codes and falls through to the final else, which
        // toasts a null message.
        if (SUCCESS_RESPONSE == resBean?.ret_code) {
            activity.initData()
        } else if ("1230601" == resBean?.ret_code) {//校验
            // The server's ret_msg is forwarded under the cause extra.
            activity.startActivityForResult(
                Intent(activity, RandomCheckActivity::class.java)
                    .putExtra("secret_code", "")
                    .putExtra("cause", resBean.ret_msg), 100
            )
        } else if ("1230607" == resBean?.ret_code) {//登录
            // The page URL joins the base host with the current user id and adds login=1 as a
            // query flag.
            activity.startActivityForResult(
                Intent(activity, CommonWebViewActivity::class.java)
                    .putExtra(
                        "url",
                        Global.Common.BaseHostUrl + "sdk_train/#/Verification12306?member_id=" + UserManager.getUserId() + "&login=1"
                    )
                    .putExtra("title", "登录12306账号")
                    .putExtra("androidToJsName", "nativeObject"), 100
            )
        } else if ("1230608" == resBean?.ret_code) {//识别校验信息
            // ret_msg is URI-encoded because it is appended to the query string; unencoded,
            // characters such as & or # would split or cut the URL.
            activity.startActivityForResult(
                Intent(activity, CommonWebViewActivity::class.java)
                    .putExtra(
                        "url",
                        Global.Common.BaseHostUrl + "sdk_train/#/VerificationMeesage?member_id=" + UserManager.getUserId() + "&login=1&secret_code=&secret_msg=" + Uri.encode(resBean.ret_msg)
                    )
                    .putExtra("title", "账号信息核验")
                    .putExtra("androidToJsName", "nativeObject"), 100
            )
        } else {
            // Only this branch dismisses the progress dialog; the other branches do not dismiss it
            // here.
            activity.dismissProDialog()
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
        activity.error(e)
    }
}
