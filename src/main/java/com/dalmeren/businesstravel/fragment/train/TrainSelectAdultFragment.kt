/*
 * A no-title dialog that lists the given passengers in a two-column grid and reports the one
 * tapped. newInstance stores the passenger list and callback in fields, and onCreateView inflates
 * the view binding. onActivityCreated then wires the close button and the adapter, whose item tap
 * calls addChild and then dismisses the dialog.
 */
package com.dalmeren.businesstravel.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.train.TrainSelectAdultAdapter
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.TrainChildrenSelectAdultLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class TrainSelectAdultFragment() : BaseDialogFragment() {

    private var _binding: TrainChildrenSelectAdultLayoutBinding? = null
    /**
     * Defaults to a no-op, so a tap still dismisses the dialog when no callback was set.
     */
    var addChild: (CommonPassengerBookInfo) -> Unit = {}
    /**
     * Nullable, with an empty list used as the fallback when the adapter is built; newInstance
     * replaces it with the caller's list.
     */
    var peopleList: ArrayList<CommonPassengerBookInfo>? = ArrayList()

    companion object {
        fun newInstance(
            mList: ArrayList<CommonPassengerBookInfo>, addChild: (CommonPassengerBookInfo) -> Unit
        ): TrainSelectAdultFragment {
            val trainAppMemberNewFragment = TrainSelectAdultFragment()
            trainAppMemberNewFragment.peopleList = mList
            trainAppMemberNewFragment.addChild = addChild
            return trainAppMemberNewFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = TrainChildrenSelectAdultLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because DialogFragment builds the dialog
        // with the theme set here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        _binding?.close?.setOnClickListener {
            dismiss()
        }

        // Each item tap hands the chosen passenger to addChild first and only then closes the
        // dialog.
        val adapter = TrainSelectAdultAdapter(peopleList ?: ArrayList()) {
            addChild(it)
            dismiss()
        }

        // Two columns, so passengers are laid out in pairs per row.
        _binding?.recycleView?.layoutManager = GridLayoutManager(activity, 2)
        _binding?.recycleView?.adapter = adapter

    }
}
