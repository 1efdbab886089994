/*
 * Offers a choice between two booking options in an untitled dialog and reports the choice through
 * the onclickResult callback set by newInstance. The public layout passes false and the private
 * layout passes true, and each then dismisses the dialog. The close button dismisses without
 * calling back.
 */
package com.dalmeren.businesstravel.fragment.flight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.FragmentSelectBookTypeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class SelectBookTypeFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(onclickResult: ((value: Boolean) -> Unit)): SelectBookTypeFragment {
            val selectBookTypeFragment = SelectBookTypeFragment()
            selectBookTypeFragment.onclickResult = onclickResult
            return selectBookTypeFragment
        }
    }

    private lateinit var _binding: FragmentSelectBookTypeLayoutBinding
    /**
     * Defaults to a no-op, so a fragment built without newInstance can still be tapped.
     */
    var onclickResult: ((value: Boolean) -> Unit) = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectBookTypeLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.close.setOnClickListener {
            dismiss()
        }

        _binding.publicLayout.setOnClickListener {
            // The callback runs before dismiss, so the caller receives the choice while the dialog
            // is still showing.
            onclickResult(false)
            dismiss()
        }

        _binding.privateLayout.setOnClickListener {
            onclickResult(true)
            dismiss()
        }

    }
}
