/*
 * Response observer that, on a success code, casts the data to UserConfigResponse and hands it to
 * CommonSpUtil.putCommonBaseData; other codes are not acted on.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class UserConfigObserver:BaseResponseObserver<Any>() {
    override fun onSuccess(resBean: BaseResponse<Any>?) {
        if (resBean!=null){
            if (resBean.ret_code==SUCCESS_RESPONSE){
                // data must be a non-null UserConfigResponse here, as the cast throws otherwise.
                CommonSpUtil.putCommonBaseData(resBean.data as UserConfigResponse)
            }
        }
    }

    override fun onFailure(e: Throwable?) {
    }

}
