package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.adapter.hotel.HotelListFiltrateMoreThreeAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListMoreFiltrateAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelListMoreFiltrateSecondAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import java.util.ArrayList

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View,
    GeocodeSearch.OnGeocodeSearchListener {

    private lateinit var _binding: HotelActivityHotelListBinding

    private var facilityIndex = 0

    private var mMoreFiltrateAdapter: HotelListMoreFiltrateAdapter? = null
    private var mMoreFiltrateForSecondAdapter: HotelListMoreFiltrateSecondAdapter? = null
    private var mFiltrateMoreThreeAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreForBrandAdapter: HotelListFiltrateMoreThreeAdapter? = null
    private var mFiltrateMoreThreeForFacilityAdapter: HotelListFiltrateMoreThreeAdapter? = null

    private var info1 = arrayListOf<POIInfo>()
    private var info2 = arrayListOf<POIInfo>()

    private var firstName = ""
    private var twoSubwayName = ""
    /**
     * Starts non-empty, unlike twoSubwayName, so type "10" filters the third list by this name
     * from the first click on.
     */
    private var twoStationName = "\u5ba2\u8fd0\u7ad9"
    private var twoFacilityName = "\u9152\u5e97\u8bbe\u65bd"
    private var threeName = ""

    // Handles a click in the first filter list: stores the chosen name, tags the items with
    // their type, and shows or hides the second, third and facility lists to match.
    private fun onclickFirst(info: ArrayList<POIInfo>, type: String, name: String) {
        firstName = name
        // Sets type_id on the caller's items in place, so the same objects passed in keep the tag
        // after this returns.
        for (mInfo in info) {
            mInfo.type_id = type
        }

        // Needs a non-empty info, since info[0] is read. Only an empty basic_datalist gives the
        // single-level view; a null one falls through to the two-level branch.
        if (info[0].basic_datalist != null && info[0].basic_datalist!!.isEmpty()){
            if (type == "12"){
                _binding.twoRecycleView.visibility = View.GONE
                _binding.threeRecycleView.visibility = View.GONE
                _binding.threeRecycleViewForBrands.visibility = View.VISIBLE
                _binding.threeRecycleViewForFacility.visibility = View.GONE
                // Type "12" builds a new brand adapter on each click, while the other single-level
                // types reuse mFiltrateMoreThreeAdapter.
                mFiltrateMoreForBrandAdapter =
                    HotelListFiltrateMoreThreeAdapter(info) { mInfo, i, mName, mType ->
                        onclickThree(mInfo, i, mName, mType)
                    }
                _binding.threeRecycleViewForBrands.adapter = mFiltrateMoreForBrandAdapter
            }else{
                _binding.threeRecycleView.adapter = mFiltrateMoreThreeAdapter
                _binding.twoRecycleView.visibility = View.GONE
                _binding.threeRecycleView.visibility = View.VISIBLE
                _binding.threeRecycleViewForBrands.visibility = View.GONE
                _binding.threeRecycleViewForFacility.visibility = View.GONE
                mFiltrateMoreThreeAdapter?.setNewData(info)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                mFiltrateMoreThreeAdapter?.setIndex(threeName)
            }
        }else{
            _binding.twoRecycleView.visibility = View.VISIBLE
            _binding.threeRecycleView.visibility = View.VISIBLE
            _binding.threeRecycleViewForBrands.visibility = View.GONE
            _binding.threeRecycleViewForFacility.visibility = View.GONE

            // A new layout manager and second adapter are made on each click, so the second-level
            // highlight must be set again below.
            _binding.twoRecycleView.layoutManager = LinearLayoutManager(this)
            mMoreFiltrateForSecondAdapter =
                HotelListMoreFiltrateSecondAdapter(info) { mInfo, i, mName, mType ->
                    onclickSecond(mInfo, i, mName, mType)
                }
            _binding.twoRecycleView.adapter = mMoreFiltrateForSecondAdapter

            when (type) {
                "9" -> {
                    mMoreFiltrateForSecondAdapter?.setIndex(twoSubwayName)
                }
                "10" -> {
                    mMoreFiltrateForSecondAdapter?.setIndex(twoStationName)
                }
                "16"->{
                    mMoreFiltrateForSecondAdapter?.setIndex(twoFacilityName)
                }
            }
            if (type == "16"){
                _binding.threeRecycleViewForFacility.visibility = View.VISIBLE
                // facilityIndex 0 shows info1; any other value shows info2.
                if (facilityIndex == 0){
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info1)
                }else{
                    mFiltrateMoreThreeForFacilityAdapter?.setNewData(info2)
                }
                mFiltrateMoreThreeForFacilityAdapter?.notifyDataSetChanged()
            }else{
                _binding.threeRecycleViewForFacility.visibility = View.GONE
                // By default the third list comes from the first item's sub-list. The type "9" and
                // "10" blocks below replace it when a second-level name is stored.
                val mArrayList = arrayListOf<POIInfo>()
                info[0].basic_datalist?.forEach {
                    val entity =
                        POIInfo(it.id, it.name, type)
                    mArrayList.add(entity)
                }
                // Rebuilds the list from every item whose name equals the stored name. If two
                // items match, their sub-lists are joined in order; if none match, the list ends
                // up empty.
                if (twoSubwayName.isNotEmpty() && type == "9") {
                    mArrayList.clear()
                    val infos: ArrayList<POIInfo> = arrayListOf()
                    info.forEach {
                        if (it.name == twoSubwayName) {
                            infos.add(it)
                        }
                    }
                    infos.forEach {
                        it.basic_datalist?.forEach {
                            val entity =
                                POIInfo(
                                    it.id,
                                    it.name,
                                    type
                                )
                            mArrayList.add(entity)
                        }
                    }
                }
                if (twoStationName.isNotEmpty() && type == "10") {
                    mArrayList.clear()
                    val infos: ArrayList<POIInfo> = arrayListOf()
                    info.forEach {
                        if (it.name == twoStationName) {
                            infos.add(it)
                        }
                    }
                    infos.forEach {
                        it.basic_datalist?.forEach {
                            val entity =
                                POIInfo(
                                    it.id,
                                    it.name,
                                    type
                                )
                            mArrayList.add(entity)
                        }
                    }
                }
                mFiltrateMoreThreeAdapter?.setNewData(mArrayList)
                mFiltrateMoreThreeAdapter?.notifyDataSetChanged()
                // Called after setNewData so the stored third-level highlight applies to the new
                // rows.
                mFiltrateMoreThreeAdapter?.setIndex(threeName)
            }
        }


        // The first list's highlight is set last, once the lower lists match the new choice.
        mMoreFiltrateAdapter?.setIndex(firstName)

    }

}
