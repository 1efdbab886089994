/*
 * Shows a dialog that lists the PaperInfo entries given to newInstance through LostNameAdapter,
 * with one button that only closes it. The list is stored in a field first and read when the view
 * is created. It must therefore be set before the dialog's view is built.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.LostNameAdapter
import com.dalmeren.businesstravel.bean.PaperInfo
import com.dalmeren.businesstravel.databinding.PopupLostNameBinding

/**
 * 证件姓名缺失提示
 */
class ShowLostNameFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(paperInfos: ArrayList<PaperInfo>?): ShowLostNameFragment {
            val fragment = ShowLostNameFragment()
            fragment.paperInfos = paperInfos
            return fragment
        }
    }

    private lateinit var _binding: PopupLostNameBinding

    /**
     * Public and mutable, so it can also be set directly; a null value is replaced by an empty
     * list when the adapter is built.
     */
    var paperInfos: ArrayList<PaperInfo>? = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopupLostNameBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.rv.layoutManager = LinearLayoutManager(activity)
        // With a null or empty list the RecyclerView shows no rows, and only the button remains to
        // act on.
        _binding.rv.adapter = LostNameAdapter(paperInfos ?: ArrayList())

        // The button only closes the dialog; nothing is reported back to the caller.
        _binding.btn.setOnClickListener {
            dismiss()
        }
    }
}
