/*
 * Shows one hotel room's details in a dialog and offers a button that either hands control back to
 * the caller or starts a reservation. newInstance stores the room data, list items and callback in
 * fields. onCreateView then inflates the binding, and onViewCreated fills every view from the
 * stored HotelRoomDialogShowInfo; it relies on that binding already being set. The type field
 * picks between two modes: for "1" the button calls onClicks(false), otherwise it launches
 * HotelReserveActivity for a result from the host activity. onclickClose and the show image switch
 * the facility list between expanded and collapsed.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelReserveActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelBookStrategyAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelDetailRoomAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomDescAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelRoomFacilityAdapter
import com.dalmeren.businesstravel.bean.hotel.HotelRoomDescInfo
import com.dalmeren.businesstravel.bean.hotel.HotelRoomDialogShowInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.HotelDetailRoomDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.UserConfigUtils
import com.tencent.mmkv.MMKV

class HotelRoomDetailDialogFragment : BaseDialogFragment() {

    /**
     * Null until newInstance sets it; every read below goes through safe calls, so a null here
     * does not throw.
     */
    private var mHotelRoomDialogShowInfo: HotelRoomDialogShowInfo? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * onViewCreated depends on the lifecycle running onCreateView first.
     */
    private lateinit var _binding: HotelDetailRoomDetailLayoutBinding
    /**
     * Room description entries followed by market entries, in that order. Only newInstance fills
     * it, and it reaches the screen only in the branches that show roomDescRecycle.
     */
    private var mHotelRoomDescList = ArrayList<HotelRoomDescInfo>()
    private var mHotelRoomDescAdapter: HotelRoomDescAdapter? = null
    /**
     * Called with false when the type "1" button is tapped; the default does nothing, so a dialog
     * built without newInstance ignores the tap.
     */
    var onClicks: (isCallPhone: Boolean) -> Unit = { _ -> }
    /**
     * Kept as fields so onclickClose, which runs from the facility adapter, can reach these views
     * outside onViewCreated.
     */
    private var mShowImageView: ImageView? = null
    private var mFacilityRecycle: RecyclerView? = null
    private var isPersonal = false

    companion object {
        fun newInstance(
            showInfo: HotelRoomDialogShowInfo,
            hotelRoomDescList: ArrayList<HotelRoomDescInfo>? = ArrayList(),
            hotelMarketList: ArrayList<HotelRoomDescInfo>? = ArrayList(),
            onClicks: (isCallPhone: Boolean) -> Unit, isPersonal: Boolean
        ): HotelRoomDetailDialogFragment {
            // State is put straight into the instance's fields rather than into fragment
            // arguments; a dialog rebuilt by the system has none of it and closes (onCreate).
            val mInstance = HotelRoomDetailDialogFragment()
            mInstance.mHotelRoomDialogShowInfo = showInfo
            // A null list adds nothing; description items go first and market items after them.
            mInstance.mHotelRoomDescList.addAll(hotelRoomDescList ?: ArrayList())
            mInstance.mHotelRoomDescList.addAll(hotelMarketList ?: ArrayList())
            mInstance.onClicks = onClicks
            mInstance.isPersonal = isPersonal
            return mInstance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore), the dialog has lost what newInstance
        // gave it, its callback too, so it closes rather than show buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The style is set before super builds the dialog, so the no-title style and R.style.dialog
     * apply to the dialog it returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two-column grid; the adapter starts empty and receives mHotelRoomDescList only in the
        // branches that make this grid visible.
        _binding.roomDescRecycle.layoutManager = GridLayoutManager(activity, 2)
        mHotelRoomDescAdapter = HotelRoomDescAdapter(ArrayList())
        _binding.roomDescRecycle.adapter = mHotelRoomDescAdapter

        _binding.close.setOnClickListener {
            dismiss()
        }
        // isTravelOrder is true only when the "config" store holds exactly "1" under hotel_travel.
        // A missing key falls back to "0" and a null store gives false; the value is passed on to
        // HotelReserveActivity.
        val mmkv = MMKV.mmkvWithID("config")
        val isTravelOrder = mmkv?.decodeString("hotel_travel", "0") == "1"
        // Only a non-null, empty image list shows the single placeholder image; a null list takes
        // the pager branch with no pages and a counter of "1/0".
        if (mHotelRoomDialogShowInfo?.images?.isEmpty() == true) {
            _binding.image.visibility = View.VISIBLE
            _binding.imageViewpager2.visibility = View.GONE
            _binding.imageSize.visibility = View.GONE
        } else {
            _binding.image.visibility = View.GONE
            _binding.imageViewpager2.visibility = View.VISIBLE
            _binding.imageSize.visibility = View.VISIBLE

            _binding.imageSize.text = "1/${mHotelRoomDialogShowInfo?.images?.size ?: 0}"


            val mHotelDetailRoomAdapter =
                HotelDetailRoomAdapter(mHotelRoomDialogShowInfo?.images ?: ArrayList())
            _binding.imageViewpager2.adapter = mHotelDetailRoomAdapter
            _binding.imageViewpager2.offscreenPageLimit = 5
            // Keeps the counter in step with the pager: selecting index 2 of 3 images shows "3/3".
            _binding.imageViewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    _binding.imageSize.text =
                        "${position + 1}/${mHotelRoomDialogShowInfo?.images?.size ?: ""}"
                }
            })
        }

        // An empty floor shows the placeholder text; otherwise the floor gets a 层 suffix, so "5"
        // becomes "5层". Area below does the same with ㎡.
        _binding.floorText.text = if (mHotelRoomDialogShowInfo?.floor?.isEmpty() == true) {
            "暂无"
        } else {
            "${mHotelRoomDialogShowInfo?.floor}层"
        }

        if (mHotelRoomDialogShowInfo?.area?.isEmpty() == true) {
            _binding.areaText.text = "暂无"
        } else {
            _binding.areaText.text = "${mHotelRoomDialogShowInfo?.area}㎡"
        }
        // A maxLiveNum of 2 shows "2人".
        _binding.peopleText.text = "${mHotelRoomDialogShowInfo?.maxLiveNum}人"
        _binding.breakfastText.text = mHotelRoomDialogShowInfo?.info?.breakfast_desc

        _binding.roomXingText.text = if (mHotelRoomDialogShowInfo?.roomType?.isEmpty() == true) {
            "暂无"
        } else mHotelRoomDialogShowInfo?.roomType
        // Average price of the rate plan; the type "1" branch overwrites it with lowPrice.
        _binding.price.text = "¥${mHotelRoomDialogShowInfo?.info?.average_price}"
        // Type "1" hides window and roomShowOnly and wires the button to onClicks. Any other type
        // is the bookable rate-plan mode below, which reads status and booking rules from info
        // instead.
        if (mHotelRoomDialogShowInfo?.type == "1") {

            // When the UserConfigUtils check is true, realRoomProp replaces the description grid,
            // and the grid never gets its data.
            if (UserConfigUtils.isMeiTuan()){
                _binding.realRoomProp.visibility = View.VISIBLE
                _binding.roomDescRecycle.visibility = View.GONE
            }else{
                _binding.realRoomProp.visibility = View.GONE
                _binding.roomDescRecycle.visibility = View.VISIBLE
                mHotelRoomDescAdapter?.setNewData(mHotelRoomDescList)
            }

            _binding.roomName.text = mHotelRoomDialogShowInfo?.roomName
            _binding.window.visibility = View.GONE
            _binding.roomShowOnly.visibility = View.GONE
            _binding.submitOrderLayout.setOnClickListener {
                onClicks.invoke(false)
                dismiss()
            }

            // Status "0" switches the button to color_b9b8b8 and disables it, so the onClicks
            // listener set above never fires. Any other value, null included, gives color_fe8f00
            // and enables it.
            if (mHotelRoomDialogShowInfo?.status == "0") {
                _binding.submitOrder.text = "已订完"
                // With no attached activity the colour falls back to 0, which is fully
                // transparent.
                _binding.submitOrderLayout.setBackgroundColor(
                    if (activity != null) ContextCompat.getColor(
                        activity!!,
                        R.color.color_b9b8b8
                    ) else 0
                )
                _binding.submitOrderLayout.isClickable = false
                _binding.submitOrderLayout.isEnabled = false
            } else {
                _binding.submitOrder.text = "查看所有房型"
                _binding.submitOrderLayout.setBackgroundColor(
                    if (activity != null) ContextCompat.getColor(
                        activity!!,
                        R.color.color_fe8f00
                    ) else 0
                )
                _binding.submitOrderLayout.isClickable = true
                _binding.submitOrderLayout.isEnabled = true
            }

            // Overwrites the average price set earlier, so this mode shows lowPrice.
            _binding.price.text = "¥${
                mHotelRoomDialogShowInfo?.lowPrice
            }"

        } else {
            if (UserConfigUtils.isMeiTuan()){
                _binding.realRoomProp.visibility = View.VISIBLE
                _binding.roomDescRecycle.visibility = View.GONE
            }else{
                _binding.realRoomProp.visibility = View.GONE
                _binding.roomDescRecycle.visibility = View.VISIBLE
                mHotelRoomDescAdapter?.setNewData(mHotelRoomDescList)
            }

            // Here info.status "0" disables the button outright. Otherwise the booking text is set
            // and allow_booking "0" still disables the button; any other value, null included,
            // enables it.
            if (mHotelRoomDialogShowInfo?.info?.status == "0") {
                _binding.submitOrderLayout.setBackgroundColor(
                    if (activity != null) ContextCompat.getColor(
                        activity!!,
                        R.color.color_b9b8b8
                    ) else 0
                )
                _binding.submitOrderLayout.isClickable = false
                _binding.submitOrderLayout.isEnabled = false
                _binding.submitOrder.text = "满房"
            } else {
                _binding.submitOrder.text = "立即预订"
                if (mHotelRoomDialogShowInfo?.info?.allow_booking == "0") {
                    _binding.submitOrderLayout.setBackgroundColor(
                        if (activity != null) ContextCompat.getColor(
                            activity!!,
                            R.color.color_b9b8b8
                        ) else 0
                    )
                    _binding.submitOrderLayout.isClickable = false
                    _binding.submitOrderLayout.isEnabled = false
                } else {
                    _binding.submitOrderLayout.setBackgroundColor(
                        if (activity != null) ContextCompat.getColor(
                            activity!!,
                            R.color.color_fe8f00
                        ) else 0
                    )
                    _binding.submitOrderLayout.isClickable = true
                    _binding.submitOrderLayout.isEnabled = true
                }
            }

            // A null rate plan name falls back to an empty string.
            _binding.roomName.text = mHotelRoomDialogShowInfo?.info?.rate_plan_name ?: ""
            _binding.bookRuleRecycleView.layoutManager = LinearLayoutManager(activity)
            // Booking rules come from key_value_prop, or an empty list when it is absent.
            _binding.bookRuleRecycleView.adapter = HotelBookStrategyAdapter(
                mHotelRoomDialogShowInfo?.info?.key_value_prop ?: ArrayList()
            )
            _binding.breakfast.visibility = View.VISIBLE
            _binding.breakfastText.visibility = View.VISIBLE
            // The reservation starts from the host activity, so that activity's onActivityResult
            // receives request code 102, not this dialog. The dialog closes whether or not an
            // activity was attached.
            _binding.submitOrderLayout.setOnClickListener {
                if (activity != null) {
                    activity?.startActivityForResult(
                        Intent(
                            activity,
                            HotelReserveActivity::class.java
                        ).putExtra(
                            "parameter",
                            mHotelRoomDialogShowInfo?.mParameterInfo
                        ).putExtra("max_number", mHotelRoomDialogShowInfo?.maxLiveNum)
                            .putExtra("hotel_examine_id", mHotelRoomDialogShowInfo?.mExamineId)
                            .putExtra(
                                "hotel_examine_number",
                                mHotelRoomDialogShowInfo?.hotelExamineNumber
                            )
                            .putExtra("reserve_room_message", mHotelRoomDialogShowInfo?.info)
                            .putExtra("member", mHotelRoomDialogShowInfo?.memberBean)
                            .putExtra(
                                "member_list",
                                mHotelRoomDialogShowInfo?.memberListInfo
                            )
                            .putExtra("hotel_order_type_for_boolean", isTravelOrder)
                        ,
                        102
                    )

                }
                dismiss()
            }
            // Window and roomShowOnly are visible only in this mode.
            _binding.window.visibility = View.VISIBLE
            _binding.roomShowOnly.visibility = View.VISIBLE
        }
        _binding.windowForRoom.text = mHotelRoomDialogShowInfo?.windowText

        // Maps internetWay codes "0" to "3" to connection descriptions; null or any other code
        // shows the placeholder text.
        _binding.wifiType.text =
            when (mHotelRoomDialogShowInfo?.internetWay) {
                "0" -> {
                    "无法上网"
                }
                "1" -> {
                    "无线WIFI"
                }
                "2" -> {
                    "有线宽带"
                }
                "3" -> {
                    "无线WIFI和有线宽带"
                }
                else -> {
                    "暂无"
                }
            }

        // extraBed codes "0" to "2" map to extra-bed texts; anything else leaves the field blank.
        _binding.addBed.text =
            when (mHotelRoomDialogShowInfo?.extraBed) {
                "0" -> {
                    "不可加床"
                }
                "1" -> {
                    "可加床"
                }
                "2" -> {
                    "部分可加床"
                }
                else -> {
                    ""
                }
            }
        // The show image starts hidden. Tapping it reopens the facility list and hides the image
        // again, the reverse of onclickClose.
        mFacilityRecycle = _binding.facilityRecycleList
        mFacilityRecycle?.layoutManager = LinearLayoutManager(activity)
        mShowImageView = _binding.show
        mShowImageView?.visibility = View.GONE
        mShowImageView?.setOnClickListener {
            mFacilityRecycle?.visibility = View.VISIBLE
            mShowImageView?.visibility = View.GONE
        }

        // The adapter gets onclickClose as its collapse callback; the last argument is false
        // exactly when Global.Common.HOTEL_SERVICE equals "1".
        mFacilityRecycle?.adapter =
            HotelRoomFacilityAdapter(
                mHotelRoomDialogShowInfo?.hotelRoomFacilities,
                ::onclickClose, !("1" == Global.Common.HOTEL_SERVICE)
            )
        // Any tap on the root layout closes the dialog, the same as the close button.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the lateinit binding that onViewCreated reads. attachToParent is false because the
        // fragment attaches the returned view itself.
        _binding = HotelDetailRoomDetailLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * Collapses the facility list and shows the image that reopens it. HotelRoomFacilityAdapter
     * calls it through the reference passed in onViewCreated, so both fields are already set by
     * the time it runs.
     */
    private fun onclickClose() {
        mFacilityRecycle?.visibility = View.GONE
        mShowImageView?.visibility = View.VISIBLE
    }
}
