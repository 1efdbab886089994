package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.ChooseMemberActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.adapter.common.CommonReserveContactListAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanInsuranceAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanSelectInsuranceDetailAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.ContactsInfo
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {
    private var memberListInfo: MemberListInfo? = null
    private var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()//选中的乘机人集合
    private var personList: ArrayList<ContactsInfo>? = null//联系人集合
    private var allBottomDetailList: ArrayList<PlanBottomFeeDetailOutInfo>? = null
    private var isPersonal//是否因私
            : Boolean = false
    private var init = true

    private var AdultServiceSumPrice = 0.0
    private var CHDServiceSumPrice = 0.0
    private var INFServiceSumPrice = 0.0
    private var mServicePrice = 0.0 //为出票费
    private var contactAdapter: CommonReserveContactListAdapter? = null
    private var cb: CheckBox? = null
    private var mPlanSelectInsuranceDetailAdapter: PlanSelectInsuranceDetailAdapter? = null
    private var serviceSelected: Boolean = false
    private var insuranceAdapter: PlanInsuranceAdapter? = null
    private var insuranceList: ArrayList<TripInsuranceInfo>? = null


    /**
     * Request codes that tell the project and fee-detail results apart from the member result,
     * which uses 0.
     */
    companion object {
        private const val PROJECT_REQ: Int = 10086
        private const val DETAIL_REQ = 10087
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.add_member_layout -> {
                val intent = Intent(mContext, ChooseMemberActivity::class.java)
                intent.putExtra("size", 9)
                intent.putExtra("page_from", "1")
                if (memberListInfo != null) {
                    // The earlier selection is passed back only when one exists.
                    intent.putExtra("member_choose", memberListInfo as Serializable)
                }
                intent.putExtra("personal", isPersonal)
                startActivityForResult(intent, 0)
            }
            R.id.add_contact_layout -> {
                // The check runs before adding, so a list of 50 still gets one more row and the
                // list can reach 51 entries.
                if (personList!!.size > 50) {
                    return
                }
                personList!!.add(ContactsInfo())
                contactAdapter!!.replaceData(personList!!)
            }
            R.id.detail_tv -> {
                // The fee detail opens only once at least one passenger is chosen.
                if (chooseMemberList == null || chooseMemberList!!.isEmpty()) {
                    return
                }

                val intent = Intent(mContext, PlaneBottomPriceDetailActivity::class.java)
                intent.putExtra("plan_fee_bottom_detail", allBottomDetailList as Serializable?)
                intent.putExtra("plan_fee_bottom_detail_type", "1")
                intent.putExtra("plan_fee_select_service", serviceSelected)
                intent.putExtra("plan_fee_is_personal", isPersonal)
                intent.putExtra("plan_fee_bottom_number", chooseMemberList!!.size.toString())

                // Only checked options are passed; with no insurance list this extra is not sent
                // at all.
                if (insuranceList != null && insuranceList!!.isNotEmpty()) {
                    val detailInsuranceList = ArrayList<TripInsuranceInfo>()
                    for (i in insuranceList!!.indices) {
                        if (true == insuranceList!![i].isChecked) {
                            detailInsuranceList.add(insuranceList!![i])
                        }
                    }
                    intent.putExtra("plan_fee_bottom_detail_type_for_insurance", detailInsuranceList as Serializable)
                }

                startActivityForResult(intent, DETAIL_REQ)
            }
            R.id.btn -> {
                // Repeated fast taps are ignored so the booking flow starts once.
                if (QuickClickUtils.isFastClick()) {
                    return
                }

                planeSimilarTravel(0)
            }
            R.id.project_tv -> {
                if (chooseMemberList!!.isEmpty()) {
                    ToastUtil.showShort("请添加出行人")
                    return
                }
                val temp = MemberListResponse()
                temp.common_passenger_book_infos = chooseMemberList
                val intent = Intent(mContext, ProjectListNewActivity::class.java)
                intent.putExtra("data", temp as Serializable)
                startActivityForResult(intent, PROJECT_REQ)
            }
            R.id.cb, R.id.service_layout -> {
                serviceSelected = !serviceSelected
                // Both the checkbox and its layout lead here, so the box is set from the flag to
                // keep the two in step.
                cb!!.isChecked = serviceSelected
                if (serviceSelected) {
                    // The fee is the sum of the adult, child and infant totals, e.g. 20.0 + 10.0 +
                    // 0.0 = 30.0; unchecking sets it back to 0.0 so calcPrice drops it.
                    mServicePrice = AdultServiceSumPrice + CHDServiceSumPrice + INFServiceSumPrice;
                } else {
                    mServicePrice = 0.0;
                }

                calcPrice()

            }
        }
    }

    /**
     * Null, empty or unparsable text gives 0.0, e.g. "12.5" gives 12.5 and "abc" gives 0.0.
     */
    private fun parseSafeDouble(str: String?): Double {
        return if (str.isNullOrEmpty()) {
            0.0
        } else {
            try {
                str.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        }
    }

    private fun strongInsurance() {
        //强制购买保险要初始化第一个
        init = false
        val commonBaseData = CommonSpUtil.getCommonBaseData()
        // Preselection happens only when the base data flag equals "1" and the trip is not
        // personal.
        if (!TextUtils.equals(
                commonBaseData!!.force_buy_insurance,
                "1"
            ) || isPersonal
        ) {
            return
        }

        if (insuranceList!!.isEmpty()) {
            return
        }

        // Only the first insurance option is checked; both the option list and the selected-detail
        // list are refreshed so they agree.
        insuranceList!![0].isChecked = true
        insuranceAdapter!!.replaceData(insuranceList!!)
        val showInsuranceList = ExtendClass.showSelectInsuranceList(insuranceList)
        mPlanSelectInsuranceDetailAdapter!!.replaceData(showInsuranceList)

    }

}
