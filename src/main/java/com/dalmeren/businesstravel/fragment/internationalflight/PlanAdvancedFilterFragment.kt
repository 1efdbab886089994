/*
 * Runs a two-pane advanced flight filter dialog. The left list names six groups, and tapping one
 * scrolls the horizontal right list to the group with the same index. Picks reported by the right
 * adapter and the two toggles ("仅看直飞" and "隐藏共享航班") are merged into selectList, and the header
 * shows how many there are. Tapping show_result splits selectList by type tag into a fixed
 * sequence of SelectItem groups and hands them to the callback passed to newInstance. State lives
 * in the fragment's fields, so reopening the same instance restores the groups, the toggles and
 * the last applied count.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneAdvancedFilterLeftAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneAdvancedFilterRightOutAdapter
import com.dalmeren.businesstravel.bean.ItemInfo
import com.dalmeren.businesstravel.bean.SelectItem

class PlanAdvancedFilterFragment : DialogFragment() {

    /**
     * The left adapter's callback value goes straight to scrollToPosition on the right list, so
     * these six labels must stay in the same order as the groups built in onViewCreated.
     */
    private var leftList = arrayListOf(
        ItemInfo("起飞时间", true),
        ItemInfo("机场", false),
        ItemInfo("舱等", false),
        ItemInfo("航空公司", false),
        ItemInfo("中转城市", false),
        ItemInfo("中转次数", false)
    )
    /**
     * Holds one inner list per right-hand group. It is filled only while it is empty, so the item
     * objects and their select flags carry over to later openings.
     */
    private var rightList : ArrayList<ArrayList<ItemInfo>>? = arrayListOf()
    private var dptAirLineList : ArrayList<ItemInfo>? = arrayListOf()
    private var arrAirLineList : ArrayList<ItemInfo>? = arrayListOf()
    /**
     * Becomes the airport group. newInstance stores the caller's list by reference, so overwriting
     * each item's type in onViewCreated also changes the caller's objects.
     */
    private var sumAirLineList : ArrayList<ItemInfo>? = arrayListOf()
    private var airlineList : ArrayList<ItemInfo>? = arrayListOf()
    private var transferCityList : ArrayList<ItemInfo>? = arrayListOf()

    /**
     * Receives the flat selection count and the grouped selections. It defaults to a no-op until
     * newInstance replaces it.
     */
    private var onSelectText : (Int, ArrayList<SelectItem>?) -> Unit = { _, _ -> }

    private var mPlanAdvancedFilterRightOutAdapter : PlaneAdvancedFilterRightOutAdapter? = null

    /**
     * Flat list of the current picks. It also holds the pseudo entries for the non-stop and
     * hide-share toggles, so its size is the number shown in the header.
     */
    private var selectList : ArrayList<ItemInfo>? = arrayListOf()
    /**
     * Rebuilt from scratch on each show_result tap, then passed to onSelectText.
     */
    private var selectSumList : ArrayList<SelectItem>? = arrayListOf()
    /**
     * The count that was last applied, used for the header when the view is created again. It is
     * written on show_result and when non-stop is switched on.
     */
    private var number = 0

    /**
     * Both toggles are kept outside the adapter's groups and are added to selectList by hand as
     * pseudo entries.
     */
    private var onlyShowFlight : Boolean = false
    private var hideShare : Boolean = false

    companion object{

        /**
         * Type tags set on ItemInfo entries. show_result groups selectList by comparing against
         * exactly these strings.
         */
        const val NUMBER = "number"
        const val AIRPORT = "airport"
        const val CABIN = "cabin"
        const val AIRLINE = "airline"
        const val TRANSFER = "transfer"
        const val TYPE_TIME = "time"
        const val NO_STOP = "non-stop"
        const val HIDE_SHARE = "hide_share"

        /**
         * Sets the fields directly on the new instance. The lists are stored as given, not copied,
         * and a null argument later becomes an empty group.
         */
        fun newInstance(
            dptAirLineList : ArrayList<ItemInfo>?,
            arrAirLineList : ArrayList<ItemInfo>?,
            sumAirLineList : ArrayList<ItemInfo>?,
            airlineList : ArrayList<ItemInfo>?,
            transferCityList : ArrayList<ItemInfo>?,
            function: (Int, ArrayList<SelectItem>?) -> Unit
        ): PlanAdvancedFilterFragment {
            val newInstance = PlanAdvancedFilterFragment()
            newInstance.dptAirLineList = dptAirLineList
            newInstance.arrAirLineList = arrAirLineList
            newInstance.sumAirLineList = sumAirLineList
            newInstance.airlineList = airlineList
            newInstance.transferCityList = transferCityList
            newInstance.onSelectText = function
            return newInstance
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle comes before super.onCreateDialog so the no-title style and theme apply to the
        // dialog that super builds.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.plan_advanced_filter_fragment_layout, container, true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is wired up when the fragment has no activity. Otherwise the activity is the
        // Context for every color and drawable lookup below.
        activity?.let { activity ->

            if (number > 0) {
                requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
            } else {
                requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
            }
            requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${number}）"

            // Group order: time, airport, cabin, airline, transfer city, transfer count. Index 4
            // and 5 are cleared by position when "仅看直飞" is turned on.
            // Built once: a reopened dialog keeps the groups with their picks.
            if (rightList.isNullOrEmpty()) {
                // Only the "不限" entries in the time, cabin and count groups start selected. The
                // time-group "不限" has no type tag, so it never matches any group in show_result.
                rightList?.add(
                    arrayListOf(
                        ItemInfo("不限", true),
                        ItemInfo("00:00-06:00", false, TYPE_TIME),
                        ItemInfo("06:00-12:00", false, TYPE_TIME),
                        ItemInfo("12:00-18:00", false, TYPE_TIME),
                        ItemInfo("18:00-24:00", false, TYPE_TIME)
                    )
                )

                // Each airport item gets the AIRPORT tag so the type filters in the callbacks and
                // in show_result can find it.
                sumAirLineList?.forEach { it.type = AIRPORT }
                // A null list is swapped for an empty group, which keeps the later groups at
                // indexes 4 and 5.
                rightList?.add(sumAirLineList ?: arrayListOf())

                rightList?.add(
                    arrayListOf(
                        ItemInfo("不限", true, CABIN),
                        ItemInfo("经济舱", false, CABIN, "Y"),
                        ItemInfo("头等/公务舱", false, CABIN, "C/F")
                    )
                )

                airlineList?.forEach { it.type = AIRLINE }
                rightList?.add(airlineList ?: arrayListOf())

                transferCityList?.forEach { it.type = TRANSFER }
                rightList?.add(transferCityList ?: arrayListOf())

                rightList?.add(
                    arrayListOf(
                        ItemInfo("不限", true, NUMBER),
                        ItemInfo("1次", false, NUMBER,"1"),
                        ItemInfo("2次", false, NUMBER,"2"),
                        ItemInfo("3次", false, NUMBER,"3")
                    )
                )
            }
            // Users cannot drag between groups. The right list moves only through scrollToPosition
            // when a left entry is tapped.
            val manager1 = object : LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

            requireView().findViewById<RecyclerView>(R.id.two_recycle_view)
                .layoutManager = manager1
            // Called by the right adapter with the picks. selectList is rebuilt from this data
            // each time, so any manual edits made earlier are replaced.
            mPlanAdvancedFilterRightOutAdapter = PlaneAdvancedFilterRightOutAdapter(rightList ?: arrayListOf()) {data->
                //筛选
                selectList?.clear()
                // Going through a Set removes entries that compare equal before the count is
                // taken.
                selectList?.addAll(ArrayList(data.toSet()))
                // 选了中转条件时取消"仅看直飞"
                (selectList?.filter { (it.type == TRANSFER || it.type == NUMBER) }?.size ?: 0).let {
                    if (it > 0) {
                        onlyShowFlight = false
                        requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
                    }
                }
                // The toggles are not in the adapter's data, so their pseudo entries are appended
                // again here whenever they are on.
                if (onlyShowFlight) selectList?.add(ItemInfo("仅看直飞", type = NO_STOP, value = "0"))
                if (hideShare) selectList?.add(ItemInfo("隐藏共享航班", type = HIDE_SHARE))

                // Example: the adapter reports one time slot, and hide-share is on, so the header
                // reads "筛选项（2）" in the 208cff color.
                requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
                if ((selectList?.size ?: 0) > 0) {
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
                } else {
                    requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
                }
            }
            requireView().findViewById<RecyclerView>(R.id.two_recycle_view).adapter = mPlanAdvancedFilterRightOutAdapter

            requireView().findViewById<RecyclerView>(R.id.first_recycle_view).layoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.first_recycle_view).adapter =
                PlaneAdvancedFilterLeftAdapter(
                    leftList
                ) {
                    // The position from the left adapter is used directly as the index of the
                    // group to show.
                    requireView().findViewById<RecyclerView>(R.id.two_recycle_view)
                        .scrollToPosition(it)
                }


            //关闭
            requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
                dismiss()
            }

            //仅看直飞
            if (onlyShowFlight) {
                requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null , ContextCompat.getDrawable(activity, R.mipmap.check_true_round), null)
            } else {
                requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null , ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
            }
            requireView().findViewById<TextView>(R.id.look_non_stop).setOnClickListener {
                // Switching non-stop off removes only its pseudo entry. Transfer picks cleared
                // when it was switched on are not brought back.
                if (onlyShowFlight) {
                    onlyShowFlight = false
                    requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
                    // remove finds the entry through ItemInfo equality against a freshly built
                    // object with the same fields used when it was added.
                    selectList?.remove(ItemInfo("仅看直飞", type = NO_STOP, value = "0"))
                    requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
                    if ((selectList?.size ?: 0) > 0) {
                        requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
                    } else {
                        requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
                    }
                } else {
                    // 直飞时清空中转次数和中转城市的选择
                    mPlanAdvancedFilterRightOutAdapter?.data_2?.get(5)?.forEach { it.select = false }
                    // Groups 5 and 4 are transfer count and transfer city. Clearing their select
                    // flags makes the adapter show them unselected after the refresh below.
                    mPlanAdvancedFilterRightOutAdapter?.data_2?.get(4)?.forEach { it.select = false }
                    mPlanAdvancedFilterRightOutAdapter?.notifyDataSetChanged()
                    // Filters out transfer entries that were already picked. Example: a time slot
                    // plus one transfer city (2 entries) becomes 1 entry, then 2 once the non-stop
                    // entry is added.
                    selectList = selectList?.filter { (it.type != TRANSFER && it.type != NUMBER) } as ArrayList<ItemInfo>
                    selectList?.add(ItemInfo("仅看直飞", type = NO_STOP, value = "0"))
                    // number is saved after the non-stop entry is added, so it matches the
                    // count shown.
                    number = selectList?.size ?: 0
                    requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
                    if ((selectList?.size ?: 0) > 0) {
                        requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
                    } else {
                        requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
                    }

                    // The flag is set only after the count and icon are updated. The adapter
                    // callback reads it to decide whether to append the non-stop entry again.
                    onlyShowFlight = true
                    requireView().findViewById<TextView>(R.id.look_non_stop).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.check_true_round), null)
                }
            }

            //隐藏共享航班
            if (hideShare) {
                requireView().findViewById<TextView>(R.id.no_share).setCompoundDrawablesWithIntrinsicBounds(null, null , ContextCompat.getDrawable(activity, R.mipmap.check_true_round), null)
            } else {
                requireView().findViewById<TextView>(R.id.no_share).setCompoundDrawablesWithIntrinsicBounds(null, null , ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
            }
            // Unlike the non-stop toggle, this handler updates only selectList and the header and
            // leaves number unchanged.
            requireView().findViewById<TextView>(R.id.no_share).setOnClickListener {
                if (hideShare) {
                    hideShare = false
                    requireView().findViewById<TextView>(R.id.no_share).setCompoundDrawablesWithIntrinsicBounds(null, null,  ContextCompat.getDrawable(activity, R.mipmap.check_false_round), null)
                    // Like the non-stop removal, this depends on ItemInfo equality to match the
                    // entry added earlier.
                    selectList?.remove(ItemInfo("隐藏共享航班", type = HIDE_SHARE))
                    requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
                    if ((selectList?.size ?: 0) > 0) {
                        requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
                    } else {
                        requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
                    }
                } else {
                    selectList?.add(ItemInfo("隐藏共享航班", type = HIDE_SHARE))
                    requireView().findViewById<TextView>(R.id.selected_tv).text = "筛选项（${selectList?.size}）"
                    if ((selectList?.size ?: 0) > 0) {
                        requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_208cff))
                    } else {
                        requireView().findViewById<TextView>(R.id.selected_tv).setTextColor(ContextCompat.getColor(activity, R.color.color_666666))
                    }

                    hideShare = true
                    requireView().findViewById<TextView>(R.id.no_share).setCompoundDrawablesWithIntrinsicBounds(null, null ,  ContextCompat.getDrawable(activity, R.mipmap.check_true_round), null)
                }
            }

            requireView().findViewById<TextView>(R.id.show_result).setOnClickListener {
                selectSumList?.clear()
                // Removes duplicates again, for example a pseudo entry added both by a toggle tap
                // and by an adapter callback.
                selectList = ArrayList(selectList?.toSet() ?: arrayListOf<ItemInfo>())
                // A second guard so that no transfer entries reach the callback while non-stop is
                // on.
                if (onlyShowFlight) {
                    selectList = selectList?.filter { (it.type != TRANSFER && it.type != NUMBER) } as ArrayList<ItemInfo>
                }
                // Always produces eight SelectItem groups in this fixed order, and groups with no
                // picks get an empty list. Example: one time slot plus non-stop gives TYPE_TIME
                // with 1 item, NO_STOP with 1 item and the other six empty.
                arrayListOf(TYPE_TIME,AIRPORT,CABIN,AIRLINE,TRANSFER,NUMBER,NO_STOP,HIDE_SHARE).forEach { s ->
                    selectSumList?.add(
                        SelectItem(
                            s,
                            selectList?.filter { it.type == s } as ArrayList<ItemInfo>
                        )
                    )
                }
                // The count passed is the size of the flat list, pseudo entries included, so it
                // matches the header.
                onSelectText(selectList?.size ?: 0, selectSumList)
                // Saved for the header the next time this instance's view is created.
                number = selectList?.size ?: 0
                dismiss()
            }
        }
    }
}
