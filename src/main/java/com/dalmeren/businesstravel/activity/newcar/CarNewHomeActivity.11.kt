package com.dalmeren.businesstravel.activity.newcar

import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogNewNewFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class CarNewHomeActivity : BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(),
    CarNewHomeContract.View, GeocodeSearch.OnGeocodeSearchListener {

    private lateinit var _binding: ActivityCarNewHomeLayoutBinding

    companion object {
    }

    private var isPersonal = false//是否是因私
    private var mSelectBean: ApplyDetailsInfo? = null
    private var memberListInfo: MemberListInfo? = null
    private var person: ApprovalPersonInfo? = null
    private var personList: ArrayList<ApprovalPersonInfo>? = null
    private var selectSceneIndex = 0

    private var mEstimatePriceParameter = EstimatePriceParameter()
    private var mExamineId = ""

    private fun setExamineEmpty(isRequest: Boolean? = null) {
        mExamineId = ""
        memberListInfo = null
        mSelectBean = null
        _binding.chooseMember.text = "选择用车人"
        mEstimatePriceParameter.passenger_phone = ""
        mEstimatePriceParameter.passenger_member_id = ""
        mEstimatePriceParameter.passenger_name = ""
        mEstimatePriceParameter.passenger_member_id = ""
        // Personal trips leave the scene type blank; business trips default to scene "1" with the
        // trip label.
        if (isPersonal) {
            mEstimatePriceParameter.sence_type = ""
            _binding.selectUserCarType.text = ""
        } else {
            mEstimatePriceParameter.sence_type = "1"
            _binding.selectUserCarType.text = SimpleText.from("出差用车").all("出差用车")
                .textColor(R.color.color_208cff)
        }
        mEstimatePriceParameter.service_type = "1"
        mEstimatePriceParameter.car_type = ""
        mEstimatePriceParameter.apply_detail_id = ""
        mEstimatePriceParameter.cost_center_name = ""
        mEstimatePriceParameter.cost_center_id = ""
        personList = null
        person = null
        _binding.chooseExamineTv.text = "请选择申请单："
        selectSceneIndex = 0
        val commonBaseData = CommonSpUtil.getCommonBaseData()
        // The approval group is shown only for business trips when approval_type is "1"; missing
        // base data hides it.
        if ("1" == commonBaseData?.approval_type && !isPersonal) {
            _binding.examineGroup.visibility = View.VISIBLE
            // Only an explicit true fetches the list; the default null just resets the fields.
            if (isRequest == true)
                getExamineList()
        } else {
            _binding.examineNumTv.visibility = View.GONE
            _binding.examineGroup.visibility = View.GONE
        }
    }

    private fun commonDialog(str: String) {

        // Pressing the button clears the destination coordinates, address, city and input field.
        CommonDialogNewNewFragment.Builder().message(str)
            .setPositiveButton(getString(R.string.i_know), ok = {
                mEstimatePriceParameter.tlat = ""
                mEstimatePriceParameter.tlng = ""
                mEstimatePriceParameter.to_address = ""
                mEstimatePriceParameter.arr_city_id = ""
                _binding.myEndDestination.setText("")

            }).build().show(supportFragmentManager, "")
            
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Any String posted on the event bus reaches here; only the order-success event resets the
        // form, and it passes no argument, so the approval list is not fetched again.
        if ("user_car_order_succeed" == str) {
            setExamineEmpty()
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }

    fun polygonCon(
        aMap: AMap?,
        latLngList: ArrayList<LatLng>,
        latLng: LatLng
    ): Boolean {
        val polygonOptions = PolygonOptions()
        latLngList.forEach { latLng ->
            polygonOptions.add(latLng)
        }
        // A temporary polygon is added to the map only to test the point, then removed
        val polygon = aMap?.addPolygon(polygonOptions)
        // A null map gives no polygon, so flag stays null and the method returns false, treating
        // the point as outside.
        val flag: Boolean? = polygon?.contains(latLng)
        polygon?.remove()
        return flag == true
    }
}
