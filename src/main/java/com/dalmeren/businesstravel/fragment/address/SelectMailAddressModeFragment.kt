/*
 * Shows a dialog with no title for choosing one of the supplied ReceiptOptionInfo entries, reusing
 * a layout whose extra sections are hidden. newInstance stores the options, a preselected position
 * and a callback. onCreateView inflates the binding, and onViewCreated turns each option into a
 * CommonBean built from its text and value, gives the beans to AIAdapter and marks the starting
 * position. A tap marks only the tapped row as selected, refreshes the adapter, reports the bean
 * and its position to the caller, then dismisses.
 */
package com.dalmeren.businesstravel.fragment.address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.AIAdapter
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.databinding.HotelDetailRoomFiltrateLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class SelectMailAddressModeFragment : BaseDialogFragment() {
    /**
     * Declared lateinit, so reading it before onCreateView assigns it throws; every use here is in
     * onCreateView or onViewCreated.
     */
    private lateinit var _binding: HotelDetailRoomFiltrateLayoutBinding
    /**
     * Starting selection that is passed to the adapter through setIndex; it defaults to 0 when the
     * fragment is built without newInstance.
     */
    private var index = 0
    private var mAIAdapter : AIAdapter? = null
    /**
     * When this is null, forEach is skipped and the adapter gets an empty list.
     */
    private  var list: ArrayList<ReceiptOptionInfo>? = ArrayList()

    /**
     * Receives the tapped bean and its adapter position.
     */
    var onClick: (CommonBean, Int) -> Unit = {_, _ -> }

    companion object {
        fun newInstance(
            list: ArrayList<ReceiptOptionInfo>?,
            index : Int,
            type : String,
            onClick: (CommonBean, Int) -> Unit,
        ): SelectMailAddressModeFragment {
            val mFragment = SelectMailAddressModeFragment()
            mFragment.list = list
            mFragment.index = index
            mFragment.onClick = onClick
            return mFragment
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
        _binding =
            HotelDetailRoomFiltrateLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.title.text = "请选择报销凭证领取方式"
        val aiList = ArrayList<CommonBean>()
        // Builds one bean per option in the same order, so a tapped position also indexes the
        // original list; for example, three options give positions 0 to 2.
        list?.forEach {
            aiList.add(CommonBean(it.text,it.value))
        }
        mAIAdapter = AIAdapter(aiList) { it, i ->
            aiList.forEachIndexed { index1, aiBean ->
                aiBean.isSelect = index1 == i
            }
            // Rebinds the list so the new selection flags are shown before the dialog closes.
            mAIAdapter?.replaceData(aiList)
            onClick(it!!, i)
            dismiss()
        }
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        _binding.recycleView.adapter = mAIAdapter
        // Applies the preselected position that was passed to newInstance.
        mAIAdapter?.setIndex(index)
        _binding.close.setOnClickListener { dismiss() }
        _binding.mainLayout.setOnClickListener { dismiss() }
        // Hides the layout's bed-type, invoice-type and second-list sections along with the
        // confirm button, leaving the title, the list and the close control, so a row tap is the
        // only way to make a choice.
        _binding.bedType.visibility = View.GONE
        _binding.invoiceType.visibility = View.GONE
        _binding.recycleViewForInvoice.visibility = View.GONE
        _binding.confirmBtn.visibility = View.GONE
    }
}
