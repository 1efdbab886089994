/*
 * Shows a two-level picker for the POIInfo list passed in under "hotel_search": the keyWord list
 * shows the categories, and the recycleView list shows the BaseInfo entries of the selected
 * category. A tap in the upper adapter calls onclickFirst, which tags the category's entries with
 * its type id and swaps them into the lower adapter. A tap in the lower adapter calls
 * onclickSecond, which saves the entry for the current city and returns id, name and type to the
 * caller. _binding is assigned only in getContentView, so initView relies on that having run
 * first.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.hotel.HotelMorePOIAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelMoreSecondAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelActivityKeywordSearchForOtherLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.extractNumber

/**
 * 关键字搜索-->有周边信息
 */
class KayWordSearchForDoubleActivity : NewBaseBindingActivity() {
    private lateinit var _binding: HotelActivityKeywordSearchForOtherLayoutBinding
    /**
     * Replaced by the intent list in initView; it is null if that extra holds null.
     */
    private var mList: ArrayList<POIInfo>? = ArrayList()
    /**
     * Both adapters stay null unless the "hotel_search" extra exists, so the click callbacks reach
     * them through safe calls.
     */
    private var mHotelMoreAdapter: HotelMorePOIAdapter? = null
    private var mHotelMoreSecondAdapter: HotelMoreSecondAdapter? = null
    override fun getContentView(): View {
        _binding = HotelActivityKeywordSearchForOtherLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        if (intent.hasExtra("")) {
            _binding.titleText.text = intent.getStringExtra("")
        }

        if (intent.hasExtra("hotel_search")) {
            mList = intent.getSerializableExtra("hotel_search") as ArrayList<POIInfo>?

            _binding.keyWord.layoutManager = LinearLayoutManager(this)
            _binding.recycleView.layoutManager = LinearLayoutManager(this)

            mHotelMoreAdapter = HotelMorePOIAdapter(mList as ArrayList<POIInfo>, ::onclickFirst)
            _binding.keyWord.adapter = mHotelMoreAdapter

            // Starts empty and is filled below with the first category's entries, so the screen
            // opens with category 0 shown.
            mHotelMoreSecondAdapter = HotelMoreSecondAdapter(ArrayList(), ::onclickSecond)

            val listValue = mList?.get(0)?.basic_datalist

            // Entries carry their parent's type_id so that onclickSecond can save and return it.
            listValue?.forEach { it.type_id = mList?.get(0)?.type_id }

            mHotelMoreSecondAdapter?.replaceData(listValue ?: ArrayList())
            _binding.recycleView.adapter = mHotelMoreSecondAdapter
        }

        _binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * The lower highlight is reset to row 0 for the new data, and the upper highlight moves to the
     * tapped category.
     */
    private fun onclickFirst(list: ArrayList<BaseInfo>, position: Int, id: String) {
        list.forEach {
            it.type_id = id
        }
        mHotelMoreSecondAdapter?.replaceData(list)
        mHotelMoreSecondAdapter?.notifyDataSetChanged()
        mHotelMoreSecondAdapter?.setIndex(0)
        mHotelMoreAdapter?.setIndex(position)
    }

    private fun onclickSecond(search: BaseInfo, position: Int) {
        // The city key is the "hotel_city" value from kv passed through extractNumber, or an empty
        // string if kv yields null.
        CommonSpUtil.putHotelSearch(
            kv.decodeString("hotel_city", "")?.extractNumber() ?: "",
            POIInfo(search.id, search.name, search.type_id)
        )
        mHotelMoreSecondAdapter?.setIndex(position)
        // The extras are written into this activity's own intent, which is then handed back as the
        // result.
        setResult(
            RESULT_OK,
            intent.putExtra("search_id", search.id)
                .putExtra("search_name", search.name)
                .putExtra("search_type", search.type_id)
        )
        finish()
    }
}
