/*
 * Displays a breakdown of flight fees and trip insurance, built from Intent extras that initView
 * reads once. Fee groups go to one of two adapters. A single group is shown as passed in. Several
 * groups are flattened and regrouped by passenger type into adult, child and infant sections.
 * Insurance rows take the parsed number extra. A link to per-passenger insurance documents appears
 * only when some passenger has insurance entries. Both buttons return RESULT_OK with a "btn"
 * extra, while the outside area and close icon just finish.
 */
package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.plane.PlanFeeBottomDetailOutAdapter
import com.dalmeren.businesstravel.adapter.plane.PlanFeeBottomTwoDetailOutAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneDetailInsuranceAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailInfo
import com.dalmeren.businesstravel.bean.plan.PlanBottomFeeDetailOutInfo
import com.dalmeren.businesstravel.bean.respone.PassengerInsuranceBean
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.databinding.ActivityNewPlanePriceLookDetailBinding
import com.dalmeren.businesstravel.fragment.common.ShowOrderInsuranceFragment

class PlaneBottomPriceDetailActivity : NewBaseTransparentActivity() {
    /**
     * Outer fee groups from the Intent; stays an empty list when the extra is absent, and becomes
     * null if the extra itself holds null.
     */
    private var list: ArrayList<PlanBottomFeeDetailOutInfo>? = arrayListOf()
    /**
     * Fee groups rebuilt by passenger type; filled and shown only when list does not have exactly
     * one group.
     */
    private var listForTwo: ArrayList<PlanBottomFeeDetailOutInfo>? = arrayListOf()
    private var insuranceList = arrayListOf<TripInsuranceInfo>()
    private var sourceType = ""
    /**
     * Parsed to an Int for the insurance adapter; stays "0" when the extra is absent but becomes
     * "" if the extra is present with a null value.
     */
    private var number = "0"
    /**
     * "1" selects the single-group adapter and "2" the regrouped one; derived from list size
     * rather than read from the Intent.
     */
    private var userStyle = "2"
    private var isSelectServiceFee = false
    private var isPersonal = false

    private lateinit var _binding: ActivityNewPlanePriceLookDetailBinding
    /**
     * Per-passenger insurance records; they decide pdfTv visibility and feed
     * ShowOrderInsuranceFragment.
     */
    private var showInsurance: ArrayList<PassengerInsuranceBean>? = arrayListOf()

    override fun initView() {
        _binding = ActivityNewPlanePriceLookDetailBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        intent.apply {
            if (hasExtra("plan_fee_bottom_detail")) {
                list = getSerializableExtra("plan_fee_bottom_detail") as ArrayList<PlanBottomFeeDetailOutInfo>?
            }

            if (hasExtra("plan_fee_bottom_detail_type_for_insurance")) {
                insuranceList = getSerializableExtra("plan_fee_bottom_detail_type_for_insurance") as ArrayList<TripInsuranceInfo>
            }

            if (hasExtra("plan_fee_bottom_number")) {
                number = getStringExtra("plan_fee_bottom_number") ?: ""
            }

            if (hasExtra("plan_fee_bottom_detail_type")) {
                sourceType = getStringExtra("plan_fee_bottom_detail_type") ?: ""
            }

            if (hasExtra("plan_fee_select_service")) {
                isSelectServiceFee = getBooleanExtra("plan_fee_select_service", false)
            }

            if (hasExtra("plan_fee_is_personal")) {
                isPersonal = getBooleanExtra("plan_fee_is_personal", false)
            }

            if (hasExtra("plan_fee_detail_for_insurance_show_pdf")) {
                showInsurance =
                    getSerializableExtra("plan_fee_detail_for_insurance_show_pdf") as ArrayList<PassengerInsuranceBean>?
            }
        }

        _binding.feeDetailRecycleView.layoutManager = LinearLayoutManager(this)

        // Only a size of exactly 1 gives "1"; a null list, an empty list or two or more groups all
        // give "2".
        userStyle = if (list?.size == 1) "1" else "2"
        if (userStyle == "1") {
            _binding.feeDetailRecycleView.adapter = PlanFeeBottomDetailOutAdapter(
                list ?: arrayListOf(), sourceType, isSelectServiceFee, isPersonal
            )
        } else {
            listForTwo = arrayListOf()

            // Copies each group's routeType onto children whose routeType is empty so the
            // information survives regrouping; a null child routeType is left as is, because
            // isEmpty() == true fails for null.
            list?.forEach { planBottomOutfeeInfo ->
                planBottomOutfeeInfo.list?.forEach {
                    if (it.routeType?.isEmpty() == true) {
                        it.routeType = planBottomOutfeeInfo.routeType
                    }
                }
            }

            // Flattens every group's children into one list. For example, two groups each holding
            // one ADT and one CHD item give four items here.
            var planTotalList = arrayListOf<PlanBottomFeeDetailInfo>()
            list?.forEach {
                val childList: ArrayList<PlanBottomFeeDetailInfo> = it.list ?: arrayListOf()
                planTotalList.addAll(childList)
            }

            planTotalList?.let {
                if (it.isNotEmpty()) {
                    // Each section is added only if at least one item has that type, and sections
                    // are added in a fixed order: ADT, then CHD, then INF. Items with any other
                    // passengerType are dropped. With the four-item example, listForTwo gets an
                    // adult section with 2 items and a child section with 2 items.
                    val result = it.any { it.passengerType == "ADT" }
                    if (result) {
                        //有成人的数据
                        var info = PlanBottomFeeDetailOutInfo()
                        info.passengerType = "成人"
                        val adultList = arrayListOf<PlanBottomFeeDetailInfo>()
                        it.forEach { info ->
                            if (info.passengerType == "ADT") {
                                adultList.add(info)
                            }
                        }
                        info.list = adultList
                        listForTwo?.add(info)
                    }
                }

                if (it.isNotEmpty()) {
                    val result = it.any { it.passengerType == "CHD" }
                    if (result) {
                        //有小孩的数据
                        var info = PlanBottomFeeDetailOutInfo()
                        info.passengerType = "儿童"
                        val adultList = arrayListOf<PlanBottomFeeDetailInfo>()
                        it.forEach { info ->
                            if (info.passengerType == "CHD") {
                                adultList.add(info)
                            }
                        }
                        info.list = adultList
                        listForTwo?.add(info)
                    }
                }

                if (it.isNotEmpty()) {
                    val result = it.any { it.passengerType == "INF" }
                    if (result) {
                        //有婴儿的数据
                        var info = PlanBottomFeeDetailOutInfo()
                        info.passengerType = "婴儿"
                        val adultList = arrayListOf<PlanBottomFeeDetailInfo>()
                        it.forEach { info ->
                            if (info.passengerType == "INF") {
                                adultList.add(info)
                            }
                        }
                        info.list = adultList
                        listForTwo?.add(info)
                    }
                }

            }
            _binding.feeDetailRecycleView.adapter = PlanFeeBottomTwoDetailOutAdapter(
                listForTwo ?: arrayListOf(), sourceType, isSelectServiceFee, isPersonal
            )
        }

        _binding.insuranceDetailRecycleView.layoutManager = LinearLayoutManager(this)
        _binding.insuranceDetailRecycleView.adapter = PlaneDetailInsuranceAdapter(
            insuranceList, Integer.parseInt(number)
        )

        _binding.apply {
            outside.setOnClickListener { finish() }
            closeIv.setOnClickListener { finish() }
        }

        // The insurance heading and list are hidden together when there are no insurance rows.
        if (insuranceList.size == 0) {
            _binding.insuranceText.visibility = View.GONE
            _binding.insuranceDetailRecycleView.visibility = View.GONE
        } else {
            _binding.insuranceText.visibility = View.VISIBLE
            _binding.insuranceDetailRecycleView.visibility = View.VISIBLE
        }


        // Set to true as soon as any passenger has a non-null, non-empty insurance_info_list; null
        // or empty showInsurance leaves it false.
        var isHasInsurance = false
        if (showInsurance != null && showInsurance!!.isNotEmpty()) {
            showInsurance?.forEach {
                if (it.insurance_info_list != null && (it.insurance_info_list?.size ?: 0) > 0) {
                    isHasInsurance = true
                    return@forEach
                }
            }
        }

        if (isHasInsurance) {
            _binding.pdfTv.visibility = View.VISIBLE
        } else {
            _binding.pdfTv.visibility = View.GONE
        }
        // The listener is attached even when pdfTv is hidden; a null showInsurance is passed on as
        // an empty list.
        _binding.pdfTv.setOnClickListener {
            ShowOrderInsuranceFragment.newInstance(
                showInsurance ?: arrayListOf(), "plane"
            ).show(supportFragmentManager, "")
        }

        _binding.btn.visibility = View.VISIBLE
        _binding.btn.setOnClickListener {
            // The caller receives RESULT_OK with "btn" = "r". Closing through outside or closeIv
            // sets no result.
            setResult(Activity.RESULT_OK, Intent().putExtra("btn", "r"))
            finish()
        }

        _binding.btn1.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("btn", "r"))
            finish()
        }
    }
}
