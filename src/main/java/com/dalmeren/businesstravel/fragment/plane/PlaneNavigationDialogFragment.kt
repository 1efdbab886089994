/*
 * Shows a flight-change dialog that lists flight segments before and after an adjustment and,
 * optionally, offers change and refund actions. Callers create it through newInstance, which
 * stores the response, flight type, flag and three callbacks in fields. onCreateView inflates the
 * binding, and onViewCreated then fills both lists, hides empty headers and wires the buttons.
 * Taps on a stop inside either list are forwarded to the same onStopClick callback.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneNavigationFlightAdapter
import com.dalmeren.businesstravel.bean.plan.PlaneChangeSegmentResponse
import com.dalmeren.businesstravel.databinding.FragmentPlanNavigationDialogLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class PlaneNavigationDialogFragment: BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    private lateinit var _binding: FragmentPlanNavigationDialogLayoutBinding
    private var response:PlaneChangeSegmentResponse? = null
    private var mFlightType: String? = ""
    /**
     * Only true reveals the change/refund area, so false and null behave the same.
     */
    private var isShowChangeRefund: Boolean? = false
    private var onChangeClick:() -> Unit = {}
    private var onRefundClick:() -> Unit = {}
    /**
     * Gets the flight number and optional tips from a tapped stop. The default is a no-op, so a
     * dialog built without newInstance ignores these taps.
     */
    private var onStopClick:(flightNumber:String,stop_between_tips:String?) -> Unit = {_,_->}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Style and theme are set before delegating dialog creation to the superclass.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlanNavigationDialogLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing response or missing tips leaves the cause text empty.
        _binding.cause.text = response?.tips_content?:""
        // The header is hidden when the list is null or empty, but the list below is still bound,
        // to an empty list.
        if (response?.begin_segment_list==null||response?.begin_segment_list?.isEmpty() == true){
            _binding.beforeTheAdjustmentText.visibility = View.GONE
        }
        _binding.beforeRecycleView.layoutManager = LinearLayoutManager(activity)
        // A null flight type is passed to the adapter as an empty string.
        _binding.beforeRecycleView.adapter = PlaneNavigationFlightAdapter(response?.begin_segment_list?: arrayListOf(),
            mFlightType?:""){
            flightNumber,stop_between_tips->
            onStopClick(flightNumber,stop_between_tips)
        }
        if (response?.after_segment_list==null||response?.after_segment_list?.isEmpty() == true){
            _binding.afterTheAdjustmentText.visibility = View.GONE
        }
        _binding.afterRecycleView.layoutManager = LinearLayoutManager(activity)
        _binding.afterRecycleView.adapter = PlaneNavigationFlightAdapter(
            response?.after_segment_list?: arrayListOf(), mFlightType?:""
        ){
                flightNumber,stop_between_tips->
            onStopClick(flightNumber,stop_between_tips)
        }
        // If the flag is true, the divider, journey and button bar are shown. If it is false or
        // null, all three are hidden.
        if (isShowChangeRefund == true){
            _binding.view2.visibility = View.VISIBLE
            _binding.journey.visibility = View.VISIBLE
            _binding.bottomLayout.visibility = View.VISIBLE
        }else{
            _binding.view2.visibility = View.GONE
            _binding.journey.visibility = View.GONE
            _binding.bottomLayout.visibility = View.GONE
        }
        _binding.closeIv.setOnClickListener { dismiss() }
        _binding.applyChang.setOnClickListener {
            // The dialog is dismissed before the caller's callback runs, so the callback never
            // acts on a visible dialog.
            dismiss()
            onChangeClick()
        }
        _binding.applyRefund.setOnClickListener {
            dismiss()
            onRefundClick()
        }
    }
    companion object{
        /**
         * Copies every argument into the new fragment's fields. This is the only code that assigns
         * the callbacks.
         */
        fun newInstance(response:PlaneChangeSegmentResponse?, flight:String?,
                        isShowChangeRefund:Boolean?,onChangeClick:() -> Unit,onRefundClick:() -> Unit,
                        onStopClick:(flightNumber:String,stop_between_tips:String?) -> Unit):PlaneNavigationDialogFragment{
            val fragment = PlaneNavigationDialogFragment()
            fragment.response = response
            fragment.mFlightType = flight
            fragment.isShowChangeRefund = isShowChangeRefund
            fragment.onChangeClick = onChangeClick
            fragment.onRefundClick = onRefundClick
            fragment.onStopClick = onStopClick
            return fragment
        }
    }
}
