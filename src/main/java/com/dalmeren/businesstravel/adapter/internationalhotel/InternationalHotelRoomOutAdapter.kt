/*
 * Binds each hotel room into a row that shows its name, beds, area, window, price and image, with
 * a nested InternationalHotelRoomInAdapter that lists the room's visible rate plans. Which plans
 * are visible depends on each RatePlanInfo's mutable show flag. filter rewrites those flags across
 * all rooms, recomputes each room's low_price and reports whether no plan is left. It then rebinds
 * the list, and convert collapses any row that has no visible plan to zero size. Row taps go to
 * onclickItem; inner callbacks forward bookings to onclickOrder or open the room detail screen.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.internationalhotel.InternationalHotelRoomDetailActivity
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelRoomPriceInfo
import com.dalmeren.businesstravel.bean.internationalhotel.RatePlanInfo
import com.dalmeren.businesstravel.bean.internationalhotel.TransmitRatePlanInfo
import com.dalmeren.businesstravel.databinding.ItemInternationalHotelRoomOutLayoutBinding
import com.dalmeren.businesstravel.utils.ImageUtil
import com.jaychang.st.SimpleText

class InternationalHotelRoomOutAdapter(
    var data: ArrayList<InternationalHotelRoomPriceInfo>,
    val onclickItem: (Int,ArrayList<InternationalHotelRoomPriceInfo>,Boolean) -> Unit,
    val showNoRecordView:(Boolean) -> Unit,
    val onclickOrder:(String,String,RatePlanInfo?) -> Unit = {_,_,_->}
) :
    BaseQuickAdapter<InternationalHotelRoomPriceInfo, BaseViewHolder>(
        R.layout.item_international_hotel_room_out_layout,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: InternationalHotelRoomPriceInfo?) {
        val binding= ItemInternationalHotelRoomOutLayoutBinding.bind(helper.itemView)

        binding.breakfastDesc?.text=item?.room_name_cn?:""
        var bedType=""
        item?.bed_type_list?.forEach {
            // Each description is followed by "或", and the last one is trimmed below; for descs
            // "A" and "B" this builds "A或B或", and then "A或B" plus two spaces.
            bedType+="${it.desc}"+"或"
        }
        if(bedType.isNotEmpty()){
            bedType=bedType.substring(0,bedType.length-1)
            bedType+="  "
        }
        binding.roomArea?.text=bedType+(item?.area?:"")+"  "+(item?.window_desc?:"")

        binding.roomPrice?.text=SimpleText.from("\u00A5${item?.low_price?:""}")
            .all("\u00A5").size(16)
        binding.tax?.text=item?.price_desc?:""

        ImageUtil.displayImage(binding.image,(item?.hero_img?:"").replace(" ",""),6)

        binding.insideRecyclerView?.layoutManager = LinearLayoutManager(mContext)

        // The nested list gets only the plans that the last filter call left visible.
        val showList= (item!!.rate_plan_list?.filter { it.show } ?: arrayListOf()) as ArrayList<RatePlanInfo>

        val adapter=InternationalHotelRoomInAdapter(showList,{ uuid, maxNumber, ratePlan ->
            onclickOrder(uuid, maxNumber, ratePlan)
        },{
            // Copies the tapped plan's fields into a TransmitRatePlanInfo, with an empty string or
            // list for each null, and sends it under the "international_hotel_room_detail" extra.
            val intent=Intent(mContext,InternationalHotelRoomDetailActivity::class.java)
            val transmit=TransmitRatePlanInfo()
            transmit.room_name_cn=it?.room_name_cn?:""
            transmit.hero_img=it?.hero_img?:""
            transmit.area=it?.area?:""
            transmit.window_flag=it?.window_flag?:""
            transmit.breakfast_desc=it?.breakfast_desc?:""
            transmit.total_max_live_num=it?.total_max_live_num?:""
            transmit.bed_type_list=it?.bed_type_list?: arrayListOf()
            transmit.cancel_type=it?.cancel_type?:""
            transmit.cancel_desc=it?.cancel_desc?:""
            transmit.cancel_policy_list=it?.cancel_policy_list?: arrayListOf()
            transmit.image_list=it?.image_list?: arrayListOf()
            intent.putExtra("international_hotel_room_detail",transmit)
            mContext.startActivity(intent)
        })
        binding.insideRecyclerView?.adapter=adapter

        // showRoomBey decides both whether the plan list is expanded and which arrow icon is
        // shown.
        binding.insideRecyclerView?.visibility=if(item.showRoomBey){View.VISIBLE}else{View.GONE}
        binding.unfold?.setImageResource(if(item.showRoomBey) R.mipmap.hotel_room_more_up else R.mipmap.hotel_room_more)

        helper.itemView.setOnClickListener {
            // Passes the list given to the most recent filter call, or the constructor data if
            // filter has never run.
            onclickItem(helper.adapterPosition,listForResult,true)
        }
        var isShowInside=false
        if(item.rate_plan_list?.isNotEmpty() == true){
            // The labelled run lets the first visible plan end the loop early. The row is restored
            // to full size here because a recycled view may have been collapsed by an earlier
            // bind.
            run breaking@{
                item.rate_plan_list?.forEach {
                    if(it.show){
                        setVisibility(true,helper.itemView)
                        binding.unfold?.visibility = View.VISIBLE

                        isShowInside=true
                        return@breaking
                    }
                }
            }
        }
        // Collapse the whole row when none of its rate plans is visible
        if(!isShowInside){
            binding.unfold?.visibility = View.GONE
            setVisibility(false,helper.itemView)
        }

    }

    // Hiding also shrinks the layout params to 0x0 so the row takes no space. Showing must restore
    // WRAP_CONTENT and MATCH_PARENT because RecyclerView reuses views.
    fun setVisibility(isVisible: Boolean, itemView: View) {
        val params= itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            params.height = 0
            params.width = 0
        }
        itemView.layoutParams = params
    }

    // Starts as the constructor list and is replaced on each filter call.
    private var listForResult: ArrayList<InternationalHotelRoomPriceInfo> = data

    fun filter(mHotelRoomList: ArrayList<InternationalHotelRoomPriceInfo>,freeCancel:Boolean
               ,affirm:Boolean,breakFast:Boolean,bedBigType:Boolean
               ,bedDoubleType:Boolean){

        // Every flag is reset first so that filters from an earlier call do not carry over.
        mHotelRoomList.forEach {
            it.rate_plan_list?.forEach { info ->
                info.show=true
            }
        }

        // Each enabled criterion narrows the flags. A plan with cancel_type "2", confirm_type "0"
        // and breakfast_type "1", with freeCancel, affirm and breakFast on, becomes true, then
        // stays true, then turns false. freeCancel assigns the flag directly rather than ANDing
        // it, which is correct only because the reset precedes it.
        mHotelRoomList.forEach {
            if(freeCancel){
                it.rate_plan_list?.forEach { info ->
                    info.show= info.cancel_type != "1"
                }
            }
            if(affirm){
                it.rate_plan_list?.forEach { info ->
                    info.show = if(info.show){
                        info.confirm_type=="0"
                    }else{
                        false
                    }
                }
            }
            if(breakFast){
                it.rate_plan_list?.forEach { info ->
                    info.show= info.show && (info.breakfast_type!="0"&&info.breakfast_type!="1")
                }
            }
            if(bedBigType){
                it.rate_plan_list?.forEach { info ->
                    var haveBigBed=false
                    info.bed_type_list?.forEach { bedType ->
                        if(bedType.bed_type?.contains("大床")==true){
                            haveBigBed=true
                        }
                    }
                    info.show= info.show && haveBigBed
                }
            }
            if(bedDoubleType){
                it.rate_plan_list?.forEach { info ->
                    var isDoubleBed=false
                    info.bed_type_list?.forEach { bedType ->
                        if(bedType.bed_type?.contains("双床")==true){
                            isDoubleBed=true
                        }
                    }
                    info.show= info.show && isDoubleBed
                }
            }
        }

        // Visible plans from all rooms are gathered only so their count can decide whether the
        // no-record view is shown.
        val showList= ArrayList<RatePlanInfo>()
        mHotelRoomList.forEach {room ->
            room.rate_plan_list?.forEach {plan ->
                if(plan.show){
                    showList.add(plan)
                }
            }
        }
        showNoRecordView(showList.size==0)

        listForResult=mHotelRoomList

        mHotelRoomList.forEach { room ->
            val showPlan=room.rate_plan_list?.filter { it.show }
            if(showPlan!=null && showPlan.count()>0){
                // The cheapest visible plan is picked by parsing low_price as a Double, with null
                // or unparsable text counting as 0.0. Plans priced "320" and "280.5" give "280.5".
                // A room with no visible plan keeps its earlier low_price.
                room.low_price=room.rate_plan_list?.filter { it.show}?.minByOrNull {
                    (it.low_price?:"0.0").toDoubleOrNull()?:0.0
                }?.low_price?:""
            }
        }

        // Replacing the data rebinds every row, so convert applies the new show flags.
        setNewData(mHotelRoomList)

    }
}
