/*
 * Shows the segments, lowest total price and first cabin of one international voyage, then passes
 * the same data on to InternationalFlightReserveActivity. initView reads a serialized VoyageInfo
 * and an InternationListParameter from the intent. It builds the title from the first segment's
 * first start and end city and lists every voyage segment through InternationPlanLegOutAdapter.
 * The button forwards both extras unchanged. The presenter is created and attached inside
 * initView, and the contract gives it no methods to call.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.internationalflight.InternationPlanLegOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.VoyageInfo
import com.dalmeren.businesstravel.databinding.ActivityShippingSpaceSelectLayoutBinding

class ShippingSpaceSelectActivity : BaseMvpActivity<ShippingSpaceSelectContract.View, ShippingSpaceSelectPresenter>(), ShippingSpaceSelectContract.View {

    /**
     * Presenter created in initView; stays null until then.
     */
    private var mPresenter:ShippingSpaceSelectPresenter? = null

    /**
     * Set in getContentViews, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding:ActivityShippingSpaceSelectLayoutBinding
    private var mInternationPlanDetail:VoyageInfo?=null
    private var mParameter:InternationListParameter?=null


    override fun getContentViews(): View {
        _binding = ActivityShippingSpaceSelectLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = ShippingSpaceSelectPresenter()
        mPresenter?.attachView(this)
        // Each extra is optional; without it the field stays null and the views below show
        // fallbacks.
        if(intent.hasExtra("internation_plan_detail")){
            mInternationPlanDetail = intent.getSerializableExtra("internation_plan_detail") as VoyageInfo?
        }
        if(intent.hasExtra("internation_list_parameter")){
            mParameter = intent.getSerializableExtra("internation_list_parameter") as InternationListParameter?
        }


        // The safe calls only guard nulls: get(0) still throws on an empty segments or city list,
        // and a missing parameter gives the title "null-null".
        var s_city = mParameter?.segments?.get(0)?.startCities?.get(0)
        var e_city = mParameter?.segments?.get(0)?.endCities?.get(0)
        _binding.titleTv.text = "$s_city-$e_city"

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        // Falls back to an empty list so the adapter always gets a non-null list.
        var segments2 = mInternationPlanDetail?.segments?:ArrayList()
        _binding.recycleView.adapter = InternationPlanLegOutAdapter(segments2)

        // With no detail, this shows "¥null".
        _binding.price.text = "¥${mInternationPlanDetail?.min_total}"

        // Null cabins count as zero, so the cabin label and remaining count keep their layout
        // defaults.
        if((mInternationPlanDetail?.segments?.get(0)?.intlflight_infos?.get(0)?.cabins?.size ?: 0) > 0){
            // Only the first cabin of the first flight in the first segment is shown: Y, C and F
            // each map to a fixed label, and any other code gives an empty label.
            var cabinName = if(mInternationPlanDetail?.segments?.get(0)?.intlflight_infos?.get(0)?.cabins?.get(0)?.base_cabin == "Y"){
                "经济舱"
            } else if(mInternationPlanDetail?.segments?.get(0)?.intlflight_infos?.get(0)?.cabins?.get(0)?.base_cabin == "C"){
                "公务舱"
            }else if(mInternationPlanDetail?.segments?.get(0)?.intlflight_infos?.get(0)?.cabins?.get(0)?.base_cabin == "F"){
                "头等舱"
            } else {
                ""
            }
            _binding.cabin.text = cabinName

            // A null num shows up as "null" inside the text.
            var num = mInternationPlanDetail?.segments?.get(0)?.intlflight_infos?.get(0)?.cabins?.get(0)?.num
            _binding.numTv.text = "剩${num}张"
        }

        // Reuses the incoming extra keys so the reserve screen can read them the same way.
        _binding.btn.setOnClickListener {
            var intent = Intent(mContext,InternationalFlightReserveActivity::class.java)
            intent.putExtra("internation_plan_detail",mInternationPlanDetail)
            intent.putExtra("internation_list_parameter",mParameter)
            startActivity(intent)
        }
    }


}
