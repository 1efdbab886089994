/*
 * Shows a dialog with a non-cyclic wheel of nine delays after landing, from 10 to 90 minutes in
 * steps of ten. It preselects the first label containing the given text. On confirm it passes the
 * chosen full label to the callback, then dismisses. Build it through newInstance so the callback
 * and preselection exist before the view is created.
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

//选择落地后多久用车
class AirportSelectTimeAfterFragment : BaseDialogFragment() {
    private lateinit var _binding: FragmentUserCarSceneLayoutBinding
    /**
     * Filled in onViewCreated. The wheel index maps directly into this list.
     */
    var showDataList = ArrayList<String>()
    /**
     * Matched by substring against the labels. For example, "30" selects the third entry, 落地后 30
     * 分钟（无托运行李推荐）.
     */
    var mSelectText = "30"
    /**
     * Receives the whole label, e.g. 落地后 40 分钟（有托运行李推荐）, not a bare number.
     */
    var onclickResult: (String) -> Unit = { }

    companion object {
        fun newInstance(
            onclickResult: (String) -> Unit,
            selectText: String
        ): AirportSelectTimeAfterFragment {
            val fragment = AirportSelectTimeAfterFragment()
            fragment.onclickResult = onclickResult
            fragment.mSelectText = selectText
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so that the dialog is created with it.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is only usable after this line; reading it earlier throws.
        _binding = FragmentUserCarSceneLayoutBinding.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.time.text = "落地后多久用车"
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.scene.setCyclic(false)
        _binding.scene.setTextSize(16F)
        _binding.scene.setLineSpacingMultiplier(3F)
        showDataList.add("落地后 10 分钟")
        showDataList.add("落地后 20 分钟")
        showDataList.add("落地后 30 分钟（无托运行李推荐）")
        showDataList.add("落地后 40 分钟（有托运行李推荐）")
        showDataList.add("落地后 50 分钟")
        showDataList.add("落地后 60 分钟")
        showDataList.add("落地后 70 分钟")
        showDataList.add("落地后 80 分钟")
        showDataList.add("落地后 90 分钟")
        _binding.scene.setAdapter(ArrayWheelAdapter(showDataList))
        // indexOfFirst returns -1 when no label contains mSelectText. "10" matches index 0 because
        // it is checked first.
        _binding.scene.setCurrentItem(showDataList.indexOfFirst { it.contains(mSelectText) })
        _binding.confirm.setOnClickListener {
            // currentItem is read at click time, so it reflects the user's last scroll.
            val showText=showDataList[_binding.scene.currentItem]
            onclickResult(showText)
            dismiss()
        }
    }
}
