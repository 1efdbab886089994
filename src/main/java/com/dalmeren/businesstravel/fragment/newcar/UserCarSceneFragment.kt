/*
 * Shows a non-cyclic wheel of four fixed scene labels in a titleless dialog and reports the chosen
 * label and its position to a callback. newInstance sets the callback and the starting position
 * before the dialog is shown. onCreateView inflates the binding that onViewCreated then wires up:
 * close dismisses, the wheel gets its adapter and starting item, and confirm reads the wheel's
 * current item, calls onclickResult and dismisses.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.FragmentUserCarSceneLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter

class UserCarSceneFragment : BaseDialogFragment() {

    private lateinit var _binding: FragmentUserCarSceneLayoutBinding
    /**
     * Starting wheel position, applied only after the adapter is set; with four labels it must be
     * 0 to 3 to point at a real item.
     */
    var index: Int = 0
    private var showDataList: ArrayList<String> = arrayListOf()
    /**
     * The default does nothing, so confirm stays harmless if the fragment was built without
     * newInstance.
     */
    var onclickResult: (String, Int) -> Unit = { _, _ -> }

    companion object {
        fun newInstance(onclickResult: (String, Int) -> Unit, index: Int): UserCarSceneFragment {
            return UserCarSceneFragment().apply {
                this.onclickResult = onclickResult
                this.index = index
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the dialog being built already uses the
        // titleless style.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserCarSceneLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.scene.setCyclic(false)
        _binding.scene.setTextSize(16f)
        _binding.scene.setLineSpacingMultiplier(3f)

        showDataList.add("出差用车")
        showDataList.add("加班用车")
        showDataList.add("会议用车")
        showDataList.add("其他用车")

        // The adapter must be in place before setCurrentItem so the position refers to loaded
        // items.
        _binding.scene.setAdapter(ArrayWheelAdapter<String>(showDataList))

        _binding.scene.setCurrentItem(index)

        _binding.confirm.setOnClickListener {
            // The same current item gives both the label and the index, e.g. a wheel resting on
            // position 2 passes the third label and 2.
            val selectResult = showDataList[_binding.scene.getCurrentItem()]
            onclickResult(selectResult, _binding.scene.getCurrentItem())
            dismiss()
        }
    }

}
