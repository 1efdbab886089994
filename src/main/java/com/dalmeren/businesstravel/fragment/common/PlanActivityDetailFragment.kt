/*
 * Shows a dialog that lists activity entries through PlanActivityDetailAdapter. newInstance stores
 * the list and the flag in fields, and onCreateView inflates a nullable binding. onViewCreated
 * then builds a vertical RecyclerView around the adapter. It also makes both the close control and
 * mainLayout dismiss the dialog.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanActivityDetailAdapter
import com.dalmeren.businesstravel.bean.plan.ActivityListInfo
import com.dalmeren.businesstravel.databinding.FragmentPlanActivityLayoutBinding

class PlanActivityDetailFragment : BaseDialogFragment() {

    companion object {

        /**
         * Both values go to PlanActivityDetailAdapter; list may be null and is then shown as an
         * empty list, and isFlightShow defaults to false.
         */
        fun newInstance(
            list: ArrayList<ActivityListInfo>?,
            isFlightShow: Boolean? = false
        ): PlanActivityDetailFragment {
            val popupLoginFragment = PlanActivityDetailFragment()
            popupLoginFragment.list = list
            popupLoginFragment.isFlightShow = isFlightShow
            return popupLoginFragment
        }
    }

    /**
     * Nullable and read only through safe calls, so each setup line in onViewCreated is skipped
     * rather than throwing if the binding is null.
     */
    private var _binding: FragmentPlanActivityLayoutBinding? = null
    private var list: ArrayList<ActivityListInfo>? = ArrayList()
    /**
     * Nullable: a caller may pass null explicitly, and that null reaches the adapter unchanged.
     */
    private var isFlightShow: Boolean? = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlanActivityLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.close?.setOnClickListener {
            dismiss()
        }

        // Given only a context, LinearLayoutManager stacks the rows vertically, one row per list
        // entry.
        _binding?.recycleView?.layoutManager = LinearLayoutManager(activity)
        // The list field is read here, at view creation, so it must already be set through
        // newInstance; a null list becomes a fresh empty list.
        _binding?.recycleView?.adapter = PlanActivityDetailAdapter(list ?: ArrayList(), isFlightShow)

        // A tap on mainLayout also closes the dialog, giving a second way out besides close.
        _binding?.mainLayout?.setOnClickListener {
            dismiss()
        }
    }

}
