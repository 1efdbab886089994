/*
 * Shows hotel room types as rows of a RecyclerView and nests a HotelRoomInAdapter in each row for
 * that room's rate plans. convert() binds one row from its HotelRoom: text, image, cancel label,
 * coupon, greying and whether the row is shown at all. filter() applies the filter dialog's
 * choices by changing each rate plan's show flag and each room's low_price in place. It then
 * records the kept rooms in listForResult, reports an empty result through showNoRecordView and
 * hands the rooms to setNewData, so convert() re-binds from those flags. Row taps and the detail
 * dialog report back through onclickItem with the position and listForResult.
 */
package com.dalmeren.businesstravel.adapter.hotel

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.HotelRoom
import com.dalmeren.businesstravel.bean.hotel.HotelRoomDialogShowInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomOutInfo
import com.dalmeren.businesstravel.bean.hotel.RatePlanInfo
import com.dalmeren.businesstravel.databinding.HotelItemHotelRoomLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelRoomDetailDialogFragment
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.UserConfigUtils

class HotelRoomOutAdapter(
    data: ArrayList<HotelRoom>,
    private val hotelRoomOutInfo: HotelRoomOutInfo,
    val onclickItem: (Int, ArrayList<HotelRoom>, Boolean) -> Unit,
    val showNoRecordView: (Boolean) -> Unit,  //无数据浮层回调
    private val onClickListener: () -> Unit = {},
    private val isPersonal: Boolean,  //是否为散客
    private val startTime: Long
) : BaseQuickAdapter<HotelRoom, BaseViewHolder>(R.layout.hotel_item_hotel_room_layout, data) {
    // Gives this property's getter its own JVM name so it does not clash with the base adapter's
    // getData(). It keeps the constructor list: setNewData() in filter() does not reassign it.
    @get:JvmName("getData_2")
    var data: ArrayList<HotelRoom> = data
    // Starts as the constructor list. filter() replaces it with the same list it passes to
    // setNewData(), so an adapter position taken from a click indexes this list.
    var listForResult: ArrayList<HotelRoom> = data
    // Runs on every bind of a recycled row, so each branch below sets every view state it touches
    // rather than relying on defaults.
    override fun convert(helper: BaseViewHolder, hotelRoom: HotelRoom?) {
        val binding = HotelItemHotelRoomLayoutBinding.bind(helper.itemView)

        hotelRoom?.apply {
            binding.roomType?.text = room_name
            if (area.isNullOrEmpty()) {
                binding.roomArea?.visibility = View.INVISIBLE
            } else {
                binding.roomArea?.visibility = View.VISIBLE
                // For example, area "25" shows "25㎡". A null or empty area hides the view but
                // keeps its space (INVISIBLE).
                binding.roomArea?.text = "$area㎡"
            }
            // A null low_price shows only "¥". filter() may have rewritten low_price before this
            // bind.
            binding.roomPrice?.text = "¥${low_price ?: ""}"
        }
        // Only a non-null empty list takes this branch. Null images go to the else branch, where
        // the safe calls pass a null URL.
        if (hotelRoom?.images?.isEmpty() == true) {
            ImageUtil.displayImage(binding.image, "", 6)
        } else {
            ImageUtil.displayImage(binding.image, hotelRoom?.images?.get(0)?.small_url, 6)
        }
        //隐藏、显示 里面的内容
        binding.insideRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        // hotelRoom is taken as non-null here, so the code below uses it without safe calls; null
        // rateplans give an empty inner list. The inner list only gets plans whose show flag was
        // left true by filter().
        val innerAdapter = HotelRoomInAdapter(
            (hotelRoom!!.rateplans?.filter { it.show } ?: arrayListOf()) as ArrayList<RatePlanInfo>,
            HotelRoomInfo(
                hotelRoom.window_flag, hotelRoom.max_live_num
                    ?: 0, hotelRoom.images
                    ?: arrayListOf(), hotelRoom.floor ?: "", hotelRoom.area ?: "", hotelRoomOutInfo.hotel_id, hotelRoomOutInfo.hotelUuid,
                hotelRoom.room_uuid
                    ?: "", hotelRoomOutInfo.hotelName, hotelRoomOutInfo.hotelAddress,
                hotelRoomOutInfo.mExamineId, hotelRoomOutInfo.hotelExamineNumber, hotelRoomOutInfo.memberListInfo, hotelRoomOutInfo.memberBean, hotelRoom.room_type_facilities, hotelRoom.internet_way, hotelRoom.extra_bed,
                hotelRoom.room_type_desc, hotelRoomOutInfo.hotelPhone, hotelRoomOutInfo.hotelLAndL, hotelRoomOutInfo.cityId
            ),
            hotelRoom.real_room_prop,
            { onClickListener() },
            isPersonal,
            startTime
        )
        binding.insideRecyclerView?.adapter = innerAdapter
        // Codes "0" and "2" get the same label. Any other code, null included, leaves the cancel
        // text empty.
        val changeText = when (hotelRoom.change_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }
        // The expanded state is read from the HotelRoom model rather than the view, so it follows
        // the data when the row view is recycled.
        binding.insideRecyclerView?.visibility = if (hotelRoom.showRoomBey) View.VISIBLE else View.GONE
        binding.unfold?.setImageResource(if (hotelRoom.showRoomBey) R.mipmap.hotel_room_more_up else R.mipmap.hotel_room_more)
        // adapterPosition is read when the click happens, not at bind time, so it stays right
        // after items move. Row taps always pass true; the detail dialog passes its own flag.
        helper.itemView.setOnClickListener {
            onclickItem(
                helper.adapterPosition,
                listForResult,
                true
            )
        }
        binding.image?.setOnClickListener {
            gotoHotelRoomDetail(helper.adapterPosition, hotelRoom)
        }
        binding.roomType?.setOnClickListener {
            gotoHotelRoomDetail(helper.adapterPosition, hotelRoom)
        }
        binding.roomArea?.setOnClickListener {
            gotoHotelRoomDetail(helper.adapterPosition, hotelRoom)
        }
        binding.cancel?.text = changeText
        // 状态为 0 的房型置灰
        if (hotelRoom.status == "0") {
            setVisibility(true, helper.itemView)
            binding.roomType.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            binding.roomPrice?.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            binding.roomArea?.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            binding.priceText?.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            binding.v1?.setBackgroundResource(R.color.color_e5e5e5)
            binding.unfold?.visibility = View.GONE
            binding.outReserve?.visibility = View.VISIBLE
            if (hotelRoom.low_price.isNullOrBlank() || hotelRoom.low_price?.toDoubleOrNull() == 0.0) {
                binding.roomPrice?.visibility = View.GONE
                binding.priceText?.visibility = View.GONE
            } else {
                binding.roomPrice?.visibility = View.VISIBLE
                binding.priceText?.visibility = View.VISIBLE
            }
        } else {
            // Other rooms collapse completely when filter() left none of their rate plans with
            // show set, including null rateplans.
            if (hotelRoom.rateplans?.any { it.show } == true) {
                setVisibility(true, helper.itemView)
                binding.unfold?.visibility = View.VISIBLE
            } else {
                binding.unfold?.visibility = View.GONE
                setVisibility(false, helper.itemView)
            }
            // The normal colours and visibility are restored here because this view may last have
            // been bound to a greyed status "0" room.
            binding.roomType.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.roomPrice?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe5b59))
            binding.roomArea?.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            binding.priceText?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            binding.v1?.setBackgroundResource(R.color.color_ededed)
            binding.unfold?.visibility = View.VISIBLE
            binding.outReserve?.visibility = View.GONE
            binding.roomPrice?.visibility = View.VISIBLE
            binding.priceText?.visibility = View.VISIBLE
        }
        //显示优惠券
        if (hotelRoom.coupon == "1") {
            binding.couponPrice.visibility = View.VISIBLE
            binding.couponPrice.text = hotelRoom.coupon_name ?: ""
        } else {
            binding.couponPrice.visibility = View.GONE
        }
    }

    // Builds the dialog's data from the room and opens the detail dialog. The dialog's boolean
    // result goes to onclickItem with the position captured when the view was clicked.
    private fun gotoHotelRoomDetail(position: Int, data: HotelRoom) {
        val changeText = when (data.change_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }
        //构造浮层显示数据源
        val showRoomMsgBean = data.run {
            HotelRoomDialogShowInfo(
                room_name ?: "",
                floor ?: "",
                status ?: "",
                area ?: "",
                max_live_num ?: 0,
                room_bed_desc ?: "",
                changeText,
                low_price ?: "",
                null, "1",
                hotelRoomOutInfo.mExamineId, hotelRoomOutInfo.hotelExamineNumber, hotelRoomOutInfo.memberListInfo, hotelRoomOutInfo.memberBean,
                if (UserConfigUtils.isMeiTuan()) {
                    // The same window_flag code means different things depending on
                    // UserConfigUtils.isMeiTuan(). Here "0" is a window, while in the other branch
                    // "0" is no window. filter()'s window rule follows the same split.
                    when (data.window_flag) {
                        "0" -> " 有窗  "
                        "1" -> " 部分有窗  "
                        "2" -> " 无窗  "
                        else -> " 暂无  "
                    }
                } else {
                    when (data.window_flag ?: "") {
                        "2" -> " ｜ 有窗  "
                        "0" -> " ｜ 无窗  "
                        "1" -> " ｜ 部分有窗  "
                        "4" -> " ｜ 内窗  "
                        "5" -> " ｜ 天窗  "
                        "6" -> " ｜ 封闭窗  "
                        "7" -> " ｜ 飘窗  "
                        else -> ""
                    }
                }, data.internet_way ?: "", data.extra_bed ?: "", data.room_type_desc ?: "",
                data.room_type_facilities, data.images, null
            )
        }
        // mContext must be an AppCompatActivity, or the cast in show() throws ClassCastException.
        HotelRoomDetailDialogFragment.newInstance(showRoomMsgBean, data.real_room_prop,
            null,
            { onclickItem(position, listForResult, it) },
            isPersonal
        )
            .show((mContext as AppCompatActivity).supportFragmentManager, "dialog")
    }


    //设置ItemView的隐藏和展开
    fun setVisibility(isVisible: Boolean, itemView: View) {
        // The cast requires the view to already carry RecyclerView.LayoutParams, which holds for
        // an item view created by the RecyclerView.
        val param = itemView.layoutParams as RecyclerView.LayoutParams
        // Both branches set the size as well as visibility, because a recycled view hidden as 0×0
        // for one room must be restored for the next room.
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            param.height = 0
            param.width = 0
        }
        // Setting layoutParams again asks for a new layout, so the changed size takes effect.
        itemView.layoutParams = param
    }

    //设置筛选弹窗的参数
    fun filter(
        mHotelRoomList: ArrayList<HotelRoom>,// 数据源
        ifWindow: Boolean,                  // 有无窗
        freeCancel: Boolean,                // 免费取消
        breakFast: Boolean,                 // 含早
        bedType: String,                    // 大床或标准床
        invoiceType: String,                // 发票开票类型
        breakName: String? = "",            // 早餐的类型
        protocolPrice: String? = "",        // 是否展示协议价格
        coupon: Boolean,                    // 优惠券
        filterNullRoom: Boolean,            // 是否展示空价格方案的房型
    ) {
        //存在状态不为 0 的房型时才执行筛选
        if (mHotelRoomList.any { it.status != "0" }) {
            //先将所有价格方案重置为显示
            mHotelRoomList.forEach { hotelRoom ->
                hotelRoom.rateplans?.forEach {
                    // The flags live on the shared RatePlanInfo objects, so results from an
                    // earlier filter run would remain without this reset.
                    it.show = true
                }
            }
            // Room-level filters drop whole rooms: when ifWindow is set, rooms without a window (for
            // Meituan any window_flag but "0" window and "1" partial, otherwise "0"), and rooms
            // whose room_bed_label does not contain bedType.
            var result = mHotelRoomList.filter { hotelRoom -> if (ifWindow) (if (UserConfigUtils.isMeiTuan()) hotelRoom.window_flag == "0" || hotelRoom.window_flag == "1" else hotelRoom.window_flag != "0") else true }//有窗无窗筛选
                .filter { hotelRoom ->
                    if (bedType != "") hotelRoom.room_bed_label?.contains(bedType) == true else true
                } //大小床筛选
            // When filterNullRoom is false, rooms whose rateplans are null or empty are dropped
            // from the list.
            if (!filterNullRoom) {
                result = result.filter { (it.rateplans?.size ?: 0) > 0 }
            }
            // Rooms dropped above keep their reset flags. Each plan filter below ANDs into show,
            // except freeCancel, which runs first after the reset and assigns it directly.
            result.forEach { hotelRoom ->
                //免费取消
                if (freeCancel) {
                    hotelRoom.rateplans?.forEach {
                        // Only change_type "0" counts as free cancellation. A plan with "2" is
                        // hidden even though convert() gives it the same label.
                        it.show = it.change_type == "0"
                    }
                }
                //优惠券
                if (coupon) {
                    hotelRoom.rateplans?.forEach {
                        // orEmpty() makes null count as empty, so only plans with a non-empty
                        // coupon_label survive.
                        it.show = it.show && !it.coupon_label.orEmpty().isNullOrEmpty()
                    }
                }
                //协议价格方案
                if (protocolPrice == "1") {
                    hotelRoom.rateplans?.forEach {
                        it.show = it.show && it.protocol_type == "1"
                    }
                }
                //发票开票类型
                if (invoiceType != "0") {
                    hotelRoom.rateplans?.forEach {
                        // An invoiceType of "0" skips this filter; any other value must match
                        // invoice_mode exactly.
                        it.show = it.show && it.invoice_mode == invoiceType
                    }
                }
                //早餐
                if (breakFast) {
                    hotelRoom.rateplans?.forEach {
                        // When breakName contains "含", plans are kept unless breakfast_desc
                        // contains "无" or "收费", and a null breakfast_desc passes. Otherwise
                        // breakfast_desc must equal breakName exactly, e.g. breakName "双早" keeps
                        // only "双早".
                        if (breakName?.contains("含") == true) {
                            it.show = (it.show && !(it.breakfast_desc?.contains("无")
                                ?: false) && !(it.breakfast_desc?.contains("收费") ?: false))
                        } else {
                            it.show = it.show && (it.breakfast_desc == breakName)
                        }
                    }
                }
            }
            //Item中隐藏和展示在     convert  中执行
            //所有操作结束后，再次计算显示的价格方案数量
            val mBuf = arrayListOf<RatePlanInfo>()
            // Collects the visible plans across the kept rooms; only their count is used below.
            result.forEach { mBuf.addAll(it.rateplans?.filter { it.show } ?: listOf()) }
            //缺省页显示，逻辑独立出来
            if (mBuf.size == 0) {//价格方案显示数量为零
                // True shows the no-record overlay. The flag depends only on whether any plan is
                // visible, even if rooms remain in the list.
                showNoRecordView(true)
            } else showNoRecordView(false)
            //记录筛选后的房型列表--供下个页面处理数据使用
            listForResult = result as ArrayList<HotelRoom>
            //算出展示的最低价格
            result.forEach {
                // Sets low_price to the lowest average_price among visible plans, e.g. "320" and
                // "288" give "288". A null or unparseable price counts as 0.0 and so becomes the
                // minimum. Rooms with no visible plans keep their previous low_price.
                if ((it.rateplans?.filter { it.show }?.size ?: 0) > 0) {
                    it.low_price = it.rateplans?.filter { it.show }?.minBy {
                        (it.average_price ?: "0.0").toDoubleOrNull() ?: 0.0
                    }?.average_price ?: ""
                }
            }
            // Replaces the adapter's list with the filtered rooms and rebinds, so convert()
            // applies the new flags and prices.
            setNewData(result)
        } else {
            // This branch also runs for an empty list, because any() is false on an empty list.
            // Nothing is filtered or reset here, and the overlay shows only when a filter is
            // active. breakName and filterNullRoom are not part of this check.
            if (!ifWindow && !freeCancel && !breakFast && bedType.isEmpty() && invoiceType == "0" && protocolPrice != "1" && !coupon) {
                showNoRecordView(false)
            } else showNoRecordView(true)
        }
    }
}
