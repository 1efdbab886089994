package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.ExamineDetailResponse
import com.dalmeren.businesstravel.bean.InternationFlightResponse
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.MyTripResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.ApplyInvoiceParameter
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceResponse
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPersonResponse
import com.dalmeren.businesstravel.bean.respone.ExamineDealListResponse
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResponse
import com.dalmeren.businesstravel.bean.supplement.CreateSupplementParameter
import com.dalmeren.businesstravel.bean.supplement.FeeTypeResponse
import com.dalmeren.businesstravel.bean.supplement.StandardReasonResponse
import com.dalmeren.businesstravel.bean.supplement.StandardResponse
import com.dalmeren.businesstravel.bean.supplement.SuppleListResponse
import com.dalmeren.businesstravel.bean.supplement.SupplementPersonResponse
import com.dalmeren.businesstravel.bean.supplement.TrainCabinResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import com.dalmeren.businesstravel.manager.UserManager
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

/**
 * Each call below packs its arguments into a JSON string with Gson and hands that one string to
 * the matching method on the companion instance's service.
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {

    companion object {
        // Shared instance, created on first access with the base host url
        var retrofit: Retrofit? = null
            get() {
                // Reached through get(), this creation runs under the companion's lock, because
                // get() is @Synchronized and reads this property.
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        @Synchronized
        fun get(): Retrofit {
            // Safe to assert non-null because the getter assigns the field before returning it, so
            // it never returns null here.
            return retrofit!!
        }
    }

    fun editPayee(
        id: String,
        person_name: String,
        person_code:String,
        payee_type: Int,
        payee_name: String,
        bank_name: String,
        bank_card_no: String,bank_type:String
    ): Observable<BaseResponse<Any>> {
        // HashMap does not keep insertion order, so the JSON fields may come out in any order.
        // Only the keys and values are fixed.
        var map: HashMap<String, Any> = HashMap()
        map.put("id", id)
          map.put("person_name", person_name)
        map.put("person_code", person_code)
        // payee_type is an Int, so it is written as a JSON number while every other field is a
        // string.
        map.put("payee_type", payee_type)
        map.put("payee_name", payee_name)
        map.put("bank_name", bank_name)
        map.put("bank_card_no", bank_card_no)
        map.put("bank_type", bank_type)
        val toJson = Gson().toJson(map)
        return retrofit!!.service.editPayee(toJson);
    }

    fun addPayee(
        person_name: String,
        person_code:String,
        payee_type: Int,
        payee_name: String,
        bank_name: String,
        bank_card_no: String,bank_type:String
    ): Observable<BaseResponse<Any>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("person_name", person_name)
        map.put("person_code", person_code)
        map.put("payee_type", payee_type)
        map.put("payee_name", payee_name)
        map.put("bank_name", bank_name)
        map.put("bank_card_no", bank_card_no)
        map.put("bank_type", bank_type)
        val toJson = Gson().toJson(map)
        return retrofit!!.service.addPayee(toJson);
    }

    /**
     * /日常费用报销明细
     */
    fun getExpenseDetail(
        id: String,
        date_center_id: String

    ): Observable<BaseResponse<ExpenseDetailResponse>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("id", id)
        map.put("date_center_id", date_center_id)
        val toJson = Gson().toJson(map)
        return retrofit!!.service.getExpenseDetail(toJson);
    }

    /**
     *获取关联人员检索
     */
    fun getReimbursementPerson(
        apply_no: String? = "",
        bill_no: String? = "",
        order_no: String? = "",
        member_name: String? = ""
    ): Observable<BaseResponse<ArrayList<ReimbursementPersonResponse>>> {
        // Nullable values are allowed here, but Gson's default settings drop map entries whose
        // value is null, so a null argument omits its key while the "" default still sends an
        // empty string.
        var map: HashMap<String, Any?> = HashMap()
        map.put("apply_no", apply_no)
        map.put("bill_no", bill_no)
        map.put("order_no", order_no)
        map.put("member_name", member_name)
        val toJson = Gson().toJson(map)
        return retrofit!!.service.getReimbursementPerson(toJson);
    }


    /**
     * /我要开票
     */
    fun myMakeInvoice(
        page_num: String, invoice_status: String,
        invoice_date_start: String, invoice_date_end: String, business_type: String,
        date_type: String, start_date: String, end_date: String, search_text: String
    ): Observable<BaseResponse<MyMakeInvoiceResponse>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("page_num", page_num)
        // page_size is fixed at "20" and sent as a string, so the caller only steps page_num.
        map.put("page_size", "20")
        map.put("invoice_status", invoice_status)
        map.put("invoice_date_start", invoice_date_start)
        map.put("invoice_date_end", invoice_date_end)

        map.put("business_type", business_type)
        map.put("date_type", date_type)
        map.put("start_date", start_date)
        map.put("end_date", end_date)
        map.put("search_text", search_text)

        val toJson = Gson().toJson(map)
        return retrofit!!.service.myMakeInvoice(toJson);
    }

    /**
     *保存报销单
     */
    fun saveReimbursement(parameter: ReimbursementDetailResponse): Observable<BaseResponse<Any>> {

        val service = retrofit!!.service
        // The whole bean is serialized, so every non-null field of the response object goes back
        // as request data.
        val json = Gson().toJson(parameter)
        return service.saveReimbursement(json)
    }


    fun submitReimbursement(parameter: ReimbursementDetailResponse): Observable<BaseResponse<Any>> {
        val service = retrofit!!.service
        val json = Gson().toJson(parameter)
        return service.submitReimbursement(json)

    }


    /**
     * 对账单开票（对账单列表）
     */
    fun operationInvoice(info: ApplyInvoiceParameter): Observable<BaseResponse<Any>> {

        // The parameter object is sent as is, so its field names become the JSON keys.
        val json = Gson().toJson(info)
        return retrofit!!.service.operationInvoice(json)
    }

    /**
     * 获取补退列表
     */
    fun getSupplementList(
        pageNum: Int,
        pageSize: Int,
        billNo: String?
    ): Observable<BaseResponse<SuppleListResponse>> {

        // The paging keys are "current" and "size", not page_num/page_size as elsewhere, and
        // billNo goes out under the key "id". A null billNo drops that key.
        var map: HashMap<String, Any?> = HashMap()
        map.put("current", pageNum)
        map.put("size", pageSize)
        map.put("id", billNo)
        val json = Gson().toJson(map)
        return retrofit!!.service.getSupplementList(json)
    }

    fun deleteSupplement(id: String): Observable<BaseResponse<Any>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("id", id)
        val json = Gson().toJson(map)
        return retrofit!!.service.deleteSupplement(json)
    }

    /**
     * 获取补退签相应人员
     */
    fun getSupplementPerson(
        member_id: String,
        is_private: Boolean? = false,
        type: String,
        out_reservation: String
    ): Observable<BaseResponse<SupplementPersonResponse>> {

        // member_id goes out under the key "contact_member_id". A null is_private is dropped from
        // the JSON rather than sent as false.
        var map: HashMap<String, Any?> = HashMap()
        map.put("contact_member_id", member_id)
        map.put("is_private", is_private)
        map.put("type", type)
        map.put("out_reservation", out_reservation)
        val json = Gson().toJson(map)
        return retrofit!!.service.getSupplementPerson(json)
    }

    /**
     * 获取费用类型
     */
    fun getFeeType(): Observable<BaseResponse<ArrayList<FeeTypeResponse>>> {
        var map: HashMap<String, Any> = HashMap()
        // Unlike standardReason, the company id comes from global config and not from the caller.
        map.put("company_id", Global.Common.COMPANY_CODE)
        val json = Gson().toJson(map)
        return retrofit!!.service.getFeeType(json)

    }

    /**
     * 获取舱等类型
     */
    fun getTrainType(): Observable<BaseResponse<ArrayList<TrainCabinResponse>>> {
        var map: HashMap<String, Any> = HashMap()
        // Both the key and the value are the literal "id". No caller data is sent.
        map.put("id", "id")
        val json = Gson().toJson(map)
        return retrofit!!.service.getTrainType(json)
    }

    /**
     *  审批处理列表
     */
    fun getExamineDealList(
        approval_order_flag: String,
        approval_status: String,
        key_word: String,
        page_index: String
    ): Observable<BaseResponse<ExamineDealListResponse>> {
        var map: HashMap<String, Any> = HashMap()
        // member_id comes from the logged-in user and not from an argument, so this list always
        // belongs to the current user.
        map.put("member_id", UserManager.getUserId())
        map.put("approval_order_flag", approval_order_flag)
        // An empty approval_status leaves the key out of the request entirely instead of sending
        // "" for it.
        if (approval_status.length > 0) {
            map.put("approval_status", approval_status)
        }
        map.put("key_word", key_word)
        map.put("page_index", page_index)
        // page_size is fixed at "20" here too, and from_type always marks the request as coming
        // from the app.
        map.put("page_size", "20")
        map.put("from_type", "APP")
        val json = Gson().toJson(map)
        return retrofit!!.service.getExamineDealList(json)
    }


    /**
     * 验证商旅标准
     */
    fun checkTravelStandard(
        member_id: String, fee_type_code: String,
        cabin: String? = "", start_time: String? = "", end_time: String? = "",
        price: String? = "", rebate: String? = ""

    ): Observable<BaseResponse<StandardResponse>> {
        // Only member_id and fee_type_code are always sent. A null optional argument is left out
        // of the JSON, and the "" default is sent as an empty string.
        var map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("fee_type_code", fee_type_code)
        map.put("cabin", cabin)
        map.put("start_time", start_time)
        map.put("end_time", end_time)
        map.put("price", price)
        map.put("rebate", rebate)

        val json = Gson().toJson(map)

        return retrofit!!.service.checkTravelStandard(json)
    }

    fun standardReason(company_id: String): Observable<BaseResponse<ArrayList<StandardReasonResponse>>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("company_id", company_id)
        val json = Gson().toJson(map)

        return retrofit!!.service.standardReason(json)
    }

    fun createSupplement(mParameter: CreateSupplementParameter): Observable<BaseResponse<Any>> {
        // Its field names become the JSON keys, and Gson's defaults leave out null fields.
        val json = Gson().toJson(mParameter)

        return retrofit!!.service.createSupplement(json)
    }

    /**
     * 审批处理，审批,退签通过
     */
    fun examineWaitDeal(
        handle_id: String, approval_status: String, handle_remark: String, type: String
    ): Observable<BaseResponse<Any>> {

        var map: HashMap<String, Any> = HashMap()

        map.put("handle_id", handle_id)
        map.put("approval_status", approval_status)
        map.put("handle_remark", handle_remark)
        map.put("type", type)
        val json = Gson().toJson(map)

        return retrofit!!.service.examineWaitDeal(json)
    }

    fun examineMyDeal(
        apply_id: String,
        operation_type: String, type: String
    ): Observable<BaseResponse<Any>> {

        var map: HashMap<String, Any> = HashMap()
        map.put("apply_id", apply_id)
        map.put("operation_type", operation_type)
        map.put("type", type)
        val json = Gson().toJson(map)
        return retrofit!!.service.examineMyDeal(json)
    }

    /**
     * 审批流和退签详情
     */
    fun getBpmOrderExamineDetail(approval_number: String): Observable<BaseResponse<ExamineDetailResponse>> {

        var map: HashMap<String, Any> = HashMap()
        map.put("approval_number", approval_number)
        val json = Gson().toJson(map)
        return retrofit!!.service.getBpmOrderExamineDetail(json)
    }

    /**
     *我的行程列表
     */
    fun getMyTripsList(
        member_id: String,
        business_type: String
    ): Observable<BaseResponse<MyTripResponse>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("member_id", member_id)
        map.put("business_type", business_type)
        val json = Gson().toJson(map)
        return retrofit!!.service.getMyTripsList(json)
    }

    /**
     *机票动态接口 按照编号查询
     */
    fun doFlightSearch(
        flight_no: String,
        srch_date: String,
        d_code: String,
        a_code: String
    ): Observable<BaseResponse<FlightSearchResponse>> {
        var map: HashMap<String, Any> = HashMap()
        // query_type is fixed at "1", the by-flight-number lookup named in this method's comment.
        map.put("query_type", "1")
        map.put("flight_no", flight_no)
        map.put("srch_date", srch_date)
        map.put("d_code", d_code)
        map.put("a_code", a_code)
        val json = Gson().toJson(map)
        return retrofit!!.service.doFlightSearch(json)
    }

    /**
     * 机龄接口
     */
    fun getFlightAge(
        flight_no: String,
        dep_date: String,
        dep_code: String,
        arr_code: String
    ): Observable<BaseResponse<FlightAgeResponse>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("flight_no", flight_no)
        map.put("dep_date", dep_date)
        map.put("dep_code", dep_code)
        map.put("arr_code", arr_code)
        val json = Gson().toJson(map)
        return retrofit!!.service.getFlightAge(json)
    }

    fun getInternationFlight(info: InternationListParameter): Observable<BaseResponse<InternationFlightResponse>> {
        val json = Gson().toJson(info)
        return retrofit!!.service.getInternationFlight(json)
    }


}
