/*
 * Shows a dialog where the user picks one reason for cancelling a car order from a fixed list laid
 * out as wrapping chips, or types a custom reason when the last entry is picked, then passes the
 * chosen text to a callback. newInstance sets the context and callback as plain fields, so the
 * fragment is meant to be built through it. The binding is created in onCreateView and wired in
 * onActivityCreated. The adapter's choose field carries the selection between the item listener
 * and the confirm button, which reads -1 as nothing selected.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.CarCancelReasonAdapter
import com.dalmeren.businesstravel.databinding.CarOrderCancelReasonDialogBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

class CarOrderCancelDialogFragment : BaseDialogFragment() {


    /**
     * Assigned in onCreateView; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: CarOrderCancelReasonDialogBinding

    /**
     * Context for the FlexboxLayoutManager; only newInstance sets it, so it stays null on any
     * other construction path.
     */
    var mContext: Context? = null
    /**
     * Receives the final reason text; the default does nothing until newInstance replaces it.
     */
    var onPositiveClick: ((String) -> Unit) = { }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore), the dialog has lost what newInstance
        // gave it, its callback too, so it closes rather than show buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super.onCreateDialog so the no-title flag and R.style.dialog theme apply
        // to the dialog being built.
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = CarOrderCancelReasonDialogBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)//根据你的需求，设置不同的布局管理器
        //方向 ：主轴为水平方向，起点在左端。
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //在必要的时候换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //子项在交叉轴方向上拉伸
        flexboxLayoutManager.alignItems = AlignItems.STRETCH
        _binding.reasonRv.layoutManager = flexboxLayoutManager

        // Order matters: both the item listener and the confirm check treat the last entry as the
        // free-text option.
        val data = arrayListOf("行程有变，不需要用车了", "发错订单", "平台派单太远", "司机找不到上车位置", "车辆信息与订单显示不符", "其他")
        val adapter = CarCancelReasonAdapter(data)
        // Stores the tapped index and shows the text box only for the last index: with six
        // entries, position 5 shows it and positions 0 to 4 hide it.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.choose = position
            if (position == adapter.data.size - 1) {
                _binding.reasonEt.visibility = View.VISIBLE
            } else {
                _binding.reasonEt.visibility = View.GONE
            }
        }
        _binding.reasonRv.adapter = adapter


        _binding.dialogCancel.setOnClickListener {
            this.dismiss()
        }

        _binding.dialogConfirm.setOnClickListener {
            // Nothing picked yet, so a toast is shown and the dialog stays open.
            if (adapter.choose == -1) {
                ToastUtil.showLong("请选择原因")
                return@setOnClickListener
            }
            // Custom reason: the trimmed text must be non-empty, so input of only spaces trims to
            // "" and is rejected.
            if (adapter.choose == adapter.data.size - 1) {
                if (_binding.reasonEt.text.toString().trim().isEmpty()) {
                    ToastUtil.showLong("请输入原因")
                    return@setOnClickListener
                }
                onPositiveClick(_binding.reasonEt.text.toString().trim())
                this.dismiss()
            } else {
                // Preset reason: the adapter item at the chosen index is sent as text.
                onPositiveClick(adapter.getItem(adapter.choose).toString())
                this.dismiss()
            }

        }

    }

    companion object {
        fun newInstance(
            mContext: Context,
            onPositiveClick: (String) -> Unit): CarOrderCancelDialogFragment {
            return CarOrderCancelDialogFragment().apply {
                this.mContext = mContext
                this.onPositiveClick = onPositiveClick
            }
        }
    }
}
