/*
 * Holds one cabin fare option from a flight response, filled by Gson from snake_case JSON keys.
 * Most fields are public and nullable. A subset is stored in private properties bound through
 * @SerializedName, and non-null getters in the class body read them, substituting a default when
 * the stored value is null. The front_ and after_ groups describe the first and second legs of a
 * two-part fare alongside the overall cabin fields.
 */
package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName
import com.dalmeren.businesstravel.bean.plan.ActivityListInfo
import com.dalmeren.businesstravel.bean.plan.CathaySegmentG5Info

import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy include every constructor property, the private
 * ones too. Because it is Serializable, Java serialization also writes the nested lists and their
 * elements.
 */
data class CabinInfosBean(
    var cabin: String?="",//舱位号
    var num: String?="",//舱位余票
    var discount: String?="",//综合折扣
    var base_cabin: String?="",//基础舱位号
    var price: String?="",//价格
    var source: String?="",//来源
    var cabin_info_uuid: String?="",//舱等信息id
    @SerializedName("product_type")
    private val _product_type: String?="",//机票产品 标识字段
    var cabin_name: String?="",//舱位名称
    var is_exceed: Boolean?=false,//true超标 false不超标
    @SerializedName("allow_change")
    private val _allow_change: Boolean?=false,//退改签规范
    @SerializedName("violation_msg")
    private val _violation_msg: String?="",
    @SerializedName("low_price_sign")
    private val _low_price_sign: String?="",//优化特价 标识字段
    @SerializedName("is_agreement")
    private val _is_agreement: Boolean?=false,//是否为协议公司产品
    val rebate:String?="",
    val big_custom_no:String?="",
    @SerializedName("save_price")
    private val _save_price:Double?=0.0,
    val original_price:String?="",
    val rule_fee:String?="",
    val consign_weight:String?="",//托运行李额
    val optimization_product_name: String?="",//优品名称
    @SerializedName("optimization_list_label")
    private val _optimization_list_label: String?="",//优品标签
    @SerializedName("optimization_details_page")
    private val _optimization_details_page:String?="",//优品详情页面地址
    @SerializedName("is_procurement")
    private val _is_procurement:Boolean?=false,//true采购商品

    val front_airline:String?="",//前半段舱位信息》》航司
    val front_airline_name:String?="",//前半段舱位信息》》航司名
    val front_arr_time:String?="",//前半段舱位信息》》到达时间
    val front_base_cabin:String?="",//前半段舱位信息》》基础舱位号
    val front_cabin:String?="",//前半段舱位信息》》舱位号
    val front_cabin_name:String?="",//前半段舱位信息》》舱位名称
    @SerializedName("front_discount")
    private val _front_discount:String?="",//前半段舱位信息»»综合折扣
    val front_price:String?="",//前半段舱位信息»»价格

    val after_airline:String?="",//后半段航司
    val after_airline_name:String?="",
    val after_base_cabin:String?="",//后半段基础舱位号
    val after_cabin:String?="",//后半段舱位号
    val after_cabin_name:String?="",
    @SerializedName("after_discount")
    private val _after_discount:String?="",
    val after_dpt_time:String?="",
    val after_price:String?="",

    val product_additional_info_list: ArrayList<AddInfo>?=ArrayList(),

    val trip_order_segment_g5_children_list: ArrayList<CathaySegmentG5Info>?=ArrayList(),

    val describe_content:String?="",
    val describe_content_type:String?="",
    val is_fly_insur_product:Boolean?=false,
    val fly_insur_product_price:String?="",
    val fly_insur_product_desc:String?="",

    val mu_cabin_product_type:Boolean?=false,

    var activity_list:ArrayList<ActivityListInfo>?= ArrayList(),
):Serializable{
    // When the field is null, "10" is returned. A present but empty string is returned as is, so
    // "front_discount": null yields "10" while "" yields "".
    val front_discount: String
        get() = this._front_discount ?: "10"
    val optimization_list_label: String
        get() = this._optimization_list_label ?: ""
    // A null from JSON reads as false, so callers never see a null Boolean here.
    val is_agreement: Boolean
        get() = this._is_agreement ?: false
    val allow_change: Boolean
        get() = this._allow_change ?: false
    val low_price_sign: String
        get() = this._low_price_sign ?: ""
    val optimization_details_page: String
        get() = this._optimization_details_page ?: ""
    val is_procurement: Boolean
        get() = this._is_procurement ?: false
    // Null becomes an empty string, so callers can compare against it without a null check.
    val product_type: String
        get() = this._product_type ?: ""
    val violation_msg: String
        get() = this._violation_msg ?: ""
    // Same null rule as front_discount: null gives "10", and any other string, empty included, is
    // passed through.
    val after_discount: String
        get() = this._after_discount ?: "10"
    // Null becomes 0.0, so arithmetic on the saving never sees a null.
    val save_price: Double
        get() = this._save_price ?: 0.0
}
