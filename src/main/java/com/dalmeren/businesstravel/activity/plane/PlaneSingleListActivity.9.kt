package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.view.View

import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.adapter.plane.PlanTranAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanTranAdapter1
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.Configer
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.PlaneScreenInfo
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse1
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityPlaneSingleListBinding
import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PlaneSingleListActivity: NewBaseBindingActivity() {
    private lateinit var _binding: ActivityPlaneSingleListBinding
    private var startDate: String? = ""
    private var num = 0
    private var isPersonal = false
    private var homeSource = 0
    private var isGov = false
    private var mScreenBean: PlaneScreenInfo? = null
    private var transferAdapter: PlanTranAdapter? = null
    private var transferAdapter1: PlanTranAdapter1? = null
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null

    private fun setTransferData(type: Int, result1: FlightTransferResponse1?, result: FlightTransferResponse?){
        _binding.tranLayout?.visibility = View.VISIBLE
        _binding.screenLayout?.visibility = View.GONE
        _binding.nullTv?.visibility = View.GONE
        // Only types 1 and 2 fill a list. Any other type still shows tranLayout and hides the
        // other views, leaving both lists unchanged.
        if (type == 1){
            transferAdapter1 = PlanTranAdapter1(
                result1?.transfer_plans?: ArrayList()
            ) {
                // Opens a two-leg list. The first leg runs from the first segment city to the
                // transfer city, and the second from the transfer city to the second segment city.
                // Each end is sent as the city name followed by its code.
                val intent = Intent(mContext, PlaneDoubleListActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("start", "${it?.first_segment_city_name}${it?.first_segment_city_code}")
                intent.putExtra("return",  "${it?.transfer_city_name}${it?.transfer_city_code}")
                intent.putExtra("start1","${it?.transfer_city_name}${it?.transfer_city_code}")
                intent.putExtra("return1","${it?.second_segment_city_name}${it?.second_segment_city_code}")
                // Both legs use the same date, so the connection is searched for one day.
                intent.putExtra("date1", startDate)
                intent.putExtra("date2", startDate)
                // Member data and "set" go out only when homeSource is 2. Otherwise the next
                // screen gets neither.
                if (homeSource == 2){
                    intent.putExtra("set", 2)
                    intent.putExtra("member", memberBean)
                    intent.putExtra("member_list", memberListInfo)
                }
                intent.putExtra("is_gov", isGov)
                startActivity(intent)
            }
            _binding.tranRv1?.adapter = transferAdapter1
        }
        if (type == 2){
            transferAdapter = PlanTranAdapter(
                result?.transfer_flight_infos?: ArrayList()
            ) {
                val intent = Intent(mContext, PlaneTranListActivity::class.java)
                // Unlike the type 1 branch, this branch always sends homeSource as "set".
                intent.putExtra("set", homeSource)
                intent.putExtra("tran", it)
                intent.putExtra("personal", isPersonal)
                intent.putExtra("is_gov", isGov)
                if (homeSource == 2){
                    intent.putExtra("member", memberBean)
                    intent.putExtra("member_list", memberListInfo)
                }
                startActivity(intent)
            }
            _binding.tranRv?.adapter = transferAdapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) getSearchData()

        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // A missing "data" extra casts to null and clears the filter.
            mScreenBean = data.getSerializableExtra("data") as PlaneScreenInfo?
            num = data.getIntExtra("num", 0)
            // The filter badge shows only for a positive count. INVISIBLE keeps its layout space.
            if (num > 0) {
                _binding.numTv?.text = num.toString()
                _binding.numTv?.visibility = View.VISIBLE
            } else {
                _binding.numTv?.visibility = View.INVISIBLE
            }
            doScreen()
        }

        if (requestCode == 1000 && resultCode == RESULT_OK && data != null){
            // The new date must be stored before the search runs, because the search reads
            // startDate.
            startDate = data.getStringExtra("date")
            setSelectDate(null)
            getSearchData()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String?){
        when(str){
            "hotel_order_success" ->{
                finish()
            }
            "EDIT_MEMBER" ->{
                // A null memberBean stays null, so only an existing selection is refreshed.
                if (memberBean != null){
                    memberBean = Configer.flightMemberBean
                }
            }
            "ORDER_PAY_FAILED" ->{
                getSearchData()
            }
        }
    }
    companion object
}
