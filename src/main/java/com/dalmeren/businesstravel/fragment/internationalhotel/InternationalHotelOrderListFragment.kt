/*
 * Shows international hotel orders as five tabbed pages, one child InternationalHotelOrderFragment
 * per order-status code ("", "1" to "4"), all sharing this fragment's type and filter fields.
 * initView reads _binding, so onCreateView must have run first. initView then builds the children,
 * hands them to a ViewPager2 and names the tabs. The selected page position lives in index and is
 * also stored in kv, starting from 0. filtrateOrder copies the current filter fields into every
 * child and reloads only the page in view.
 */
package com.dalmeren.businesstravel.fragment.internationalhotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.databinding.FragmentOrderOutLayoutBinding

class InternationalHotelOrderListFragment : BaseFragment() {
    private lateinit var _binding: FragmentOrderOutLayoutBinding
    /**
     * Position of the selected page, 0 to 4, matching the order of mFragments and tabs;
     * filtrateOrder uses it to pick the one child to reload.
     */
    var index = 0
    private var mHotelOrderFragmentForAll: InternationalHotelOrderFragment? = null
    private var mHotelOrderFragmentForNoPay: InternationalHotelOrderFragment? = null
    private var mHotelOrderFragmentForNoConfirm: InternationalHotelOrderFragment? = null
    private var mHotelOrderFragmentForConfirm: InternationalHotelOrderFragment? = null
    private var mHotelOrderFragmentForRefund: InternationalHotelOrderFragment? = null
    /**
     * Tab titles, one per page, in the same order the children are added to mFragments.
     */
    private var tabs: Array<String> = arrayOf("全部", "待支付", "待确认", "已确认", "退款单")
    /**
     * Holds the prebuilt child pages, so the adapter serves these exact objects and the fields
     * filtrateOrder writes reach the pages on screen.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Defaults to "0" when the arguments carry no "type".
     */
    var type = "0"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) :View {
        _binding = FragmentOrderOutLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun initView() {
        // Reads the value newInstance put in the arguments; a missing bundle or key keeps the
        // current value.
        type = arguments?.getString("type") ?: type
        // Resets the stored page position to the first tab each time the view is built.
        kv.encode("international_Hotel_Order_Type", 0)
        // The filter fields used here still hold their initial values ("", "", "", "0") unless a
        // caller set them before initView ran.
        mHotelOrderFragmentForAll =
            InternationalHotelOrderFragment.newInstance("", type, filtrateType,
                startTime, endTime, belongStatus)
        mHotelOrderFragmentForNoPay =
            InternationalHotelOrderFragment.newInstance("1",
                type, filtrateType, startTime, endTime, belongStatus)
        mHotelOrderFragmentForNoConfirm = InternationalHotelOrderFragment.newInstance("2",
            type, filtrateType, startTime, endTime, belongStatus)
        mHotelOrderFragmentForConfirm = InternationalHotelOrderFragment.newInstance("3",
            type, filtrateType, startTime, endTime, belongStatus)
        mHotelOrderFragmentForRefund = InternationalHotelOrderFragment.newInstance("4",type, filtrateType, startTime, endTime, belongStatus)
        // Clearing first keeps the list at exactly five pages if initView runs again.
        mFragments.clear()
        mFragments.add(
            mHotelOrderFragmentForAll
                ?:
            InternationalHotelOrderFragment.newInstance("",type, filtrateType, startTime, endTime, belongStatus)
        )
        mFragments.add(
            mHotelOrderFragmentForNoPay
                ?: InternationalHotelOrderFragment.newInstance("1", type, filtrateType, startTime, endTime, belongStatus)
        )
        mFragments.add(
            mHotelOrderFragmentForNoConfirm
                ?: InternationalHotelOrderFragment.newInstance("2", type, filtrateType, startTime, endTime, belongStatus)
        )
        mFragments.add(
            mHotelOrderFragmentForConfirm
                ?: InternationalHotelOrderFragment.newInstance("3", type, filtrateType, startTime, endTime, belongStatus)
        )
        mFragments.add(
            mHotelOrderFragmentForRefund
                ?: InternationalHotelOrderFragment.newInstance("4", type, filtrateType, startTime, endTime, belongStatus)
        )
        _binding.commonOrderListViewpager.adapter = object :
            FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the stored instance rather than a new one, so each position always maps
                // to the same child object.
                return mFragments[position]
            }

        }
        // For each position, the mediator sets the tab title from tabs, and the callback also
        // writes that position to index.
        TabLayoutMediator(
            _binding.commonOrderListTablayout,
            _binding.commonOrderListViewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = tabs[position]
                index = position
            }).attach()
        (_binding.commonOrderListViewpager.getChildAt(0) as RecyclerView).layoutManager?.isItemPrefetchEnabled =
            false
        (_binding.commonOrderListViewpager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        _binding.commonOrderListViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps index and the stored kv value matched to the page the user lands on, by swipe
            // or by tab tap.
            override fun onPageSelected(position: Int) {
                index = position
                kv.encode("international_Hotel_Order_Type", index)
                super.onPageSelected(position)
            }
        })
        // With saving off, the pager does not restore its page state when the view is rebuilt, so
        // the pages come from mFragments on each build.
        _binding.commonOrderListViewpager.isSaveEnabled = false
    }

    /**
     * Filter values set by callers before filtrateOrder, which then passes them to every child
     * page.
     */
    var filtrateType = ""
    var startTime = ""
    var endTime = ""
    var belongStatus = "0"
    /**
     * Each child gets page 1 and the new filters, but only the child at index reloads now. For
     * example, with index 2, only the pending-confirmation page calls getHotelOrderList(1). Any
     * index outside 0 to 4 reloads nothing.
     */
    fun filtrateOrder() {
        mHotelOrderFragmentForAll?.page = 1
        mHotelOrderFragmentForAll?.filtrateType = filtrateType
        mHotelOrderFragmentForAll?.startTime = startTime
        mHotelOrderFragmentForAll?.endTime = endTime
        mHotelOrderFragmentForAll?.belongStatus = belongStatus

        mHotelOrderFragmentForNoPay?.page = 1
        mHotelOrderFragmentForNoPay?.filtrateType = filtrateType
        mHotelOrderFragmentForNoPay?.startTime = startTime
        mHotelOrderFragmentForNoPay?.endTime = endTime
        mHotelOrderFragmentForNoPay?.belongStatus = belongStatus

        mHotelOrderFragmentForNoConfirm?.page = 1
        mHotelOrderFragmentForNoConfirm?.filtrateType = filtrateType
        mHotelOrderFragmentForNoConfirm?.startTime = startTime
        mHotelOrderFragmentForNoConfirm?.endTime = endTime
        mHotelOrderFragmentForNoConfirm?.belongStatus = belongStatus

        mHotelOrderFragmentForConfirm?.page = 1
        mHotelOrderFragmentForConfirm?.filtrateType = filtrateType
        mHotelOrderFragmentForConfirm?.startTime = startTime
        mHotelOrderFragmentForConfirm?.endTime = endTime
        mHotelOrderFragmentForConfirm?.belongStatus = belongStatus

        mHotelOrderFragmentForRefund?.page = 1
        mHotelOrderFragmentForRefund?.filtrateType = filtrateType
        mHotelOrderFragmentForRefund?.startTime = startTime
        mHotelOrderFragmentForRefund?.endTime = endTime
        mHotelOrderFragmentForRefund?.belongStatus = belongStatus
        when(index) {
            0-> mHotelOrderFragmentForAll?.getHotelOrderList(1)
            1-> mHotelOrderFragmentForNoPay?.getHotelOrderList(1)
            2-> mHotelOrderFragmentForNoConfirm?.getHotelOrderList(1)
            3-> mHotelOrderFragmentForConfirm?.getHotelOrderList(1)
            4-> mHotelOrderFragmentForRefund?.getHotelOrderList(1)
        }
    }

    companion object {
        fun newInstance(type:String): InternationalHotelOrderListFragment {
            val fragment = InternationalHotelOrderListFragment()
            // type goes in the arguments, which the system hands back to the fragment it rebuilds,
            // and is passed unchanged to every child page.
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    /**
     * Always returns false and does nothing else on back.
     */
    override fun onBackPressed(): Boolean = false
}
