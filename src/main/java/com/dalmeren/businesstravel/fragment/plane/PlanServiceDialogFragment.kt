/*
 * Lists flight services in a dialog from a PlanServiceInfo list that newInstance stores on the
 * instance. The list goes to a vertical RecyclerView through PlanServiceAdapter. The adapter's
 * callback opens a bottom sheet titled with the purchase notice. Its body is the
 * plan_service_context string with the service phone number coloured. That sheet is shown on the
 * activity's fragment manager, so it opens over this dialog, which stays open.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanServiceAdapter
import com.dalmeren.businesstravel.bean.PlanServiceInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.jaychang.st.SimpleText

class PlanServiceDialogFragment : DialogFragment() {


    companion object{
        fun newInstance(mList:ArrayList<PlanServiceInfo>): PlanServiceDialogFragment {
            return PlanServiceDialogFragment().apply {
                // Replaces the default empty list before the view exists, so the adapter built in
                // onViewCreated sees these items.
                this.mData = mList
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog) // 默认背景主题
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_plan_service_dialog_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =LinearLayoutManager(activity)

        // Every item click shows the same notice, whichever item was tapped.
        requireView().findViewById<RecyclerView>(R.id.recycle_view)
            .adapter= PlanServiceAdapter(mData) {
                // If the fragment is no longer attached, activity is null and the click does
                // nothing.
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    val dialogBuilder = SimpleText.from(getString(R.string.plan_service_context))
                        .all(Global.Common.SERVICE_TEL_PHONE)
                        .textColor(R.color.color_208cff)
                    CommonBottomDialogFragment.newInstance(
                        "购票须知",
                        dialogBuilder
                    ).show(
                        supportFragmentManager,
                        "notice"
                    )
                }
            }

        // A tap on the outer layout closes the dialog, the same as the close icon.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }


    }


    /**
     * The empty default means the adapter always gets a non-null list, even when the fragment is
     * created without newInstance.
     */
    private var mData:ArrayList<PlanServiceInfo> = arrayListOf()




}
