/*
 * Shows a titled list of strings in a no-title dialog, and when its type is "phone" it dials the
 * tapped entry through AppUtil.callPhone and then closes. newInstance writes title, type and list
 * straight into fields rather than into arguments. onViewCreated reads them back once the view
 * exists, so they must be set before the dialog is shown. Tapping the close button or the outer
 * main layout dismisses the dialog.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.CommonBottomListAdapter
import com.dalmeren.businesstravel.databinding.CommonBottomListLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil

class CommonBottomListFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(
            title: String,
            type: String,
            list: List<String>?
        ): CommonBottomListFragment {
            val commonBottomListDialog = CommonBottomListFragment()
            commonBottomListDialog.title = title
            commonBottomListDialog.type = type
            commonBottomListDialog.list = list
            return commonBottomListDialog
        }
    }

    /**
     * Assigned in onCreateView and read in onViewCreated, which the framework calls afterwards;
     * touching it earlier throws on the uninitialised lateinit.
     */
    private lateinit var _binding: CommonBottomListLayoutBinding
    private var title = ""
    private var type = ""
    private var list: List<String>? = arrayListOf()
    var onClick: ((content: String) -> Unit) = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the dialog created there picks up
        // the no-title dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CommonBottomListLayoutBinding.inflate(
            inflater, container,
            false
        )
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.title.text = title

        _binding.recycleView.layoutManager =
            LinearLayoutManager(activity)
        // The list is passed as given, including null. With any type other than "phone", the
        // entries show but a tap does nothing.
        _binding.recycleView.adapter = CommonBottomListAdapter(list) {
            // Only the "phone" type reacts to a tap: dial the number and close
            if (type == "phone") {
                AppUtil.callPhone(activity, it)
                dismiss()
            }
        }

        // Both the close button and the surrounding layout only dismiss; neither goes through the
        // list's tap handler.
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
    }
}
