/*
 * Shows the air-travel standard for a trip in a transparent overlay screen. initView reads the
 * "set" extra into homeSource, which decides whether an examine id (1) or a serialized member list
 * (2) is taken from the intent. getData then requests the standard from the server with those
 * values. The response is either shown as a message in nullTv or handed to initData, which turns
 * the air_standards codes into display text. Tapping outside or the close icon finishes the
 * screen.
 */
package com.dalmeren.businesstravel.activity.plane

import android.view.View
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.databinding.AcitivityPlaneStandardBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PlaneStandardActivity : NewBaseTransparentActivity() {

    private lateinit var _binding: AcitivityPlaneStandardBinding


    /**
     * Filled only when homeSource is 2; its member ids are copied into ids for the request.
     */
    var memberBean: MemberListInfo? = null
    /**
     * Stays 0 unless the intent carries "set"; 1 skips the status checks on the response and 2
     * reads the member list.
     */
    var homeSource: Int? = 0

    /**
     * Read from the intent only when homeSource is 1, and sent to the server as an empty string
     * when null.
     */
    var mExamineId: String? = ""
    override fun initView() {
        _binding = AcitivityPlaneStandardBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        if (intent.hasExtra("set")) {
            homeSource = intent.getIntExtra("set", 0)
        }

        if (homeSource == 1) {
            mExamineId = intent.getStringExtra("examineId")
        }

        if (homeSource == 2) {
            memberBean = intent.getSerializableExtra("member") as MemberListInfo?
            memberBean?.memberBeans?.forEach {
                ids.add(it.memberId)
            }
        }

        getData()

        _binding.outside.setOnClickListener {
            finish()
        }
        _binding.closeIv.setOnClickListener {
            finish()
        }
    }


    /**
     * Member ids sent with the request; left empty unless homeSource is 2.
     */
    val ids = ArrayList<String>()

    /**
     * Shows a progress dialog, fetches the standard on the io scheduler and handles the result on
     * the main thread, where onSuccess dismisses the dialog.
     */
    private fun getData() {
        showProDialog()
        Retrofit.getRetrofit()!!.showStandard(
            UserManager.getUserId(),"1",mExamineId?:"",ids
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    // A null body or a ret_code other than SUCCESS_RESPONSE only shows a toast and
                    // leaves the layout as inflated.
                    if (resBean != null) {
                        if (resBean.ret_code == SUCCESS_RESPONSE) {
                            //homeSource 为 1 时不做状态校验，直接展示
                            if (null == homeSource || homeSource != 1) {
                                // Three checks run in order: standard_open_status false, then
                                // passenger_permit false, then standard_set_status false. The
                                // first that matches hides mainLayout, shows its message in nullTv
                                // and returns before initData. A null value does not equal false,
                                // so it passes its check.
                                val isOpen =
                                    (resBean.data as TravelStandardResultBean?)?.standard_open_status == false
                                if (isOpen) {
                                    _binding.mainLayout.visibility = View.GONE
                                    _binding.nullTv.visibility = View.VISIBLE
                                    _binding.nullTv.text ="该业务差旅标准未启用"
                                    return
                                }
                                val isSelect =
                                    resBean.data?.passenger_permit == false
                                if (isSelect) {
                                    _binding.mainLayout.visibility = View.GONE
                                    _binding.nullTv.visibility = View.VISIBLE
                                    _binding.nullTv.text ="当前没有选择出行人，需要先选择出行人，才能展示当前出行的差旅标准"
                                    return
                                }
                                val isSet =
                                    resBean.data?.standard_set_status == false
                                if (isSet) {
                                    _binding.mainLayout.visibility = View.GONE
                                    _binding.nullTv.visibility = View.VISIBLE
                                    _binding.nullTv.text ="该业务未设置差旅标准"
                                    return
                                }
                                initData(resBean.data)
                            } else {
                                initData(resBean.data as TravelStandardResultBean?)
                            }
                        } else {
                            ToastUtil.showShort(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    this@PlaneStandardActivity.error(e)
                }

            })
    }


    /**
     * Returns without touching the views when bean or air_standards is null.
     */
    private fun initData(bean: TravelStandardResultBean?) {
        val airStandards = bean?.air_standards ?: return
        // Codes are replaced as substrings, so "12" shows the business-class text and a string
        // holding several codes shows each one's name; any other text stays as it is.
        _binding.greyTv1.text = (airStandards.cabin ?: "").replace("11", "经济舱", false)
            .replace("12", "公务舱", false)
            .replace("13", "头等舱", false)

        // A discount containing "未" is shown unchanged; otherwise "折" is appended, so "8" becomes
        // "8折" and null becomes just "折". Price follows the same rule with "元".
        if (airStandards.discount?.contains("未") == true) {
            _binding.greyTv2.text = airStandards.discount
        } else {
            _binding.greyTv2.text = "${airStandards.discount ?: ""}折"
        }
        if (airStandards.price?.contains("未") == true) {
            _binding.greyTv3.text = airStandards.price
        } else {
            _binding.greyTv3.text = "${airStandards.price ?: ""}元"
        }
        _binding.greyTv4.text = airStandards.mileage?:""

        // Each control type maps "1", "2" and "3" to no limit, booking not allowed and reminder
        // only; for example "2" shows "不允许预订".
        _binding.redTv1.text =
            (airStandards.cabin_control_type ?: "").replace("1", "不限制", false)
                .replace("2", "不允许预订", false)
                .replace("3", "只做提醒", false)


        _binding.redTv2.text =
            (airStandards.discount_control_type ?: "").replace("1", "不限制", false)
                .replace("2", "不允许预订", false)
                .replace("3", "只做提醒", false)

        _binding.redTv3.text =
            (airStandards.price_control_type ?: "").replace("1", "不限制", false)
                .replace("2", "不允许预订", false)
                .replace("3", "只做提醒", false)

        _binding.redTv4.text =
            (airStandards.mileage_control ?: "").replace("1", "不限制", false)
                .replace("2", "不允许预订", false)
                .replace("3", "只做提醒", false)

    }

}
