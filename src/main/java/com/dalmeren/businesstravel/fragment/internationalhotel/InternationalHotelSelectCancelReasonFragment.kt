/*
 * Shows a dialog for choosing one cancellation reason and returns the choice through a callback.
 * Selection state lives in the `isSelect` flag of each item in `mAdapter`'s data. The adapter's
 * click lambda writes these flags, and the positive button reads them. The positive button reports
 * the selected item's description, or an empty string when nothing is selected. The negative
 * button, the close button and the main-layout tap dismiss the dialog without calling the
 * callback.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalSelectCancelReasonAdapter
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.databinding.InternationalHotelSelelctCancelReasonLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class InternationalHotelSelectCancelReasonFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(list:ArrayList<CancelReasonInfo>,onclickResult:(result:String)->Unit): InternationalHotelSelectCancelReasonFragment {
            val fragment = InternationalHotelSelectCancelReasonFragment()
            fragment.list = list
            fragment.onclickResult = onclickResult
            return fragment
        }
    }

    private lateinit var _binding: InternationalHotelSelelctCancelReasonLayoutBinding

    var list:ArrayList<CancelReasonInfo>? = arrayListOf()

    /**
     * Kept as a field because the click lambda and the positive button both reach the same data
     * through it. The lambda reads it only on a click, which comes after the assignment.
     */
    var mAdapter: InternationalSelectCancelReasonAdapter? = null
    /**
     * Defaults to a no-op, so it can be called even when no callback was supplied.
     */
    var onclickResult:(String)->Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // Toggle the tapped reason and clear every other selection
        mAdapter = InternationalSelectCancelReasonAdapter(list ?: arrayListOf()){ index ->
            for (i in 0 until (mAdapter?.data?.size?:0)){
                // Worked example: with A selected and B not, tapping index 1 sets A false and B
                // true. Tapping index 1 again sets B false, leaving nothing selected. At most one
                // item is ever selected.
                if (i == index.toInt()){
                    mAdapter?.data?.get(i)?.isSelect = !(mAdapter?.data?.get(i)?.isSelect!!)
                }else{
                    mAdapter?.data?.get(i)?.isSelect = false
                }
            }
            // A full refresh is used because up to two rows change per tap.
            mAdapter?.notifyDataSetChanged()
        }
        _binding.recycleView.adapter = mAdapter

        _binding.btnNegative.setOnClickListener {
            dismiss()
        }

        _binding.btnPositive.setOnClickListener {
            // A null list, an empty list and a list with no selection all report an empty string.
            if (mAdapter?.data == null || mAdapter?.data?.isEmpty() == true || mAdapter?.data?.none { it.isSelect == true } == true){
                onclickResult("")
                dismiss()
                return@setOnClickListener
            }
            // The check above guarantees at least one selected item, so `get(0)` finds it. The
            // toggle logic keeps that item the only one.
            val select = mAdapter?.data?.filter { it.isSelect == true }?.get(0)
            onclickResult(select?.description ?: "")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InternationalHotelSelelctCancelReasonLayoutBinding.inflate(inflater, container, false)
        return _binding.root

    }

}
