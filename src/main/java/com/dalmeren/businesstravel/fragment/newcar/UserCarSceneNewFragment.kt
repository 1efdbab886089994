/*
 * Lets the user pick one scene from a caller-supplied list of ShowSenceInfo items, shown as a
 * three-column grid in a titleless dialog, and passes the picked item to a callback. newInstance
 * stores the list, the callback and the name of the scene the caller currently shows.
 * onViewCreated marks the items whose sence_name equals that name, then gives the same list to
 * UserCarSceneNewAdapter. Confirm reads the isSelect flags from the adapter's data. If nothing is
 * selected it shows a toast and keeps the dialog open.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.newcar.UserCarSceneNewAdapter
import com.dalmeren.businesstravel.bean.car.ShowSenceInfo
import com.dalmeren.businesstravel.databinding.FragmentUserCarSelectSceneLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

class UserCarSceneNewFragment : BaseDialogFragment() {
    private lateinit var _binding: FragmentUserCarSelectSceneLayoutBinding
    private var mUserCarSceneNewAdapter: UserCarSceneNewAdapter? = null
    private var showDataList: ArrayList<ShowSenceInfo> = arrayListOf()
    /**
     * Compared with each item's sence_name to choose the initial selection.
     */
    private var showContext: String = ""

    /**
     * Receives the first selected item when confirm succeeds.
     */
    var onclickResult: (ShowSenceInfo?) -> Unit = {}

    companion object {
        fun newInstance(
            showDataList: ArrayList<ShowSenceInfo>,
            onclickResult: (ShowSenceInfo?) -> Unit,
            showContext: String
        ): UserCarSceneNewFragment {
            return UserCarSceneNewFragment().apply {
                this.showDataList = showDataList
                this.onclickResult = onclickResult
                this.showContext = showContext
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserCarSelectSceneLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.closeIv.setOnClickListener {
            dismiss()
        }

        // Pre-select the scene matching the currently shown text
        showDataList.forEach {
            // Every item is assigned, so flags left over from an earlier showing are cleared. If
            // several items share the name, all are marked; if none match, nothing starts
            // selected.
            it.isSelect = it.sence_name == showContext
        }

        // Three items per row.
        _binding.recycleView.layoutManager = GridLayoutManager(requireActivity(), 3)
        mUserCarSceneNewAdapter = UserCarSceneNewAdapter(showDataList)
        _binding.recycleView.adapter = mUserCarSceneNewAdapter

        _binding.confirm.setOnClickListener {
            val data = mUserCarSceneNewAdapter?.data
            if (data != null) {
                // An empty list and a list with no selected item take the same path: a toast, then
                // return without calling the callback or dismissing.
                if (data.isEmpty()) {
                    ToastUtil.showShort("请选择用车场景")
                    return@setOnClickListener
                } else {
                    if (data.none { it.isSelect }) {
                        ToastUtil.showShort("请选择用车场景")
                        return@setOnClickListener
                    }
                }
            }
            // The filter keeps the selected items in list order and takes the first, e.g. with
            // items 1 and 4 selected, item 1 is delivered.
            val selectResult: ShowSenceInfo? = mUserCarSceneNewAdapter?.data
                ?.filter { it.isSelect }?.get(0)
            onclickResult(selectResult)
            dismiss()
        }
    }

}
