package com.dalmeren.businesstravel.activity.train

import android.view.View

import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.DialogStopoverStationAdapter
import com.dalmeren.businesstravel.adapter.train.TrainDetailContactsAdapter
import com.dalmeren.businesstravel.adapter.train.TrainDetailTicketsAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.PassengerListBean
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.address.MailAddressInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.OrderInvoice
import com.dalmeren.businesstravel.databinding.ActivityTrainDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.widget.DialogUtils
import com.dalmeren.businesstravel.widget.MyLinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@BindEventBus
class TrainOrderDetailActivity : NewBaseBindingActivity() {

    companion object

    /**
     * This must be assigned before any view is touched, or the first access throws.
     */
    private lateinit var _binding: ActivityTrainDetailBinding

    private var orderId = ""
    private var reimbursementVoucherType = "" //凭证类型
    private var ticketDetailTicketsAdapter : TrainDetailTicketsAdapter? = null

    private var ticketDetailContactsAdapter: TrainDetailContactsAdapter? = null
    private var orderInvoice: OrderInvoice? = null

    private var mOrderDetailBean: TrainOrderDetailResponse? = null

    private var mailInfo: MailAddressInfo? = null

    //状态的按钮
    private fun checkBtnStatus() {
        val orderStatusList = 6..11
        // A null order or status gives null, which is never in the range, so the change/refund bar
        // is hidden. The range 6..11 includes both ends.
        if (mOrderDetailBean?.status?.toInt() in orderStatusList) {
            _binding.llBackticket.visibility = View.VISIBLE
            // The route_source extra hides the bar even when the status qualifies. The button
            // states below are still set.
            if (intent.hasExtra("route_source")) {
                _binding.llBackticket.visibility = View.GONE
            }
            // Changing is allowed only for order type "1" with at least one ticket in status "6".
            // Every other case greys the button out.
            if ("1"  == mOrderDetailBean?.order_type) {
                if (check()) {
                    _binding.tvGaiqian.setTextColor(ContextCompat.getColor(this, R.color.color_fe8f00))
                    _binding.tvGaiqian.setEnabled(true)
                } else {
                    _binding.tvGaiqian.setEnabled(false)
                    _binding.tvGaiqian.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                }
            } else {
                _binding.tvGaiqian.setEnabled(false)
                _binding.tvGaiqian.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }

            //是否能退票
            if (checkBackTicket()) {
                _binding.tvBackticket.setTextColor(ContextCompat.getColor(this,R.color.color_208cff))
                _binding.tvBackticket.setEnabled(true)
            } else {
                _binding.tvBackticket.setEnabled(false)
                _binding.tvBackticket.setTextColor(ContextCompat.getColor(this,R.color.color_999999))
            }

        } else {
            _binding.llBackticket.setVisibility(View.GONE)
        }
    }

    //能否改签
    private fun check(): Boolean {
        var gaiqianstatu = false
        // Returns true if any ticket has status "6". An empty list or no adapter yet gives false.
        ticketDetailTicketsAdapter?.data?.forEach {
            if ("6" == it.status) {
                gaiqianstatu = true
            }
        }
        return gaiqianstatu
    }

    //能否退票
    private fun checkBackTicket(): Boolean {
        var tuipiaostatu = false
        // Order type "2" also allows a refund when a ticket has status "10". Other order types,
        // including null, need status "6".
        if ("2" == mOrderDetailBean?.order_type) {
            ticketDetailTicketsAdapter?.data?.forEach {
                if("6" == it.status || "10" == it.status){
                    tuipiaostatu = true
                }
            }
        } else {
            ticketDetailTicketsAdapter?.data?.forEach {
                if("6" == it.status){
                    tuipiaostatu = true
                }
            }
        }

        return tuipiaostatu

    }

    //乘车人
    private fun initContacts() {

        _binding.rvContacts.layoutManager = MyLinearLayoutManager(this)
        ticketDetailContactsAdapter = TrainDetailContactsAdapter(arrayListOf())
        _binding.rvContacts.adapter = ticketDetailContactsAdapter
        _binding.rvContacts.isNestedScrollingEnabled = false
    }
    //车票
    private fun initTickets() {
        _binding.rvTicketlist.layoutManager = MyLinearLayoutManager(this)
        ticketDetailTicketsAdapter =
            TrainDetailTicketsAdapter(arrayListOf(),false)
        _binding.rvTicketlist.adapter = ticketDetailTicketsAdapter
        _binding.rvTicketlist.isNestedScrollingEnabled = false
    }

    //改签提醒
    private fun ticketChangeNotify() {
        CommonDialogFragment.Builder()
            .header("改签提醒")
            .message("根据12306规定，已发车次只能当天办理改签，超过当天，无法改签")
            .setPositiveButton(
                getString(R.string.i_know)
            )
            {

            }
            .build()
            .show(supportFragmentManager, "dialog")
    }
    //预约提醒
    private fun subscribeNotify() {
        CommonDialogFragment.Builder()
            .header("预约提醒")
            .message("您的预约订单已提交，我们会在第一时间为您占座,请您关注短信提醒。")
            .setPositiveButton(
                getString(R.string.i_know)
            )
            {

            }
            .build()
            .show(supportFragmentManager, "dialog")
    }


    //改签
    private fun ticketChanging() {

        val changePassengerList = arrayListOf<PassengerListBean>()
        // Only tickets whose isselect is exactly true are collected. Null counts as not selected.
        ticketDetailTicketsAdapter?.data?.forEach {  if(it.isselect == true){changePassengerList.add(it)}}

        if(changePassengerList.isEmpty()){
            ToastUtil.showShort(this,"请选择需要改签的人")
            return
        }
        _binding.rlBottom.visibility = View.VISIBLE
        _binding.rlBottomButton.visibility = View.GONE
        TrainChangeActivity.launch(
            this,
            orderId,
            _binding.tvStartadress.text.toString(),
            mOrderDetailBean?.train?.from_time?.substring(0,10),
            mOrderDetailBean?.train?.train_code,
            mOrderDetailBean?.train?.seat_type_name,
            _binding.tvEndadress.text.toString(),
            mOrderDetailBean?.apply_detail_id,
            if("1" == mOrderDetailBean?.travel_type){0}else{1},
            changePassengerList,
            mailInfo,
            "空铁"== mOrderDetailBean?.supplier_name,
            orderInvoice,
            reimbursementVoucherType
        )
        // This screen closes after launching the change screen, so going back from there does not
        // return here.
        finish()
    }

    private fun shouStopStation() {
        // Nothing is requested until the order detail has loaded.
        mOrderDetailBean ?: return

        showProDialog()
        Retrofit.getRetrofit()!!.trainStopStation(
            mOrderDetailBean?.train?.train_code?:"",
            mOrderDetailBean?.train?.from_time?.substring(0, 10)?:"",
            mOrderDetailBean?.train?.from_station_name?:"",
            mOrderDetailBean?.train?.arrive_station_name?:"",
            mOrderDetailBean?.train?.train_no?:""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {

                    // The progress dialog is dismissed before checking ret_code, so both outcomes
                    // close it.
                    dismissProDialog()
                    // Only ret_code "10000" counts as success. Any other code shows the server's
                    // message.
                    if ("10000" == resBean?.ret_code) {
                        val queryStopStationResponse = resBean?.data as QueryStopStationResponse?
                        val stationList = queryStopStationResponse?.station_list

                        // A missing station list shows no dialog and no message.
                        if (stationList != null) {

                            var startIndex = 0
                            var endIndex = 0
                            // If a station name appears more than once, the last match wins. If a
                            // name is not found, its index stays 0, so the first station is
                            // marked.
                            stationList.forEachIndexed { index, queryStopStation ->
                                if(queryStopStation.station_name == _binding.tvStartadress.text.toString()){ startIndex = index }

                                if(queryStopStation.station_name == _binding.tvEndadress.text.toString()){ endIndex = index }
                            }

                            DialogStopoverStationAdapter(
                                stationList,
                                startIndex,
                                endIndex
                            ).run {
                                notifyDataSetChanged()
                                DialogUtils.getInstance().showStopOverStationDialog(
                                    this@TrainOrderDetailActivity, this, true, endIndex
                                )
                            }

                        }

                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                    ToastUtil.showShort("服务端异常，请稍后再试")
                }
            })
    }
}
