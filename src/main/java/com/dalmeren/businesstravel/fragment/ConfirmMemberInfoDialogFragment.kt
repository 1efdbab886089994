/*
 * Shows a confirmation dialog with a name, an optional English name and a list of MemberPaperInfo
 * rows, and runs a caller-supplied callback when the positive button is tapped. newInstance stores
 * these values in plain fields. onCreateView inflates the binding, then onActivityCreated copies
 * the fields into the views and wires both buttons, so the fields must be set before the view is
 * built. Either button dismisses the dialog, and only the positive one runs the callback first.
 */
package com.dalmeren.businesstravel.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.ConfirmIdInfoAdapter
import com.dalmeren.businesstravel.bean.request.MemberPaperInfo
import com.dalmeren.businesstravel.databinding.CommonDialogConfirmAddMemberBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class ConfirmMemberInfoDialogFragment : BaseDialogFragment() {

    var name = ""
    var englishName = ""
    var paperList: ArrayList<MemberPaperInfo> = ArrayList()
    var onPositiveClick: () -> Unit = {}
    private var _binding: CommonDialogConfirmAddMemberBinding? = null

    companion object {
        fun newInstance(
            name: String,
            englishName: String,
            paperList: ArrayList<MemberPaperInfo>?,
            onPositiveClick: () -> Unit
        ): ConfirmMemberInfoDialogFragment = ConfirmMemberInfoDialogFragment()
            .apply {
                this.name = name
                this.englishName = englishName
                // A null list becomes an empty one, so ConfirmIdInfoAdapter never receives null.
                this.paperList = paperList ?: ArrayList()
                this.onPositiveClick = onPositiveClick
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
        _binding = CommonDialogConfirmAddMemberBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        _binding?.nameTv?.text = name
        _binding?.englishNameTv?.text = englishName

        // Slashes are stripped before the empty check, so a value of "/" hides the English-name
        // label and text just as "" does.
        if (englishName.replace("/", "").isEmpty()) {
            _binding?.englishName?.visibility = View.GONE
            _binding?.englishNameTv?.visibility = View.GONE
        } else {
            _binding?.englishName?.visibility = View.VISIBLE
            _binding?.englishNameTv?.visibility = View.VISIBLE
        }

        _binding?.btnPositive?.setOnClickListener {
            // The callback runs before dismiss, so if it throws, the dialog stays open.
            onPositiveClick()
            dismiss()
        }

        _binding?.btnNegative?.setOnClickListener {
            dismiss()
        }

        val confirmIdInfoAdapter = ConfirmIdInfoAdapter(paperList)

        _binding?.paperRv?.layoutManager = LinearLayoutManager(activity)
        _binding?.paperRv?.adapter = confirmIdInfoAdapter
    }
}
