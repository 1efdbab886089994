/*
 * Shows a two-pane subway-station picker for hotel search: the left list holds lines and the right
 * list holds the stations of the chosen line. initView reads the line groups from the intent, puts
 * a merged "all stations" group first and wires both adapters, the side letter bar and the
 * letter-grouped section headers. Tapping a line calls onclickFirst, which swaps the station data
 * and the header decoration. Tapping a station calls onclickSecond, which saves the choice,
 * returns it to the caller and closes the screen. The letter bar always searches mSubwayList, the
 * merged list, and is visible only while that group is selected.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.hotel.HotelMorePOIAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelMoreSecondForSubWayAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseInfo
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelActivityKeywordSearchForSubwayLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.extractNumber
import com.dalmeren.businesstravel.widget.SectionDecoration

class KayWordSearchForSubWayActivity : NewBaseBindingActivity() {
    /**
     * Line groups from the intent; after initView, index 0 is the merged group.
     */
    private var mList: ArrayList<POIInfo> = ArrayList()   //全部地铁item
    /**
     * Every line's stations appended in order with no de-duplication, so a station on two lines
     * appears twice.
     */
    private var allSubwayList: ArrayList<BaseInfo> = ArrayList()  //全部地铁站
    var b = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    /**
     * Set to mList[0].basic_datalist, which is the same list object as allSubwayList.
     */
    private var mSubwayList: ArrayList<BaseInfo> = ArrayList()
    private var mHotelMoreAdapter: HotelMorePOIAdapter? = null
    /**
     * Kept in a field so onclickFirst can remove the current decoration before adding a new one.
     */
    private lateinit var mSectionDecoration: SectionDecoration
    private lateinit var _binding: HotelActivityKeywordSearchForSubwayLayoutBinding

    private var mHotelMoreSecondAdapter: HotelMoreSecondForSubWayAdapter? = null
    override fun getContentView(): View {
        _binding = HotelActivityKeywordSearchForSubwayLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        if (intent.hasExtra("")) {
            _binding.titleText.text = intent.getStringExtra("")
        }
        _binding.sideLetterBar.setLetterBar(b)
        if (intent.hasExtra("hotel_search")) {
            mList = (intent.getSerializableExtra("hotel_search")
                ?: ArrayList<POIInfo>()) as ArrayList<POIInfo>
            for (i in mList) {
                i.basic_datalist?.forEach {
                    allSubwayList.add(it)
                }
            }
            // For example, lines with 3 and 5 stations give an 8-station group at position 0, and
            // the original lines move to positions 1 and 2.
            mList.add(0, POIInfo(name = "全部地铁站", basic_datalist = allSubwayList))
            for (poiInfo in mList) {
                poiInfo.basic_datalist?.sortedBy {
                    it.first_letter
                }
            }
            _binding.keyWord.layoutManager = LinearLayoutManager(this)
            _binding.recycleView.layoutManager = LinearLayoutManager(this)
            mHotelMoreAdapter = HotelMorePOIAdapter(mList, onclickFirst = { info, index, type ->
                onclickFirst(info, index, type)
            })
            _binding.keyWord.adapter = mHotelMoreAdapter
            mSubwayList = mList[0].basic_datalist!!
            // Sorts in place, so mList[0] is sorted too; stations sharing a letter become
            // contiguous, which the headers and the letter scroll rely on.
            if (mSubwayList.size > 1) mSubwayList.sortBy {
                it.first_letter
            }
            mHotelMoreSecondAdapter =
                HotelMoreSecondForSubWayAdapter(mSubwayList, onclickSecond = { info, ins ->
                    onclickSecond(info, ins)
                })
            mHotelMoreSecondAdapter!!.bindToRecyclerView(_binding.recycleView)
            _binding.recycleView.adapter = mHotelMoreSecondAdapter
            _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)

            // Compares the whole first_letter string with the tapped letter and scrolls to the
            // first match; if nothing matches, the list does not move.
            _binding.sideLetterBar.setOnLetterChangedListener { letter: String? ->
                for (i in mSubwayList.indices) {
                    if (mSubwayList[i].first_letter.equals(letter)) {
                        _binding.recycleView.layoutManager =
                            LinearLayoutManager(this)
                        _binding.recycleView.scrollToPosition(i)
                        return@setOnLetterChangedListener
                    }
                }
            }

        }
        mSectionDecoration =
            SectionDecoration(this, object : SectionDecoration.DecorationCallback {
                override fun getGroupFirstLine(position: Int): String? {
                    // The header text is the first character of first_letter; a missing letter or
                    // an out-of-range position gives an empty string.
                    return if (mSubwayList.size <= position) "" else mSubwayList[position].first_letter?.take(
                        1
                    ) ?: ""
                }

                // Adjacent positions with equal ids share one header: "bj" → 'B' → 66. An empty
                // list, an out-of-range position or a missing letter gives 0.
                override fun getGroupId(position: Int): Long {
                    // 获得groupname转成long类型
                    return if (mSubwayList.isEmpty() || (mSubwayList.size <= position)) 0 else Character.toUpperCase(
                        (mSubwayList[position].first_letter ?: "").firstOrNull() ?: '\u0000'
                    )
                        .code.toLong()
                }
            })
        _binding.recycleView.addItemDecoration(mSectionDecoration)
        _binding.back.setOnClickListener {
            finish()
        }

    }

    /**
     * info holds the tapped group's stations and index is its position in the left list; type is
     * stamped on each station and later saved by onclickSecond.
     */
    private fun onclickFirst(info: ArrayList<BaseInfo>, index: Int, type: String) {
        for (i in info) {
            i.type_id = type
        }
        // Only the merged group at index 0 gets letter headers and the side bar; other lines are
        // shown without headers.
        if (index == 0) {
            _binding.recycleView.removeItemDecoration(mSectionDecoration)
            mSectionDecoration =
                SectionDecoration(this, object : SectionDecoration.DecorationCallback {
                    override fun getGroupFirstLine(position: Int): String? {
                        return if (info.size <= position) "" else info[position].first_letter?.take(
                            1
                        ) ?: ""
                    }

                    override fun getGroupId(position: Int): Long {
                        // 获得groupname转成long类型
                        return if (info.isEmpty() || (info.size <= position)) 0 else Character.toUpperCase(
                            (info[position].first_letter ?: "").firstOrNull() ?: '\u0000'
                        )
                            .code.toLong()
                    }
                })
            _binding.recycleView.addItemDecoration(mSectionDecoration)
        } else {
            _binding.recycleView.removeItemDecoration(mSectionDecoration)
        }
        _binding.sideLetterBar.visibility = if (index == 0) View.VISIBLE else View.GONE
        // The new data goes in first, then the station selection is cleared with -1, the line is
        // marked selected and the list is redrawn.
        mHotelMoreSecondAdapter?.setNewData(info)
        mHotelMoreSecondAdapter?.setIndex(-1)
        mHotelMoreAdapter?.setIndex(index)
        mHotelMoreSecondAdapter?.notifyDataSetChanged()
    }

    private fun onclickSecond(info: BaseInfo, ins: Int) {
        // The city key is the digits taken from the stored "hotel_city" string, or an empty string
        // if none is stored.
        CommonSpUtil.putHotelSearch(
            kv.decodeString("hotel_city", "")?.extractNumber() ?: "",
            POIInfo(
                info.id, info.name, info.type_id
            )
        )
        mHotelMoreSecondAdapter?.setIndex(ins)
        // The caller reads the station id and name plus a fixed search type.
        setResult(
            RESULT_OK,
            intent.putExtra("search_id", info.id).putExtra("search_name", info.name)
                .putExtra("search_type", "9")
        )
        finish()

    }
}
