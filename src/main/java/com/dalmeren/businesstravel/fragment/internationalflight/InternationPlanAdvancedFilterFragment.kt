/*
 * Shows a dialog with the advanced filter for the international flight search: a category list on
 * the left, and on the right a horizontal list of option groups that the left list jumps to by
 * position. The right adapter reports its current picks, which are deduplicated into selectList.
 * The non-stop and hide-codeshare buttons add or remove their own marker items in that list, and
 * the non-stop button and any transfer filter clear each other. The header shows a running count
 * of picks. Confirming groups selectList by type into selectSumList, passes the count and the
 * groups to the callback given to newInstance, keeps the count in number and closes the dialog.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneAdvancedFilterLeftAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneAdvancedFilterRightOutAdapter
import com.dalmeren.businesstravel.bean.ItemInfo
import com.dalmeren.businesstravel.bean.SelectItem
import com.dalmeren.businesstravel.databinding.PlanAdvancedFilterFragmentLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

/**
 * function:机票查询-高级筛选 国际
 */
class InternationPlanAdvancedFilterFragment : BaseDialogFragment() {
    private lateinit var _binding: PlanAdvancedFilterFragmentLayoutBinding
    /**
     * Count of filters shown in the header when the view is built; it is set on confirm and when
     * non-stop is switched on, and it survives reopening the same instance.
     */
    private var number = 0//选中的数量统计

    private var onlyShowFlight = false//仅看直飞选中状态 国际有用

    private var hideShare = false//隐藏共享航班选中状态 国际有用

    private var mPlanAdvancedFilterRightOutAdapter: PlaneAdvancedFilterRightOutAdapter? = null

    /**
     * Row positions here are passed straight to scrollToPosition on the right list, so this order
     * must match the order in which the groups are added to rightList in onViewCreated.
     */
    private var leftList: ArrayList<ItemInfo> = arrayListOf(
        ItemInfo("起飞时间", true),
        ItemInfo("机场", false),
        ItemInfo("舱等", false),
        ItemInfo("航空公司", false),
        ItemInfo("中转城市", false),
        ItemInfo("中转次数", false)
    )  //左侧筛选类别

    //右侧各类别的选项
    private var rightList: ArrayList<ArrayList<ItemInfo>>? = arrayListOf()

    //起飞机场集合
    private var dptAirLineList: ArrayList<ItemInfo>? = arrayListOf()

    //到达机场集合
    private var arrAirLineList: ArrayList<ItemInfo>? = arrayListOf()

    //机场集合
    private var sumAirLineList: ArrayList<ItemInfo>? = arrayListOf()

    //航空公司
    private var airlineList: ArrayList<ItemInfo>? = arrayListOf()

    //中转城市
    private var transferCityList: ArrayList<ItemInfo>? = arrayListOf()

    /**
     * Set by newInstance; the default does nothing, which is what a system-recreated instance
     * would hold.
     */
    private var onSelectText: (select: Int, allConditions: ArrayList<SelectItem>?) -> Unit = { _, _ -> }

    /**
     * Current picks from the right adapter plus any non-stop or hide-codeshare marker items; the
     * header count is this list's size.
     */
    private var selectList: ArrayList<ItemInfo>? = arrayListOf()
    /**
     * The same list object is cleared and refilled on each confirm, so a caller that keeps the
     * reference sees its contents change on the next confirm.
     */
    private var selectSumList: ArrayList<SelectItem>? = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore), the dialog has lost what newInstance
        // gave it, its callback too, so it closes rather than show buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * setStyle has to run before super.onCreateDialog, because the base class reads the theme when
     * it builds the Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below needs a Context for colours and drawables; if the fragment has no
        // activity, no list, adapter or click listener is set up.
        activity?.let {
            //更新选择上次筛选过的数量
            if (number > 0) {
                _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_208cff))
            } else {
                _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_666666))
            }
            _binding.selectedTv.text = "筛选项（$number）"
            //初始化起飞时间
            // Built once: a reopened dialog keeps the groups with their picks.
            if (rightList.isNullOrEmpty()) {
                // Group 0 holds the take-off time slots, with "不限" selected by default and
                // carrying no type, so it never falls into any of the typed buckets on confirm.
                rightList?.add(
                    arrayListOf(
                        ItemInfo("不限", true),
                        ItemInfo("00:00-06:00", false, TYPE_TIME),
                        ItemInfo("06:00-12:00", false, TYPE_TIME),
                        ItemInfo("12:00-18:00", false, TYPE_TIME),
                        ItemInfo("18:00-24:00", false, TYPE_TIME),
                    )
                )

                //机场
                sumAirLineList?.forEach { info ->
                    info.type = AIRPORT
                }
                // The fallback to an empty list keeps a group in this slot even when no airports
                // were passed, so every later group stays at the index the left list expects.
                rightList?.add(sumAirLineList ?: arrayListOf())

                rightList?.add(
                    arrayListOf(
                        ItemInfo("不限", true, CABIN),
                        ItemInfo("经济舱", false, CABIN, "Y"),
                        ItemInfo("头等/公务舱", false, CABIN, "C/F")
                    )
                )

                //航班航空公司
                airlineList?.forEach { info -> info.type = AIRLINE }
                // Same slot-keeping fallback as the airport group; airlines are index 3.
                rightList?.add(airlineList ?: arrayListOf())

                //中转信息
                //中转城市
                transferCityList?.forEach { info -> info.type = TRANSFER }
                // Transfer cities are index 4 and transfer counts index 5, which the non-stop
                // button clears by those exact indices.
                rightList?.add(transferCityList ?: arrayListOf())
                rightList?.add(
                    arrayListOf(
                        ItemInfo("不限", true, NUMBER),
                        ItemInfo("1次", false, NUMBER, "1"),
                        ItemInfo("2次", false, NUMBER, "2"),
                        ItemInfo("3次", false, NUMBER, "3"),
                    )
                )
            }
            //禁止滚动
            val layoutManager = object : LinearLayoutManager(it, HORIZONTAL, false) {
                // Only swiping is blocked; scrollToPosition from the left list still moves the
                // list, because it repositions through a relayout.
                override fun canScrollHorizontally(): Boolean {
                    return false
                    // 禁止滚动
                }
            }
            _binding.twoRecycleView.layoutManager = layoutManager
            mPlanAdvancedFilterRightOutAdapter =
                PlaneAdvancedFilterRightOutAdapter(rightList ?: arrayListOf()) { list ->

                    selectList?.clear()
                    //去重后放入selectList
                    selectList?.addAll(ArrayList(list.toSet()))
                    // Counts picks of transfer city or transfer count. For example, choosing "1次"
                    // gives 1 here, which switches non-stop off.
                    val hasValue = selectList?.count { it.type == TRANSFER || it.type == NUMBER } ?: 0
                    if (hasValue > 0) {
                        // Switching non-stop off here is enough to drop its marker: selectList was
                        // just rebuilt from the adapter's picks, and the marker is re-added below
                        // only while the flag is true.
                        onlyShowFlight = false
                        _binding.lookNonStop.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(it, R.mipmap.check_false_round),
                            null
                        )

                    }
                    // Marker items are appended after every adapter change. For example, two picks
                    // with hide-codeshare on make the header read "筛选项（3）".
                    if (onlyShowFlight) {
                        selectList?.add(ItemInfo("仅看直飞", null, NO_STOP, "0"))
                    }
                    if (hideShare) {
                        selectList?.add(ItemInfo("隐藏共享航班", null, HIDE_SHARE))
                    }
                    _binding.selectedTv.text = "筛选项（${selectList?.size}）"
                    if ((selectList?.size ?: 0) > 0) {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_208cff))
                    } else {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_666666))
                    }
                }
            _binding.twoRecycleView.adapter = mPlanAdvancedFilterRightOutAdapter
            //左侧列表

            val manager = LinearLayoutManager(it)
            _binding.firstRecycleView.layoutManager = manager
            // A tap on a left category scrolls the right list to the group at the same position.
            val adapterLeft = PlaneAdvancedFilterLeftAdapter(leftList) {selectPosition ->
                _binding.twoRecycleView.scrollToPosition(selectPosition)
            }
            _binding.firstRecycleView.adapter = adapterLeft
            _binding.close.setOnClickListener { dismiss() }

            //纯图片按钮显示状态
            if (onlyShowFlight) {
                _binding.lookNonStop.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(it, R.mipmap.check_true_round), null
                )
            } else {
                _binding.lookNonStop.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(it, R.mipmap.check_false_round), null
                )
            }
            // The non-stop toggle keeps the icon, the flag, the marker in selectList and the
            // header count in step.
            _binding.lookNonStop.setOnClickListener { _ ->
                if (onlyShowFlight) {//取消仅看直飞
                    onlyShowFlight = false
                    _binding.lookNonStop.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(it, R.mipmap.check_false_round),
                        null
                    )
                    // remove matches by ItemInfo equality, so this freshly built marker has to
                    // equal the one added when non-stop was switched on.
                    selectList?.remove(ItemInfo("仅看直飞", null, NO_STOP, "0"))
                    _binding.selectedTv.text = "筛选项（${selectList?.size}）"
                    if ((selectList?.size ?: 0) > 0) {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_208cff))
                    } else {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_666666))
                    }
                } else {//选中仅看直飞，同时把已选中的转机数和中转城市清空
                    // Positions 5 and 4 of the adapter's data_2 are, in rightList's build order,
                    // transfer count and transfer city; clearing them and notifying the adapter
                    // unticks those options on screen.
                    mPlanAdvancedFilterRightOutAdapter?.data_2?.get(5)?.forEach { info ->
                        info.select = false
                    }
                    mPlanAdvancedFilterRightOutAdapter?.data_2?.get(4)?.forEach { info ->
                        info.select = false
                    }
                    mPlanAdvancedFilterRightOutAdapter?.notifyDataSetChanged()
                    //清除selectList中的 transfer 和 number
                    selectList =
                        selectList?.filter { it.type != TRANSFER && it.type != NUMBER } as ArrayList<ItemInfo>
                    selectList?.add(ItemInfo("仅看直飞", null, NO_STOP, "0"))
                    // Because number is also updated here, closing the dialog without confirming
                    // and then reopening it shows this count.
                    number = selectList?.size ?: 0
                    _binding.selectedTv.text = "筛选项（${selectList?.size}）"
                    if ((selectList?.size ?: 0) > 0) {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_208cff))
                    } else {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_666666))
                    }
                    onlyShowFlight = true
                    _binding.lookNonStop.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(it, R.mipmap.check_true_round), null
                    )
                }
            }

            //纯图片按钮显示状态
            if (hideShare) {
                _binding.noShare.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(it, R.mipmap.check_true_round), null
                )
            } else {
                _binding.noShare.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(it, R.mipmap.check_false_round), null
                )
            }
            // The hide-codeshare toggle only adds or removes its marker; unlike non-stop, it
            // touches no option group.
            _binding.noShare.setOnClickListener { _ ->
                if (hideShare) {//取消隐藏共享航班
                    hideShare = false
                    _binding.noShare.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(it, R.mipmap.check_false_round),
                        null
                    )
                    // Like the non-stop marker, this removal relies on ItemInfo equality with the
                    // marker added in the other branch.
                    selectList?.remove(ItemInfo("隐藏共享航班", null, HIDE_SHARE))
                    _binding.selectedTv.text = "筛选项（${selectList?.size}）"
                    if ((selectList?.size ?: 0) > 0) {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_208cff))
                    } else {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_666666))
                    }
                } else {
                    selectList?.add(ItemInfo("隐藏共享航班", null, HIDE_SHARE))
                    _binding.selectedTv.text = "筛选项（${selectList?.size}）"
                    if ((selectList?.size ?: 0) > 0) {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_208cff))
                    } else {
                        _binding.selectedTv.setTextColor(ContextCompat.getColor(it, R.color.color_666666))
                    }
                    hideShare = true
                    _binding.noShare.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(it, R.mipmap.check_true_round), null
                    )
                }
            }
            //显示搜索结果 -确认
            _binding.showResult.setOnClickListener {
                selectSumList?.clear()
                //去重
                selectList = ArrayList(selectList?.toSet() ?: setOf())
                // This makes sure the non-stop filter and transfer filters never reach the caller
                // together.
                if (onlyShowFlight) {
                    selectList = selectList?.filter { it.type != TRANSFER && it.type != NUMBER } as ArrayList<ItemInfo>
                }
                val types = arrayListOf(
                    TYPE_TIME,
                    AIRPORT,
                    CABIN,
                    AIRLINE,
                    TRANSFER,
                    NUMBER,
                    NO_STOP,
                    HIDE_SHARE
                )
                // One SelectItem is produced for each type, in this fixed order, including empty
                // lists for types with no pick, so the caller always receives eight entries. For
                // example, one time slot plus hide-codeshare gives entries 0 and 7 with one item
                // each and six empty entries.
                for (i1 in types.indices) {
                    selectSumList?.add(
                        SelectItem(
                            types[i1],
                            selectList?.filter { it.type == types[i1] } as ArrayList<ItemInfo>
                        )
                    )
                }
                // The count passed here includes the marker items, so it matches the number shown
                // in the header.
                onSelectText(selectList?.size ?: 0, selectSumList)
                number = selectList?.size ?: 0
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PlanAdvancedFilterFragmentLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * These strings are what ItemInfo.type holds, so the confirm step can split picks into groups
     * by comparing types.
     */
    companion object {
        const val TYPE_TIME = "time" //起飞时间
        const val AIRPORT = "airport" //机场
        const val CABIN = "cabin"   //舱等
        const val AIRLINE = "airline" //航空公司
        const val TRANSFER = "transfer" //中转城市
        const val NUMBER = "number"   //中转次数
        const val NO_STOP = "non-stop" //仅看直飞
        const val HIDE_SHARE = "hide_share"  //隐藏共享航班

        /**
         * The lists are stored by reference. onViewCreated sets the type field on their items in
         * place and adds them as groups of rightList, so the caller's ItemInfo objects are changed
         * by this dialog.
         */
        fun newInstance(
            dptAirLineList: ArrayList<ItemInfo>?, //起飞机场列表
            arrAirLineList: ArrayList<ItemInfo>?, //降落机场列表
            sumAirLineList: ArrayList<ItemInfo>?, //机场列表
            airlineList: ArrayList<ItemInfo>?, //航空公司
            transferCityList: ArrayList<ItemInfo>?, //中转城市
            onSelectText: ((select: Int, allConditions: ArrayList<SelectItem>?) -> Unit)
        ): InternationPlanAdvancedFilterFragment {
            // Arguments are set as fields instead of a Bundle. A fragment recreated by the system
            // would get the empty default lists and the no-op callback, so it closes (onCreate).
            val fragment = InternationPlanAdvancedFilterFragment()
            fragment.dptAirLineList = dptAirLineList
            fragment.arrAirLineList = arrAirLineList
            fragment.sumAirLineList = sumAirLineList
            fragment.airlineList = airlineList
            fragment.transferCityList = transferCityList
            fragment.onSelectText = onSelectText
            return fragment
        }


    }


}
