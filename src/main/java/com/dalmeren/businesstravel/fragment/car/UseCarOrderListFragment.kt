/*
 * Shows car orders in five tabs, using a ViewPager2 of UseCarOrderInFragment pages labelled by a
 * TabLayout. Each page gets the same type and filter values and a status code from "0" to "4".
 * initView reads "type" from the arguments, builds the pages, then wires the adapter, the tab
 * mediator and a page callback that keeps index current. filtrateOrder copies this fragment's
 * filtrateType, startTime and endTime into every page, resets each page to 1 and reloads only the
 * page at index, so those three fields must be set before calling it.
 */
package com.dalmeren.businesstravel.fragment.car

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
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseFragment

class UseCarOrderListFragment : BaseFragment() {

    /**
     * Page references are kept so filtrateOrder can update them directly; they stay null until
     * initView runs, and until then filtrateOrder's safe calls do nothing.
     */
    private var mUseCarOrderFragmentForAll: UseCarOrderInFragment? = null
    private var mUseCarOrderFragmentForGoPay: UseCarOrderInFragment? = null
    private var mUseCarOrderFragmentForNoTrip: UseCarOrderInFragment? = null
    private var mUseCarOrderFragmentForComplete: UseCarOrderInFragment? = null
    private var mUseCarOrderFragmentForCancel: UseCarOrderInFragment? = null
    private var rootView: View? = null

    /**
     * Tab titles match by position the status codes "0" to "4" passed in initView; there must be
     * at least as many titles as mFragments entries, or tabs[position] in the mediator throws.
     */
    private var tabs = arrayOf("全部", "预约中", "预约成功", "已完成", "已退订")

    /**
     * Backs the pager adapter; initView clears it first, so calling initView again does not append
     * a second set of five pages.
     */
    val mFragments: MutableList<Fragment> = mutableListOf<Fragment>()

    /**
     * Set by onPageSelected; filtrateOrder uses it to pick the one page to reload, and a value
     * outside 0..4 reloads nothing.
     */
    var index = 0 //当前页
    var type: String? = ""
    var filtrateType = ""
    var startTime = ""
    var endTime = ""

    /**
     * requireView() throws unless onCreateView has already returned a view; filtrateType,
     * startTime and endTime are read here at their current values as each page's starting
     * arguments.
     */
    override fun initView() {
        arguments?.let {
            type = it.getString("type") ?: ""
        }
        mUseCarOrderFragmentForAll = UseCarOrderInFragment.newInstance(type ?: "", "0", filtrateType, startTime, endTime)
        mUseCarOrderFragmentForGoPay = UseCarOrderInFragment.newInstance(type ?: "", "1", filtrateType, startTime, endTime)
        mUseCarOrderFragmentForNoTrip = UseCarOrderInFragment.newInstance(type ?: "", "2", filtrateType, startTime, endTime)
        mUseCarOrderFragmentForComplete = UseCarOrderInFragment.newInstance(type ?: "", "3", filtrateType, startTime, endTime)
        mUseCarOrderFragmentForCancel = UseCarOrderInFragment.newInstance(type ?: "", "4", filtrateType, startTime, endTime)

        mFragments.clear()
        mFragments.add(mUseCarOrderFragmentForAll ?: UseCarOrderInFragment.newInstance(type ?: "", "0", filtrateType, startTime, endTime))
        mFragments.add(mUseCarOrderFragmentForGoPay ?: UseCarOrderInFragment.newInstance(type ?: "", "1", filtrateType, startTime, endTime))
        mFragments.add(mUseCarOrderFragmentForNoTrip ?: UseCarOrderInFragment.newInstance(type ?: "", "2", filtrateType, startTime, endTime))
        mFragments.add(mUseCarOrderFragmentForComplete ?: UseCarOrderInFragment.newInstance(type ?: "", "3", filtrateType, startTime, endTime))
        mFragments.add(mUseCarOrderFragmentForCancel ?: UseCarOrderInFragment.newInstance(type ?: "", "4", filtrateType, startTime, endTime))


        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager;
        // createFragment returns the stored instances rather than new ones, so the fields point at
        // the very pages the pager shows.
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size

            override fun createFragment(position: Int): Fragment = mFragments[position]
        }
        requireView().findViewById<TabLayout>(R.id.common_order_list_tablayout).selectedTabPosition

        // The mediator creates one tab per adapter item and keeps tab selection and pager position
        // in step; it is attached after the adapter is set because it reads the adapter's item
        // count.
        TabLayoutMediator(requireView().findViewById(R.id.common_order_list_tablayout), requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager)) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        (requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).getChildAt(0) as RecyclerView).layoutManager?.setItemPrefetchEnabled(false)
        (requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).getChildAt(0)as RecyclerView).setItemViewCacheSize(0)

        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                index = position
            }
        })

        // Turns off the pager's own saving and restoring of instance state, such as its current
        // item.
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).isSaveEnabled = false

    }

    /**
     * Example: with index 2, all five pages get the new filter and page = 1, but only the NoTrip
     * page ("2") calls getUseCarOrderList(1); the others just hold the new values.
     */
    fun filtrateOrder() {
        mUseCarOrderFragmentForAll?.page = 1
        mUseCarOrderFragmentForAll?.filtrateType = filtrateType
        mUseCarOrderFragmentForAll?.startTime = startTime
        mUseCarOrderFragmentForAll?.endTime = endTime

        mUseCarOrderFragmentForGoPay?.page = 1
        mUseCarOrderFragmentForGoPay?.filtrateType = filtrateType
        mUseCarOrderFragmentForGoPay?.startTime = startTime
        mUseCarOrderFragmentForGoPay?.endTime = endTime

        mUseCarOrderFragmentForNoTrip?.page = 1
        mUseCarOrderFragmentForNoTrip?.filtrateType = filtrateType
        mUseCarOrderFragmentForNoTrip?.startTime = startTime
        mUseCarOrderFragmentForNoTrip?.endTime = endTime

        mUseCarOrderFragmentForComplete?.page = 1
        mUseCarOrderFragmentForComplete?.filtrateType = filtrateType
        mUseCarOrderFragmentForComplete?.startTime = startTime
        mUseCarOrderFragmentForComplete?.endTime = endTime

        mUseCarOrderFragmentForCancel?.page = 1
        mUseCarOrderFragmentForCancel?.filtrateType = filtrateType
        mUseCarOrderFragmentForCancel?.startTime = startTime
        mUseCarOrderFragmentForCancel?.endTime = endTime

        when (index) {
            0 -> mUseCarOrderFragmentForAll?.getUseCarOrderList(1)
            1 -> mUseCarOrderFragmentForGoPay?.getUseCarOrderList(1)
            2 -> mUseCarOrderFragmentForNoTrip?.getUseCarOrderList(1)
            3 -> mUseCarOrderFragmentForComplete?.getUseCarOrderList(1)
            4 -> mUseCarOrderFragmentForCancel?.getUseCarOrderList(1)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated once and kept in rootView, so every later onCreateView call
        // returns that same view instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_out_layout, container, false)
        }
        return rootView
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        /**
         * type goes into the arguments Bundle under "type", the key initView reads, so the value
         * survives when the system recreates the fragment from its arguments.
         */
        fun newInstance(type: String): UseCarOrderListFragment {
            val fragment = UseCarOrderListFragment()
            val bundle = Bundle()
            bundle.putString("type", type);
            fragment.arguments = bundle
            return fragment
        }
    }

}
