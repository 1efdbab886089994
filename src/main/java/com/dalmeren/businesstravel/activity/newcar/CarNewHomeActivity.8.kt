package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.jaychang.st.SimpleText
import java.io.Serializable

@BindEventBus
class CarNewHomeActivity :
    BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(), CarNewHomeContract.View,
    GeocodeSearch.OnGeocodeSearchListener {

    private lateinit var _binding: ActivityCarNewHomeLayoutBinding

    private var isPersonal = false
    private var mSelectBean: ApplyDetailsInfo? = null

    private var memberListInfo: MemberListInfo? = null
    private var mAddressStartMapInfo: AddressMapInfo? = null
    private var mAddressEndMapInfo: AddressMapInfo? = null
    private var person: ApprovalPersonInfo? = null

    /**
     * The default pin coordinates and names apply until a start address is returned from the
     * picker.
     */
    private var mLat: String = "39.906901"
    private var mLng: String = "116.397972"
    private var pinCityName = "北京市"
    private var pinAddress = "景山公园"
    private var startAddressCity = ""

    private var mEstimatePriceParameter: EstimatePriceParameter = EstimatePriceParameter()
    private var ids: ArrayList<String>? = ArrayList()

    //添加吸附点的参数
    private var isFirstForAdsorb = "2"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results come back only when the caller returns RESULT_OK, so cancelling any picker
        // leaves the current selection and estimate fields unchanged.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_MEMBER -> {
                memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?
                if (memberListInfo == null || memberListInfo?.memberBeans?.isEmpty() == true) {
                    _binding.chooseMember.setText("请选择用车人")

                    mEstimatePriceParameter.passenger_phone = ""
                    mEstimatePriceParameter.passenger_member_id = ""
                    mEstimatePriceParameter.passenger_name = ""
                    mEstimatePriceParameter.passenger_member_id = ""
                } else {
                    val mChooseMember: ChooseMemberResponse =
                        data?.getSerializableExtra("member") as ChooseMemberResponse
                    (getPresenter() as CarNewHomePresenter).getPassengers(
                        mChooseMember.confirm_certificate_ids ?: ArrayList(),
                        isRefresh = false
                    )
                    // ids keeps the confirmed certificate ids so later screens receive the same
                    // passengers that were fetched above.
                    ids = mChooseMember.confirm_certificate_ids as ArrayList<String>
                }
            }

            REQUEST_CODE_START -> {
                mAddressStartMapInfo =
                    data?.getSerializableExtra("address_info") as AddressMapInfo?
                pinCityName = mAddressStartMapInfo?.city_name ?: ""
                pinAddress = mAddressStartMapInfo?.simple_address ?: ""
                // If the returned address has no coordinates, mLat and mLng become empty strings
                // rather than falling back to the defaults.
                mLat = mAddressStartMapInfo?.latitude ?: ""
                mLng = mAddressStartMapInfo?.longitude ?: ""
                mEstimatePriceParameter.start_city_name = pinCityName
                // isFirstForAdsorb is set back to "2" before the lookup, so every new start
                // address begins from the same state as a fresh screen.
                isFirstForAdsorb = "2"
                fromLocationAsyn()
            }

            REQUEST_CODE_END -> {
                mAddressEndMapInfo =
                    data?.getSerializableExtra("address_info") as AddressMapInfo?
                mEstimatePriceParameter.tlat = mAddressEndMapInfo?.latitude ?: ""
                mEstimatePriceParameter.tlng = mAddressEndMapInfo?.longitude ?: ""
                mEstimatePriceParameter.to_address = mAddressEndMapInfo?.simple_address ?: ""
                // arr_city_id takes the area number of the destination, not its name.
                mEstimatePriceParameter.arr_city_id = mAddressEndMapInfo?.city_area_num ?: ""
                mEstimatePriceParameter.end_city_name = mAddressEndMapInfo?.city_name ?: ""
                _binding.myEndDestination.setText(mEstimatePriceParameter.to_address)

                // With a destination set, the flow goes straight on to the hailing step.
                goToHailingFun()
            }

            REQUEST_CODE_USER_CAR -> {
                // The destination is cleared before the result is read, so it stays cleared even
                // when the list below is empty and the method returns early.
                mEstimatePriceParameter.tlat = ""
                mEstimatePriceParameter.tlng = ""
                mEstimatePriceParameter.to_address = ""
                mEstimatePriceParameter.arr_city_id = ""
                _binding.myEndDestination.setText("")
                setExamineEmpty(false)
                val mChooseMember: ArrayList<String?>? =
                    data?.getStringArrayListExtra("user_car_ids")
                // An empty or missing id list ends handling here, and memberListInfo and ids keep
                // their earlier values.
                if (mChooseMember.isNullOrEmpty()) return

                // A mistyped member-list extra throws a ClassCastException here; it is caught, ids
                // stays unchanged and no passengers are fetched.
                try {
                    memberListInfo = data?.getSerializableExtra("user_car_member_list") as MemberListInfo?
                    ids = data?.getStringArrayListExtra("user_car_ids")
                    (getPresenter() as CarNewHomePresenter).getPassengers(ids ?: ArrayList(), isRefresh = false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            REQUEST_CODE_SELECT_EXAMINE -> {
                val member = data?.getSerializableExtra("data") as ApplyDetailsInfo?
                val applyId = data?.getStringExtra("id") ?: ""
                val applyNumber = data?.getStringExtra("name") ?: ""
                showSelectExamine(applyId, applyNumber, member)
            }

            REQUEST_CODE_SELECT_PERSON -> {
                person = data?.getSerializableExtra("selectPerson") as ApprovalPersonInfo
                // A person with no member id is handled by uuid as a single passenger and fetched
                // with isSelf = true. The member branch below fills the passenger fields directly
                // instead.
                if (person?.memer_id.isNullOrEmpty()) {
                    val passenger = ArrayList<String>()
                    passenger.add(person?.uuid ?: "")
                    ids = passenger
                    mEstimatePriceParameter.cost_center_name = person?.cost_center_name ?: ""
                    mEstimatePriceParameter.cost_center_id =
                        (person?.cost_center_id ?: 0).toString()
                    (getPresenter() as CarNewHomePresenter).getPassengers(
                        passenger,
                        isRefresh = false,
                        isSelf = true
                    )
                } else {
                    mEstimatePriceParameter.passenger_phone = person?.member_phone ?: ""
                    mEstimatePriceParameter.passenger_name = person?.member_name ?: ""
                    mEstimatePriceParameter.passenger_member_id = person?.memer_id ?: ""
                    // memberListInfo is rebuilt with exactly one MemberBean that carries only the
                    // member id, and this replaces any earlier list.
                    memberListInfo = MemberListInfo()
                    val member1 = MemberListInfo.MemberBean()
                    val members = ArrayList<MemberListInfo.MemberBean>()
                    member1.memberId = person?.memer_id ?: ""
                    members.add(member1)
                    memberListInfo?.memberBeans = members


                    mEstimatePriceParameter.cost_center_name = person?.cost_center_name ?: ""
                    mEstimatePriceParameter.cost_center_id =
                        (person?.cost_center_id ?: -1).toString()
                    _binding.chooseMember
                        .setText(SimpleText.from(person?.member_name ?: "")
                            .all(person?.member_name ?: "")
                            .textColor(R.color.color_208cff)
                        )

                    // Service types "2" and "3" open their booking screens only when
                    // checkCorrect(true) passes, and both get the same extras. Every other type
                    // goes to the hailing step.
                    when (mEstimatePriceParameter.service_type) {
                        "2" -> {
                            if (checkCorrect(true))
                                startActivity(
                                    Intent(this, CarBookedUserCarActivity::class.java)
                                        .putExtra(
                                            "arrive_city",
                                            startAddressCity
                                        )
                                        .putExtra(
                                            "car_list_parameter",
                                            mEstimatePriceParameter as Serializable
                                        )
                                        .putExtra(
                                            "user_car_type",
                                            isPersonal
                                        )
                                        .putExtra(
                                            "user_car_member_list",
                                            memberListInfo as Serializable?
                                        )
                                        .putExtra(
                                            "user_car_ids",
                                            ids as Serializable?
                                        )
                                        .putExtra(
                                            "user_car_apply_data",
                                            mSelectBean as Serializable?
                                        )
                                )
                        }

                        "3" -> {
                            if (checkCorrect(true))
                                startActivity(
                                    Intent(this, CarNewPickUpActivity1::class.java)
                                        .putExtra("arrive_city", startAddressCity)
                                        .putExtra("car_list_parameter", mEstimatePriceParameter as Serializable)
                                        .putExtra(
                                            "user_car_type",
                                            isPersonal
                                        )
                                        .putExtra(
                                            "user_car_member_list",
                                            memberListInfo as Serializable?
                                        )
                                        .putExtra(
                                            "user_car_ids",
                                            ids as Serializable?
                                        )
                                        .putExtra(
                                            "user_car_apply_data",
                                            mSelectBean as Serializable?
                                        )
                                )
                        }

                        else -> {
                            goToHailingFun()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each request code must be distinct, because onActivityResult routes every result by this
         * value alone.
         */
        private const val REQUEST_CODE_START = 101
        private const val REQUEST_CODE_END = 102
        private const val REQUEST_CODE_MEMBER = 100
        private const val REQUEST_CODE_USER_CAR = 103
        private const val REQUEST_CODE_SELECT_EXAMINE = 104
        private const val REQUEST_CODE_SELECT_PERSON = 105
    }
}
