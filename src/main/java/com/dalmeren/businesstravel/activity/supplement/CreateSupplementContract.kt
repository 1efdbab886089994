/*
 * Declares what the supplement-creation screen and its presenter must offer each other. The
 * Presenter side starts lookups, a standard check, creation, upload and attachment deletion. The
 * View side receives each outcome through a callback with a related name. Results are nullable, so
 * the view has to cope with a null payload.
 */
package com.dalmeren.businesstravel.activity.supplement

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.bean.supplement.CreateSupplementParameter
import com.dalmeren.businesstravel.bean.supplement.FeeTypeResponse
import com.dalmeren.businesstravel.bean.supplement.StandardReasonResponse
import com.dalmeren.businesstravel.bean.supplement.StandardResponse
import com.dalmeren.businesstravel.bean.supplement.TrainCabinResponse
import java.io.File

/**
 * Groups the View and Presenter interfaces so that one class implements View and the other
 * implements Presenter.
 */
object CreateSupplementContract {
    interface View : BaseView {
        /**
         * The list may be null as well as empty, and the view must handle both cases.
         */
        fun getFeeType(it: ArrayList<FeeTypeResponse>?)

        fun getReasons(it: ArrayList<StandardReasonResponse>?)

        fun getTrainType(it: ArrayList<TrainCabinResponse>?)

        fun checkStandard(it: StandardResponse?)

        /**
         * The result is typed Any?, so the view gets no typed payload back from a creation.
         */
        fun createSupplement(it: Any?)

        fun showImagePath(response: UpLoadFileResponse?)

        fun deleteSucceed()

        fun error()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * 差旅类型
         */
        fun getFeeType()

        /**
         * Reasons are requested for one company id, and they come back through View.getReasons.
         */
        fun getReasons(company_id: String)

        /**
         * 火车坐席
         */
        fun getTrainType()

        /**
         * 校验补登标准
         */
        fun checkStandard(
            member_id: String,
            fee_type_code: String,
            cabin: String?,
            start_time: String?,
            end_time: String?,
            price: String?,
            rebate: String?
        )

        /**
         * 创建补登申请
         */
        fun createSupplement(mParameter: CreateSupplementParameter)

        /**
         * The upload result comes back through View.showImagePath as an UpLoadFileResponse.
         */
        fun upLoadFile(file: File)

        /**
         * 删除附件
         */
        fun deleteFile(id: String, filePath: String, isShowLoading: Boolean? = true)
    }
}
