/*
 * Lets the user pick seat types across groups of seat options and returns them as
 * "seatName-groupName" strings. newInstance sets the source list, mainSeat and the result callback
 * as fields. onViewCreated passes list and mainSeat to TrainSelectRobSeatOutAdapter. Only the
 * confirm button reads the adapter's current data back, reduces it to the selected seats, calls
 * selectSeat and dismisses. The close button dismisses without calling selectSeat.
 */
package com.dalmeren.businesstravel.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.train.TrainSelectRobSeatOutAdapter
import com.dalmeren.businesstravel.bean.RobSeat
import com.dalmeren.businesstravel.bean.RobSeatInfo
import com.dalmeren.businesstravel.databinding.FragmentSelectSeatRobLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class SelectSeatRobFragment : BaseDialogFragment() {
    private var _binding: FragmentSelectSeatRobLayoutBinding? = null
    var list: ArrayList<RobSeatInfo>? = ArrayList()
    var mainSeat = ""
    var selectSeat: (ArrayList<String>) -> Unit = { _ -> }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        _binding?.close?.setOnClickListener {
            dismiss()
        }

        _binding?.recycleView?.layoutManager = LinearLayoutManager(activity)
        // A null list becomes an empty one, so the adapter always receives a list.
        val trainCarAdapter = TrainSelectRobSeatOutAdapter(list ?: ArrayList(), mainSeat)
        _binding?.recycleView?.adapter = trainCarAdapter

        _binding?.confirm?.setOnClickListener {
            val selectList = ArrayList<String>()

            // Each group's name becomes the suffix of every string built from its seats.
            for (i in trainCarAdapter.getData_2()) {
                val seats = ArrayList<RobSeat>()
                i.list?.let { list3 ->
                    // keep only the highest-priced entry for each seat name
                    val grouped = list3.groupBy { it.seatName }
                    grouped.forEach { (_, items) ->
                        val maxPriceWaitSeat = items.maxByOrNull { it.price?.toDouble()!! }!!
                        // Only the kept entry's isSelect flag counts, so a selected cheaper
                        // duplicate is dropped. For example, A at 100 (selected), A at 120 and B
                        // at 90 keep A at 120 and B at 90, so A is reported only if the 120 entry
                        // is selected. Every price must be non-null and numeric here and in the
                        // sort below.
                        seats.add(maxPriceWaitSeat)
                    }
                }
                if(seats.size > 1){
                    // Sorting ascending by price sets the output order within a group, for example
                    // B at 90 before A at 120.
                    seats.sortBy { it.price!!.toDouble() }
                }

                seats.forEach {seat->
                    if (seat.isSelect == true) {
                        selectList.add("${seat.seatName ?: ""}-${i.name}")
                    }
                }
            }

            // toSet removes repeated strings while keeping first-seen order, so the callback
            // receives each pair once.
            selectSeat(ArrayList(selectList.toSet()))
            dismiss()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelectSeatRobLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    companion object {
        fun newInstance(
            list: ArrayList<RobSeatInfo>,
            mainSeat: String,
            select: (ArrayList<String>) -> Unit
        ): SelectSeatRobFragment {
            val dialog = SelectSeatRobFragment()
            dialog.list = list
            dialog.selectSeat = select
            dialog.mainSeat = mainSeat
            return dialog
        }
    }
}
