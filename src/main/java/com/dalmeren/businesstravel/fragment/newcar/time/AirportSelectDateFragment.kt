/*
 * Shows a dialog with a wheel of four dates around today and hands the picked one to a callback.
 * newInstance stores the callback, onViewCreated fills two parallel lists and the wheel, and the
 * confirm button maps the wheel position back to a stored date before dismissing.
 */
package com.dalmeren.businesstravel.fragment.newcar.time

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.FragmentAirportDateSelectLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ExtendClass
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter

class AirportSelectDateFragment : BaseDialogFragment() {

    private lateinit var _binding: FragmentAirportDateSelectLayoutBinding

    /**
     * Display labels for the wheel, index-aligned with dateList, which holds the matching
     * yyyy-MM-dd strings passed to the caller.
     */
    private var showDateList = ArrayList<String>()
    private var dateList = ArrayList<String>()
    private var startDate = ""

    /**
     * Defaults to a no-op, so confirming in an instance not built through newInstance only
     * dismisses.
     */
    var onclickResult: (value: String) -> Unit = {_ ->}

    companion object {
        fun newInstance(onclickResult: (value: String) -> Unit ): AirportSelectDateFragment {
            val selectStartTimeDialog = AirportSelectDateFragment()
            selectStartTimeDialog.onclickResult = onclickResult
            return selectStartTimeDialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog so the dialog is built with the no-title style.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAirportDateSelectLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.dateView.setCyclic(false)
        _binding.dateView.setTextSize(16F)
        _binding.dateView.setLineSpacingMultiplier(3F)
        startDate = ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd").orEmpty()
        // Yesterday first, then today and the next two days
        val dateBefore = DateUtils.getDayBeforeN(startDate, 1)
        dateList.add(dateBefore)
        // Labels assume yyyy-MM-dd: characters 5–6 are the month and 8–9 the day, followed by the
        // weekday from ExtendClass.getWeek.
        showDateList.add("${dateBefore!!.substring(5,7)}月" + "${dateBefore.substring(8,10)}日  " + "${ExtendClass.getWeek(dateBefore, true)}")
        dateList.add(startDate)
        showDateList.add("${startDate.substring(5,7)}月" + "${startDate.substring(8,10)}日  " + "${ExtendClass.getWeek(startDate, true)}")
        // Offsets 1 and 2 fill indices 2 and 3 in both lists.
        for (i in 1..2){
            dateList.add(DateUtils.getDayAfterN(startDate,i))
            showDateList.add("${DateUtils.getDayAfterN(startDate,i).substring(5,7)}月" + "${DateUtils.getDayAfterN(startDate,i).substring(8,10)}日  " + "${ExtendClass.getWeek(DateUtils.getDayAfterN(startDate,i), true)}")
        }
        _binding.dateView.adapter = ArrayWheelAdapter(showDateList)
        // Preselect today
        _binding.dateView.currentItem = 1

        _binding.confirm.setOnClickListener {
            // Wheel positions 0 to 3 index dateList directly because both lists were filled in the
            // same order.
            onclickResult(dateList[_binding.dateView.currentItem])
            dismiss()
        }
    }
}
