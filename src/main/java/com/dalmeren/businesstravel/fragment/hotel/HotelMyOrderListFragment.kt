/*
 * Hosts six hotel order list pages in a ViewPager2 with matching tabs and pushes shared filter
 * values down to them. initView reads type from the arguments and builds one HotelMyOrderFragment
 * for each status code from "0" to "5" with the current filter fields. It hands those same
 * instances to the pager's adapter, so the fields, mFragments and the shown pages are the same
 * objects. index follows the selected page. filtrateOrder copies this fragment's filter fields
 * into every child and reloads only the page at index.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.databinding.FragmentOrderOutLayoutBinding

class HotelMyOrderListFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException, so initView must run after the view is created.
     */
    private lateinit var _binding: FragmentOrderOutLayoutBinding
    /**
     * Position of the selected page, 0 to 5, which filtrateOrder uses to choose the child that
     * reloads. The tab callback also writes it, so right after attach it holds 5, the last tab
     * position, until a page is selected.
     */
    var index = 0
    /**
     * Kept so filtrateOrder can reach each child. Until initView runs they are null, and every ?.
     * call on them does nothing.
     */
    private var mHotelMyOrderFragmentForAll: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForGoPay: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForStayIn: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForIn: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForRefund: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForComplete: HotelMyOrderFragment? = null
    /**
     * Titles by position: entry i labels mFragments[i], so this array and the list must keep the
     * same length and order.
     */
    private val tabs = arrayOf("全部", "待支付", "待入住", "已入住", "已完成", "退款单")
    /**
     * Order here is page order: position i shows the child built with status code i.
     */
    val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Passed to every child at creation; it stays "0" unless the arguments carry a type.
     */
    var type = "0"
    /**
     * Filter values shared by all children. Once initView has run, a change reaches the children
     * only through filtrateOrder.
     */
    var filtrateType = ""
    var startTime = ""
    var endTime = ""
    var belongStatus = "0"
    override fun initView() {
        type = arguments?.getString("type") ?: type
        // kv.encode gets Hotel_Order_Type with 0 here and with the page position on each
        // selection, so that key starts at the first page on every initView.
        kv.encode("Hotel_Order_Type", 0)
        // Each child takes the filter fields as they are now, which are still their defaults
        // unless they were set before initView.
        mHotelMyOrderFragmentForAll = HotelMyOrderFragment.newInstance("0", type, filtrateType, startTime, endTime, belongStatus)
        mHotelMyOrderFragmentForGoPay = HotelMyOrderFragment.newInstance("1", type, filtrateType, startTime, endTime, belongStatus)
        mHotelMyOrderFragmentForStayIn = HotelMyOrderFragment.newInstance("2", type, filtrateType, startTime, endTime, belongStatus)
        mHotelMyOrderFragmentForIn = HotelMyOrderFragment.newInstance("3", type, filtrateType, startTime, endTime, belongStatus)
        mHotelMyOrderFragmentForRefund = HotelMyOrderFragment.newInstance("4", type, filtrateType, startTime, endTime, belongStatus)
        mHotelMyOrderFragmentForComplete = HotelMyOrderFragment.newInstance("5", type, filtrateType, startTime, endTime, belongStatus)
        // Cleared first so a repeated initView call does not leave twelve pages in the list.
        mFragments.clear()
        mFragments.add(
            mHotelMyOrderFragmentForAll ?: HotelMyOrderFragment.newInstance(
                "0",
                type,
                filtrateType,
                startTime,
                endTime,
                belongStatus
            )
        )
        mFragments.add(
            mHotelMyOrderFragmentForGoPay ?: HotelMyOrderFragment.newInstance(
                "1",
                type,
                filtrateType,
                startTime,
                endTime,
                belongStatus
            )
        )
        mFragments.add(
            mHotelMyOrderFragmentForStayIn ?: HotelMyOrderFragment.newInstance(
                "2",
                type,
                filtrateType,
                startTime,
                endTime,
                belongStatus
            )
        )
        mFragments.add(
            mHotelMyOrderFragmentForIn ?: HotelMyOrderFragment.newInstance(
                "3",
                type,
                filtrateType,
                startTime,
                endTime,
                belongStatus
            )
        )
        mFragments.add(
            mHotelMyOrderFragmentForRefund ?: HotelMyOrderFragment.newInstance(
                "4",
                type,
                filtrateType,
                startTime,
                endTime,
                belongStatus
            )
        )
        mFragments.add(
            mHotelMyOrderFragmentForComplete
                ?: HotelMyOrderFragment.newInstance(
                    "5",
                    type,
                    filtrateType,
                    startTime,
                    endTime,
                    belongStatus
                )
        )
        // The adapter returns the prebuilt instances instead of creating new ones, so mFragments
        // and the fields point at the same fragments the pager shows.
        _binding.commonOrderListViewpager.adapter = object : FragmentStateAdapter(this@HotelMyOrderListFragment) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        TabLayoutMediator(
            _binding.commonOrderListTablayout, _binding.commonOrderListViewpager
        ) { tab, position ->
            tab.text = tabs[position]
            // attach calls this once per tab, so index is overwritten with each position from 0 to
            // 5 during setup.
            index = position
        }.attach()
        // The pager's internal RecyclerView keeps no prefetched or cached pages
        (_binding.commonOrderListViewpager.getChildAt(0) as RecyclerView).layoutManager?.setItemPrefetchEnabled(false)
        (_binding.commonOrderListViewpager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        // Keeps index and the Hotel_Order_Type key in step with the visible page; for example,
        // swiping to the third tab sets both to 2.
        _binding.commonOrderListViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                index = position
                kv.encode("Hotel_Order_Type", index)
                super.onPageSelected(position)
            }
        })
        // With saving off, the pager and its adapter do not restore their page or fragment state
        // from the saved view state. A rebuilt view starts from the children that initView has
        // just created.
        _binding.commonOrderListViewpager.isSaveEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored before returning so that initView can read the pager and tab layout through it.
        _binding = FragmentOrderOutLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        /**
         * type must be set here, before initView, because it is passed to the child fragments when
         * they are created. It goes in the arguments, which the system hands back to the fragment
         * it rebuilds.
         */
        fun newInstance(type: String): HotelMyOrderListFragment {
            val fragment = HotelMyOrderListFragment()
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    /**
     * Callers set filtrateType, startTime, endTime and belongStatus on this fragment first. Each
     * child then gets those values and page 1, so its next load starts from the first page with
     * the new filter.
     */
    fun filtrateOrder() {
        mHotelMyOrderFragmentForAll?.page = 1
        mHotelMyOrderFragmentForAll?.filtrateType = filtrateType
        mHotelMyOrderFragmentForAll?.startTime = startTime
        mHotelMyOrderFragmentForAll?.endTime = endTime
        mHotelMyOrderFragmentForAll?.belongStatus = belongStatus
        mHotelMyOrderFragmentForGoPay?.page = 1
        mHotelMyOrderFragmentForGoPay?.filtrateType = filtrateType
        mHotelMyOrderFragmentForGoPay?.startTime = startTime
        mHotelMyOrderFragmentForGoPay?.endTime = endTime
        mHotelMyOrderFragmentForGoPay?.belongStatus = belongStatus
        mHotelMyOrderFragmentForStayIn?.page = 1
        mHotelMyOrderFragmentForStayIn?.filtrateType = filtrateType
        mHotelMyOrderFragmentForStayIn?.startTime = startTime
        mHotelMyOrderFragmentForStayIn?.endTime = endTime
        mHotelMyOrderFragmentForStayIn?.belongStatus = belongStatus
        mHotelMyOrderFragmentForIn?.page = 1
        mHotelMyOrderFragmentForIn?.filtrateType = filtrateType
        mHotelMyOrderFragmentForIn?.startTime = startTime
        mHotelMyOrderFragmentForIn?.endTime = endTime
        mHotelMyOrderFragmentForIn?.belongStatus = belongStatus
        mHotelMyOrderFragmentForRefund?.page = 1
        mHotelMyOrderFragmentForRefund?.filtrateType = filtrateType
        mHotelMyOrderFragmentForRefund?.startTime = startTime
        mHotelMyOrderFragmentForRefund?.endTime = endTime
        mHotelMyOrderFragmentForRefund?.belongStatus = belongStatus
        mHotelMyOrderFragmentForComplete?.page = 1
        mHotelMyOrderFragmentForComplete?.filtrateType = filtrateType
        mHotelMyOrderFragmentForComplete?.startTime = startTime
        mHotelMyOrderFragmentForComplete?.endTime = endTime
        mHotelMyOrderFragmentForComplete?.belongStatus = belongStatus
        // Only the visible page reloads now, asking for page 1. For example, index 2 calls
        // getHotelOrderList(1) on the child built with status "2". An index outside 0 to 5 reloads
        // nothing, and a null child is skipped.
        when (index) {
            0 -> {
                mHotelMyOrderFragmentForAll?.getHotelOrderList(1)
            }
            1 -> {
                mHotelMyOrderFragmentForGoPay?.getHotelOrderList(1)
            }
            2 -> {
                mHotelMyOrderFragmentForStayIn?.getHotelOrderList(1)
            }
            3 -> {
                mHotelMyOrderFragmentForIn?.getHotelOrderList(1)
            }
            4 -> {
                mHotelMyOrderFragmentForRefund?.getHotelOrderList(1)
            }
            5 -> {
                mHotelMyOrderFragmentForComplete?.getHotelOrderList(1)
            }
        }
    }
}
