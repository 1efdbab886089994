/*
 * Single-level variant: the POIInfo list from "hotel_search" is shown in one BusinessAdapter.
 * Tapping a row highlights it, saves that POI under the current city through CommonSpUtil, returns
 * its name, id and type_id as RESULT_OK, and closes.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.hotel.BusinessAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelActivityKeywordSearchForSingleLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.extractNumber

/**
 * 关键字搜索
 */
class KayWordSearchForSingleActivity : NewBaseBindingActivity() {
    private lateinit var _binding: HotelActivityKeywordSearchForSingleLayoutBinding
    /**
     * Stays an empty list when the extra is absent, so the adapter is still built and shows no
     * rows.
     */
    private var mList: ArrayList<POIInfo>? = ArrayList()
    override fun getContentView(): View {
        _binding = HotelActivityKeywordSearchForSingleLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        if (intent.hasExtra("")) {
            _binding.titleText.text = intent.getStringExtra("")
        }

        if (intent.hasExtra("hotel_search")) {
            mList = intent.getSerializableExtra("hotel_search") as ArrayList<POIInfo>?
        }
        _binding.back.setOnClickListener { finish() }
        _binding.businessAreaRecycleView.layoutManager = LinearLayoutManager(this)
        // The adapter is null only if the extra held null; then no adapter and no click listener
        // are set.
        val adapter = mList?.let { BusinessAdapter(it) }
        _binding.businessAreaRecycleView.adapter = adapter
        if (adapter != null) {
            // position indexes mList directly because the adapter was built over that same list.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setIndex(position)
                CommonSpUtil.putHotelSearch(
                    kv.decodeString("hotel_city", "")?.extractNumber() ?: "",
                    POIInfo(mList?.get(position)?.id, mList?.get(position)?.name, mList?.get(position)?.type_id)
                )
                // Uses the same extra keys as the two-level screen, so a caller can read either
                // result the same way.
                setResult(
                    RESULT_OK,
                    intent.putExtra("search_name", mList?.get(position)?.name)
                        .putExtra("search_id", mList?.get(position)?.id)
                        .putExtra("search_type", mList?.get(position)?.type_id)
                )
                finish()
            }
        }
    }
}
