/*
 * Binds insurance product cards whose size and description layout depend on how many cards the
 * whole list holds. With zero or one card, descriptions sit in a two-column grid. With more cards,
 * descriptions run in one column padded toward three rows, and from three cards up each card gets
 * a fixed width. The item's isChecked flag chooses the icon, background, price color and overlay,
 * and is copied into every description entry. Taps report the card's position only when
 * is_fly_insur_product is false.
 */
package com.dalmeren.businesstravel.adapter.plane

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.plan.PlaneInsuranceDescInfo
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.databinding.ItemPlaneInsuranceLayoutBinding
import com.dalmeren.businesstravel.utils.PixelUtil
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils

class PlanInsuranceAdapter(
    data: ArrayList<TripInsuranceInfo>?,
    val onclick: (position: Int) -> Unit,
    private val is_fly_insur_product: Boolean? = false
) : BaseQuickAdapter<TripInsuranceInfo, BaseViewHolder>(R.layout.item_plane_insurance_layout, data) {
    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfo?) {
        val binding = ItemPlaneInsuranceLayoutBinding.bind(helper.itemView)

        val layoutParams = binding.contextLayout.layoutParams as RecyclerView.LayoutParams

        // The switch uses data.size, the count of the whole list rather than of this item, so all
        // cards share one layout. Every branch sets a 10dp right margin. Only three or more cards
        // get a fixed width: on a 1080px screen, (1080 - 40) / 2.35 = 442.5, truncated to 442px.
        when (data.size) {
            0, 1 -> {
                layoutParams.rightMargin = PixelUtil.dp2px(10f)
            }
            2 -> {
                layoutParams.rightMargin = PixelUtil.dp2px(10f)
            }
            else -> {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ((ScreenUtils.getScreenWidth(mContext) - 40) / 2.35).toInt()
                layoutParams.rightMargin = PixelUtil.dp2px(10f)
            }
        }

        // Assigning the params back is what makes the view apply the changed margin, width and
        // height.
        binding.contextLayout.layoutParams = layoutParams

        val descList = ArrayList<PlaneInsuranceDescInfo>()
        // With several cards, descriptions are padded with one blank entry when there are fewer
        // than three. Two descriptions become three rows, but zero become only one, since a single
        // entry is ever added.
        if (data.size == 0 || data.size == 1) {
            binding.descRecycler.layoutManager = GridLayoutManager(mContext, 2)
            item?.desc_content_list?.forEach {
                // Each description carries the card's isChecked, so the inner adapter can style it
                // to match the card's selection.
                descList.add(PlaneInsuranceDescInfo(it, item.isChecked))
            }
        } else {
            binding.descRecycler.layoutManager = LinearLayoutManager(mContext)
            item?.desc_content_list?.forEach {
                descList.add(PlaneInsuranceDescInfo(it, item.isChecked))
            }
            if (descList.size < 3) {
                descList.add(PlaneInsuranceDescInfo())
            }
        }
        binding.descRecycler.adapter = PlaneInsuranceDescAdapter(descList)

        binding.type.text = item?.insurance_product_type_name ?: ""

        // The price reads "¥ 30/份" with the "/份" part at size 12. A null price gives "¥ /份".
        binding.price.text = SimpleText.from("¥ ${item?.price ?: ""}/份")
            .all("/份").size(12)
        // Both branches set all four views, so a recycled card never keeps the other state's
        // styling.
        if (item?.isChecked == true) {
            binding.imgSelect.setImageResource(R.mipmap.check_true_for_insurance)
            binding.contextLayout.setBackgroundResource(R.drawable.bg_efab33_7_1_shape)
            binding.price.setTextColor(ContextCompat.getColor(mContext, R.color.color_e42b19))
            binding.viewBackground.visibility = View.VISIBLE
        } else {
            binding.imgSelect.setImageResource(R.mipmap.check_false_for_insurance)
            binding.contextLayout.setBackgroundResource(R.drawable.bg_f1f7fe_7_shape)
            binding.price.setTextColor(ContextCompat.getColor(mContext, R.color.color_696e74))
            binding.viewBackground.visibility = View.GONE
        }

        helper.itemView.setOnClickListener {
            // The check is against false exactly, so true and null both suppress the callback.
            // adapterPosition is read when the tap happens, so it reflects the card's current
            // position.
            if (is_fly_insur_product == false) {
                onclick(helper.adapterPosition)
            }
        }
    }
}
