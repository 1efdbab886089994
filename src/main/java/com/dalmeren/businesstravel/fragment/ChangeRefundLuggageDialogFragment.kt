/*
 * Shows a dialog with a flight rule's city, its refund and change conditions before and after, and
 * a baggage list. newInstance stores the RuleInfo in mRule, and onViewCreated reads it once to
 * fill the inflated layout. Each fee text is built with SimpleText so that fee amounts inside the
 * remark are colored. The baggage entries go to a RecyclerView through LuggageAdapter, and a
 * TabLayout listener moves the NestedScrollView between the top and the bottom.
 */
package com.dalmeren.businesstravel.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalflight.LuggageAdapter
import com.dalmeren.businesstravel.bean.RuleInfo
import com.jaychang.st.SimpleText

class ChangeRefundLuggageDialogFragment : DialogFragment() {

    /**
     * Used only to build the RecyclerView's LinearLayoutManager; newInstance sets it.
     */
    var mContext: Context? = null
    /**
     * Source of every value shown. It is read in onViewCreated, so it must be set before the view
     * is created; otherwise the city is blank and the baggage list is empty.
     */
    var mRule: RuleInfo? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog because the base method builds the Dialog with
        // the theme that is current at that moment; STYLE_NO_TITLE drops the title area.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_international_flight_luggage, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            this@ChangeRefundLuggageDialogFragment.dismiss()
        }
        requireView().findViewById<TextView>(R.id.city).text = mRule?.city ?: ""

        // Only the first refund_list entry is read. The null and size checks keep get(0) from
        // failing on a missing or empty list, and when they fail the TextView keeps the layout's
        // own text. SimpleText colors every occurrence of the fee strings inside the remark: for
        // example, the remark "refund fee 200, no-show 100" with refund_fee "200" and
        // ref_noshow_fee "100" highlights both numbers.
        if (mRule?.refund_list != null) {
            if ((mRule?.refund_list?.size ?: 0) > 0) {
                if (mRule?.refund_list?.get(0)?.before_refund != null) {
                    val beforeRefund = mRule?.refund_list?.get(0)?.before_refund
                    requireView().findViewById<TextView>(R.id.refund_before).run {
                        text =
                            SimpleText.from(beforeRefund?.cn_ref_remark ?: "")
                                .all(
                                    beforeRefund?.refund_fee ?: ""
                                )
                                .textColor(R.color.color_ef6e33)
                                .all(beforeRefund?.ref_noshow_fee ?: "")
                                .textColor(R.color.color_ef6e33)
                    }
                }
            }
        }
        // Same scheme as the block above, using the after_refund part of the first entry.
        if (mRule?.refund_list != null) {
            if ((mRule?.refund_list?.size ?: 0) > 0) {
                if (mRule?.refund_list?.get(0)?.after_refund != null) {
                    val afterRefund = mRule?.refund_list?.get(0)?.after_refund
                    requireView().findViewById<TextView>(R.id.refund_after).run {
                        text =
                            SimpleText.from(afterRefund?.cn_ref_remark ?: "")
                                .all(
                                    afterRefund?.refund_fee ?: ""
                                )
                                .textColor(R.color.color_ef6e33)
                                .all(afterRefund?.ref_noshow_fee ?: "")
                                .textColor(R.color.color_ef6e33)
                    }
                }
            }
        }
        // Change rules follow the refund pattern, using the chg-prefixed fields of the first
        // changes_list entry.
        if (mRule?.changes_list != null) {
            if ((mRule?.changes_list?.size ?: 0) > 0) {
                if (mRule?.changes_list?.get(0)?.before_change != null) {
                    val beforeChange = mRule?.changes_list?.get(0)?.before_change
                    requireView().findViewById<TextView>(R.id.change_before).run {
                        text =
                            SimpleText.from(beforeChange?.cn_chg_remark ?: "")
                                .all(
                                    beforeChange?.change_fee ?: ""
                                )
                                .textColor(R.color.color_ef6e33)
                                .all(beforeChange?.chg_noshow_fee ?: "")
                                .textColor(R.color.color_ef6e33)
                    }
                }
            }
        }
        // Uses after_change of the first changes_list entry, colored the same way.
        if (mRule?.changes_list != null) {
            if ((mRule?.changes_list?.size ?: 0) > 0) {
                if (mRule?.changes_list?.get(0)?.after_change != null) {
                    val afterChange = mRule?.changes_list?.get(0)?.after_change
                    requireView().findViewById<TextView>(R.id.change_after).run {
                        text =
                            SimpleText.from(afterChange?.cn_chg_remark ?: "")
                                .all(
                                    afterChange?.change_fee ?: ""
                                )
                                .textColor(R.color.color_ef6e33)
                                .all(afterChange?.chg_noshow_fee ?: "")
                                .textColor(R.color.color_ef6e33)
                    }
                }
            }
        }
        // A null baggage_list becomes an empty list, so the RecyclerView shows no rows instead of
        // failing.
        val adapter = LuggageAdapter(mRule?.baggage_list ?: ArrayList())
        requireView().findViewById<RecyclerView>(R.id.luggage_rv).run {
            layoutManager = LinearLayoutManager(mContext)
        }
        requireView().findViewById<RecyclerView>(R.id.luggage_rv).run {
            this.adapter = adapter
        }
        // The first tab scrolls to the top, any other tab to the end of the content
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Only tab position 0 means the top. NestedScrollView clamps the target y to its
                // scroll range, so 10000 lands at the bottom whenever that range is smaller.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) {
                        requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                            .smoothScrollTo(0, 0)
                    } else {
                        requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                            .smoothScrollTo(0, 10000)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                // Reselecting a tab does not scroll again.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

    }

    companion object {
        /**
         * Sets both fields directly on the new instance; the Context passed here is the one the
         * layout manager is built with.
         */
        fun newInstance(mContext: Context, rule: RuleInfo) = ChangeRefundLuggageDialogFragment()
            .also {
                it.mContext = mContext
                it.mRule = rule
            }
    }


}
