/*
 * Shows the check-in day's arrival-time slots in a dialog and reports the one the user taps.
 * newInstance stores a preselected index, a callback, the current time string and the check-in
 * date. onViewCreated builds twelve slots and keeps only those whose deadline is still later than
 * systemDate, then hands them to AIAdapter. A tap marks that slot as selected, passes it and its
 * position to onClick, and closes the dialog.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.AIAdapter
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelDetailRoomFiltrateLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.DateUtils

class HotelSelectTimeFragment : BaseDialogFragment() {

    /**
     * Handed to AIAdapter.setIndex after the adapter is attached; it stays 0 unless newInstance
     * supplies another value.
     */
    private var index = 0
    /**
     * Receives the tapped slot and its position in the filtered list, not in the full twelve-slot
     * list; it does nothing until newInstance replaces it.
     */
    var onClick = { _: CommonBean, _: Int -> Unit }
    private var mAIAdapter: AIAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelDetailRoomFiltrateLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    private lateinit var _binding: HotelDetailRoomFiltrateLayoutBinding
    /**
     * Both are compared as plain strings, so systemDate must use the same fixed-width layout as
     * "$inTime HH:mm:ss" for string order to match time order; for example, at 15:30:00 on the
     * inTime day the 15:00:00 slot compares greater and is dropped, while the 16:00:00 slot is
     * kept.
     */
    private var systemDate = ""
    private var inTime = ""


    companion object {
        fun newInstance(
            index: Int, onClick: (CommonBean, Int) -> Unit,
            systemDate: String, inTime: String
        )
                : HotelSelectTimeFragment {
            val hotelSelectTimeFragment = HotelSelectTimeFragment()
            hotelSelectTimeFragment.index = index
            hotelSelectTimeFragment.onClick = onClick
            hotelSelectTimeFragment.systemDate = systemDate
            hotelSelectTimeFragment.inTime = inTime
            return hotelSelectTimeFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.title.text = "到店时间"
        val list = arrayListOf<CommonBean>()
        // Each time slot is only selectable while the current time is still before it
        var cb = CommonBean(
            "14:00之前", "14:00:00",
            isClick = systemDate.compareTo("$inTime 14:00:00") < 0
        )
        list.add(cb)
        cb = CommonBean(
            "15:00之前", "15:00:00",
            isClick = systemDate.compareTo("$inTime 15:00:00") < 0
        )
        list.add(cb)
        cb = CommonBean(
            "16:00之前", "16:00:00",
            isClick = systemDate.compareTo("$inTime 16:00:00") < 0
        )
        list.add(cb)
        cb = CommonBean(
            "17:00之前", "17:00:00",
            isClick = systemDate.compareTo("$inTime 17:00:00") < 0
        )
        list.add(cb)
        cb = CommonBean(
            "18:00之前", "18:00:00",
            isClick = systemDate.compareTo("$inTime 18:00:00") < 0
        )
        list.add(cb)
        cb = CommonBean(
            "19:00之前", "19:00:00",
            isClick = systemDate.compareTo("$inTime 19:00:00") < 0
        )
        list.add(cb)
        cb = CommonBean(
            "20:00之前", "20:00:00",
            isClick = systemDate.compareTo("$inTime 20:00:00") < 0
        )
        list.add(cb)
        cb = CommonBean(
            "21:00之前", "21:00:00",
            isClick = systemDate.compareTo("$inTime 21:00:00") < 0
        )
        list.add(cb)
        cb = CommonBean(
            "22:00之前", "22:00:00",
            isClick = systemDate.compareTo("$inTime 22:00:00") < 0
        )
        list.add(cb)
        cb = CommonBean(
            "23:00之前", "23:00:00",
            isClick = systemDate.compareTo("$inTime 23:00:00") < 0
        )
        list.add(cb)
        // The end-of-day label is checked against 23:59:00, so this slot is dropped from 23:59
        // onwards.
        cb = CommonBean(
            "24:00之前", "23:59:00",
            isClick = systemDate.compareTo("$inTime 23:59:00") < 0
        )
        list.add(cb)
        // This slot is tied to the date DateUtils.getDayAfter returns for inTime, so it stays
        // offered through the night until 06:00:00 on that date.
        cb = CommonBean(
            "次日凌晨00:00之后", "06:00:00",
            isClick =
                systemDate.compareTo("${DateUtils.getDayAfter(inTime)} 06:00:00") < 0
        )
        list.add(cb)


        val clist = arrayListOf<CommonBean>()
        // Only slots with isClick true are kept, so every position the adapter reports refers to
        // this shorter list.
        clist.addAll(list.filter { it.isClick == true })
        mAIAdapter = AIAdapter(
            clist
        ) { commonBean, i ->
            for ((count, item) in clist.withIndex()) {
                item.isSelect = count == i
            }
            mAIAdapter?.replaceData(clist)
            onClick(commonBean!!, i)
            dismiss()
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        _binding.recycleView.adapter = mAIAdapter
        mAIAdapter?.setIndex(index)

        _binding.close.setOnClickListener {
            dismiss()
        }
        // Tapping the outer layout closes the dialog without calling onClick, the same as the
        // close button.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        // This dialog uses only the title, the close button and the first list of this layout, so
        // the other sections and the confirm button are hidden.
        _binding.bedType.visibility = View.GONE
        _binding.invoiceType.visibility = View.GONE
        _binding.recycleViewForInvoice.visibility = View.GONE
        _binding.confirmBtn.visibility = View.GONE


    }


}
