package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.databinding.ActivityCarNewHomeLayoutBinding
import com.dalmeren.businesstravel.fragment.newcar.UserCarSceneFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

@BindEventBus
class CarNewHomeActivity : BaseMvpActivity<CarNewHomeContract.View, CarNewHomePresenter>(), CarNewHomeContract.View, GeocodeSearch.OnGeocodeSearchListener {
    companion object

    /**判断是否为个人用车*/
    private var isPersonal: Boolean = false
    private var personList: ArrayList<ApprovalPersonInfo>? = null
    private var person: ApprovalPersonInfo? = null
    private var memberListInfo: MemberListInfo? = null
    private var startAddressCity = ""
    private val ids = arrayListOf<String>()

    private var isOnclickType = true

    /**是否展示推荐地址或者周边的loading*/
    private var isShowRecommendLoading = true

    private var mExamineId = ""
    private var selectCities = ""
    /**场景选择*/
    private var selectSceneIndex = 0
    /**传入预估价的参数*/
    private var mEstimatePriceParameter = EstimatePriceParameter()
    /**选中的申请单*/
    private var mSelectBean: ApplyDetailsInfo? = null

    private var mAMap: AMap? = null
    private var zoomProportion = 17.9f
    private var isFirstForAdsorb = "2"

    /**
     * This must be set before lister() runs, or any _binding access throws.
     */
    private lateinit var _binding:ActivityCarNewHomeLayoutBinding



    /**
     * 点击事件
     */
    private fun lister() {
        _binding.userCarOrderText.setOnClickListener {
            startActivity(Intent(this@CarNewHomeActivity, UseCarOrderListActivity::class.java))
        }

        _binding.backIv.setOnClickListener {
            finish()
        }

        _binding.locationText.setOnClickListener {
            // Relocation resets isFirstForAdsorb and clears the map and the address bubble. It
            // also turns the recommendation loading back on and restores zoom 17.9 before
            // requesting the location again.
            isFirstForAdsorb="2"
            mAMap?.clear()
            _binding.address.visibility = android.view.View.GONE
            isShowRecommendLoading = true
            mAMap?.moveCamera(CameraUpdateFactory.zoomTo(zoomProportion))
            getLocation()
        }

        _binding.myStartAddress.setOnClickListener {
            val userCarApplyPositionActivity = Intent(this, BoardingPositionActivity::class.java)
                .apply {
                    putExtra("user_car_title", getString(R.string.choose_boarding_point))
                    putExtra("user_car_edittext_hint", getString(R.string.where_you_go_on))
                    putExtra("arrive_city", startAddressCity)
                    // usable_city is sent only when an application is chosen and
                    // approval_limit_dep is "1". Otherwise the picker gets no usable_city extra.
                    if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                        putExtra("usable_city",selectCities)
                    }
                    putExtra("user_car_apply_data", mSelectBean)
                }
            // Request code 101 is shared with the other two boarding-point entry points, so one
            // result path serves all of them.
            startActivityForResult(userCarApplyPositionActivity, 101)
        }
        _binding.userCar.setOnClickListener {
            val userCarApplyPositionActivity = Intent(this, BoardingPositionActivity::class.java)
                .apply {
                    putExtra("user_car_title", getString(R.string.choose_boarding_point))
                    putExtra("user_car_edittext_hint", getString(R.string.where_you_go_on))
                    putExtra("arrive_city", startAddressCity)
                    if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                        putExtra("usable_city",selectCities)
                    }
                    putExtra("user_car_apply_data", mSelectBean)
                }
            startActivityForResult(userCarApplyPositionActivity, 101)
        }

        _binding.myEndDestination.setOnClickListener {
            if (!checkCorrect()) return@setOnClickListener
            // These limits apply only when an application is chosen, approval_limit_car_type is
            // "1" and group_company_id is not "163". The destination picker is then blocked for
            // service_type "2" and "3", so it opens only for "1".
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "2" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择预约用车")
                return@setOnClickListener
            }
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "3" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择接送机")
                return@setOnClickListener
            }

            val endIntent = Intent(this, BoardingPositionActivity::class.java)
                .apply {
                    putExtra("user_car_title", getString(R.string.choose_destination_point))
                    putExtra("user_car_edittext_hint", getString(R.string.where_you_go))
                    putExtra("arrive_city", startAddressCity)
                    // The destination picker sends an empty usable_city under the department
                    // limit. The boarding pickers send selectCities, so only the boarding point is
                    // limited to the application's cities.
                    if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                        putExtra("usable_city", "")
                    }
                    putExtra("user_car_apply_data", mSelectBean)
                }
            startActivityForResult(endIntent, 102)
        }

        _binding.businessRb.setOnClickListener {
            // Business and personal set public_or_private to "1" and "2". Both clear the chosen
            // application through setExamineEmpty, so no application stays attached after a
            // switch.
            isPersonal = false
            _binding.selectUserCarType.visibility = android.view.View.VISIBLE
            mEstimatePriceParameter.public_or_private = "1"
            isOnclickType = true
            setExamineEmpty()
        }

        _binding.personalRb.setOnClickListener {
            isPersonal = true
            // The scene selector is hidden for personal use.
            _binding.selectUserCarType.visibility = android.view.View.GONE
            mEstimatePriceParameter.public_or_private = "2"
            isOnclickType = true
            setExamineEmpty()
        }

        _binding.chooseMember.setOnClickListener {
            if (personList != null) {
                // With more than one candidate, only the entry matching person stays selected.
                // With one candidate, that entry is always selected. An empty list still opens the
                // picker with nothing selected.
                if ((personList?.size ?: 0) > 1) {
                    personList?.forEach {
                        it.select = false
                    }
                    personList?.forEach {
                        // Entries are matched to the current passenger by "memer_id-uuid", with
                        // null parts treated as empty. If person is null, its key is "-", so any
                        // entry whose two ids are both null is also marked selected.
                        if ("${it.memer_id ?: ""}-${it.uuid ?: ""}" == "${person?.memer_id ?: ""}-${person?.uuid ?: ""}") {
                            it.select = true
                        }
                    }
                } else {
                    personList?.forEach {
                        it.select = true
                    }
                }

                // Candidate passengers go to SelectPassengerActivity with request 105. Without a
                // list, ChooseMemberActivity is used with request 100.
                startActivityForResult(Intent(this, SelectPassengerActivity::class.java).putExtra("list", personList), 105)
            } else {
                val intent = Intent(mContext, ChooseMemberActivity::class.java)
                intent.putExtra("size", 1)
                intent.putExtra("personal", isPersonal)
                intent.putExtra("page_from", "5")
                memberListInfo?.let {
                    intent.putExtra("member_choose", it)
                }
                startActivityForResult(intent, 100)
            }
        }
        _binding.replaceOtherOrderUserCar.setOnClickListener {
            // With a passenger list, this opens SelectPassengerActivity without calling
            // checkCorrect. Only the ChooseMemberActivity path below is checked first.
            if (personList != null) {
                if ((personList?.size ?: 0) > 1) {
                    personList?.forEach {
                        it.select = false
                    }
                    personList?.forEach {
                        if ("${it.memer_id ?: ""}-${it.uuid ?: ""}" == "${person?.memer_id ?: ""}-${person?.uuid ?: ""}") {
                            it.select = true
                        }
                    }
                } else {
                    personList?.forEach {
                        it.select = true
                    }
                }

                startActivityForResult(Intent(this, SelectPassengerActivity::class.java).putExtra("list", personList), 105)
                return@setOnClickListener
            }

            if (!checkCorrect()) return@setOnClickListener

            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", 1)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("page_from", "5")
            memberListInfo?.let {
                intent.putExtra("member_choose", it)
            }
            startActivityForResult(intent, 100)
        }

        _binding.joinGiveText.setOnClickListener {
            if (!checkCorrect()) return@setOnClickListener
            // Under the same application limit, pickup opens only when service_type is neither "1"
            // nor "2".
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "1" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择立即用车")
                return@setOnClickListener
            }
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "2" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择预约用车")
                return@setOnClickListener
            }

            startActivity(Intent(this@CarNewHomeActivity, CarNewPickUpActivity1::class.java)
                .putExtra("arrive_city", startAddressCity)
                .putExtra("car_list_parameter", mEstimatePriceParameter)
                .putExtra("user_car_type", isPersonal)
                .putExtra("user_car_member_list", memberListInfo)
                .putExtra("user_car_ids", ids)
                .putExtra("user_car_apply_data", mSelectBean))
        }

        _binding.orderUserCar.setOnClickListener {
            if (!checkCorrect()) return@setOnClickListener
            // Under the same application limit, booking opens only when service_type is neither
            // "1" nor "3".
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "1" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择立即用车")
                return@setOnClickListener
            }
            if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_type && "3" == mEstimatePriceParameter.service_type && "163" != CommonSpUtil.getCommonBaseData()?.group_company_id){
                commonDialog("受申请单限制，当前只能选择接送机")
                return@setOnClickListener
            }

            startActivity(Intent(this@CarNewHomeActivity, CarBookedUserCarActivity::class.java)
                .putExtra("arrive_city", startAddressCity)
                .putExtra("car_list_parameter", mEstimatePriceParameter)
                .putExtra("user_car_type", isPersonal)
                .putExtra("user_car_member_list", memberListInfo)
                .putExtra("user_car_ids", ids)
                .putExtra("user_car_apply_data", mSelectBean))
        }
        _binding.selectUserCarType.setOnClickListener {
            // When an application is chosen and approval_limit_car_scene is "1", the scene cannot
            // be changed and the dialog never opens.
            if (mExamineId.isNotEmpty()) {
                if ("1" == CommonSpUtil.getCommonBaseData()?.approval_limit_car_scene) {
                    commonDialog("受申请单限制，当前用车场景不可更改")
                    return@setOnClickListener
                }
            }
            val frg = UserCarSceneFragment.newInstance({ data, index ->
                selectSceneIndex = index
                _binding.selectUserCarType.text = SimpleText.from(data).all(data).textColor(R.color.color_208cff)
                // Maps the scene label to sence_type. Meeting is "3", business trip "1", overtime
                // "2" and official "5". Any other label, including an unknown one, becomes "4".
                when (data) {
                    "会议用车" -> {
                        mEstimatePriceParameter.sence_type = "3"
                    }
                    "出差用车" -> {
                        mEstimatePriceParameter.sence_type = "1"
                    }
                    "加班用车" -> {
                        mEstimatePriceParameter.sence_type = "2"
                    }
                    "因公用车" -> {
                        mEstimatePriceParameter.sence_type = "5"
                    }
                    else -> {
                        mEstimatePriceParameter.sence_type = "4"
                    }
                }
            }, selectSceneIndex)
            frg.show(supportFragmentManager, "")
        }
        _binding.userCarStandard.setOnClickListener {
            // The standard query needs a passenger id. apply_detail_id and sence_type fall back to
            // empty strings when null.
            if ((mEstimatePriceParameter.passenger_member_id ?: "").isEmpty()) {
                ToastUtil.showShort("请选择用车人")
                return@setOnClickListener
            }
            (presenter as CarNewHomePresenter).searchCarTravelStandardByFront(
                mEstimatePriceParameter.passenger_member_id ?: "",
                mEstimatePriceParameter.apply_detail_id ?: "",
                mEstimatePriceParameter.sence_type ?: ""
            )
        }

        _binding.address.setOnClickListener {
            val userCarApplyPositionActivity = Intent(this, BoardingPositionActivity::class.java)
                .apply {
                    putExtra("user_car_title", getString(R.string.choose_boarding_point))
                    putExtra("user_car_edittext_hint", getString(R.string.where_you_go_on))
                    putExtra("arrive_city", startAddressCity)
                    if (mExamineId.isNotEmpty() && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep){
                        putExtra("usable_city",selectCities)
                    }
                    putExtra("user_car_apply_data", mSelectBean)
                }
            startActivityForResult(userCarApplyPositionActivity, 101)
        }
    }

}
