/*
 * Presents a list of ViolationReasonsInfo in a titleless dialog with close, cancel and confirm
 * actions, and reports the chosen reason, or null, to a callback. newInstance supplies the list
 * and two callbacks. onViewCreated hands the list to CommonStandardReasonAdapter in a vertical
 * list and wires the buttons. Confirm first checks the stored base config from CommonSpUtil: only
 * when car_reason_violation equals "0" must a reason be selected. It then takes the first item
 * whose isSelect is true, or null, passes it to goUpdate and dismisses.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.CommonStandardReasonAdapter
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo
import com.dalmeren.businesstravel.databinding.FragmentUserCarSelectOverproofLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil

class UserCarSelectOverproofFragment : BaseDialogFragment() {

    private lateinit var _binding: FragmentUserCarSelectOverproofLayoutBinding
    private var mCommonStandardReasonAdapter: CommonStandardReasonAdapter? = null

    private var showDataList: ArrayList<ViolationReasonsInfo> = arrayListOf()

    /**
     * Called only by the cancel button; the close icon dismisses without it.
     */
    var onCancel: () -> Unit = {}
    /**
     * Receives the first selected reason, or null when the list is empty or nothing is selected.
     */
    var goUpdate: (ViolationReasonsInfo?) -> Unit = {}


    companion object {
        fun newInstance(
            showDataList: ArrayList<ViolationReasonsInfo>,
            onCancel: () -> Unit,
            goUpdate: (ViolationReasonsInfo?) -> Unit
        ): UserCarSelectOverproofFragment {
            return UserCarSelectOverproofFragment().apply {
                this.showDataList = showDataList
                this.onCancel = onCancel
                this.goUpdate = goUpdate
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentUserCarSelectOverproofLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A LinearLayoutManager built this way lays items out vertically.
        _binding.recycleView.setLayoutManager(LinearLayoutManager(activity))
        mCommonStandardReasonAdapter = CommonStandardReasonAdapter(showDataList)
        _binding.recycleView.setAdapter(mCommonStandardReasonAdapter)

        _binding.close.setOnClickListener {
            dismiss()
        }

        _binding.dialogCancel.setOnClickListener {
            onCancel()
            dismiss()
        }

        _binding.dialogConfirm.setOnClickListener {
            // The config is read on every confirm tap rather than once when the view is created.
            val userConfigResponse = CommonSpUtil.getCommonBaseData()
            // A reason is mandatory when the config flag is "0"
            if (userConfigResponse?.car_reason_violation == "0") {
                val data = mCommonStandardReasonAdapter?.data
                if (data != null) {
                    if (data.isEmpty()) {
                        ToastUtil.showShort("请选择超标原因")
                        return@setOnClickListener
                    } else {
                        var isSelected = false
                        for (d in data) {
                            // Comparing with true means an item counts only when its flag is
                            // exactly true.
                            if (d.isSelect == true) {
                                isSelected = true
                                break
                            }
                        }
                        if (!isSelected) {
                            ToastUtil.showShort("请选择超标原因")
                            return@setOnClickListener
                        }

                    }
                }
            }


            // This second pass builds the result: an empty list or no selected item gives null,
            // otherwise the first selected item in list order. For example, with the flag set to
            // "1" and nothing ticked, goUpdate(null) is called.
            var selectResult: ViolationReasonsInfo? = null
            val data = mCommonStandardReasonAdapter?.data
            if (data != null) {
                if (data.isEmpty()) {
                    selectResult = null
                } else {
                    var isSelected = false
                    for (d in data) {
                        if (d.isSelect == true) {
                            isSelected = true
                            break
                        }
                    }
                    if (!isSelected) {
                        selectResult = null
                    } else {
                        selectResult = data
                            .filter { it.isSelect == true }.firstOrNull()
                    }
                }

            }
            // The callback runs before dismiss, while the dialog is still attached.
            goUpdate(selectResult)
            dismiss()
        }
    }

}
