package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.AirlineScreen
import com.dalmeren.businesstravel.bean.AirportScreen
import com.dalmeren.businesstravel.bean.DAndAAndAirLinePort
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.PlaneScreenInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse1
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.databinding.ActivityPlaneSingleListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.flight.FlightShowNoticeFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@BindEventBus
class PlaneSingleListActivity : NewBaseBindingActivity() {

    companion object

    private lateinit var _binding: ActivityPlaneSingleListBinding

    /** 1:审批单 2:出行人 其他:默认*/
    private var homeSource = 0
    private var isPersonal = false
    private var isGov = false

    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null

    private var num = 0
    private var pauseTime: Long = 0
    private var startCity = ""
    private var returnCity = ""
    private var mCabin = ""

    private var flightStartPort: String? = ""
    private var flightReturnPort: String? = ""

    private var mScreenBean: PlaneScreenInfo? = null
    private var isFirst = true

    private var noticeBeans: ArrayList<FlightNoticeResponse>? = ArrayList()
    private var flight_info_uuid_list = ArrayList<String>()

    /**
     * pauseTime stays 0 until the first onPause, so a fresh start never triggers the stale-data
     * check.
     */
    override fun onResume() {
        super.onResume()
        if (pauseTime != 0L){
            // Both stamps are formatted to whole seconds before comparing, so sub-second
            // differences are dropped.
            val time = DateUtils.timeStampToDate(pauseTime, "yyyy-MM-dd HH:mm:ss")
            val timeNow = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            val calcOrderTimeDown = DateUtils.calcOrderTimeDown(time, timeNow, 0)
            //如果停留时间过长，就需要重新查一遍数据
            if (calcOrderTimeDown > 600){
                val settingDialog = CommonDialogFragment.Builder().header(getString(R.string.warm_prompt))
                        .message("您的停留时间过长，航班及价格信息可能发生变动，正在为您查询最新价格")
                        .setPositiveButton("我知道了") {
                            getSearchData()
                        }.setCancelable(false)
                        .build()
                settingDialog.show(supportFragmentManager, "dialog")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pauseTime =  System.currentTimeMillis()
    }

    /** 审批单单号*/
    private var mExamineId = ""
    private var toDateStr = ""
    /** 原始数据  飞机*/
    private var beans: ArrayList<PlaneSearchResponse.FlightInfosBean>? = ArrayList()
    /** 获取的机场 三字码*/
    private var screenDptPortCode = ""
    /** 获取的机场 三字码*/
    private var screenArrPortCode = ""

    /** 设置机场及航空公司筛选数据*/
    private fun setScreenPortNAirline() {
        if (mScreenBean != null || !flightStartPort.isNullOrEmpty() || !flightReturnPort.isNullOrEmpty()) {
            initScreen()
            val bean = AirportScreen()
            bean.DPort = true
            bean.APort = true
            val dports = ArrayList<DAndAAndAirLinePort>()
            val aports = ArrayList<DAndAAndAirLinePort>()
            // 遍历查询所有航班的机场
            beans?.forEach {
                val DportBean = DAndAAndAirLinePort()
                DportBean.name = it.dpt_airport_name
                DportBean.code = it.dpt_airport
                // A departure port is marked checked only when it matches a flight. DPort (meaning
                // "all ports") is then cleared. Duplicates share the code, so the survivor of
                // de-duplication keeps the same checked state.
                if (!flightStartPort.isNullOrEmpty() && flightStartPort == it.dpt_airport) {
                    bean.DPort = false
                    DportBean.checked = true
                }
                dports.add(DportBean)
                val AportBean = DAndAAndAirLinePort()
                AportBean.name = it.arr_airport_name
                AportBean.code = it.arr_airport
                if (!flightReturnPort.isNullOrEmpty() && flightReturnPort == it.arr_airport) {
                    bean.APort = false
                    AportBean.checked = true
                }
                aports.add(AportBean)
            }
            // 遍历 去重
            for (i in 0 until dports.size - 1) {
                for (j in dports.size - 1 downTo i + 1) {
                    if (dports[i].code == dports[j].code) {
                        dports.removeAt(j)
                    }
                }
            }
            bean.DPorts = dports
            for (i in 0 until aports.size - 1) {
                for (j in aports.size - 1 downTo i + 1) {
                    if (aports[i].code == aports[j].code) {
                        aports.removeAt(j)
                    }
                }
            }
            bean.APorts = aports
            // 计算筛选项值
            if (!flightStartPort.isNullOrEmpty()) {
                num = num + 1
            }
            if (!flightReturnPort.isNullOrEmpty()) {
                num = num + 1
            }
            // 设置筛选项值
            if (mScreenBean != null) {
                mScreenBean!!.airportScreen = bean
            }
            // 遍历查询所有航班的航空公司
            val screenA = AirlineScreen()
            screenA.all = true
            val aList = ArrayList<DAndAAndAirLinePort>()
            beans?.forEach {
                val AirlineBean = DAndAAndAirLinePort()
                AirlineBean.name = it.airline_name
                AirlineBean.code = it.airline
                aList.add(AirlineBean)
            }
            // 遍历 去重
            for (i in 0 until aList.size - 1) {
                for (j in aList.size - 1 downTo i + 1) {
                    if (aList[i].code == aList[j].code) {
                        aList.removeAt(j)
                    }
                }
            }
            screenA.airlines = aList
            // 设置航空公司筛选数据
            if (mScreenBean != null) {
                mScreenBean!!.airlineScreen = screenA
            }
        }
    }

    private fun getNotice(dep: String, arr: String) {
        isFirst = false
        // 加载提示（航空变动）
        Retrofit.getRetrofit()!!.getFlightNotice(dep, arr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<ArrayList<FlightNoticeResponse>>() {
                    override fun onSuccess(resBean: BaseResponse<out ArrayList<FlightNoticeResponse>>?) {
                        if ("10000" == resBean?.ret_code) {
                            // Elvis binds tighter than >, so a null list counts as empty.
                            if (resBean.data?.size ?: 0 > 0) {
                                noticeBeans = resBean.data
                                _binding.noticeTv?.visibility = View.VISIBLE
                                // The banner turns red only when the first notice has level 1. Its
                                // text is the first notice with <HL> tags and newlines removed.
                                if (noticeBeans?.get(0)?.message_level == 1) {
                                    _binding.noticeTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
                                }
                                _binding.noticeTv?.text = "• ${noticeBeans?.get(0)?.message_title}：${noticeBeans?.get(0)?.message_context?.replace("<HL>", "")
                                        ?.replace("</HL>", "")
                                        ?.replace("\n", "")}"
                                try {
                                    noticeBeans?.let {
                                        // The full-notice sheet opens at most once, if any notice
                                        // has level 1. An exception from showing it is printed and
                                        // swallowed, so the banner stays.
                                        for (index in 0 until it.size) {
                                            if (it[index].message_level == 1) {
                                                val bottomDialogNotice = FlightShowNoticeFragment.newInstance(noticeBeans)
                                                bottomDialogNotice.show(supportFragmentManager, "")
                                                break
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })

    }

    private fun goCabinListActivity(mFlightBean: PlaneSearchResponse.FlightInfosBean?, flight_info_uuid_list: ArrayList<String>) {
        val intent = Intent(mContext, PlaneCabinListActivity::class.java)
        intent.putExtra("flight_info_uuid_list", flight_info_uuid_list)
        intent.putExtra("screenDptPortCode", screenDptPortCode )
        intent.putExtra("screenArrPortCode", screenArrPortCode )
        intent.putExtra("start", startCity)
        intent.putExtra("return", returnCity)
        intent.putExtra("cabin", mCabin)
        intent.putExtra("personal", isPersonal)
        if (homeSource == 1) {
            intent.putExtra("examineId", mExamineId)
            intent.putExtra("examine", mExamineBean)
        }else if (homeSource == 2){
            intent.putExtra("set", 2)
            intent.putExtra("member", memberBean)
            intent.putExtra("member_list", memberListInfo)
        }
        // This later "set" replaces the one above, so the extra always ends up equal to
        // homeSource.
        intent.putExtra("set", homeSource)
        intent.putExtra("flight", mFlightBean)
        // "data" is only added when there are notices, so the next screen sees it absent rather
        // than empty.
        if (noticeBeans != null && noticeBeans!!.size > 0)intent.putExtra("data", noticeBeans)
        intent.putExtra("toDate", toDateStr)
        intent.putExtra("is_gov", isGov)
        startActivityForResult(intent, 0)

    }

    /** 获取中转行程数据 */
    private fun getPlaneTrans1(bean: PlaneSearchRequestBean) {
        showProDialog("暂无符合查询条件的航班，为您提供其他出行方案")
        // 获取中转行程数据
        bean.set_direct(false)
        Retrofit.getRetrofit()!!.planeTransPlan1(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<FlightTransferResponse1?>() {
                    override fun onSuccess(resBean: BaseResponse<out FlightTransferResponse1?>?) {
                        // Only ret_code "10000" counts as success. On success the second transfer
                        // query always follows, even with no plans. The progress dialog stays up
                        // until that query finishes, and is dismissed here only on failure.
                        if ("10000" == resBean?.ret_code) {
                            if (resBean.data?.transfer_plans != null && resBean.data!!.transfer_plans.size > 0) {
                                // Type 1 takes the FlightTransferResponse1 result and type 2 the
                                // FlightTransferResponse result. The unused argument is null.
                                setTransferData(1, resBean.data, null)
                            }
                            getPlaneTrans(bean)
                        } else {
                            dismissProDialog()
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }

                })
    }

    /** 获取中转行程数据 */
    private fun getPlaneTrans(bean: PlaneSearchRequestBean) {
        showProDialog("暂无符合查询条件的航班，为您提供其他出行方案")
        // 获取中转行程数据
        bean.set_direct(false)
        Retrofit.getRetrofit()!!.planeTransPlan(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<FlightTransferResponse?>() {
                    override fun onSuccess(resBean: BaseResponse<out FlightTransferResponse?>?) {
                        if ("10000" == resBean?.ret_code) {
                            val tSize = resBean.data?.transfer_flight_infos?.size?:0
                            if (tSize > 0) {
                                setTransferData(2, null, resBean.data)
                            }
                        }
                        else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                        // This dismisses the dialog opened by either transfer query, whatever the
                        // ret_code.
                        dismissProDialog()
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }

                })
    }
}
