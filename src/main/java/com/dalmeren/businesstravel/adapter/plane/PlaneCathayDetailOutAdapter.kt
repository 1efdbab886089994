/*
 * Binds each outbound flight item to an expandable card that shows a date, weekday and route
 * header, a tag image, nested segment rows, service tags, a notice and an activity list. For each
 * item, `convert` first fills in each segment's meal flag, age, cabin name and cross-day dates,
 * then hands the list to `PlaneCathayDetailInAdapter`. Each item's `isExpand` flag, toggled by the
 * up and down views, decides which views are shown. Every toggle calls `notifyDataSetChanged`, so
 * every row is bound again. Taps on the rule text and on a segment's stop info go back to the
 * caller through `onRuleClick` and `onStopClick`.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.annotation.SuppressLint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.FlightG5OutInfo
import com.dalmeren.businesstravel.bean.plan.G5ServiceTagInfo
import com.dalmeren.businesstravel.databinding.FlightItemCathayOutDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.common.PlanActivityDetailFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.jaychang.st.SimpleText

import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * `onRuleClick` runs when the rule text is tapped, and `onStopClick` is passed to every nested
 * segment adapter this class creates.
 */
@SuppressLint("InflateParams")
class PlaneCathayDetailOutAdapter(val data: ArrayList<FlightG5OutInfo>?, val onRuleClick: () -> Unit, val onStopClick: () -> Unit) : BaseQuickAdapter<FlightG5OutInfo, BaseViewHolder>(R.layout.flight_item_cathay_out_detail_layout, data) {

    /**
     * Writes derived values onto the segments of `item.list` on every bind, then sets visibility
     * in two passes. The expand or collapse block near the end overrides the tag image, service
     * tag and notice visibility set earlier.
     */
    override fun convert(helper: BaseViewHolder, item: FlightG5OutInfo?) {
        var binding = FlightItemCathayOutDetailLayoutBinding.bind(helper.itemView)

        var sb: StringBuffer = StringBuffer()
        val dateList = item?.flight?.dpt_time?.split(" ")?.toTypedArray()
        // `substring(5)` drops the first five characters, the year and its dash in a `yyyy-MM-dd`
        // date, so only month and day stay.
        val time = dateList?.get(0)?.substring(5)
        sb.append(time).append("\r")
        // If `dpt_time` is missing or does not match the pattern, parsing throws and the weekday
        // becomes an empty string, so the header still renders.
        var week = try {
            val mdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val date = mdf.parse(item?.flight?.dpt_time ?: "")
            DateUtils.formatDate("E", date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        sb.append(week).append("\r")
        sb.append(
            item?.flight?.dpt_city_name ?: ""
        ).append("-").append(item?.flight?.arr_city_name ?: "")
        binding.flightInfoTv.text = sb
        if (item?.flight?.procurement == true) {
            binding.image.visibility = VISIBLE
            binding.image.setImageResource(R.mipmap.gov_tag)
        } else if (item?.flight?.air_line_sale_flag == true) {
            binding.image.visibility = VISIBLE
            binding.image.setImageResource(R.mipmap.guan)
        } else {
            binding.image.visibility = GONE
        }
        binding.timeSmallTv.text = DateUtils.getDatePoor(
            item?.flight?.dpt_time ?: "",
            item?.flight?.arr_time ?: ""
        )
        sb.append("\r").append(item?.flight?.flight_no)

        binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        // Every segment takes the flight's meal flag. Index 0 takes `first_age`, and any other
        // index writes `two_age` to the segment at index 1. The flight's cabin names fill
        // `cabinname` only where the segment's own value is blank.
        for (i in 0 until (item?.list?.size ?: 0)) {
            item?.list?.get(i)?.isfood = item?.flight?.isfood
            if (i == 0){
                item?.list?.get(0)?.age = item?.flight?.first_age ?: ""
                if (item?.list?.get(0)?.cabinname.isNullOrBlank()){
                    item?.list?.get(0)?.cabinname = item?.flight?.front_cabin_name ?: ""
                }
            }else{
                item?.list?.get(1)?.age = item?.flight?.two_age ?: ""
                if (item?.list?.get(1)?.cabinname.isNullOrBlank()){
                    item?.list?.get(1)?.cabinname = item?.flight?.after_cabin_name ?: ""
                }
            }
        }
        // Holds two entries per segment, departure then arrival, each cut to its first 11
        // characters, so neighbouring entries compare only the date part.
        val timeArray = arrayListOf<String>()
        item?.list?.let {
            for (i in it.indices) {
                timeArray.add(it[i].deptime?.substring(0, 11) ?: "")
                timeArray.add(it[i].arrtime?.substring(0, 11) ?: "")
            }
        }
        //判断去程列表是否存在跨天的flight
        for (j in timeArray.indices) {
            // Compares each entry with the next. When `j+1` is even, the entry is a segment's
            // departure that differs from the previous segment's arrival. When it is odd, it is an
            // arrival that differs from the same segment's departure. For example, with entries
            // D0, A0, D1, A1: A0 ≠ D0 at j=0 gives j+1=1, so segment 0 gets `arr_cross_day`. D1 ≠
            // A0 at j=1 gives j+1=2, so segment 1 (2/2) gets `dpt_cross_day`.
            if (j != timeArray.size - 1) {
                if (timeArray[j + 1] != timeArray[j]) {
                    //存在跨天
                    //判断是奇数还是偶数 偶数是起飞跨天 奇数是降落跨天
                    if ((j + 1) % 2 == 0) {
                        //偶数是起飞跨天
                        item?.list?.get((j + 1) / 2)?.dpt_cross_day = timeArray[j + 1]
                    } else {
                        //奇数是降落跨天
                        item?.list?.get((j + 1) / 2)?.arr_cross_day = timeArray[j + 1]
                    }
                }
            }
        }

        // Created after the loops above, so the nested rows see the ages, cabin names and
        // cross-day dates written onto the segments.
        binding.recycleView.adapter = PlaneCathayDetailInAdapter(
            item?.list ?: arrayListOf(),item?.flight?.flight_no ?: "",
            onStopClick = { onStopClick() }
        )
        binding.ruleTv.setOnClickListener { onRuleClick() }
        //国泰航班服务附加
        if (item?.flight?.g5_service_tag_list != null) {
            if ((item.flight?.g5_service_tag_list?.size ?: 0) > 0) {
                binding.g5ServiceShow.visibility = VISIBLE
                // Bound item views are reused, so old labels are cleared before this item's tags
                // are added in list order.
                binding.g5ServiceShow.removeAllViews()
                item.flight?.g5_service_tag_list?.forEachIndexed { index, g5ServiceTagInfo ->
                    initLabelView(binding.g5ServiceShow, g5ServiceTagInfo, index)
                }
            } else {
                binding.g5ServiceShow.visibility = GONE
            }
        } else {
            binding.g5ServiceShow.visibility = GONE
        }
        if (item?.flight?.voyage_notice.isNullOrBlank()) {
            binding.cathayExplainLayout.visibility = GONE
        } else {
            binding.cathayExplainLayout.visibility = VISIBLE
            // Only the bracketed prefix is coloured, and the notice text after it keeps the
            // default colour.
            binding.cathayExplain.text =
                SimpleText.from("【通程说明】${item?.flight?.voyage_notice ?: ""}")
                    .all("【通程说明】")
                    .textColor(R.color.color_ef6e33)
        }

        // Both up and down flip the same flag. The whole list is then bound again, and the
        // visibility block below applies the new state.
        binding.up.setOnClickListener {
            item?.let {
                it.isExpand = !it.isExpand
            }
            notifyDataSetChanged()
        }

        binding.down.setOnClickListener {
            item?.let {
                it.isExpand = !it.isExpand
            }
            notifyDataSetChanged()
        }

        // Expanded rows hide the tag image and show the details. Collapsed rows repeat the tag
        // image choice from above and hide everything except the header and the down control.
        if (item?.isExpand == true) {
            binding.image.visibility = GONE
            binding.timeSmallTv.visibility = VISIBLE
            binding.down.visibility = GONE
            binding.recycleView.visibility = VISIBLE
            binding.cathayExplainLayout.visibility = if (item?.flight?.voyage_notice.isNullOrBlank()) GONE else VISIBLE
            binding.g5ServiceShow.visibility = if ((item?.flight?.g5_service_tag_list?.size ?: 0) > 0) VISIBLE else GONE
            binding.view1.visibility = VISIBLE
            binding.ruleTv.visibility = VISIBLE
            binding.up.visibility = VISIBLE
            binding.view11.visibility = GONE
            binding.greyView.setBackgroundResource(R.drawable.bg_f2f2f2_15_shape)
        } else {
            if (item?.flight?.procurement == true) {
                binding.image.visibility = VISIBLE
                binding.image.setImageResource(R.mipmap.gov_tag)
            } else if (item?.flight?.air_line_sale_flag == true) {
                binding.image.visibility = VISIBLE
                binding.image.setImageResource(R.mipmap.guan)
            } else {
                binding.image.visibility = GONE
            }
            binding.timeSmallTv.visibility = GONE
            binding.down.visibility = VISIBLE
            binding.recycleView.visibility = GONE
            binding.cathayExplainLayout.visibility = GONE
            binding.g5ServiceShow.visibility = GONE
            binding.view1.visibility = GONE
            binding.ruleTv.visibility = GONE
            binding.up.visibility = GONE
            binding.view11.visibility = VISIBLE
            binding.greyView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        }

        binding.activityRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Tapping an activity opens its detail dialog. This requires `mContext` to be an
        // `AppCompatActivity`, otherwise the cast throws.
        if (item?.flight?.activity_list != null && item.flight?.activity_list?.size != 0) {
            binding.activityRecyclerView.visibility = VISIBLE
            binding.activityRecyclerView.adapter =
                PlanActivityAdapter(item.flight?.activity_list ?: arrayListOf(), false ) {
                    PlanActivityDetailFragment.newInstance(it).show((mContext as AppCompatActivity).supportFragmentManager, "")
                }
        }else{
            binding.activityRecyclerView.visibility = GONE
        }

    }

    /**
     * Inflates one service label with the tag's title and its icon, loaded through Glide. Tapping
     * the label opens a dialog with the tag's title and content, and the dialog's only button has
     * an empty action. The label is inserted at `index`, so labels keep the order of the tag list.
     */
    @SuppressLint("InflateParams")
    private fun initLabelView(labelView: FlexboxLayout, label: G5ServiceTagInfo, index: Int) {
        val mLabel = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null)
        mLabel.findViewById<TextView>(R.id.context_text).text = label.title
        Glide.with(mContext).load(label.icon).into(mLabel.findViewById<ImageView>(R.id.image))
        mLabel.setOnClickListener {
            CommonDialogFragment.Builder()
                .header(label.title ?: "")
                .message(label.content ?: "")
                .setPositiveButton(
                    mContext.getString(R.string.i_know)
                ) { }.build().show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        labelView.addView(mLabel, index)
    }

}
