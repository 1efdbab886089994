/*
 * Lists each passenger's tickets in a dialog, lets the user mark exactly one, and passes that
 * ticket's identifier to `onclick` when confirm is pressed. `isInternational` chooses the title
 * and toast text, and also which identifier is used: `ticket_no` when true, `ticket_id` otherwise.
 * The adapter callback stores the choice in `selectId`, and the confirm button reads it. Tapping
 * the title clears every ticket's `checked` flag and closes the dialog.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.EleVoucherOutAdapter
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.databinding.FragmentPopupEleVoucherLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

class PlaneEleVoucherFragment : BaseDialogFragment() {

    companion object {
        fun newInstance(
            list: ArrayList<PassengerListInfo2>,
            onclick: (String) -> Unit,
            isInternational: Boolean? = false
        ) = PlaneEleVoucherFragment().apply {
            this.list = list
            this.onclick = onclick
            this.isInternational = isInternational
        }
    }

    private lateinit var _binding: FragmentPopupEleVoucherLayoutBinding
    var list: ArrayList<PassengerListInfo2>? = null
    var adapter: EleVoucherOutAdapter? = null
    /**
     * Stays empty until a ticket is picked, and also stays empty when the chosen ticket's
     * identifier is null; confirm refuses while it is empty.
     */
    var selectId = ""
    /**
     * Only an explicit true counts as international; null and false behave the same.
     */
    var isInternational: Boolean? = false

    private var onclick: (String) -> Unit = {}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentPopupEleVoucherLayoutBinding.inflate(inflater, container, false).run {
        _binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isIn = isInternational == true
        _binding.run {
            if (isIn) {
                titleTv.text = "请选择要下载的电子出行单"
            } else {
                titleTv.text = "请选择要下载的电子预订单"
            }
            // Clears the `checked` flag on every ticket in `list` before closing, so the passed-in
            // list carries no selection afterwards.
            titleTv.setOnClickListener {
                list?.forEach {
                    it.getTicket_list()?.forEach {
                        it?.checked = false
                    }
                }
                dismiss()
            }
            recycleView.layoutManager = LinearLayoutManager(activity)
            // The callback receives passenger index `i` and ticket index `j` within that
            // passenger's `ticket_list`.
            adapter = EleVoucherOutAdapter(list ?: arrayListOf()) {i ,j ->
                adapter?.getData()?.forEach {
                    it?.getTicket_list()?.forEach {
                        it?.checked = false
                    }
                }
                adapter?.getData()?.get(i)?.getTicket_list()?.get(j)?.checked = true
                adapter?.notifyDataSetChanged()
                // The choice of identifier is made at click time, so the value in `selectId`
                // matches the text shown in the title.
                selectId = if (isInternational == true) {
                    adapter?.getData()?.get(i)?.getTicket_list()?.get(j)?.ticket_no ?: ""
                } else {
                    adapter?.getData()?.get(i)?.getTicket_list()?.get(j)?.ticket_id ?: ""
                }
            }
            _binding.recycleView.adapter = adapter

            // Confirm does not close the dialog itself; after `onclick` runs, the dialog stays
            // open.
            confirm.setOnClickListener {
                // With nothing selected, a toast whose text depends on `isInternational` is shown
                // and `onclick` is not called.
                if (selectId.isNullOrEmpty()) {
                    if (isInternational == true) {
                        ToastUtil.showShort("请选择电子出行单")
                    } else ToastUtil.showShort("请选择电子预订单")
                    return@setOnClickListener
                }
                onclick(selectId)
            }
        }
    }
}
