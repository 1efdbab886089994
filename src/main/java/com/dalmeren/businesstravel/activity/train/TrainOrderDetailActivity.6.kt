package com.dalmeren.businesstravel.activity.train

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.adapter.train.TrainDetailPeopleAdapter
import com.dalmeren.businesstravel.adapter.train.TrainDetailTicketsAdapter
import com.dalmeren.businesstravel.adapter.train.TrainInsuranceAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.DetailInsuranceInfo
import com.dalmeren.businesstravel.bean.InsuranceBean
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerCertificatesInfo
import com.dalmeren.businesstravel.bean.respone.PassengerInsuranceBean
import com.dalmeren.businesstravel.databinding.ActivityTrainDetailBinding
import com.dalmeren.businesstravel.fragment.common.ShowOrderInsuranceFragment

@BindEventBus
class TrainOrderDetailActivity: NewBaseBindingActivity() {

    companion object

    private lateinit var _binding: ActivityTrainDetailBinding

    private var ticketDetailTicketsAdapter : TrainDetailTicketsAdapter?=null

    private var isRotTicket = false;

    private var mOrderDetailBean : TrainOrderDetailResponse? = null

    /**
     * Opens the fare breakdown panel. While it is open, bedTip is hidden for isRotTicket orders
     * and shown again when viewTop closes the panel.
     */
    private fun showDetail(){
        _binding.rlBottomDetail.visibility = View.VISIBLE

        if (isRotTicket){
            _binding.bedTip.visibility = View.GONE
        }


        // Each call sets a new listener on viewTop, replacing the one from the previous call.
        _binding.viewTop.setOnClickListener(View.OnClickListener {
            _binding.rlBottomDetail.visibility = View.GONE
            if (isRotTicket){
                _binding.bedTip.visibility = View.VISIBLE
            }
        })

        val commonPassengerInfoList: MutableList<CommonPassengerBookInfo> = java.util.ArrayList()

        var adultprice  = ""
        var childprice = ""
        ticketDetailTicketsAdapter?.data?.forEach {
            val bookPsgInfo = CommonPassengerBookInfo().apply {
                val certInfoList: MutableList<CommonPassengerCertificatesInfo> = java.util.ArrayList()
                val m = CommonPassengerCertificatesInfo().apply {
                    _certification_type = it.id_type
                }
                certInfoList.add(m)
                common_passenger_certificates = certInfoList
                member_name = it.name
                member_english_name = it.name
                // Any passenger_type other than "ADT", including null, is treated as a child.
                _isChild = "ADT"!=it.passenger_type
            }

            // One price per type is kept, and the last ticket of that type wins. Two adult tickets
            // at "50" and "55" give adultprice "55".
            if ("ADT"!=it.passenger_type){
                childprice = it.ticket_price?: ""
            }else{
                adultprice = it.ticket_price?: ""
            }


            commonPassengerInfoList.add(bookPsgInfo)
        }


        val trainDetailPeopleAdapter = TrainDetailPeopleAdapter(commonPassengerInfoList, adultprice,childprice)
        _binding.rvPeople.layoutManager = LinearLayoutManager(this)
        _binding.rvPeople.adapter = trainDetailPeopleAdapter

        _binding.detalieTicketpricke.text = mOrderDetailBean?.ticket_total_price
        // The count is the number of tickets, not the number of distinct passengers.
        _binding.detalieTicketpeople.text = "x"+ ticketDetailTicketsAdapter?.data?.size+"人"

        // For order_type "2" the service fee is fixed at "0". The change-fee row appears only when
        // change_fee parses above zero.
        if ( mOrderDetailBean?.order_type== "2"){//改签
            _binding.detalieServerpricke.text = "0"

            var doubleValue = 0.0
            // A missing or unparseable change_fee falls back to 0.0, so the text reads "0.0". A
            // change_fee of "15" is shown as "15.0".
            val orderTypeChangeFee = mOrderDetailBean?.change_fee?.toDoubleOrNull() ?:doubleValue
            var iswriteChange = false
            val changeFee = mOrderDetailBean?.change_fee
            if (!TextUtils.isEmpty(changeFee) && (changeFee!!.toFloatOrNull() ?: 0f) > 0) {
                iswriteChange = true
            }

            if (iswriteChange) {
                _binding.rlGaiqian.visibility = View.VISIBLE
            } else {
                _binding.rlGaiqian.visibility = View.GONE
            }

            _binding.detalieGaiqianpricke.text = orderTypeChangeFee.toString()
        }else{
            _binding.rlGaiqian.visibility = View.GONE
            // Example: "5.00" is shown as "5.0".
            _binding.detalieServerpricke.text =  mOrderDetailBean?.service_price?.replace(".00", ".0")
        }




        val changeDifferenceRefundPrice = mOrderDetailBean?.change_difference_refund_price

        // The row appears only for a value that parses above zero. Null, empty, non-numeric, zero
        // and negative values all hide it.
        if (changeDifferenceRefundPrice.isNullOrEmpty()){
            _binding.ticketChangingLayout.visibility = View.GONE
        }else if ((changeDifferenceRefundPrice.toFloatOrNull() ?: 0f) > 0){
            _binding.ticketChangingLayout.visibility = View.VISIBLE
            _binding.ticketChanging.text = mOrderDetailBean?.change_difference_refund_price
        }else{
            _binding.ticketChangingLayout.visibility = View.GONE
        }





        //是否有退票
        val refundFee = mOrderDetailBean?.refund_fee
        //退票乘机人的数量
        var refundNum = 0;

        // Tickets with status "8" are counted as refunded. Both refund rows require at least one
        // such ticket.
        ticketDetailTicketsAdapter?.data?.forEach {
            if ("8"== it.status){
                refundNum += 1
            }
        }

        if (refundNum > 0){
            var doubleValue = 0.0

            // A refund_fee of "20" is shown as "20.0". A non-numeric value becomes 0.0 and hides
            // the row.
            val tuiPiao = refundFee?.toDoubleOrNull() ?: doubleValue
            if (tuiPiao > 0) {
                _binding.rlTuipiao.visibility = View.VISIBLE
            } else {
                _binding.rlTuipiao.visibility = View.GONE
            }
            _binding.detalieTuipricke.text = tuiPiao.toString()
        }else{
            _binding.rlTuipiao.visibility =View.GONE
        }



        val refundFeePrice = mOrderDetailBean?.refund_fee_price

        // Any non-null refund_fee_price shows the row, including an empty string. The people text
        // is always cleared.
        if(refundFeePrice !=null && refundNum > 0){
            _binding.rlTuihuan.visibility =View.VISIBLE
            _binding.detalieTuihuanpricke.text = refundFeePrice
            _binding.detalieTuihuanpeople.text = ""
        }else{
            _binding.rlTuihuan.visibility = View.GONE
        }





        // The adapter receives 1 when pay_status is "3", otherwise 0.
        val haspay  =(mOrderDetailBean?.pay_status=="3")
        // Only the first ticket's insurance list is passed, alongside the total ticket count.
        val insurance_list = ticketDetailTicketsAdapter?.data?.get(0)?.insurance_list ?:ArrayList<InsuranceBean>()

        // The trailing lambda runs when the policy dialog is requested. It builds one entry per
        // passenger.
        val trainInsuranceAdapter  = TrainInsuranceAdapter(insurance_list,ticketDetailTicketsAdapter?.data?.size?:0,if (haspay)1 else 0,mOrderDetailBean?.insurance_price,mOrderDetailBean?.display_pdf){
            //展示保险单弹窗

             mOrderDetailBean?.passenger_list?.let {
                 if (it.isNotEmpty() && it.size>0){
                    var passengerInsuranceBeans = ArrayList<PassengerInsuranceBean>()

                     it.forEach { passengerbean->
                       var passengerInsuranceBean =  PassengerInsuranceBean()
                       passengerInsuranceBean.passenger_name = passengerbean.name
                         // A null or empty insurance list becomes an empty list, so every entry
                         // carries a non-null list.
                         if (passengerbean.insurance_list?.size?:0>0){
                             passengerInsuranceBean.insurance_info_list =  passengerbean.insurance_list
                         }else{
                             passengerInsuranceBean.insurance_info_list = ArrayList<InsuranceBean>()
                         }

                        passengerInsuranceBeans.add(passengerInsuranceBean)
                     }

                     ShowOrderInsuranceFragment.newInstance(passengerInsuranceBeans,"train").show(supportFragmentManager,"")
                 }
            }


        }



        mOrderDetailBean?.passenger_list?.let {
            it.forEachIndexed { index, orderDetailsResponse ->
                val insuranceList  = orderDetailsResponse.insurance_list
                if (insuranceList != null){
                    insuranceList.forEachIndexed { inIndex, insuranceBean ->
                        run {
                            if (insuranceBean.insurance_url?.isNotEmpty() == true&& insuranceBean.insurance_url!!.length>0){
                                DetailInsuranceInfo().apply {
                                    people = it[index].name
                                    url = insuranceList[inIndex].insurance_url
                                    isonclik = true

                                }
                            }

                        }
                    }
                }

            }
        }


        _binding.rvBaoxian.layoutManager = LinearLayoutManager(this)
        _binding.rvBaoxian.adapter = trainInsuranceAdapter
    }
}
