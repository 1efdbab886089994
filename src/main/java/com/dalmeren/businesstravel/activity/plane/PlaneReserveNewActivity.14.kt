package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Objects

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {
    private var bean: PlaneVerifyPriceRequestBean? = null
    private var isPersonal = false

    private var adultPriceBean: PlaneVerifyPriceResponse? = null
    private var childrenPriceBean: PlaneVerifyPriceResponse? = null
    private var infPriceBean: PlaneVerifyPriceResponse? = null

    private var firstCabinBean: CabinInfosBean? = null
    private var secondCabinBean: CabinInfosBean? = null
    private var flightAdapter: PlaneDetailAdapter? = null
    private var serviceLayout: RelativeLayout? = null
    private var servicePriceTv: TextView? = null

    private var cabinPriceList: ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean>? = ArrayList()

    companion object

    private fun getInitService() {
        showProDialog()
        val price_list: ArrayList<String> = ArrayList()
        // One price per adult verify entry, in the same order, is sent to getServicePrice.
        for (i in adultPriceBean!!.getVerify_price_infos().indices) {
            price_list.add(adultPriceBean!!.getVerify_price_infos()[i].getPrice())
        }
        Retrofit.getRetrofit()!!
            .getServicePrice("1", isPersonal, price_list, "1", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<ServiceResponse?>?>() {
                override fun onSuccess(resBean: BaseResponse<ArrayList<ServiceResponse?>?>?) {
                    // "10000" is the only ret_code treated as success; anything else shows
                    // ret_msg.
                    if ("10000" == resBean?.ret_code) {
                        // The service row is shown only when the collect type is "2" and the trip
                        // is not personal. Otherwise it keeps whatever visibility it had.
                        if ("2" == CommonSpUtil.commonBaseData!!.flight_service_collect_type && !isPersonal) {
                            serviceLayout!!.visibility = View.VISIBLE
                        }
                        var showServicePrice = 0.0
                        // The fees of all returned services are summed into one per-person figure.
                        // For example, entries "30", "" and "20" give 50.0.
                        for (i in resBean.data!!.indices) {
                            if (TextUtils.isEmpty(resBean.data!![i]!!.getShow_service_price())) {
                                showServicePrice += 0.0
                            } else {
                                showServicePrice += resBean.data!![i]!!.getShow_service_price().toDouble()
                            }
                        }
                        servicePriceTv!!.text = "¥ $showServicePrice/人"
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {}
            })
    }
    /**
     * 获取飞机机龄
     */
    private fun getFlightAge(flight_no: String, dep_date: String, d_code: String, a_code: String, flight_order: Int) {
        // Only the first ten characters of dep_date are sent. A shorter string throws
        // StringIndexOutOfBoundsException.
        Objects.requireNonNull(Retrofit.getRetrofit())!!
            .getFlightAge(flight_no, dep_date.substring(0, 10), d_code, a_code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<Any?>?) {
                    // Failures and non-success codes are ignored, so the segment simply keeps no
                    // age.
                    if (resBean!!.ret_code == "10000") {
                        // flight_order must be a valid index into the adapter data. The age is
                        // written onto that segment, then the whole list is redrawn.
                        if (resBean.data != null && !TextUtils.isEmpty(((resBean.data) as FlightAgeResponse).aircraft_age)) {
                            (flightAdapter!!.data[flight_order] as SegmentListInfo).age = ((resBean.data) as FlightAgeResponse).aircraft_age
                            flightAdapter!!.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {}
            })
    }

    private fun requestVerify(type: String) {
        showProDialog()
        // The request bean and cabin list are rebuilt on every call, so earlier requests leave
        // nothing behind.
        bean = PlaneVerifyPriceRequestBean()
        bean!!.member_id = UserManager.getUserId()
        bean!!.type = type
        cabinPriceList = ArrayList()
        val cabinBean00: PlaneVerifyPriceRequestBean.CabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
        // The first cabin is required. The second is added only for a second segment, always after
        // the first.
        cabinBean00.cabin_info_uuid = firstCabinBean!!.cabin_info_uuid
        cabinBean00.is_agreement = firstCabinBean!!.is_agreement
        cabinBean00.is_procurement = firstCabinBean!!.is_procurement
        cabinPriceList!!.add(cabinBean00)

        if (secondCabinBean != null) {
            val cabinBean01 = PlaneVerifyPriceRequestBean.CabinPriceBean()
            cabinBean01.cabin_info_uuid = secondCabinBean!!.cabin_info_uuid
            cabinBean01.is_agreement = secondCabinBean!!.is_agreement
            cabinBean01.is_procurement = secondCabinBean!!.is_procurement
            cabinPriceList!!.add(cabinBean01)
        }
        bean!!.cabin_price_infos = cabinPriceList

        Retrofit.getRetrofit()!!.planeVerifyPrice(bean!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneVerifyPriceResponse?>() {
                override fun onSuccess(resBean: BaseResponse<PlaneVerifyPriceResponse?>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        // For CHD and INF, a success with no data falls back to the adult price.
                        // Any other type stores no price but still proceeds.
                        if ("CHD" == type) {
                            if (resBean.data == null) {
                                childrenPriceBean = adultPriceBean
                            } else {
                                childrenPriceBean = resBean.data
                            }
                        } else if ("INF" == type) {
                            if (resBean.data == null) {
                                infPriceBean = adultPriceBean
                            } else {
                                infPriceBean = resBean.data
                            }
                        }
                        // This runs after every successful verify, whatever the type.
                        getService()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * 航班搜索
     */
    private fun searchFlight(num: String, date: String) {
        showProDialog()
        // The search sends only the first ten characters of the date. A shorter string throws
        // before the dialog is dismissed.
        val request_date = date.substring(0, 10)
        Objects.requireNonNull(Retrofit.getRetrofit())!!.doFlightSearch(num, request_date, "", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightSearchResponse?>() {
                override fun onSuccess(resBean: BaseResponse<FlightSearchResponse?>?) {
                    dismissProDialog()
                    if ("10000" == resBean!!.ret_code) {
                        // A null list gives a toast. An empty list opens nothing and shows no
                        // message.
                        if (resBean.data!!.flst == null) {
                            ToastUtil.showLong("暂无详情信息")
                            return
                        }
                        if (!resBean.data!!.flst.isEmpty()) {
                            val intent = Intent(mContext, PlaneDetailActivity::class.java)
                            // Only the first matching flight is passed to the detail screen.
                            intent.putExtra("data", (resBean.data)!!.flst[0])
                            startActivity(intent)
                        }
                    } else {
                        ToastUtil.showShort(resBean.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }


}
