package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.view.View
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.fragment.flight.SelectBookTypeFragment
import com.dalmeren.businesstravel.fragment.newcar.CarPassengerPhoneDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

@BindEventBus
class CarNewHomeActivity : BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(), CarNewHomeContract.View, GeocodeSearch.OnGeocodeSearchListener {

    companion object

    private lateinit var _binding: ActivityCarNewHomeLayoutBinding

    private var isMoreCarOrder = false
    private var mSelectBean: ApplyDetailsInfo? = null
    private var isPersonal = false
    private var memberListInfo: MemberListInfo? = null
    private var unFinishOrderIdList = ArrayList<String>()

    private var pinCityName = "北京市"
    private var mEstimatePriceParameter = EstimatePriceParameter()
    private var ids=ArrayList<String>()
    private var isOnclickType = true
    private var mExamineId = ""
    private var selectCities = ""


    private fun goToHailingFun() {
        if (unFinishOrderIdList.isNotEmpty()) {
            // When several car orders are allowed, unfinished orders only warn. Otherwise the
            // dialog below blocks hailing until they are finished.
            if (isMoreCarOrder){
                // The hint shows only while this stored flag is true. After "继续用车" clears it,
                // later taps skip this dialog and fall through to the normal checks.
                if (kv.decodeBool("user_car_more_order_hint")){
                    CommonDialogNewNewFragment.Builder()
                        .message("您存在未完成的用车订单，用车完成后不要忘记支付哦。")
                        .setNegativeButton("查看订单") {
                            // A single unfinished order opens its detail page directly. Several
                            // open the order list.
                            if (unFinishOrderIdList.size==1) {
                                startActivity(
                                    Intent(
                                        this,
                                        CarOrderDetailActivity::class.java
                                    ).putExtra("order_id",unFinishOrderIdList[0]))
                            } else {
                                startActivity(Intent(this, UseCarOrderListActivity::class.java))
                            }
                        }
                        .setPositiveButton("继续用车") {
                            kv.encode("user_car_more_order_hint", false)

                        }
                        .build()
                        .show(supportFragmentManager, "")
                    // Hailing stops while the hint is shown. The user has to tap again to
                    // continue.
                    return
                }
            }else{
                CommonDialogNewNewFragment.Builder()
                    .message("您存在未完成的用车订单，须完成后再叫车。")
                    .setNegativeButton("稍后再说") {

                    }
                    .setPositiveButton("查看订单") {
                        if (unFinishOrderIdList.size==1) {
                            startActivity(
                                Intent(
                                    this,
                                    CarOrderDetailActivity::class.java
                                ).putExtra("order_id",unFinishOrderIdList[0]))
                        } else {
                            startActivity(Intent(this, UseCarOrderListActivity::class.java))
                        }
                    }
                    .build()
                    .show(supportFragmentManager, "")
                return
            }
        }

        // Only an empty string blocks here. A null passenger_member_id passes this check.
        if(mEstimatePriceParameter.passenger_member_id?.isEmpty() == true){
            ToastUtil.showShort("请选择用车人")
            return
        }

        // Personal trips need no usage scenario. As with the passenger, a null sence_type is not
        // caught.
        if(mEstimatePriceParameter.sence_type?.isEmpty() == true && !isPersonal){
            ToastUtil.showShort("请选择用车场景")
            return
        }
        // With an approval form, the current city must be one of the form's cities
        if (mExamineId.isNotEmpty()){
            CommonSpUtil.commonBaseData?.let {
                // The city check applies only when approval_limit_dep is "1". If commonBaseData is
                // null, the check is skipped.
                if (it.approval_limit_dep == "1"){
                    // "市" is stripped so that "北京市" matches "北京" in selectCities. This is a
                    // substring test, not an exact match.
                    if (!selectCities.contains(pinCityName.replace("市",""))){
                        commonDialog("受申请单限制，当前城市不可作为出发地和目的地使用")
                        return
                    }
                }
            }
        }

        // All four coordinates must be non-empty. Otherwise the method returns without any
        // message.
        if(mEstimatePriceParameter.flat?.isNotEmpty() == true && mEstimatePriceParameter.flng?.isNotEmpty() == true && mEstimatePriceParameter.tlat?.isNotEmpty() == true &&mEstimatePriceParameter.tlng?.isNotEmpty() == true){
            // When isOnclickType is false, the user first picks business or personal. The choice
            // is stored in isPersonal before gotoList reads it.
            if(isOnclickType){
                gotoList()
            }else {
                SelectBookTypeFragment.newInstance { isPersonal ->
                    this@CarNewHomeActivity.isPersonal=isPersonal
                    gotoList()
                }
                    .show(supportFragmentManager, "")

            }
        }

    }


    /**
     * This runs the same passenger and scenario checks as goToHailingFun but skips the
     * unfinished-order and approval-city checks. It also requires a phone and a loaded
     * memberListInfo. Because the phone is already set, gotoList will not ask for it.
     */
    private fun selectPeopleGoToHailingFun() {
        if(mEstimatePriceParameter.passenger_member_id?.isEmpty() == true){
            ToastUtil.showShort("请选择用车人")
            return
        }
        if(mEstimatePriceParameter.sence_type?.isEmpty() == true && !isPersonal){
            ToastUtil.showShort("请选择用车场景")
            return
        }


        if(mEstimatePriceParameter.flat?.isNotEmpty() == true && mEstimatePriceParameter.flng?.isNotEmpty() == true && mEstimatePriceParameter.tlat?.isNotEmpty() == true &&mEstimatePriceParameter.tlng?.isNotEmpty() == true){
            if(mEstimatePriceParameter.passenger_phone?.isNotEmpty() == true){

                // If the member list has not arrived yet, this returns silently.
                if(memberListInfo==null){
                    return
                }
                if(isOnclickType){
                    gotoList()
                }else {
                    SelectBookTypeFragment.newInstance { isPersonal ->
                        this@CarNewHomeActivity.isPersonal=isPersonal
                        gotoList()
                    }
                        .show(supportFragmentManager, "")

                }
            }
        }
    }


    private fun gotoList(){

        // Without a passenger phone, ask for it before checking the booking
        if((mEstimatePriceParameter?.passenger_phone?:"").isEmpty()){
            CarPassengerPhoneDialogFragment.newInstance {
                mEstimatePriceParameter.passenger_phone=it
                // service_type is set before it is copied, so the check request always carries
                // "1".
                mEstimatePriceParameter.service_type = "1"
                val parameter = CarCoreViolationBeforeUseCarParameter()
                parameter.passenger_member_id=mEstimatePriceParameter.passenger_member_id?:""
                parameter.apply_detail_id=mEstimatePriceParameter.apply_detail_id?:""
                parameter.flat=mEstimatePriceParameter.flat?:""
                parameter.flng=mEstimatePriceParameter.flng?:""
                parameter.tlat=mEstimatePriceParameter.tlat?:""
                parameter.tlng=mEstimatePriceParameter.tlng?:""
                parameter.dpt_city_id=mEstimatePriceParameter.dpt_city_id?:""
                parameter.arr_city_id=mEstimatePriceParameter.arr_city_id?:""
                parameter.sence_type=mEstimatePriceParameter.sence_type?:""
                parameter.service_type=mEstimatePriceParameter.service_type?:""
                // The departure time is the moment of the request, formatted "yyyy-MM-dd
                // HH:mm:ss".
                parameter.departure_time = ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss")
                parameter.public_or_private=mEstimatePriceParameter.public_or_private
                (presenter as CarNewHomePresenter).queryUseCarAboveProof(parameter)
            }.show(supportFragmentManager,"")
            return
        }

        // Personal trips skip the pre-booking check and go straight to the price list. The result
        // returns under request code 103.
        if(isPersonal){
            mEstimatePriceParameter.service_type = "1"
            startActivityForResult(
                Intent(this, CarNewHailingPriceListActivity::class.java).putExtra("car_list_parameter",mEstimatePriceParameter as Serializable)
                    .putExtra("user_car_type",isPersonal).putExtra("user_car_member_list",memberListInfo as Serializable?)
                    .putExtra("user_car_ids",ids as Serializable)
                    .putExtra("user_car_apply_data",mSelectBean as Serializable?),
                103
            )
        }else{
            // Business trips must pass queryUseCarAboveProof first. That check is sent with the
            // same fields as the phone-dialog path.
            mEstimatePriceParameter.service_type = "1"
            val parameter = CarCoreViolationBeforeUseCarParameter()
            parameter.passenger_member_id=mEstimatePriceParameter.passenger_member_id?:""
            parameter.apply_detail_id=mEstimatePriceParameter.apply_detail_id?:""
            parameter.flat=mEstimatePriceParameter.flat?:""
            parameter.flng=mEstimatePriceParameter.flng?:""
            parameter.tlat=mEstimatePriceParameter.tlat?:""
            parameter.tlng=mEstimatePriceParameter.tlng?:""
            parameter.dpt_city_id=mEstimatePriceParameter.dpt_city_id?:""
            parameter.arr_city_id=mEstimatePriceParameter.arr_city_id?:""
            parameter.sence_type=mEstimatePriceParameter.sence_type?:""
            parameter.service_type=mEstimatePriceParameter.service_type?:""
            parameter.departure_time = ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd HH:mm:ss")
            parameter.public_or_private=mEstimatePriceParameter.public_or_private
            (presenter as CarNewHomePresenter).queryUseCarAboveProof(parameter)

        }
    }

    private fun getExamineList(){
        // The !! throws if getRetrofit returns null.
        Retrofit.getRetrofit()!!.getExamineList(UserManager.getUserId(),"1","4")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    // Only ret_code "10000" updates the badge. Any other code leaves it as it was.
                    if("10000" == resBean?.ret_code){
                        // A null data or count counts as 0, which hides the badge.
                        if ((resBean.data as ExamineResponse?)?.count?:0 > 0){
                            // The count is padded with a space on each side, e.g. 3 shows as " 3
                            // ".
                            _binding.examineNumTv.text = " "+(resBean.data as ExamineResponse?)?.count.toString()+" "
                            _binding.examineNumTv.visibility = View.VISIBLE
                        }else{
                            _binding.examineNumTv.visibility = View.GONE
                        }
                    }

                }

                override fun onFailure(e: Throwable?) {
                    this@CarNewHomeActivity.error(e)
                }
            })
    }

}
