/*
 * Shows a dialog listing each passenger's insurance policies, lets the user mark one policy and
 * opens that policy's document in a PDF screen. newInstance stores the passenger list and a source
 * tag on the fragment before it is shown. onViewCreated builds the adapter over that list, and the
 * adapter's click callback rewrites the selection flags and selectPDF. The view button reads
 * selectPDF, so it proceeds only after a row with a non-empty link for the current source has been
 * tapped.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.NewPDFActivity
import com.dalmeren.businesstravel.adapter.CommonInsuranceLookOutAdapter
import com.dalmeren.businesstravel.bean.respone.PassengerInsuranceBean
import com.dalmeren.businesstravel.databinding.FragmentPopupInsuranceOrderLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil

class ShowOrderInsuranceFragment : BaseDialogFragment() {
    private lateinit var _binding: FragmentPopupInsuranceOrderLayoutBinding
    /**
     * Passenger groups, each with a nested insurance_info_list whose _isselect flags mark the
     * chosen policy; when it is null, the adapter gets an empty list.
     */
    var list: ArrayList<PassengerInsuranceBean>? = null
    var adapter: CommonInsuranceLookOutAdapter? = null
    /**
     * Link of the policy last tapped; while it is empty, the view button shows a toast and opens
     * nothing.
     */
    var selectPDF = ""
    /**
     * Chooses which link is taken from a tapped policy: "plane" uses insurance_pdf_url, "train"
     * uses insurance_url, and any other value leaves selectPDF unchanged.
     */
    var source: String? = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentPopupInsuranceOrderLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing through the title clears every policy's selected flag in list, so the beans
        // carry no selection out of the dialog.
        _binding.titleTv.setOnClickListener {
            list?.forEach {
                it.insurance_info_list?.apply {
                    this.forEach {
                        it._isselect = false
                    }
                }
            }
            dismiss()
        }
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // The callback gets group and child indexes; e.g. tapping (1, 0) first clears the flags in
        // all groups, then sets only group 1's first policy, so at most one policy stays marked.
        adapter = CommonInsuranceLookOutAdapter(list ?: arrayListOf()) { groupPos, childPos ->
            adapter?.data?.forEach {
                it.insurance_info_list?.apply {
                    this.forEach {
                        it._isselect = false
                    }
                }
            }
            adapter?.data?.get(groupPos)?.insurance_info_list?.get(childPos)?._isselect = true
            if (source == "plane") {
                selectPDF =
                    adapter?.data?.get(groupPos)?.insurance_info_list?.get(childPos)?.insurance_pdf_url
                        ?: ""
            }
            if (source == "train") {
                selectPDF =
                    adapter?.data?.get(groupPos)?.insurance_info_list?.get(childPos)?.insurance_url
                        ?: ""
            }
            // A full refresh is used because the clearing loop may have changed flags in any
            // group, not just the tapped row.
            adapter?.notifyDataSetChanged()
        }
        _binding.recycleView.adapter = adapter
        _binding.lookInsurance.setOnClickListener {
            if (selectPDF.isEmpty()) {
                ToastUtil.showShort("请选择保单")
                return@setOnClickListener
            }
            // The chosen link and a title are passed under the keys pdf_url and pdf_title.
            val intent = Intent(activity, NewPDFActivity::class.java)
            intent.putExtra("pdf_title", "查看保单")
            intent.putExtra("pdf_url", selectPDF)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * source defaults to an empty string, which matches neither tag, so tapping a policy then
         * marks it but never sets a link.
         */
        fun newInstance(
            list: ArrayList<PassengerInsuranceBean>,
            source: String? = ""
        ): ShowOrderInsuranceFragment {
            val fragment = ShowOrderInsuranceFragment()
            fragment.list = list
            fragment.source = source
            return fragment
        }
    }
}
