/*
 * Shows a dismissible dialog that explains a hotel room's cancellation terms. newInstance copies
 * the cancel type, description and policy list into fields. onCreateDialog applies a style with no
 * title, and onCreateView inflates the binding. onViewCreated then uses those fields to set the
 * text and its icon and to give the adapter the list with a header row in front. Because _binding
 * is lateinit, onCreateView must run before onViewCreated.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelCancelAdapter
import com.dalmeren.businesstravel.bean.internationalhotel.CancelInfo
import com.dalmeren.businesstravel.databinding.InternationalHotelCancelPolicyLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import java.util.ArrayList

class InternationalHotelCancelPolicyFragment : BaseDialogFragment() {
    private lateinit var _binding: InternationalHotelCancelPolicyLayoutBinding
    private var cancel_type = ""
    private var cancel_desc: String? = ""
    private var cancel_policy_list: ArrayList<CancelInfo>? = ArrayList()

    companion object {
        fun newInstance(
            cancel_type: String,
            cancel_desc: String,
            cancel_policy_list: ArrayList<CancelInfo>? = ArrayList()
        ): InternationalHotelCancelPolicyFragment {
            val fragment = InternationalHotelCancelPolicyFragment()
            // The list reference is stored as given, so the header inserted later in onViewCreated
            // also appears in the caller's list.
            fragment.cancel_type = cancel_type
            fragment.cancel_desc = cancel_desc
            fragment.cancel_policy_list = cancel_policy_list
            return fragment
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button and the surrounding layout both dismiss the dialog.
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        // Only the exact string "1" selects the no-cancel icon; both branches show the same
        // description, with null becoming empty text.
        if (cancel_type == "1"){
            _binding.cancelText.text = cancel_desc ?: ""
            _binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity as AppCompatActivity,R.mipmap.hotel_room_no_cancel_text_icon),null,null,null)
        }else{
            _binding.cancelText.text = cancel_desc ?: ""
            _binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity as AppCompatActivity,R.mipmap.hotel_room_cancel_text_icon),null,null,null)
        }

        _binding.cancelRecyclerView.layoutManager = LinearLayoutManager(activity)

        // Header row shown above the policy entries
        val info = CancelInfo()
        info.start_time_local = "当地时间"
        info.start_time = "北京时间"
        info.cancel_desc = "政策及费用"
        // A null or empty list hides the recycler view, so no header row is shown either.
        if (cancel_policy_list?.isNotEmpty() == true){
            _binding.cancelRecyclerView.visibility = View.VISIBLE
        }else{
            _binding.cancelRecyclerView.visibility = View.GONE
        }

        // The header goes in at index 0 only when the list has entries and its first element is
        // not equal to the new header; whether an earlier header counts as equal depends on how
        // CancelInfo defines equality.
        if(cancel_policy_list?.isNotEmpty() == true && info != cancel_policy_list?.get(0)){
            cancel_policy_list?.add(0,info)
        }

        // A null list becomes an empty one for the adapter; otherwise the adapter gets the same
        // list, now starting with the header.
        val adapter = InternationalHotelCancelAdapter(cancel_policy_list?: ArrayList())
        _binding.cancelRecyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InternationalHotelCancelPolicyLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }
}
