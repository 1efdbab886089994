/*
 * Shows a no-title dialog that lists the HotelPolicyInfos passed to newInstance in a vertical
 * RecyclerView. onCreateView assigns the lateinit binding and onViewCreated then uses it, relying
 * on the fragment lifecycle calling them in that order. Tapping either the close button or the
 * main layout dismisses the dialog.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelReserveReadOutNewAdapter
import com.dalmeren.businesstravel.bean.hotel.HotelPolicyInfos
import com.dalmeren.businesstravel.databinding.HotelReserveRoomReadLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class HotelReserveReadFragment : BaseDialogFragment() {
    private lateinit var _binding: HotelReserveRoomReadLayoutBinding
    /**
     * newInstance replaces this, possibly with null; onViewCreated then falls back to an empty
     * list, so the dialog opens with no rows.
     */
    private var list: ArrayList<HotelPolicyInfos>? = ArrayList()
    companion object {
        fun newInstance(
            list : ArrayList<HotelPolicyInfos>?,
        ): HotelReserveReadFragment {
            val fragment = HotelReserveReadFragment()
            fragment.list = list
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener{
            dismiss()
        }
        // A tap anywhere on the main layout, not only on the close button, closes the dialog.
        _binding.mainLayout.setOnClickListener{
            dismiss()
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        _binding.recycleView.adapter = HotelReserveReadOutNewAdapter(list ?: ArrayList())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelReserveRoomReadLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }
}
