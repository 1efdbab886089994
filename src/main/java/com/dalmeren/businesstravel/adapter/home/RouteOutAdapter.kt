/*
 * Renders one row per date-grouped trip list. Each row shows a day label and a date/week text,
 * then hosts a nested RouteInAdapter list of that day's trips. The raw date is first turned from
 * 年/月/日 form into dash form before it is passed to the ExtendClass helpers. Taps on the inner list
 * are forwarded unchanged to this adapter's onclick callback.
 */
package com.dalmeren.businesstravel.adapter.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.MyTripInfo
import com.dalmeren.businesstravel.bean.ShowListInfo
import com.dalmeren.businesstravel.databinding.ItemRouteLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass

class RouteOutAdapter(
    data: ArrayList<ShowListInfo>,
    val onclick: (MyTripInfo) -> Unit
) :
    BaseQuickAdapter<ShowListInfo, BaseViewHolder>(
        R.layout.item_route_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: ShowListInfo?) {
        val viewBinding = ItemRouteLayoutBinding.bind(helper.itemView)

        // Turns a value shaped like YYYY年MM月DD日 into YYYY-MM-DD; a null item or date gives an
        // empty string.
        val time = item?.date?.replace("年", "-")?.replace("月", "-")?.replace("日", "") ?: ""
        val time_info = item?.date?.replace("年", "-")?.replace("月", "-")?.replace("日", "") ?: ""

        val date = ExtendClass.getDays(time_info)
        viewBinding.date.text = date

        // Only the 今天 and 明天 labels get the weekday appended. substring(5) drops the first five
        // characters of the raw date, that is the four-digit year plus 年.
        if (date == "今天" || date == "明天") {
            viewBinding.weekTv.text = "${item?.date?.substring(5)?.plus("  ")}${ExtendClass.getWeek(time, false)}"
        } else {
            viewBinding.weekTv.text = item?.date?.substring(5)
        }

        viewBinding.recycleView.layoutManager = LinearLayoutManager(mContext)

        // Sorts the day's trips in place by current_status, highest first, before the inner
        // adapter sees them.
        if ((item?.list?.size ?: 0) > 1) {
            item?.list?.sortByDescending {
                it.current_status
            }
        }

        // A new inner adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous day's trips.
        viewBinding.recycleView.adapter = RouteInAdapter(item?.list ?: arrayListOf()) {
            onclick(it)
        }
    }
}
