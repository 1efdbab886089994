/*
 * Lists HotelUnsubscribeInfo records in a dialog. The caller passes the records through
 * newInstance, and onViewCreated gives them to HotelUnsubscribeDetailAdapter in a vertical list.
 * The close button dismisses the dialog.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelUnsubscribeDetailAdapter
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.databinding.HotelFragmentUnsubscribeDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class HotelUnsubscribeDetailFragment : BaseDialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelFragmentUnsubscribeDetailLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    private lateinit var _binding: HotelFragmentUnsubscribeDetailLayoutBinding
    /**
     * Nullable but starts as an empty list; onViewCreated substitutes a new empty list if this has
     * been set to null, so the adapter never receives null.
     */
    var list: ArrayList<HotelUnsubscribeInfo>? = ArrayList()


    companion object {
        fun newInstance(
            list: ArrayList<HotelUnsubscribeInfo>,
        )
                : HotelUnsubscribeDetailFragment {

            val fragment = HotelUnsubscribeDetailFragment()
            // The caller's list object is stored as it is, so any changes the caller makes to it
            // before onViewCreated runs are what the adapter receives.
            fragment.list = list
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // The field is read only once here, so assigning a different list afterwards does not
        // update the adapter.
        _binding.recycleView.adapter = HotelUnsubscribeDetailAdapter(list ?: ArrayList())

        _binding.close.setOnClickListener {
            dismiss()
        }

    }


}
