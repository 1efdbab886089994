/*
 * Handles the SongShen response on the order detail screen. On success it shows the prompt message
 * when data is present and reloads the order. Otherwise it closes the progress dialog and toasts
 * the error message.
 */
package com.dalmeren.businesstravel.activity.train

import com.dalmeren.businesstravel.bean.SongShenResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class TrainOrderDetailSongShenObserver(private val activity: TrainOrderDetailActivity) : BaseResponseObserver<SongShenResponse>() {
    override fun onSuccess(resBean: BaseResponse<SongShenResponse>?) {
        if (SUCCESS_RESPONSE == resBean?.ret_code) {
            // A success without data still reloads the order and only skips the prompt toast.
            if (resBean.data != null) {
                val data = resBean.data
                ToastUtil.showShort(data.prompt_msg)
            }
            activity.initData()
        } else {
            // A null response also ends here and toasts a null message.
            activity.dismissProDialog()
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
        activity.error(e)
    }
}
