/*
 * Shows a no-title dialog with an international flight's baggage allowances and its refund and
 * change rules. newInstance puts the context, rule and baggage list on fields, and onViewCreated
 * reads them once the view exists. onCreateView inflates the binding. onViewCreated then hands the
 * baggage list to a RecyclerView and fills four rule text views from the first refund and change
 * entries. A tab listener scrolls the page to its top or bottom.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalflight.InternationLuggageOutAdapter
import com.dalmeren.businesstravel.bean.InterBaggageInfo
import com.dalmeren.businesstravel.bean.RuleInfo
import com.dalmeren.businesstravel.databinding.DialogInternationalFlightLuggageBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.jaychang.st.SimpleText

import java.util.ArrayList

class InternationChangeRefundLuggageFragment : BaseDialogFragment(){
    /**
     * Set in onCreateView, so onViewCreated and the tab listener must run after it.
     */
    private lateinit var _binding: DialogInternationalFlightLuggageBinding
    var mContext : Context?=null
    var mRule:RuleInfo?=null
    /**
     * newInstance overwrites this default, possibly with null, and the adapter gets that value as
     * it is.
     */
    var baggageInfoList: ArrayList<InterBaggageInfo>? = ArrayList<InterBaggageInfo>()

    companion object{
        // The values go straight onto fields of the new instance and are only read later, in
        // onViewCreated.
        fun newInstance(mContext : Context,rule:RuleInfo?,baggageInfoList : ArrayList<InterBaggageInfo>?) : InternationChangeRefundLuggageFragment{
            val dialog = InternationChangeRefundLuggageFragment()
            dialog.mContext = mContext
            dialog.mRule = rule
            dialog.baggageInfoList = baggageInfoList
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog builds the dialog, so the no-title style
        // and R.style.dialog theme apply to that dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogInternationalFlightLuggageBinding.inflate(inflater, container, false)
        return _binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }
        val luggageAdapter = InternationLuggageOutAdapter(baggageInfoList)
        _binding.luggageRv.layoutManager = LinearLayoutManager(mContext)
        _binding.luggageRv.adapter = luggageAdapter
        // A null rule or city leaves the label empty.
        _binding.city.text = mRule?.city?:""

        // Each of the four blocks needs a non-null, non-empty list whose first entry has the
        // matching part. Otherwise that text view keeps its layout text. Only entry 0 of
        // refund_list and changes_list is ever shown.
        if (mRule?.refund_list!=null&&(mRule?.refund_list?.size?:0)>0&&mRule?.refund_list?.get(0)?.before_refund!=null){
            val beforeRefund = mRule?.refund_list?.get(0)?.before_refund
            // SimpleText colours every match of the refund fee and the no-show fee inside the
            // remark in color_ef6e33. For example, remark "fee 200, no-show 300" with refund_fee
            // "200" colours only "200".
            _binding.refundBefore.text = SimpleText.from(beforeRefund?.cn_ref_remark?:"").all(beforeRefund?.refund_fee?:"").textColor(R.color.color_ef6e33).all(beforeRefund?.ref_noshow_fee?:"").textColor(R.color.color_ef6e33)
        }
        if (mRule?.refund_list!=null&&(mRule?.refund_list?.size?:0)>0&&mRule?.refund_list?.get(0)?.after_refund!=null){
            val afterRefund = mRule?.refund_list?.get(0)?.after_refund
            _binding.refundAfter.text = SimpleText.from(afterRefund?.cn_ref_remark?:"").all(afterRefund?.refund_fee?:"").textColor(R.color.color_ef6e33).all(afterRefund?.ref_noshow_fee?:"").textColor(R.color.color_ef6e33)
        }
        if (mRule?.changes_list!=null&&(mRule?.changes_list?.size?:0)>0&&mRule?.changes_list?.get(0)?.before_change!=null){
            val beforeChange = mRule?.changes_list?.get(0)?.before_change
            // Only the before-change section has a fallback: a null or empty remark shows a fixed
            // notice instead of a blank line.
            if ((beforeChange?.cn_chg_remark?:"").isEmpty()) {
                _binding.changeBefore.text = "起飞前以航司规定为准"
            }else{
                _binding.changeBefore.text = SimpleText.from(beforeChange?.cn_chg_remark?:"").all(beforeChange?.change_fee?:"").textColor(R.color.color_ef6e33).all(beforeChange?.chg_noshow_fee?:"").textColor(R.color.color_ef6e33)
            }
        }
        if (mRule?.changes_list!=null&&(mRule?.changes_list?.size?:0)>0&&mRule?.changes_list?.get(0)?.after_change!=null){
            val afterChange = mRule?.changes_list?.get(0)?.after_change
            _binding.changeAfter.text = SimpleText.from(afterChange?.cn_chg_remark?:"").all(afterChange?.change_fee?:"").textColor(R.color.color_ef6e33).all(afterChange?.chg_noshow_fee?:"").textColor(R.color.color_ef6e33)
        }

        // Tab 0 scrolls to the top and any other tab to the bottom. Tapping the already selected
        // tab does nothing, so it does not scroll again.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position==0){
                    _binding.scrollView.fullScroll(View.FOCUS_UP)
                }else{
                    _binding.scrollView.fullScroll(View.FOCUS_DOWN)

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

}
