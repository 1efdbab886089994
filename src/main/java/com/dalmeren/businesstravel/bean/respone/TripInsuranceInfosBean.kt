/*
 * Describes one trip insurance option, kept Serializable, with a selection flag and purchase count
 * beside the offered fields.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TripInsuranceInfosBean(var type: String? ="",//保险单类型
                                  var price: String? ="",//价格
                                  var insurance_name: String? ="",//保险名称
                                  var insurance_code: String? ="",//内部保险代码
                                  var desc: String? ="",//保险说明
                                  @SerializedName("effective_days")
                                  var _effective_days: String? ="",//生效天数

                                  var isChecked:Boolean?=false,
                                  var count:Int ?= 0,//购买份数
                                  ): Serializable{
    /**
     * The JSON key effective_days fills _effective_days; this falls back to "1" only when that
     * field is null, so null gives "1", "3" gives "3", and the default "" stays "".
     */
    val effective_days: String
        get() = if (_effective_days!=null) _effective_days!! else "1"
}
