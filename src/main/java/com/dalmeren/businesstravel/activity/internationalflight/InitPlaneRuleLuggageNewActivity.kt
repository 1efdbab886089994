/*
 * Shows the refund and change rules and the baggage rules of an international flight, one page per
 * flight segment. Each kind of rule arrives as a serialized list in its own intent extra,
 * "NewRefundAndChange" or "NewBaggageRuleInfo". When an extra is present, the code first builds
 * one fragment and one tab title per item, matched by index. It then gives the fragments to a
 * ViewPager2 adapter and attaches a TabLayoutMediator. Either section is filled on its own, and a
 * missing extra leaves that pager empty. The fixed notice texts are set only in the refund branch,
 * and the top tab bar scrolls the shared ScrollView.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.respone.NewBaggageRuleInfo
import com.dalmeren.businesstravel.bean.respone.NewRefundAndChange
import com.dalmeren.businesstravel.databinding.ActivityInternationPlaneRuleLuggageNewLayoutBinding
import com.dalmeren.businesstravel.fragment.internationalflight.LuggageFragment
import com.dalmeren.businesstravel.fragment.internationalflight.RefundAndChangeFragment
import com.jaychang.st.SimpleText

/**
 * 国际机票退改签&行李新版本页面
 */
class InitPlaneRuleLuggageNewActivity : NewBaseTransparentActivity() {

    /**
     * Assigned first in initView, before any view is accessed.
     */
    private lateinit var _binding: ActivityInternationPlaneRuleLuggageNewLayoutBinding

    //退改签列表
    private var list: ArrayList<NewRefundAndChange>? = arrayListOf()

    //行李列表
    private var listForBaggage: ArrayList<NewBaggageRuleInfo>? = arrayListOf()

    override fun initView() {
        _binding = ActivityInternationPlaneRuleLuggageNewLayoutBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        if (intent.hasExtra("NewRefundAndChange")) {
            // The cast is to a nullable type, so a null extra leaves list null. The title array
            // then has size 0, the loop is skipped, and the pager gets no pages.
            list = intent.getSerializableExtra("NewRefundAndChange") as ArrayList<NewRefundAndChange>?

            val arrayOfString = Array(list?.size ?: 0) {
                ""
            }
            // Fragments are built eagerly here, so fragmentList[i] always belongs to the segment
            // titled arrayOfString[i].
            val fragmentList = ArrayList<Fragment>()

            // A missing city name becomes an empty string. For example, departure "A" with a null
            // arrival gives the title "A - ".
            list?.forEachIndexed { index, newRefundAndChange ->
                arrayOfString[index] =
                    "${newRefundAndChange.dpt_city_name ?: ""} - ${newRefundAndChange.arr_city_name ?: ""}"
                fragmentList.add(RefundAndChangeFragment.newInstance(newRefundAndChange))
            }

            // The adapter hands out the prebuilt fragment instances rather than creating new ones,
            // and its page count equals the list size.
            _binding.refundViewpager.adapter =
                object : FragmentStateAdapter(this@InitPlaneRuleLuggageNewActivity) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }

            }
            // The mediator is attached only after the adapter is set, because attach throws
            // IllegalStateException when the ViewPager2 has no adapter. Each tab takes the title
            // at its own position.
            TabLayoutMediator(
                _binding.refundListTablayout,
                _binding.refundViewpager
            ) { tab, position ->
                tab.text = arrayOfString[position]
            }.attach()
            // Fixed notice text; SimpleText bolds the first occurrence of firstWord, which is the
            // leading label.
            val refundText = "退票：如部分使用后退票，需扣除已使用航段的适用票价及税款。具体以航司为准。"
            val firstWord = "退票："
            _binding.tvRefundDesc.text = SimpleText
                .from(refundText)
                .first(firstWord)
                .bold()

            // Same pattern as above: the leading label of this notice is bolded.
            val changeText = "改期：如改签新航班价格更高，需补交机票差价。已更改完成的机票，如需再次变更时，根据航空公司规则，因前期机票已更改成功，已支付的更改手续费将不再返还。"
            val firstWord2 = "改期："
            _binding.tvChangeDesc.text = SimpleText
                .from(changeText)
                .first(firstWord2)
                .bold()

            // Also bolded by its leading label; all three notices appear only when the refund
            // extra exists.
            val noticeText = "注意：部分情况下，航班变动后退改可能产生手续费。根据部分航空公司规则，因航班变动需要改期或退票的订单，可能同样需要支付相关手续费，具体情况将按照航空公司最终审核结果为准。"
            val firstWord3 = "注意："
            _binding.tvNoticeDesc.text = SimpleText
                .from(noticeText)
                .first(firstWord3)
                .bold()
        }

        // The baggage section mirrors the refund section and does not depend on it.
        if (intent.hasExtra("NewBaggageRuleInfo")) {
            listForBaggage =
                intent.getSerializableExtra("NewBaggageRuleInfo") as ArrayList<NewBaggageRuleInfo>?

            val arrayOfString = Array(listForBaggage?.size ?: 0) {
                ""
            }

            val fragmentList = ArrayList<Fragment>()

            listForBaggage?.forEachIndexed { index, newRefundAndChange ->
                arrayOfString[index] =
                    "${newRefundAndChange.dpt_city_name ?: ""} - ${newRefundAndChange.arr_city_name ?: ""}"
                // One LuggageFragment per segment, at the same index as its tab title.
                fragmentList.add(LuggageFragment.newInstance(newRefundAndChange))
            }

            _binding.luggageViewpager.adapter =
                object : FragmentStateAdapter(this@InitPlaneRuleLuggageNewActivity) {
                    override fun getItemCount(): Int {
                        return fragmentList.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragmentList[position]
                    }

                }
            // Attached after its adapter for the same reason as the refund mediator.
            TabLayoutMediator(
                _binding.luggageListTablayout,
                _binding.luggageViewpager
            ) { tab, position ->
                tab.text = arrayOfString[position]
            }.attach()
        }

        // Only the close icon dismisses the page here.
        _binding.closeIv.setOnClickListener {
            finish()
        }
        // Position 0 scrolls to the top; any other tab position scrolls to the bottom.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    _binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
                } else {
                    _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                }
            }

            // Unselect and reselect do nothing, so reselecting a tab does not scroll again.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }
}
