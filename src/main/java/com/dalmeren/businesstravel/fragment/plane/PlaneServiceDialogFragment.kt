/*
 * Shows a dialog that lists PlanServiceInfo entries, where a callback from the list opens a second
 * dialog with a notice. newInstance stores the entries in mData, onCreateDialog applies a no-title
 * style, onCreateView inflates the binding, and onViewCreated sets up the list, the callback and
 * dismissal. The notice is a CommonBottomDialogFragment shown on the activity's fragment manager
 * under the tag "notice".
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanServiceAdapter
import com.dalmeren.businesstravel.bean.PlanServiceInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.FragmentPlanServiceDialogLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.jaychang.st.SimpleText

class PlaneServiceDialogFragment: BaseDialogFragment() {
    private var _binding: FragmentPlanServiceDialogLayoutBinding? = null

    companion object{
        fun newInstance(mList: ArrayList<PlanServiceInfo>):PlaneServiceDialogFragment{
            val fragment = PlaneServiceDialogFragment()
            fragment.mData = mList
            return fragment
        }
    }

    /**
     * Defaults to an empty list, and newInstance always replaces it with a non-null list. Reads
     * still fall back to an empty list.
     */
    private var mData: ArrayList<PlanServiceInfo>? = java.util.ArrayList<PlanServiceInfo>()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE,R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlanServiceDialogLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.closeIv?.setOnClickListener {
            dismiss()
        }

        _binding?.recycleView?.layoutManager = LinearLayoutManager(activity)
        // The trailing lambda is the adapter's callback. Each time the adapter calls it, a new
        // notice dialog is built and shown.
        _binding?.recycleView?.adapter = PlanServiceAdapter(mData ?: java.util.ArrayList()){
            this.run {
               ( activity?.supportFragmentManager)?.let {
                   // The body is the plan_service_context string. SimpleText colours every
                   // occurrence of the service phone number in it with color_208cff.
                   CommonBottomDialogFragment.newInstance(
                       "购票须知",
                       SimpleText.from(getString(R.string.plan_service_context)).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)
                   ).show(it,"notice")
               }
            }
        }

        // A tap on the outer layout dismisses this dialog, just as the close icon does.
        _binding?.mainLayout?.setOnClickListener {
            dismiss()
        }
    }

}
