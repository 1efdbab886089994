/*
 * Shows a checkable list read from a bundled JSON asset and returns the user's choice to the
 * caller. If the "source" extra is "user_car", the list is vehicle models and the title changes;
 * otherwise it is flight cabins. initView reads the extras, builds the adapter and then calls
 * initData, which parses the asset and pre-checks rows whose id is in the trip's first grade_infos
 * entry. Taps change checked flags on cabinBeans, and the confirm button writes the checked ids
 * back into that entry and finishes with RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.adapter.ExamineCabinListAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.ExamineCabinInfo
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse.TripInfosBean
import com.dalmeren.businesstravel.databinding.AcitivityFlightChooseCabinBinding
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil

/**
 * 选择舱位子页面
 */
class PlaneChooseCabinActivity : NewBaseTransparentActivity() {
    private lateinit var _binding: AcitivityFlightChooseCabinBinding
    /**
     * Trip passed in by the caller; its first grade_infos entry gives the starting selection and
     * receives the final one.
     */
    private var tripInfosBean: TripInfosBean? = null
    //cabinBeans原始数据
    private var cabinBeans: ArrayList<ExamineCabinInfo>? = ArrayList()
    //记录初始添加
    private var first: Int = 0
    private var adapter: ExamineCabinListAdapter? = null

    /**
     * 选择的类型 source
     */
    private var source: String = ""

    override fun initView() {
        _binding = AcitivityFlightChooseCabinBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        tripInfosBean = intent.getSerializableExtra("data") as TripInfosBean?
        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source") ?: ""
        }
        if (source == "user_car") {
            _binding.titleTv.text="选择车型"
        }
        // The handler reads cabinBeans at tap time, so it works on the list that initData installs
        // after this adapter is built. In cabin mode with nothing preselected, the first tap
        // checks the tapped row and every row below it. For example, with four rows, tapping
        // position 1 checks rows 1 to 3. Once first is above 0, taps toggle a single row, and in
        // user_car mode every tap toggles.
        adapter = ExamineCabinListAdapter(arrayListOf()) { position ->
            if (source == "user_car") {
                cabinBeans?.get(position)?.checked = !cabinBeans?.get(position)?.checked!!
            } else if (first == 0) {
                //初始没有
                for (i in position until (cabinBeans?.size ?: 0)) {
                    cabinBeans?.get(i)?.checked = true
                }
            } else {
                cabinBeans?.get(position)?.checked = !cabinBeans?.get(position)?.checked!!
            }
            adapter?.setNewData(cabinBeans)
            first += 1
        }
        _binding.lv.layoutManager = LinearLayoutManager(this)
        _binding.lv.adapter = adapter

        initListener()
        initData()
    }

    /**
     * 监听事件
     */
    private fun initListener() {
        _binding.run {
            closeIv.setOnClickListener {
                finish()
            }
            btn.setOnClickListener {
                val ids = arrayListOf<String>()
                val sb = StringBuffer()

                cabinBeans?.forEach {
                    if (it.checked == true) {
                        ids.add(it.id ?: "")
                        sb.append(it.name ?: "").append(",")
                    }
                }
                // Replaces the first entry's grade types with the checked ids in list order, or
                // with an empty list if none are checked.
                tripInfosBean?.grade_infos?.get(0)?.grade_types = ids
                val intent = Intent()
                intent.putExtra("data", tripInfosBean)
                // Each name was appended with a trailing comma, which is cut here, so checked A
                // and B give "A,B"; with nothing checked, "str" is empty.
                if (sb.isNotEmpty()) {
                    intent.putExtra(
                        "str",
                        sb.toString().substring(0, sb.toString().length - 1)
                    )
                } else {
                    intent.putExtra("str", sb.toString())
                }

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        val jsonString = if (source == "user_car") ReadAssetsFileUtil.getJson(this,"userModelData.json") else ReadAssetsFileUtil.getJson(this,"flightCabin.json")
        cabinBeans = Gson().fromJson<ArrayList<ExamineCabinInfo>>(jsonString,object : TypeToken<List<ExamineCabinInfo>>() {}.type)
        //审批单中有选中的仓位
        if ((tripInfosBean?.grade_infos?.get(0)?.grade_types?.size ?: 0) > 0) {
            // A selection already exists, so setting first to 1 makes the first tap toggle one row
            // instead of checking a range.
            first = 1
            tripInfosBean?.grade_infos?.get(0)?.grade_types?.forEach { s ->
                cabinBeans?.forEach {
                    if (it.id == s) {
                        it.checked = true
                    }
                }
            }
        }
        adapter?.setNewData(cabinBeans)
    }
}
