/*
 * Shows the over-standard reason already chosen and, outside approval mode, lets the user pick a
 * new one. newInstance stores the reason, option list, mode and two callbacks in fields, and
 * onViewCreated reads them to fill the text and set up the buttons. When manage_mode is "2", one
 * relabelled button just closes the dialog. Otherwise confirm opens UserCarSelectOverproofFragment
 * with the option list and relays its cancel or chosen item to the stored callbacks.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ViolationReasonsInfo
import com.dalmeren.businesstravel.databinding.CarDestinationShowOverproofLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class NewDestinationShowOverproofFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var _binding: CarDestinationShowOverproofLayoutBinding
    //选择的超标原因
    private var violation_reason = ""
    //超标选择数据
    private var travel_violation_overproof_list: ArrayList<ViolationReasonsInfo> = ArrayList()
    //管理模式 2为审批
    private var manage_mode = ""
    /**
     * These do nothing until newInstance replaces them with the caller's handlers.
     */
    private var onCancel: () -> Unit = {}
    private var goUpdate: (ViolationReasonsInfo) -> Unit = {}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog so the no-title style applies to the dialog being built.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog framework attaches the returned root itself.
        _binding =
            CarDestinationShowOverproofLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.dialogCancel.setOnClickListener {
            dismiss()
        }
        //填写的超标原因
        _binding.contextTv.text = violation_reason
        //审批的时候文字提醒
        if (manage_mode == "2") {
            // Approval mode shows a single acknowledge button that only closes the dialog.
            _binding.dialogCancel.visibility = View.GONE
            //单按钮提醒的时候文字按钮
            _binding.dialogConfirm.visibility = View.VISIBLE
            _binding.dialogConfirm.text = "知道了"
            _binding.dialogConfirm.setOnClickListener {
                dismiss()
            }
        } else {
            // Any mode other than "2", including empty, shows both buttons.
            _binding.dialogCancel.visibility = View.VISIBLE
            _binding.dialogConfirm.visibility = View.VISIBLE
            _binding.dialogConfirm.setOnClickListener {
                //修改超标原因
                val overproof =
                    UserCarSelectOverproofFragment.newInstance(
                        travel_violation_overproof_list ?: ArrayList(),
                        {
                            // Cancelling the picker notifies the caller and closes this dialog
                            // too.
                            onCancel()
                            dismiss()
                        },
                        {
                            // The picked reason goes to goUpdate, then this dialog closes as well.
                            goUpdate(it!!)
                            dismiss()
                        }
                    )
                // The cast requires the host activity to be an AppCompatActivity.
                overproof.show((activity as AppCompatActivity).supportFragmentManager, "")
            }
        }
    }

    companion object {
        fun newInstance(
            violation_reason: String,
            travel_violation_overproof_list: ArrayList<ViolationReasonsInfo>,
            manage_mode: String,
            onCancel: () -> Unit,
            goUpdate: (ViolationReasonsInfo) -> Unit
        ): NewDestinationShowOverproofFragment {
            val userCarAlertDialogFragment = NewDestinationShowOverproofFragment()
            userCarAlertDialogFragment.violation_reason = violation_reason
            userCarAlertDialogFragment.travel_violation_overproof_list =
                travel_violation_overproof_list
            userCarAlertDialogFragment.manage_mode = manage_mode
            userCarAlertDialogFragment.onCancel = onCancel
            userCarAlertDialogFragment.goUpdate = goUpdate
            return userCarAlertDialogFragment
        }
    }
}
