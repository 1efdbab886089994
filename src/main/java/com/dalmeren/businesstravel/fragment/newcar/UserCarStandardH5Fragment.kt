/*
 * Shows a dialog of car travel standards built from TravelStandardByGaodeH5Info items, or a text
 * message in their place. newInstance stores the list and a description on the new instance.
 * onCreateDialog sets the no-title style, onCreateView inflates the same layout binding that
 * UserCarStandardFragment uses, and onViewCreated picks what to show. A non-empty description
 * takes priority over the list, and both the close icon and mainLayout dismiss the dialog.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.newcar.UserCarStandardH5Adapter
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Info
import com.dalmeren.businesstravel.databinding.FragmentUserCarStandardLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class UserCarStandardH5Fragment : BaseDialogFragment() {
    private lateinit var _binding: FragmentUserCarStandardLayoutBinding
    var showList: ArrayList<TravelStandardByGaodeH5Info> = arrayListOf<TravelStandardByGaodeH5Info>()
    /**
     * onViewCreated treats null and empty the same way: either one shows the list.
     */
    var description:String? = ""

    companion object {
        fun newInstance(showList: ArrayList<TravelStandardByGaodeH5Info>,description: String): UserCarStandardH5Fragment {
            val view = UserCarStandardH5Fragment()
            view.showList = showList
            view.description = description
            return view
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Same ordering rule as in UserCarStandardFragment: the style has to be set before the
        // base class creates the Dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserCarStandardLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, a null or empty description selects the list even when showList is empty,
        // which gives a blank RecyclerView; any other text, even a single space, hides the list
        // and shows that text.
        if (!description.isNullOrEmpty()){
            _binding.recycleView.visibility = View.GONE
            _binding.noSetLayout.visibility = View.VISIBLE
            _binding.noPermission.text = description
        }else{
            _binding.recycleView.visibility = View.VISIBLE
            _binding.noSetLayout.visibility = View.GONE
            // The layout manager is set only in this branch, since the RecyclerView cannot lay out
            // items without one.
            _binding.recycleView.layoutManager = LinearLayoutManager(activity)
            _binding.recycleView.adapter = UserCarStandardH5Adapter(showList!!)
        }

        _binding.closeIv.setOnClickListener {
            dismiss()
        }

        // A click anywhere on mainLayout closes the dialog, the same as the close icon.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
    }
}
