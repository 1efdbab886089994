/*
 * Shows a dialog listing the cost-sharing modes enabled in the stored common base data and reports
 * the chosen one to a callback supplied by the caller. onViewCreated builds the options in the
 * fixed order 0, 1, 2 and hands them to an AIAdapter. The adapter's click handler marks the tapped
 * row, calls onClick with its name, type and position, then closes the dialog. newInstance sets
 * the starting index and the callback before the fragment is shown.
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
import com.dalmeren.businesstravel.databinding.RoomSharingSelectShareCostLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil

class RoomSharingSelectShareCostModeFragment: BaseDialogFragment() {

    private lateinit var _binding: RoomSharingSelectShareCostLayoutBinding
    private var mAIAdapter: AIAdapter? = null

    /**
     * This value is passed to the adapter's setIndex. It stays 2 unless newInstance replaces it.
     */
    private var index:Int = 2
    /**
     * Receives the chosen option's name, type and position in the list. The default does nothing.
     */
    var onClick: (String,String,Int) -> Unit = { _, _, _ -> }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RoomSharingSelectShareCostLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ArrayList<CommonBean>()

        // Each mode is added only if share_cost_mode contains its code, so positions shift with
        // what is enabled. For example, with "0" and "2" enabled, "自由分配" sits at position 1, not
        // 2. If the base data or the field is null, the list stays empty.
        CommonSpUtil.getCommonBaseData()?.share_cost_mode?.let {
            if(it.contains("0"))
                list.add(
                    CommonBean(
                        name = "按房费平均分摊",
                        type = "0"))
        }
        CommonSpUtil.getCommonBaseData()?.share_cost_mode?.let {
            if(it.contains("1"))
                list.add(
                    CommonBean(
                        name = "按差旅标准比例分摊",
                        type = "1"
                    )
                )
        }
        CommonSpUtil.getCommonBaseData()?.share_cost_mode?.let {
            if(it.contains("2"))
                list.add(
                    CommonBean(
                        name = "自由分配",
                        type = "2"
                    )
                )
        }
        mAIAdapter = AIAdapter(list) {
            bean, i ->
            for(position in 0 until list.size)
            {
                // Only the tapped row ends up selected before the list is pushed back to the
                // adapter.
                list[position].isSelect = position == i
            }
            mAIAdapter?.replaceData(list)
            // A null bean gives empty strings for name and type, but its position is still passed.
            onClick(bean?.name ?: "", bean?.type ?: "",i)
            dismiss()
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        _binding.recycleView.adapter = mAIAdapter
        mAIAdapter?.setIndex(index)
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(index:Int,onClick: (String,String,Int) -> Unit) =
            RoomSharingSelectShareCostModeFragment().apply {
                this.index = index
                this.onClick = onClick
            }
    }
}
