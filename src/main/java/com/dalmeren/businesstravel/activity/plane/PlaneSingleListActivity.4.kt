package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.view.View

import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.PlaneScreenInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityPlaneSingleListBinding
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

@BindEventBus
class PlaneSingleListActivity : NewBaseBindingActivity() {
    companion object

    private lateinit var _binding: ActivityPlaneSingleListBinding
    private var mExamineBean: ApplyDetailsInfo? = null
    private var mScreenBean: PlaneScreenInfo? = null
    private var mExamineId: String? = ""
    private var toDateStr: String = ""
    private var startCity: String = ""
    private var returnCity: String = ""
    private var startDate: String = ""
    private var cDate: String = ""
    private var num: Int = 0
    private var beans: ArrayList<PlaneSearchResponse.FlightInfosBean> = arrayListOf()
    private var noticeBeans: ArrayList<FlightNoticeResponse> = arrayListOf()


    private fun getPlaneStop(flt_no: String, dpt_date: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.planeStop(UserManager.getUserId(), dpt_date, flt_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    // The dialog is closed before the response is checked, so every success branch
                    // leaves it hidden.
                    dismissProDialog()
                    if (resBean != null) {
                        // Only "10000" counts as success. Any other code shows the server's own
                        // message.
                        if ("10000" == resBean.ret_code) {
                            // When the response has no stop list, no sheet and no message are
                            // shown.
                            if ((resBean.data as PlaneStopResponse?)?.flight_stop_infos != null) {
                                val fragment = PlaneStopFragment.newInstance(
                                    (resBean.data as PlaneStopResponse).flight_stop_infos
                                )
                                fragment.show(supportFragmentManager, "")
                            }
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                }


                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    private fun initListener() {
        //价格
        _binding.priceCostTvLayout.setOnClickListener {
            sortList(2)
        }
        //时间
        _binding.startTimeTvLayout.setOnClickListener {
            sortList(1)
        }
        //日历按钮
        _binding.calendarIv.setOnClickListener {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", startDate)
            //选择时间范围添加上限
            intent.putExtra("selectDayNumber", 365)
            // A booking tied to an approval (bean loaded and id non-empty) narrows the picker to
            // toDateStr..cDate when the approval limit mode is "1" or "3". Any other mode keeps
            // only the 365-day cap.
            if (null!=mExamineBean&&(mExamineId?:"").isNotEmpty()){
                if ("1"==CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    intent.putExtra("min",toDateStr)
                    intent.putExtra("max",cDate)
                }
            }

            // Same bounds as the block above, for limit mode "3". Both blocks write the same
            // "min"/"max" keys, so the extras end up the same whichever mode matched.
            if (null!=mExamineBean&&(mExamineId?:"").isNotEmpty()){
                if ("3"==CommonSpUtil.getCommonBaseData()?.approval_limit_time){
                    intent.putExtra("min",toDateStr)
                    intent.putExtra("max",cDate)
                }
            }
            // Request code 1000 tells the date result apart from the filter result, which uses
            // 100.
            startActivityForResult(intent, 1000)
        }
        //筛选
        _binding.screenLayout.setOnClickListener {
            // With no flights loaded the filter screen is not opened, since there is nothing to
            // filter.
            if (beans != null && beans!!.size == 0) {
                return@setOnClickListener
            } else {

                // This runs before mScreenBean is read below, so the extra sent reflects the list
                // as it is now.
                initScreen()
                var mScreenActivityLauncher: Intent =
                    Intent(mContext, PlaneScreenActivity::class.java)
                mScreenActivityLauncher.putExtra("data", mScreenBean as Serializable?)
                mScreenActivityLauncher.putExtra("num", num)
                // Only the Chinese characters of each city name are passed on to the filter
                // screen.
                mScreenActivityLauncher.putExtra("d_city", extractChinese(startCity))
                mScreenActivityLauncher.putExtra("a_city", extractChinese(returnCity))
                startActivityForResult(mScreenActivityLauncher, 100)
            }
        }
        //通知
        _binding.noticeTv?.setOnClickListener {
            var noticeActivityLauncher: Intent =
                Intent(mContext, PlaneNoticeActivity::class.java)
            noticeActivityLauncher.putExtra("data", noticeBeans as Serializable)
            startActivity(noticeActivityLauncher)

        }
        //客服电话弹框
        _binding.txt.setOnClickListener {
            _binding.tranDialog?.visibility = View.VISIBLE
            // The close handlers are set again on each tap. Tapping outside the dialog or its
            // close button both hide the overlay.
            _binding.outside.setOnClickListener {
                _binding.tranDialog?.visibility = View.GONE
            }
            _binding.close.setOnClickListener {
                _binding.tranDialog?.visibility = View.GONE
            }
            // The text is rebuilt on each open. Only the phone number inside it is coloured, and
            // tapping it starts a call to that number.
            _binding.dialogContent.text =
                SimpleText.from(getString(R.string.tran_dialog).plus(Global.Common.SERVICE_TEL_PHONE)).all(
                    Global.Common.SERVICE_TEL_PHONE
                ).textColor(R.color.color_208cff).onClick(_binding.dialogContent) { _, _, _ ->
                    AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                }
        }
        //客服电话弹框
        _binding.newTxt.setOnClickListener {
            _binding.tranDialog?.visibility = View.VISIBLE
            _binding.outside.setOnClickListener {
                _binding.tranDialog?.visibility = View.GONE
            }
            _binding.close.setOnClickListener {
                _binding.tranDialog?.visibility = View.GONE
            }
            _binding.dialogContent.text =
                SimpleText.from(getString(R.string.tran_dialog).plus(Global.Common.SERVICE_TEL_PHONE)).all(
                    Global.Common.SERVICE_TEL_PHONE
                ).textColor(R.color.color_208cff).onClick(_binding.dialogContent) { _, _, _ ->
                    AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                }
        }
    }
}
