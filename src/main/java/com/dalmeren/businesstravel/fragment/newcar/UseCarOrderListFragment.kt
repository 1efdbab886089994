/*
 * Shows car-use orders in five tabs, one child list fragment per status code "0" to "4", held both
 * in named fields and in mFragments. initData builds the children, places them in a ViewPager2,
 * labels the tabs from the tabs array and tracks the selected page in index and in kv under
 * "UseCar_Order_Type". Callers set filtrateType, startTime, endTime and belongStatus, then call
 * filtrateOrder to copy them into every child and reload the visible page. initData reads the
 * lateinit _binding, so it must run after onCreateView has inflated it, or it throws.
 */
package com.dalmeren.businesstravel.fragment.newcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.databinding.FragmentOrderOutLayoutBinding

class UseCarOrderListFragment : BaseFragment() {
    private lateinit var _binding: FragmentOrderOutLayoutBinding

    /**
     * Tab labels are looked up by pager position, so their order must match the status codes "0"
     * to "4" given to the children in initData, and there must be at least as many labels as
     * pages.
     */
    private val tabs = arrayOf("全部", "预约中", "预约成功", "已完成", "已取消")

    /**
     * Filled in status-code order, so pager position 2 is the fragment created with "2"; it holds
     * the same instances as the five named fields.
     */
    var mFragments: MutableList<Fragment> = mutableListOf()

    private var mUseCarOrderFragmentForAll: UseCarOrderInFragment? = null

    private var mUseCarOrderFragmentForGoPay: UseCarOrderInFragment? = null

    private var mUseCarOrderFragmentForNoTrip: UseCarOrderInFragment? = null

    private var mUseCarOrderFragmentForComplete: UseCarOrderInFragment? = null

    private var mUseCarOrderFragmentForCancel: UseCarOrderInFragment? = null

    /**
     * Current pager position, updated by onPageSelected and read by filtrateOrder to choose which
     * child reloads at once.
     */
    var index = 0

    var type: String? = ""

    companion object {
        /**
         * The type is stored in the arguments under "type" so initView can read it back after the
         * fragment is created.
         */
        fun newInstance(type: String): UseCarOrderListFragment =
            UseCarOrderListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
    }

    /**
     * Filter values that the children get when created and again on every filtrateOrder call.
     */
    var filtrateType: String = ""

    var startTime: String = ""

    var endTime: String = ""

    var belongStatus: String = "0"

    override fun initView() {
        if (arguments != null) {
            // A missing "type" key falls back to "", so type is never null after this.
            type = requireArguments().getString("type") ?: ""
        }
        // Resets the stored tab to 0 before the pager is built, matching the first page shown.
        kv.encode("UseCar_Order_Type", 0)
        initData()
    }

    private fun initData() {
        mUseCarOrderFragmentForAll = UseCarOrderInFragment.newInstance(
            type ?: "", "0",
            filtrateType, startTime, endTime, belongStatus
        )
        mUseCarOrderFragmentForGoPay = UseCarOrderInFragment.newInstance(
            type ?: "",
            "1", filtrateType, startTime, endTime, belongStatus
        )
        mUseCarOrderFragmentForNoTrip = UseCarOrderInFragment.newInstance(
            type ?: "",
            "2", filtrateType, startTime, endTime, belongStatus
        )
        mUseCarOrderFragmentForComplete = UseCarOrderInFragment.newInstance(
            type ?: "",
            "3", filtrateType, startTime, endTime, belongStatus
        )
        mUseCarOrderFragmentForCancel = UseCarOrderInFragment.newInstance(
            type ?: "",
            "4", filtrateType, startTime, endTime, belongStatus
        )
        // Clearing first keeps a repeated initData call from appending a second set of five, which
        // would make ten pages with only five labels.
        mFragments.clear()
        mUseCarOrderFragmentForAll?.let { mFragments.add(it) }
        mUseCarOrderFragmentForGoPay?.let { mFragments.add(it) }
        mUseCarOrderFragmentForNoTrip?.let { mFragments.add(it) }
        mUseCarOrderFragmentForComplete?.let { mFragments.add(it) }
        mUseCarOrderFragmentForCancel?.let { mFragments.add(it) }
        _binding.commonOrderListViewpager.adapter =
            object : FragmentStateAdapter(this@UseCarOrderListFragment) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instance instead of creating a new one, so the named
                    // fields still point at the fragments on screen.
                    return mFragments[position]
                }

                override fun getItemCount(): Int {
                    return mFragments.size
                }
            }

        val mediator = TabLayoutMediator(
            _binding.commonOrderListTablayout, _binding.commonOrderListViewpager
        ) { tab, position -> tab.text = tabs[position] }
        val index: Int = _binding.commonOrderListTablayout.selectedTabPosition
        // Attaching creates one tab per adapter item, and the label callback indexes tabs by
        // position.
        mediator.attach()
        // The ViewPager2's first child is its internal RecyclerView; disable prefetching and view caching on it
        val layoutManager =
            (_binding.commonOrderListViewpager[0] as RecyclerView).layoutManager
        layoutManager?.isItemPrefetchEnabled = false

        (_binding.commonOrderListViewpager[0] as RecyclerView).setItemViewCacheSize(0)
        _binding.commonOrderListViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Qualified with this@ because the local val index declared above shadows the
                // property.
                this@UseCarOrderListFragment.index = position
                kv.encode("UseCar_Order_Type", this@UseCarOrderListFragment.index)
            }
        })

        // With saving off, the pager does not restore its own state after recreation, so the pages
        // come only from this initData call.
        _binding.commonOrderListViewpager.isSaveEnabled = false
    }


    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Every child gets the new filters and page 1, so its next load starts from the first page;
     * only the visible one reloads now. Example: on the third tab, index is 2 and only the "2"
     * fragment calls getUseCarOrderList(1).
     */
    fun filtrateOrder() {
        mUseCarOrderFragmentForAll?.page = 1
        mUseCarOrderFragmentForAll?.filtrateType = filtrateType
        mUseCarOrderFragmentForAll?.startTime = startTime
        mUseCarOrderFragmentForAll?.endTime = endTime
        mUseCarOrderFragmentForAll?.belongStatus = belongStatus
        mUseCarOrderFragmentForGoPay?.page = 1
        mUseCarOrderFragmentForGoPay?.filtrateType = filtrateType
        mUseCarOrderFragmentForGoPay?.startTime = startTime
        mUseCarOrderFragmentForGoPay?.endTime = endTime
        mUseCarOrderFragmentForGoPay?.belongStatus = belongStatus
        mUseCarOrderFragmentForNoTrip?.page = 1
        mUseCarOrderFragmentForNoTrip?.filtrateType = filtrateType
        mUseCarOrderFragmentForNoTrip?.startTime = startTime
        mUseCarOrderFragmentForNoTrip?.endTime = endTime
        mUseCarOrderFragmentForNoTrip?.belongStatus = belongStatus
        mUseCarOrderFragmentForComplete?.page = 1
        mUseCarOrderFragmentForComplete?.filtrateType = filtrateType
        mUseCarOrderFragmentForComplete?.startTime = startTime
        mUseCarOrderFragmentForComplete?.endTime = endTime
        mUseCarOrderFragmentForComplete?.belongStatus = belongStatus
        mUseCarOrderFragmentForCancel?.page = 1
        mUseCarOrderFragmentForCancel?.filtrateType = filtrateType
        mUseCarOrderFragmentForCancel?.startTime = startTime
        mUseCarOrderFragmentForCancel?.endTime = endTime
        mUseCarOrderFragmentForCancel?.belongStatus = belongStatus
        // An index outside 0 to 4 reloads nothing.
        when (index) {
            0 -> mUseCarOrderFragmentForAll?.getUseCarOrderList(1)
            1 -> mUseCarOrderFragmentForGoPay?.getUseCarOrderList(1)
            2 -> mUseCarOrderFragmentForNoTrip?.getUseCarOrderList(1)
            3 -> mUseCarOrderFragmentForComplete?.getUseCarOrderList(1)
            4 -> mUseCarOrderFragmentForCancel?.getUseCarOrderList(1)
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOrderOutLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }
}
