/*
 * Fills one hotel card, shown as a list entry under the hotel map, from a single HotelListInfo.
 * newInstance stores the hotel and a click callback on the fragment. onCreateView inflates the
 * binding, and initView then writes text, colours, visibility, price, score and labels from that
 * hotel. A hotel_status of "3" switches the card to a greyed, non-clickable look. Later steps in
 * initView override some visibilities set earlier, so the order of its blocks matters.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.databinding.HotelItemListMapLayoutBinding
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jaychang.st.SimpleText

/**
 * @Description: 酒店地图模式下面列表
 */
class HotelMapListFragment : BaseFragment(){

    /**
     * Assigned only in onCreateView, so initView and anything else that reads it must run after
     * the view is created.
     */
    private lateinit var _binding:HotelItemListMapLayoutBinding
    /**
     * May be null, in which case every field read in initView falls back to an empty string, "0"
     * or a default object.
     */
    var item:HotelListInfo? = null

    companion object{
        /**
         * Sets the item and callback straight on the instance rather than through arguments, so
         * neither survives the fragment being recreated by the system.
         */
        fun newInstance(mHotelListInfo: HotelListInfo?, onListItemClick:(HotelListInfo)->Unit):HotelMapListFragment{
            val fragment= HotelMapListFragment()
            fragment.item = mHotelListInfo
            fragment.onListItemClick=onListItemClick
            return fragment
        }
    }

    /**
     * Starts as a no-op, so a click before newInstance sets a callback does nothing.
     */
    private var onListItemClick: (HotelListInfo) -> Unit = {}

    override fun initView() {

        _binding.hotelName.text = item?.hotel_name?: ""
        // A missing or non-numeric star_level such as "abc" becomes 0.
        _binding.starLevel.setNumber((item?.star_level?:"0").toIntOrNull() ?: 0)
        _binding.hotelAddress.text =item?.hotel_address?:""

        var describe = ""
        var jumpDescrib = ""
        // Joins the non-blank distance texts with " |" separators. For example, hotel "A",
        // business zone "B" and a blank POI give "A |B |", which the check below trims to "A |B ".
        if (item?.distance_hotel_desc != null && item?.distance_hotel_desc!!.isNotBlank()) {
            describe = item?.distance_hotel_desc + " |"
            jumpDescrib = jumpDescrib + item?.distance_hotel_desc + " |"
        }
        if (item?.distance_business_zone_desc != null && item?.distance_business_zone_desc!!.isNotBlank()) {
            describe = describe + item?.distance_business_zone_desc + " |"
            jumpDescrib = jumpDescrib + item?.distance_business_zone_desc + " |"
        }
        if (item?.distance_poi_desc != null && item?.distance_poi_desc!!.isNotBlank()) {
            describe = describe + item?.distance_poi_desc
        }

        if (describe.length>1&&describe.endsWith("|")) {
            _binding.hotelDescribe.text = describe.substring(0, describe.length - 1)
        }else{
            _binding.hotelDescribe.text = describe
        }

        // A null item is replaced by a fresh HotelListInfo, so the callback never receives null.
        _binding.listLayout.setOnClickListener {
            if (jumpDescrib.length > 1&&jumpDescrib.endsWith("|")){
                onListItemClick?.invoke(item ?: HotelListInfo())
            }else{
                onListItemClick?.invoke(item ?: HotelListInfo())
            }
        }

        // In this state the card is disabled and greyed, most detail views are hidden, and
        // carryOut and smartImageBack are shown. hotelPrice is only made INVISIBLE here, and the
        // price block below may change that again.
        if (item?.hotel_status=="3"){
            _binding.listLayout.isClickable = false
            _binding.listLayout.isEnabled = false
            _binding.hotelPrice.visibility = View.INVISIBLE
            _binding.carryOut.visibility = View.VISIBLE
            _binding.listLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            _binding.hotelName.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            _binding.score.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            _binding.hotelType.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            _binding.hotelDescribe.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            _binding.hotelAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))
            _binding.hotelPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_9b9b9b))

            _binding.score.visibility = View.GONE
            _binding.scoreImage.visibility = View.GONE

            _binding.hotelType.visibility = View.GONE
            _binding.starLevel.visibility = View.GONE

            _binding.hotelDescribe.visibility = View.GONE
            _binding.hotelAddress.visibility = View.GONE

            _binding.hotelLabelFlex.visibility = View.GONE
            _binding.hotelPriceLayout.visibility = View.GONE

            _binding.smartImageBack.visibility = View.VISIBLE
           
        }else{
            _binding.score.visibility = View.VISIBLE
            _binding.scoreImage.visibility = View.VISIBLE

            _binding.hotelType.visibility = View.VISIBLE
            _binding.starLevel.visibility = View.VISIBLE

            // An empty description hides its line instead of leaving a blank gap.
            if (describe.length == 0) {
                _binding.hotelDescribe.visibility = View.GONE
            } else{
                _binding.hotelDescribe.visibility = View.VISIBLE
            }

            _binding.hotelAddress.visibility = View.VISIBLE

            _binding.hotelLabelFlex.visibility = View.VISIBLE
            _binding.hotelPriceLayout.visibility = View.VISIBLE

            _binding.smartImageBack.visibility = View.GONE

            _binding.listLayout.isClickable = true
            _binding.listLayout.isEnabled = true

            _binding.carryOut.visibility = View.GONE
            _binding.listLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.hotelName.setTextColor(ContextCompat.getColor(mContext, R.color.color_1e1e1e))
            _binding.score.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.hotelType.setTextColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
            _binding.hotelDescribe.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            _binding.hotelAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            _binding.hotelPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_0068ff))
        }


        // An empty low_price or a value of -1 hides the price and shows lookDetail. A value that
        // does not parse, such as "abc", counts as 0.0, so it reaches the inner branch and also
        // shows lookDetail. "288" renders as "¥288起".
        if (( item?.low_price?:"").isNotEmpty() && ( item?.low_price?.toDoubleOrNull()?:0.0) != -1.0) {
            //  显示价格
            _binding.hotelPrice.visibility = View.VISIBLE
            if ((item?.low_price?.toDoubleOrNull()?:0.0) == 0.0) {
                _binding.hotelPrice.visibility = View.GONE
                _binding.lookDetail.visibility = View.VISIBLE
            } else{
                _binding.hotelPrice.visibility = View.VISIBLE
                _binding.lookDetail.visibility = View.GONE
                _binding.hotelPrice.setBackgroundResource(R.color.transparent)
                _binding. hotelPrice.text =  SimpleText.from("¥${item?.low_price}起")
                                .all("¥").size(14)
                                .all("起").size(14)
            }

            } else{
            _binding.hotelPrice.visibility = View.GONE
            _binding.lookDetail.visibility = View.VISIBLE
        }

        _binding.starLevel.setDrillNumber((item?.star_level?:"0").toIntOrNull() ?: 0)
        // A missing avg_score falls back to "0" and hides the numeric score in favour of the
        // image. A non-numeric score parses to null, which is not equal to 0.0, so it falls into
        // the else branch and shows as 0.0. A score of "45" is shown as 4.5 after dividing by 10.
        if ((item?.avg_score?:"0").toDoubleOrNull() == 0.0) {
            _binding.score.visibility = View.GONE
            _binding.scoreImage.visibility = View.VISIBLE
        } else{
            _binding.score.visibility = View.VISIBLE
            _binding.scoreImage.visibility = View.GONE
            _binding.score.text = "" + ((item?.avg_score?:"0").toDoubleOrNull()?:0.0) / 10.0f
        }

        // Needed because the score block above can show score views again after the status block
        // hid them.
        if (item?.hotel_status == "3") {
            _binding.score.visibility = View.GONE
            _binding.scoreImage.visibility = View.GONE
        }

        // The type text is derived from star_level, defaulting to "0" when missing.
        _binding.hotelType.text = ExtendClass.getHotelType(item?.star_level?:"0")

        // If the image fails to load, the default error image is shown instead.
        Glide.with(mContext).load(item?.image_url).error(R.mipmap.defult_error_image).into(_binding.smartImage)

        _binding.starLevel.setDrillNumber((item?.star_level?:"0").toIntOrNull() ?: 0)

        //              个性化功能-推荐标签
        if (item?.hotel_tag_name?.isNotEmpty() == true){
            _binding.agreementIconText.visibility = View.VISIBLE
            _binding.agreementIconText.text = item?.hotel_tag_name
        }else{
            _binding.agreementIconText.visibility = View.GONE
        }

        //           显示 协议 品牌 标签
        val labels: MutableList<String> = java.util.ArrayList()
        if (item?.brand_name?.isNotEmpty() == true) labels.add(item?.brand_name!!)
        if (item?.group_name_desc?.isNotEmpty() == true) labels.add(item?.group_name_desc!!)
        if (item?.privileged_name?.isNotEmpty() == true) labels.addAll(item?.privileged_name!!.split(","))
        if (labels.isNotEmpty()) {
            _binding.hotelLabelFlex.removeAllViews()
            for (i in labels.indices) {
                initLabelView(_binding.hotelLabelFlex, labels[i], i)
            }
        }
    }

    /**
     * Inflates one label view with no parent and inserts it at index. Since callers pass indexes
     * from 0 upward, the labels keep the list order.
     */
    private fun initLabelView(labelView: FlexboxLayout, labelName: String, index: Int) {
        val view = View.inflate(activity, R.layout.item_hotel_lab_flexbox_new_layout, null)
        val labeltv = view.findViewById<TextView>(R.id.label_name)
        labeltv.text = labelName
        labelView.addView(view, index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // Passes false for attachToParent because the fragment framework attaches the returned root
       // itself.
       _binding = HotelItemListMapLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }

    /**
     * Always returns false.
     */
    override fun onBackPressed(): Boolean {
       return false
    }
}
