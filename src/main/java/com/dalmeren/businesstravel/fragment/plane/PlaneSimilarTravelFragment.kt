/*
 * Shows a dialog listing similar plane orders in a vertical RecyclerView; tapping a row opens the
 * order detail screen. newInstance sets the order list and the ignore callback on the new fragment
 * before it is shown. onCreateDialog applies the no-title style, onCreateView inflates the
 * binding, and onViewCreated wires the adapter and the two buttons to that binding. Both the title
 * view and the ignore button close the dialog, but only ignore also runs the callback.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.adapter.plane.PlaneSimilarTravelAdapter
import com.dalmeren.businesstravel.bean.plan.OrderInfo
import com.dalmeren.businesstravel.databinding.FragmentSimilarTravelLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class PlaneSimilarTravelFragment: BaseDialogFragment() {

    private var _binding: FragmentSimilarTravelLayoutBinding?=null
    var list: ArrayList<OrderInfo>? = ArrayList()
    var onIgnoreClick: () -> Unit = {}

    companion object{
        fun newInstance(list: ArrayList<OrderInfo>, onIgnoreClick: () -> Unit): PlaneSimilarTravelFragment {
            return PlaneSimilarTravelFragment().apply {
                this.list = list
                this.onIgnoreClick = onIgnoreClick
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the dialog built there picks up the style.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= FragmentSimilarTravelLayoutBinding.inflate(inflater,container,false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.recycleView?.layoutManager= LinearLayoutManager(activity)
        // A null list falls back to an empty one, so the dialog shows no rows instead of failing;
        // the adapter's callback value goes to the detail screen as "order_no".
        _binding?.recycleView?.adapter= PlaneSimilarTravelAdapter(list ?: ArrayList()){
            activity?.startActivity(Intent(activity, PlaneOrderDetailActivity::class.java).putExtra("order_no",it))
        }
        _binding?.titleTv?.setOnClickListener {
            dismiss()
        }
        _binding?.ignore?.setOnClickListener {
            // Dismisses first, then runs the caller's callback.
            dismiss()
            onIgnoreClick.invoke()
        }
    }
}
