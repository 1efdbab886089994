package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.bean.TrainGradeResponse
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response
import com.dalmeren.businesstravel.bean.common.CostCenterResponse
import com.dalmeren.businesstravel.bean.common.DepartmentResponse
import com.dalmeren.businesstravel.bean.common.ProjectResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.DiDiInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.invoice.InvoiceListResponse
import com.dalmeren.businesstravel.bean.invoice.OcrInvoiceInfo
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.bean.reimbursement.CostSettingResponse
import com.dalmeren.businesstravel.bean.reimbursement.ExamineReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.MyPayeeResponse
import com.dalmeren.businesstravel.bean.reimbursement.OrderReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementListResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import com.dalmeren.businesstravel.manager.UserManager
import io.reactivex.Observable
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every request method below builds a JSON string with Gson and passes it to a `Service` call as
 * one argument. Calls go through the shared companion instance, not `this`.
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {

    companion object {

        // 共享实例，首次读取时按基础地址创建
        var retrofit: Retrofit? = null
            get() {
                // This getter takes no lock. Only callers of `get()` are serialised; reading
                // `retrofit` directly can build more than one instance if two threads arrive while
                // it is still null.
                if (field == null) {
                    // The base address is read once, on first access. A later change to
                    // `Global.Common.baseHostUrl` has no effect until `retrofit` is set to null,
                    // so the next read builds a new instance.
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        @Synchronized
        fun get(): Retrofit {
            // The getter always fills the field before returning it, so `!!` cannot throw here.
            return retrofit!!
        }
    }



  //删除12306乘车人
    fun delete12306Passenger(
        member_id: String,
        account_name: String,
        passenger_name: String,
        passenger_type: String,
        id_type: String,
        id_no: String
    ): Observable<BaseResponse<Login12306Response>> {
        // Gson writes a `HashMap` in its iteration order, so key order in the JSON is not
        // guaranteed to match the order of these assignments.
        val json: String = HashMap<String, Any>().let {
            it["member_id"] = member_id
            it["account_name"] = account_name
            it["passenger_name"] = passenger_name
            it["passenger_type"] = passenger_type
            it["id_type"] = id_type
            it["id_no"] = id_no
            Gson().toJson(it)
        }
        // This uses the companion's instance, so any `Retrofit` object sends through the same
        // service.
        return retrofit!!.service.delete12306Passenger(json)
    }

  //查询12306乘车人
    fun get12306PassengerList(
        member_id: String,
        account_name: String,
        travel_type: String
    ): Observable<BaseResponse<Common12306PassengerResponse>> {
        val json: String = HashMap<String, Any>().let {
            it["member_id"] = member_id
            it["account_name"] = account_name
            it["travel_type"] = travel_type
            Gson().toJson(it)
        }
        return retrofit!!.service.get12306PassengerList(json)
    }

  //首次绑定12306
    fun firstBinding12306(member_id: String): Observable<BaseResponse<Login12306Response>> {
        val json: String = HashMap<String, Any>().let {
            it["member_id"] = member_id
            Gson().toJson(it)
        }
        return retrofit!!.service.firstBinding12306(json)
    }

//根据车次查询
 fun getTrainByCode(requestBody: HashMap<String, Any>): Observable<BaseResponse<TrainGradeResponse>> {
        // The caller's map is sent unchanged. The keys and value types must already be what the
        // endpoint expects.
        val json = Gson().toJson(requestBody)
          return retrofit!!.service.getTrainByCode(json)
     }

    //查询车次经停站
    fun trainStopStation(
        train_code: String,
        from_date: String,
        from_station_name: String,
        arrive_station_name: String,
        train_no: String
    ): Observable<BaseResponse<QueryStopStationResponse>> {
        val json: String = HashMap<String, Any>().let {
            it["train_code"] = train_code//车次
            it["from_date"] = from_date//出发日期
            it["from_station_name"] = from_station_name//出发站
            it["arrive_station_name"] = arrive_station_name//到达站
            it["train_no"] = train_no//列车编号
            Gson().toJson(it)
        }
        return retrofit!!.service.trainStopStation(json)
    }


    //选择联系人
    fun setConfirmPassengers(requestBody: String): Observable<BaseResponse<ChooseMemberResponse>> {
        // The argument is passed through as the body. The caller must supply ready-made JSON.
        return retrofit!!.service.setConfirmPassengers(requestBody)
    }

    //选择联系人
    fun getConfirmPassengersNew(confirm_member_ids: ArrayList<String>): Observable<BaseResponse<ChooseMemberResponse>> {


        val json: String = HashMap<String, Any>().let {
            // The current user's id is read when the request is built, not when the `Observable`
            // is subscribed.
            it["member_id"] = UserManager.getUserId()
            it["confirm_member_ids"] = confirm_member_ids
            Gson().toJson(it)
        }
        // This sends to the same endpoint as `setConfirmPassengers`; only the body is assembled
        // here.
        return retrofit!!.service.setConfirmPassengers(json)
    }

    fun getMemberList(
        contact_member_id: String,
        is_private: Boolean? = false,
        business_type:String,
    ): Observable<BaseResponse<MemberListResponse>> {
        val json = HashMap<String, Any?>().let {
            it["contact_member_id"] = contact_member_id
            // With default Gson settings, a null `is_private` leaves the key out of the JSON
            // rather than sending `null`.
            it["is_private"] = is_private
            it["business_type"] = business_type
            Gson().toJson(it)
        }
        return retrofit!!.service.getMemberList(json)
    }


    //发送验证码接口
    fun sendLoginVerifyCode(phone: String): Observable<BaseResponse<Any>> {
        val json: String = HashMap<String, Any>().let {
            it["phone"] = phone
            Gson().toJson(it)
        }
        return retrofit!!.service.sendLoginVerifyCode(json)
    }


    //验证验证码接口
    fun checkVerifyCode(phone: String, code: String): Observable<BaseResponse<Any>> {
        val json = HashMap<String, Any?>().let {
            it["phone"] = phone
            it["check_code"] = code
            Gson().toJson(it)
        }
        return retrofit!!.service.checkVerifyCode(json)
    }



    //获取令牌

    fun getDiDiLogin(): Observable<BaseResponse<DiDiInfo>> {
        val json = HashMap<String, Any?>().let {
            it["member_id"] = UserManager.getUserId()
            Gson().toJson(it)
        }
        return retrofit!!.service.getDiDiLogin(json)
    }

    //查询项目信息
    fun getProjectList(
         member_ids : ArrayList<String>
    ): Observable<BaseResponse<ProjectResponse>> {

        val map = HashMap<String, Any?>()
        map.put("member_ids", member_ids)
        return retrofit!!.service.getProjectList(Gson().toJson(map))
    }

    //查询成本中心
    fun getCostCenter(
        member_id : String
    ): Observable<BaseResponse<CostCenterResponse>> {

        val map = HashMap<String, Any?>()
        map.put("member_id", member_id)

        return retrofit!!.service.getCostCenter(Gson().toJson(map))
    }

    //查询部门列表
    fun getDepartmentList(
        member_id : String
    ): Observable<BaseResponse<DepartmentResponse>> {

        val map = HashMap<String, Any?>()
        map.put("member_id", member_id)

        return retrofit!!.service.getDepartmentList(Gson().toJson(map))
    }

    //报销单列表查询
    fun getReimbursementList(
        member_id: String,
        pageNum: Int,
        pageSize: Int,
        billNo: String?,
    ): Observable<BaseResponse<ReimbursementListResponse>> {

        val json: String = HashMap<String, Any?>().let {

            it["create_id"] = member_id
            // Paging values go out as JSON numbers here. For example, page 1 of size 20 gives
            // `"page_num":1,"page_size":20`.
            it["page_num"] = pageNum
            it["page_size"] = pageSize
            // If `billNo` is null, Gson's default settings leave `bill_no` out of the body
            // entirely.
            it["bill_no"] = billNo

            Gson().toJson(it)
        }
        return retrofit!!.service.getReimbursementList(json)
    }
    //报销删除
    fun deleteReimbursement(
        id: String,
        companyId: String,
    ): Observable<BaseResponse<Any>> {

        val json: String = HashMap<String, Any>().let {

            it["id"] = id
            it["company_id"] = companyId

            Gson().toJson(it)
        }
        return retrofit!!.service.deleteReimbursement(json)
    }

    //报销规则查询
    fun getCostSetting(
        companyId: String,
    ): Observable<BaseResponse<CostSettingResponse>> {

        val json: String = HashMap<String, Any>().let {

            it["company_id"] = companyId

            Gson().toJson(it)
        }
        return retrofit!!.service.getCostSetting(json)
    }

    //报销单详情查询
    fun getReimbursementDetail(
        billNo: String,
    ): Observable<BaseResponse<ReimbursementDetailResponse>> {

        val json: String = HashMap<String, Any>().let {

            it["bill_no"] = billNo

            Gson().toJson(it)
        }
        return retrofit!!.service.getReimbursementDetail(json)
    }
    //待入账发票查询
    fun getInvoiceList(
        userPersonId: String,
        pageNum: String,
        pageSize: String,
    ): Observable<BaseResponse<InvoiceListResponse>> {

        val json: String = HashMap<String, Any>().let {

            it["user_person_id"] = userPersonId
            // Unlike the reimbursement list, these paging values are strings. Passing "1" produces
            // `"page_num":"1"` in quotes.
            it["page_num"] = pageNum
            it["page_size"] = pageSize

            Gson().toJson(it)
        }
        return retrofit!!.service.getInvoiceList(json)
    }

    //待入账发票查询（管理员）
    fun getInvoiceListSup(
        userPersonId: String,
        pageNum: String,
        pageSize: String,
    ): Observable<BaseResponse<InvoiceListResponse>> {

        val json: String = HashMap<String, Any>().let {

            it["user_person_id"] = userPersonId
            it["page_num"] = pageNum
            it["page_size"] = pageSize

            Gson().toJson(it)
        }
        return retrofit!!.service.getInvoiceListSup(json)
    }

    //ocr识别
    fun ocrRecognition(
        url: String,
    ): Observable<BaseResponse<ArrayList<OcrInvoiceInfo>>> {

        val json: String = HashMap<String, Any>().let {

            it["url"] = url

            Gson().toJson(it)
        }
        return retrofit!!.service.ocrRecognition(json)
    }


    //上传文件
    fun upLoadFile(file: File): Observable<BaseResponse<UpLoadFileResponse>> {
        // The body is a multipart form with a single part. The server reads the file from the part
        // named "file" and sees `file.name` as its filename.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                builder.addFormDataPart(
                    "file",
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )

        val body = builder.build()
        return retrofit!!.service.upLoadFile(body)
    }

    //文件删除
    fun deleteFile(id: String, filePath: String): Observable<BaseResponse<Boolean>> {
        val json = HashMap<String, Any?>().let {
            it["id"] = id
            it["file_path"] = filePath
            Gson().toJson(it)
        }
        return retrofit!!.service.deleteFile(json)
    }


    //获取审批中的报销单列表
    fun getExamineReimbursementList(page: Int, size: Int): Observable<BaseResponse<ExamineReimbursementResponse>> {
        val json: String = HashMap<String, Any>().let {
            // This endpoint takes "page" and "limit", not the "page_num"/"page_size" pair used
            // elsewhere.
            it["page"] = page
            it["limit"] = size
            Gson().toJson(it)
        }
        return retrofit!!.service.getExamineReimbursementList(json)
    }

    //由审批生成报销单
    fun createReimbursementByExamine(applyNoList: ArrayList<String>,billModel:String): Observable<BaseResponse<ReimbursementDetailResponse>> {

        val map = HashMap<String, Any?>()
        // The list is serialised as a JSON array of strings; an empty list sends `[]`.
        map.put("apply_no_list", applyNoList)
        map.put("bill_model", billModel)
        return retrofit!!
            .service
            .createReimbursementByExamine(
                Gson().toJson(map)
            )
    }
    //获取关联订单列表
    fun getOrderReimbursementList(page: Int, size: Int): Observable<BaseResponse<OrderReimbursementResponse>> {

        val json: String = HashMap<String, Any>().let {
            it["page_num"] = page
            it["page_size"] = size
            Gson().toJson(it)
        }
        return retrofit!!.service.getOrderReimbursementList(json)

    }

    //由订单生成报销单
    fun createReimbursementByOrder(cCostDatacenterIdList: ArrayList<String>): Observable<BaseResponse<ReimbursementDetailResponse>> {

        // The list is serialised as a JSON array of strings; an empty list sends `[]`.
        val json: String = HashMap<String, Any>().let {
            it["c_cost_datacenter_id_list"] = cCostDatacenterIdList
            Gson().toJson(it)
        }
        return retrofit!!.service.createReimbursementByOrder(json)
    }

    //发票录入
    fun enteringInvoice(mInvoiceEnterParameter: InvoiceEnterParameter): Observable<BaseResponse<Boolean>> {
        // The whole object is serialised from its fields, so the JSON keys follow that class's
        // field names or annotations.
        val json = Gson().toJson(mInvoiceEnterParameter)
        return retrofit!!.service.enteringInvoice(json)
    }


    //ocr识别发票入账
    fun ocrEnteringInvoice(list:ArrayList<InvoiceEnterParameter>): Observable<BaseResponse<Boolean>> {
        val map = HashMap<String, Any?>()
        // Each entry is serialised the same way as a single `enteringInvoice` body, wrapped in a
        // "dto_list" array.
        map.put("dto_list", list)
        return retrofit!!
            .service
            .ocrEnteringInvoice(
                Gson().toJson(map)
            )
    }

    //报销单——收款人列表
    fun getMyPayee(page: Int,size:Int ): Observable<BaseResponse<MyPayeeResponse>> {
        val map = HashMap<String, Any?>()
        map.put("page_num", page)
        map.put("page_size", size)
        return retrofit!!.service.getMyPayee(Gson().toJson(map))
    }

}
