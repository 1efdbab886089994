/*
 * Shows a dialog with two wheels, hours 00–23 and minutes 00–59. Confirming reports the chosen
 * time as "HH:mm" through `onclickResult`. `onViewCreated` fills `hourList` and `minuteList` and
 * hands them to the wheel adapters. The confirm handler then uses each wheel's `currentItem` to
 * index back into those same lists. The close button dismisses without calling the callback.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.FragmentInternationalHotelTimeSelectLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter

class InternationalHotelSelectTimeFragment : BaseDialogFragment() {

    companion object {
        fun newInstance( onclickResult: (String) -> Unit): InternationalHotelSelectTimeFragment {
            val fragment = InternationalHotelSelectTimeFragment()
            fragment.onclickResult = onclickResult
            return fragment
        }
    }

    private lateinit var _binding: FragmentInternationalHotelTimeSelectLayoutBinding

    private var hourList : ArrayList<String> = arrayListOf()
    private var minuteList : ArrayList<String> = arrayListOf()

    /**
     * The default ignores the result, so confirming works even when no callback was set.
     */
    var onclickResult:(String) -> Unit  = {_->}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
                FragmentInternationalHotelTimeSelectLayoutBinding.inflate(inflater, container, false)
        return _binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.close.setOnClickListener {
            dismiss()
        }


        // Turning off cycling means scrolling stops at 00 and at 23 instead of wrapping around.
        _binding.hourView.isCyclic = false
        _binding.hourView.setTextSize(16f)
        _binding.hourView.setLineSpacingMultiplier(3f)

        _binding.minuteView.isCyclic = false
        _binding.minuteView.setTextSize(16f)
        _binding.minuteView.setLineSpacingMultiplier(3f)

        // Values below 10 get a leading zero: 7 becomes "07", while 15 stays "15". Every entry is
        // therefore two characters, and its index equals its value.
        for (i in 0 ..23){
            if( i < 10 ){
                hourList.add("0"+i)
            }else{
                hourList.add("" + i)
            }
        }

        for (i in 0 ..59){
            if( i < 10 ){
                minuteList.add("0"+i)
            }else{
                minuteList.add("" + i)
            }
        }

        _binding.hourView.adapter = ArrayWheelAdapter(hourList)
        _binding.minuteView.adapter = ArrayWheelAdapter(minuteList)

        _binding.confirm.setOnClickListener {
            // Example: hour item 9 and minute item 5 give "09" + ":" + "05", which is "09:05".
            onclickResult(hourList[_binding.hourView.currentItem] +":"+minuteList[_binding.minuteView.currentItem])
            dismiss()
        }



    }

}
