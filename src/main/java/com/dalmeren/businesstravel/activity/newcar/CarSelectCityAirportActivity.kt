/*
 * Lets the user pick an airport from a list loaded by the presenter, with a letter side bar and a
 * text filter. initView starts the load, and showDate flattens the response into allList, which
 * backs the main list, its section headers and the side bar jumps. Typing swaps in a second list
 * filtered from allList. A pick in either list returns the item as the airPort extra with
 * RESULT_OK and closes the screen.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.newcar.CarAirPortAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.AirPortInfo
import com.dalmeren.businesstravel.bean.car.CarAirportResponse
import com.dalmeren.businesstravel.databinding.ActivityCarSelectAirportLayoutBinding
import com.dalmeren.businesstravel.widget.SectionDecoration
import java.io.Serializable

class CarSelectCityAirportActivity : BaseMvpActivity<CarSelectCityAirportContract.View,CarSelectCityAirportPresenter>(), CarSelectCityAirportContract.View {

    private lateinit var _binding: ActivityCarSelectAirportLayoutBinding

    var mPresenter: CarSelectCityAirportPresenter? = null

    private var mCarAirPortAdapter: CarAirPortAdapter? = null

    private lateinit var mSectionDecoration: SectionDecoration

    /**
     * These are the side bar labels; a tapped label is matched against first_pinyin by plain
     * equality.
     */
    var b = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"
        , "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V"
        , "W", "X", "Y", "Z")

    /**
     * Holds every airport from the last response; it stays empty until showDate runs, so a search
     * before then finds nothing.
     */
    private var allList: ArrayList<AirPortInfo> = ArrayList()

    override fun getContentViews(): View {
        _binding = ActivityCarSelectAirportLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = CarSelectCityAirportPresenter()
        mPresenter?.attachView(this)
        mPresenter?.queryCarGeoForCarAirPort("01")

        _binding.apply {

            //初始右则字母条
            sideLetterBar.setLetterBar(b)
            sideLetterBar.visibility = View.VISIBLE
            sideLetterBar.setOverlay(tvLetterOverlay)

            backIv.setOnClickListener { finish() }

            recycleView.layoutManager = LinearLayoutManager(this@CarSelectCityAirportActivity)

            searchRecycleView.layoutManager = LinearLayoutManager(this@CarSelectCityAirportActivity)

            searchEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    //输入之前回调的方法
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    //正在输入调用的方法

                }

                override fun afterTextChanged(s: Editable) {
                    //输入之后回调的方法

                    if (s.toString().isEmpty()) {
                        recycleView.visibility = View.VISIBLE
                        searchRecycleView.visibility = View.GONE
                        sideLetterBar.visibility = View.VISIBLE
                        return
                    }

                    recycleView.visibility = View.GONE
                    searchRecycleView.visibility = View.VISIBLE

                    sideLetterBar.visibility = View.GONE

                    var mList = ArrayList<AirPortInfo>()

                    // 按名称包含或拼音首字母匹配
                    for (item in allList) {
                        // An item matches when its name contains the query as typed, case
                        // sensitive, or its first_pinyin equals the whole query; for example "B"
                        // picks items whose first_pinyin is "B" plus names containing "B".
                        if (item.geofence_name?.contains(s.toString()) == true || item.first_pinyin.equals(
                                s.toString()
                            )
                        ) {
                            mList.add(item)
                        }
                    }
                    // A new adapter is built on each change, and the query is passed along with
                    // it.
                    searchRecycleView.adapter = CarAirPortAdapter(mList, {
                        setResult(Activity.RESULT_OK, intent.putExtra("airPort", it as Serializable))
                        finish()
                    }, s.toString())
                }
            })
        }
    }

    override fun showDate(response: CarAirportResponse?) {
        // The list is replaced, not appended to, so a repeated response does not duplicate items;
        // null groups or null item lists add nothing.
        allList = ArrayList()
        response?.apply {
            geo_info_group?.apply {
                for (item in this) {
                    allList.addAll(item.geo_info_list ?: ArrayList())
                }
            }
        }
        mCarAirPortAdapter = CarAirPortAdapter(allList, {
            setResult(Activity.RESULT_OK, intent.putExtra("airPort", it as Serializable))
            finish()
        }, "")

        _binding.apply {
            recycleView.adapter = mCarAirPortAdapter
        }

        // Group ids and titles are read by position from allList, which works only while the
        // adapter shows allList in the same order.
        mSectionDecoration = SectionDecoration(this, object : SectionDecoration.DecorationCallback {
            // Uses the code of the uppercased first character of first_pinyin, e.g. "b" gives 'B',
            // which is 66; a null or empty value gives -1.
            override fun getGroupId(position: Int): Long {
                //每个首字母对应一个组id
                return (allList[position].first_pinyin ?: "").firstOrNull()?.uppercaseChar()?.code?.toLong() ?: -1L
            }

            // Header text is the item's first_pinyin, or empty when that is null or the position
            // fails the size check.
            override fun getGroupFirstLine(position: Int): String {
                if (allList.size < position) {
                    return ""
                }
                //获取每组第一个数据的title
                return allList[position].first_pinyin ?: return ""
            }
        })

        _binding.apply {
            recycleView.addItemDecoration(mSectionDecoration)
            // Jumps to the first item whose first_pinyin equals the tapped letter; with no match
            // the list stays put.
            sideLetterBar.setOnLetterChangedListener { letter ->
                for (i in allList.indices) {
                    if (allList[i].first_pinyin == letter) {
                        recycleView.layoutManager = LinearLayoutManager(this@CarSelectCityAirportActivity)
                        recycleView.scrollToPosition(i)
                        break
                    }
                }
            }
        }
    }
}
