/*
 * Shows a dialog listing booking-policy entries in a vertical RecyclerView. The companion
 * `newInstance` fills `bookingPolicy` and `title` on a new instance, and the dialog framework then
 * runs `onCreateDialog`, `onCreateView` and `onViewCreated` in that order. `onCreateView` inflates
 * `_binding`, and `onViewCreated` then reads it to wire the dismiss taps and attach the adapter.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelFacilityOutAdapter
import com.dalmeren.businesstravel.bean.internationalhotel.HotelFacilityAndTrafficAndPolicyInfo
import com.dalmeren.businesstravel.databinding.InternationalHotelReserveRoomReadLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class InternationalHotelReserveReadFragment : BaseDialogFragment() {

    companion object {
        /**
         * Both parameters have defaults. A null `title` falls back to the same default text, while
         * a null `bookingPolicy` is stored as null and only replaced by an empty list when the
         * adapter is built.
         */
        fun newInstance(bookingPolicy:ArrayList<HotelFacilityAndTrafficAndPolicyInfo>? = arrayListOf(),title:String? = "订房必读"): InternationalHotelReserveReadFragment {
            val fragment = InternationalHotelReserveReadFragment()
            fragment.bookingPolicy = bookingPolicy
            fragment.title = title ?: "订房必读"
            return fragment
        }
    }

    /**
     * Assigned in `onCreateView`, so it must not be read before that runs, or the lateinit access
     * throws.
     */
    private lateinit var _binding: InternationalHotelReserveRoomReadLayoutBinding

    var bookingPolicy:ArrayList<HotelFacilityAndTrafficAndPolicyInfo>? = arrayListOf()

    var title:String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before `super.onCreateDialog` so that the dialog being built picks it
        // up.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }
        // Taps on either the close button or the main layout dismiss the dialog.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // Passing an empty list in place of null means the adapter never receives a null list.
        _binding.recycleView.adapter = InternationalHotelFacilityOutAdapter(bookingPolicy ?: arrayListOf(),"reserve","policy")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching to `container`, because the fragment attaches the
        // returned root view itself.
        _binding = InternationalHotelReserveRoomReadLayoutBinding.inflate(inflater, container, false)
        return _binding.root

    }

}
