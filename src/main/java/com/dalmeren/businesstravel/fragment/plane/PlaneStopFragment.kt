/*
 * Shows a dialog about a flight stopover: the stop city, the departure and arrival times, and how
 * long the stop lasts. newInstance stores a list of FlightStopInfo, but only the first entry is
 * shown. If the list is null or empty, onViewCreated dismisses the dialog at once instead of
 * filling the views.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.FlightStopInfo
import com.dalmeren.businesstravel.databinding.PopupPlaneStopBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class PlaneStopFragment:BaseDialogFragment() {
    /**
     * newInstance can set this to null, and the size check in onViewCreated treats null as empty.
     */
    var list:ArrayList<FlightStopInfo>?=java.util.ArrayList()

    companion object{
        fun newInstance(list:ArrayList<FlightStopInfo>? =java.util.ArrayList()):PlaneStopFragment{
            val fragment = PlaneStopFragment()
            fragment.list = list
            return fragment
        }
    }


    private var _binding: PopupPlaneStopBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE,R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PopupPlaneStopBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if ((list?.size ?: 0) > 0) {
            val info = list?.get(0)
            _binding?.cityTv?.text = info?.stop_city_name ?: ""
            // Time part of "date time", without the trailing seconds
            _binding?.startTv?.text = info?.dpt_time?.split(" ")?.get(1)?.let {
                // If the part of dpt_time after the space is 08:30:00, dropping its last three
                // characters shows 08:30.
                it.substring(
                    0,
                    it.length - 3
                )
            }
            // The arrival time is cut down the same way as the departure time.
            _binding?.endTv?.text = info?.arr_time?.split(" ")?.get(1)?.let {
                it.substring(
                    0,
                    it.length - 3
                )
            }
            // stop_time is shown as given, or as empty text when null.
            _binding?.durationTv?.text = info?.stop_time ?: ""
        }else{
            // With no stop to show, the dialog closes itself during view setup.
            dismiss()
        }
       // A tap on the title is the only way this dialog offers to close itself.
       _binding?.titleTv?.setOnClickListener {
           dismiss()
       }
    }

}
