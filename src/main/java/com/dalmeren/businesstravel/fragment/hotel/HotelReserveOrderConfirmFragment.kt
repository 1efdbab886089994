/*
 * Shows a no-title dialog that sums up a hotel order before it is placed: room, window, check-in
 * date, nights, cancellation rule, room and night lists, service fee and total, all read from
 * mResponse. newInstance stores the order and a confirm callback on the instance, and
 * onViewCreated reads both, so they must be set before the view is built. onCreateView inflates
 * the binding that onViewCreated then fills. All three buttons dismiss the dialog, but only
 * confirmBtn runs onGoToConfirm first.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelReserveConfirmAdapter
import com.dalmeren.businesstravel.adapter.hotel.HotelReserveOrderConfirmAdapter
import com.dalmeren.businesstravel.bean.hotel.HotelReserveOrderInfo
import com.dalmeren.businesstravel.databinding.HotelReserveOrderConfirmLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class HotelReserveOrderConfirmFragment : BaseDialogFragment() {
    private var _binding: HotelReserveOrderConfirmLayoutBinding? = null
    /**
     * Every shown value comes from this object; when it is null most texts are left empty and both
     * lists get empty adapters.
     */
    var mResponse: HotelReserveOrderInfo? = null
    /**
     * Runs only from the confirm button; the default does nothing, so a fragment built without
     * newInstance just closes on confirm.
     */
    var onGoToConfirm: (() -> Unit) = {}

    companion object {

        fun newInstance(
            response: HotelReserveOrderInfo,
            onGoToConfirm: () -> Unit,
        ): HotelReserveOrderConfirmFragment {
            val fragment = HotelReserveOrderConfirmFragment()
            fragment.onGoToConfirm = onGoToConfirm
            fragment.mResponse = response
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the superclass builds the dialog, so the no-title flag and theme
        // apply to the dialog it returns.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelReserveOrderConfirmLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.couponPriceDetailRecycleView?.layoutManager = LinearLayoutManager(activity)
        // Joins name and room count with the room unit, e.g. roomName "Deluxe" and roomNumber "2"
        // give "Deluxe | 2间".
        _binding?.roomName?.text = "${mResponse?.roomName ?: ""} | ${mResponse?.roomNumber}间"
        _binding?.hotelWindow?.text = mResponse?.windowDesc ?: ""
        _binding?.inDate?.text = mResponse?.inDate ?: ""
        // A night count of "3" gives "3晚"; a null count leaves only the unit.
        _binding?.nightNumber?.text = "${mResponse?.allNightNum ?: ""}晚"
        _binding?.cancelRule?.text = mResponse?.cancelRule ?: ""
        // Only the tag "0" picks the right icon; any other value, null included, picks the error
        // icon. With no attached activity the drawable is null and no left icon is drawn.
        if (mResponse?.cancelRuleTag == "0") {
            _binding?.cancelRule?.setCompoundDrawablesWithIntrinsicBounds(
                activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.mipmap.hotel_cancel_right_icon
                    )
                },
                null,
                null,
                null
            )
        } else {
            _binding?.cancelRule?.setCompoundDrawablesWithIntrinsicBounds(
                activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.mipmap.hotel_cancel_error_icon
                    )
                },
                null,
                null,
                null
            )
        }
        _binding?.recycleView?.layoutManager = LinearLayoutManager(activity)
        _binding?.recycleView?.adapter =
            HotelReserveOrderConfirmAdapter(mResponse?.roomList ?: ArrayList())
        _binding?.recycleViewFree?.layoutManager = LinearLayoutManager(activity)
        _binding?.recycleViewFree?.adapter =
            HotelReserveConfirmAdapter(
                mResponse?.nightList ?: ArrayList(),
                mResponse?.roomNumber ?: "",
                "1"
            )
        _binding?.priceService?.text = mResponse?.server ?: ""
        _binding?.servicePeople?.text = mResponse?.nightNum ?: ""
        _binding?.showPrice?.text = mResponse?.roomSumPrice ?: ""

        _binding?.change?.setOnClickListener {
            dismiss()
        }
        _binding?.close?.setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss, so the caller acts while this dialog is still showing.
        _binding?.confirmBtn?.setOnClickListener {
            onGoToConfirm.invoke()

            dismiss()
        }

        // Only the string "1" shows the over-standard note; any other value, null included, hides
        // it.
        if (mResponse?.over_standard_desc_is_show == "1") {
            _binding?.overproofDesc?.visibility = View.VISIBLE
            _binding?.overproofDesc?.text = mResponse?.over_standard_by_self_desc ?: ""
        }else{
            _binding?.overproofDesc?.visibility = View.GONE

        }

        /**
         * 个人承担金额大于0时展示费用分摊
         */
        if(mResponse!=null && !mResponse?.personal_undertake_price.isNullOrBlank() && (mResponse?.personal_undertake_price ?: "0.00").toDouble() > 0 ){
            // Reached only when personal_undertake_price is non-blank and parses above zero, e.g.
            // "12.50" shows the cost split while "0.00" or a blank value hides it.
            _binding?.overproofLayout?.visibility = View.VISIBLE
            _binding?.orderPay?.text=mResponse?.orderPrice
            // A missing company price still shows the bare ¥ sign.
            _binding?.publicPay?.text="¥"+(mResponse?.company_undertake_price ?: "")
            _binding?.personPay?.text="¥"+(mResponse?.personal_undertake_price ?: "0.00")
        }else{
            _binding?.overproofLayout?.visibility = View.GONE
        }
    }
}
