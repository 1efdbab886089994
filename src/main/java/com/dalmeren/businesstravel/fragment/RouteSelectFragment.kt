/*
 * Shows a dialog with no title that lists BaseInfo items in a vertical list. Tapping an item hands
 * it to the caller's callback and closes the dialog, while the cancel view or a tap on the outer
 * layout closes it with no choice made. Callers build it through newInstance, which stores the
 * list and the callback on the instance. The fragment lifecycle then inflates the binding in
 * onCreateView and attaches the adapter and listeners in onViewCreated.
 */
package com.dalmeren.businesstravel.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.home.RouteSelectAdapter
import com.dalmeren.businesstravel.bean.hotel.BaseInfo
import com.dalmeren.businesstravel.databinding.FragmentRouteSelectTypeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class RouteSelectFragment : BaseDialogFragment() {

    private var _binding: FragmentRouteSelectTypeLayoutBinding? = null
    /**
     * Items given to the adapter; if this is null, onViewCreated passes an empty list instead, so
     * the dialog opens with no rows.
     */
    var list: ArrayList<BaseInfo>? = ArrayList()

    /**
     * Receives the chosen item before the dialog is dismissed; the default does nothing, so a
     * fragment built without newInstance just closes on a tap.
     */
    var onclick: (BaseInfo) -> Unit = {}

    companion object {
        fun newInstance(
            list: ArrayList<BaseInfo>,
            onclick: (BaseInfo) -> Unit
        ): RouteSelectFragment {
            val mFragment = RouteSelectFragment()
            mFragment.list = list
            mFragment.onclick = onclick
            return mFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog builds the dialog, so the no-title style
        // applies to the dialog returned here.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentRouteSelectTypeLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list, adapter and listeners are set up only while an activity is attached, and that
        // activity is also the layout manager's context.
        activity?.let { context ->
            _binding?.recycleView?.layoutManager = LinearLayoutManager(context)
            _binding?.recycleView?.adapter =
                RouteSelectAdapter(list ?: ArrayList()) {
                    // The callback runs before dismiss, so the caller gets the item while the
                    // dialog is still showing.
                    onclick(it!!)
                    dismiss()
                }
            _binding?.cancel?.setOnClickListener { dismiss() }
            _binding?.mainLayout?.setOnClickListener { dismiss() }
        }
    }
}
