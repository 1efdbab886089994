/*
 * Presents a dialog with two counters, a room count and an adult count, each starting from values
 * passed to newInstance. Plus buttons raise a counter with no upper bound. Minus buttons lower it
 * but ignore taps when it is exactly 1. Each change switches the minus icon between an enabled
 * look (count of 2 or more) and a disabled look. The counts live only in the fragment's fields.
 * Tapping the result view passes both counts to the onSelectResult callback and dismisses; the
 * close button or the outer layout dismisses without calling it.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.DialogInternationalHotelNumberLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class InternationalSelectHotelNumberFragment : BaseDialogFragment() {
    private lateinit var _binding: DialogInternationalHotelNumberLayoutBinding
    /**
     * Defaults to 1 and newInstance overwrites it. The minus handler stops only when the value
     * equals 1, so a value passed in below 1 is not raised and can keep going lower.
     */
    private var roomNumber: Int = 1
    private var adtNumber: Int = 1
    /**
     * A no-op default, so confirming without a callback supplied through newInstance does nothing
     * beyond dismissing.
     */
    private var onSelectResult: (roomNumber: Int, adtNumber: Int) -> Unit = { roomNumber, adtNumber ->

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogInternationalHotelNumberLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first display shows the values newInstance set before the view existed.
        _binding.betweenNumber.text = roomNumber.toString()
        _binding.adtNumber.text = adtNumber.toString()

        // This is the icon rule that every room-count change repeats: the enabled image at 2 or
        // more, the disabled image otherwise. For example, 2 rooms shows enabled and 1 shows
        // disabled.
        if(roomNumber >= 2){
            _binding.betweenSubtract.setImageResource(R.mipmap.international_image_subtract_check_true)
        } else {
            _binding.betweenSubtract.setImageResource(R.mipmap.international_image_subtract_check_false)
        }

        _binding.betweenSubtract.setOnClickListener {
            // The early return keeps the count from dropping below 1. For example, from 2 a tap
            // gives 1 and switches to the disabled icon, and a further tap changes nothing.
            if(roomNumber == 1){
                return@setOnClickListener
            }
            roomNumber--
            if(roomNumber >= 2){
                _binding.betweenSubtract.setImageResource(R.mipmap.international_image_subtract_check_true)
            } else {
                _binding.betweenSubtract.setImageResource(R.mipmap.international_image_subtract_check_false)
            }

            _binding.betweenNumber.text = roomNumber.toString()
        }

        _binding.betweenAdd.setOnClickListener {
            // There is no upper limit. Going from 1 to 2 makes the icon check enable the minus
            // button again.
            roomNumber++
            if(roomNumber >= 2){
                _binding.betweenSubtract.setImageResource(R.mipmap.international_image_subtract_check_true)
            } else {
                _binding.betweenSubtract.setImageResource(R.mipmap.international_image_subtract_check_false)
            }
            _binding.betweenNumber.text = roomNumber.toString()
        }

        // Applies the same icon rule as the room counter, this time to the adult counter's
        // starting value.
        if(adtNumber >= 2){
            _binding.adtSubtract.setImageResource(R.mipmap.international_image_subtract_check_true)
        } else {
            _binding.adtSubtract.setImageResource(R.mipmap.international_image_subtract_check_false)
        }

        // Applies the same floor-at-1 rule as the room counter to the adult count; for example,
        // from 3 a tap gives 2 and the icon stays enabled.
        _binding.adtSubtract.setOnClickListener {
            if(adtNumber == 1){
                return@setOnClickListener
            }
            adtNumber--
            if(adtNumber >= 2){
                _binding.adtSubtract.setImageResource(R.mipmap.international_image_subtract_check_true)
            } else {
                _binding.adtSubtract.setImageResource(R.mipmap.international_image_subtract_check_false)
            }

            _binding.adtNumber.text = adtNumber.toString()
        }

        _binding.adtAdd.setOnClickListener {
            adtNumber++
            if(adtNumber >= 2){
                _binding.adtSubtract.setImageResource(R.mipmap.international_image_subtract_check_true)
            } else {
                _binding.adtSubtract.setImageResource(R.mipmap.international_image_subtract_check_false)
            }
            _binding.adtNumber.text = adtNumber.toString()
        }

        // Dismisses without calling onSelectResult, so any counts changed in this dialog are
        // discarded.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        _binding.close.setOnClickListener {
            dismiss()
        }

        // This is the only path that reports the counts: the callback receives the current room
        // and adult values before the dialog is dismissed.
        _binding.showResult.setOnClickListener {
            onSelectResult(roomNumber,adtNumber)
            dismiss()
        }
    }

    companion object{
        /**
         * Copies the starting counts and the callback into the new fragment's fields, which
         * onViewCreated and the click handlers read.
         */
        fun newInstance(roomNumber: Int, adtNumber: Int,onSelectResult: (roomNumber: Int, adtNumber: Int) -> Unit): InternationalSelectHotelNumberFragment {
            val fragment = InternationalSelectHotelNumberFragment()
            fragment.roomNumber = roomNumber
            fragment.adtNumber = adtNumber
            fragment.onSelectResult = onSelectResult
            return fragment
        }
    }
}
