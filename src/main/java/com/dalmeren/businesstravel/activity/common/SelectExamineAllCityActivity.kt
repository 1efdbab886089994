/*
 * Reads comma-separated alternative city names and codes from the launching intent and pairs them
 * by position into HotelCityInfo items. It shows them in a three-column grid. When a city is
 * tapped, it is returned to the caller as the "city" result extra and the screen closes. The
 * "type" extra decides the format of that result.
 */
package com.dalmeren.businesstravel.activity.common

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.adapter.hotel.HotelHistoryAndHotAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.databinding.ActivitySelectExamineAllBinding

/**
 * 选择 替代城市（备选城市）
 */
class SelectExamineAllCityActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivitySelectExamineAllBinding

    // 替代城市名称
    private var alternativeCityName: String = ""

    // 替代城市code
    private var alternativeCityCode: String = ""

    // 入口
    private var type: String = ""

    override fun getContentView(): View {

        _binding = ActivitySelectExamineAllBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {

        _binding.backIv.setOnClickListener {
            finish()
        }
        if (intent.hasExtra("alternative_city_name")) {
            alternativeCityName = intent.getStringExtra("alternative_city_name") ?: ""
        }

        if (intent.hasExtra("alternative_city_code")) {
            alternativeCityCode = intent.getStringExtra("alternative_city_code") ?: ""
        }

        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type") ?: ""
        }

        var dataList: ArrayList<HotelCityInfo?> = ArrayList()

        // Entries are matched by index, so names "A,B" with codes "1,2" give (1,A) and (2,B). The
        // loop counts name entries, so the code string needs at least as many comma-separated
        // parts, or the indexing throws.
        for (i in alternativeCityName.split(",").indices) {

            // The code goes in as the first constructor argument and the name as the second.
            val info = HotelCityInfo(
                alternativeCityCode.split(",")[i],
                alternativeCityName.split(",")[i]
            )

            dataList.add(info)
        }

        _binding.recycleView.layoutManager = GridLayoutManager(mContext, 3)

        // For "train" the result is the name alone. For any other type it is the name followed
        // directly by the id with no separator.
        _binding.recycleView.adapter = HotelHistoryAndHotAdapter(dataList) {
            if (type == "train") {
                setResult(Activity.RESULT_OK, Intent().putExtra("city", it?.city_name ?: ""))
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("city", "${it?.city_name ?: ""}${it?.city_id ?: ""}"))
            }
            finish()
        }
    }


}
