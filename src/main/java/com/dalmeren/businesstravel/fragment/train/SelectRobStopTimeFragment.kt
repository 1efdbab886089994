/*
 * Shows a dialog listing three fixed lead-time choices and reports the tapped one to the caller.
 * newInstance stores the callback and the preselected position as plain fields before the dialog
 * is shown. onCreateView inflates the binding. onViewCreated then builds the list, hands it to
 * AIAdapter with that position, and makes the close button and mainLayout dismiss the dialog.
 */
package com.dalmeren.businesstravel.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.AIAdapter
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.FragmentSelectRobStopTimeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class SelectRobStopTimeFragment : BaseDialogFragment() {
   private var _binding: FragmentSelectRobStopTimeLayoutBinding? = null
    /**
     * Receives the chosen entry and its position. The default does nothing, so a dialog built
     * without newInstance reports no choice.
     */
    var onClick: (CommonBean, Int) -> Unit = { _, _ -> }
    var index: Int=0
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each entry pairs a display label with its value as text: "30", "60" or "120".
        val list = ArrayList<CommonBean>()
        list.add(CommonBean("发车前30分钟", "30"))
        list.add(CommonBean("发车前1小时", "60"))
        list.add(CommonBean("发车前2小时", "120"))

        _binding?.close?.setOnClickListener {
            dismiss()
        }

        _binding?.recycleView?.layoutManager = LinearLayoutManager(activity)
        // The tapped item is forced non-null before the callback runs, then the dialog closes, so
        // one tap both reports and ends the selection.
        val trainCarAdapter = AIAdapter(list) { t, i ->
            onClick(t!!, i)
            dismiss()
        }
        _binding?.recycleView?.adapter = trainCarAdapter
        trainCarAdapter.setIndex(index)

        // Taps on mainLayout dismiss the dialog without calling onClick, so the caller gets no
        // choice.
        _binding?.mainLayout?.setOnClickListener {
            dismiss()
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelectRobStopTimeLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    companion object {
        fun newInstance(onClick: (CommonBean, Int) -> Unit,index: Int): SelectRobStopTimeFragment {
            val dialog = SelectRobStopTimeFragment()
            dialog.onClick = onClick
            dialog.index=index
            return dialog
        }
    }

}
