/*
 * Shows the user's examine list as five tabs over a ViewPager2, each page an
 * ExamineNewListFragment built with the same first argument and a different second one. initView
 * reads views from the binding, so it must run after getContentView has inflated it. The fragments
 * are created once and kept in mFragments in tab order. The pager adapter hands them out by
 * position, and TabLayoutMediator labels each tab from the entry in tabs at the same index.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityMyExamineListBinding
import com.dalmeren.businesstravel.fragment.examine.ExamineNewListFragment

class MyExamineListActivity :
    NewBaseBindingActivity() {


    /**
     * Tab labels are indexed by page position, so their order and count must match mFragments, or
     * the mediator reads a wrong or missing label.
     */
    private val tabs = arrayOf(
        "全部",
        "待送审",
        "审批中",
        "已同意",
        "已驳回"
    )

    private lateinit var _binding: ActivityMyExamineListBinding

    private lateinit var mAllExamine: ExamineNewListFragment
    private lateinit var m2Examine: ExamineNewListFragment
    private lateinit var m3Examine: ExamineNewListFragment
    private lateinit var m4Examine: ExamineNewListFragment
    private lateinit var m5Examine: ExamineNewListFragment

    /**
     * Holds the pages in tab order. The adapter reports this list's size as the page count and
     * returns its entries by position.
     */
    val mFragments: MutableList<Fragment> = java.util.ArrayList()

    override fun getContentView(): View {
        _binding = ActivityMyExamineListBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mAllExamine = ExamineNewListFragment.newInstance("0", "")
        m2Examine = ExamineNewListFragment.newInstance("0", "0")
        m3Examine = ExamineNewListFragment.newInstance("0", "2")
        m4Examine = ExamineNewListFragment.newInstance("0", "3")
        m5Examine = ExamineNewListFragment.newInstance("0", "4")

        mFragments.add(mAllExamine)
        mFragments.add(m2Examine)
        mFragments.add(m3Examine)
        mFragments.add(m4Examine)
        mFragments.add(m5Examine)

        _binding.commonOrderListViewpager.adapter = object :
            FragmentStateAdapter(this) {
            override fun    createFragment(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getItemCount(): Int {
                return mFragments.size
            }
        }
        // The mediator ties tab selection and page swipes together in both directions, and it
        // needs the adapter set first so it can read the page count.
        TabLayoutMediator(
            _binding.commonOrderListTablayout, _binding.commonOrderListViewpager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabs[position]
        }.attach()

        val recyclerView: RecyclerView =
            _binding.commonOrderListViewpager.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager
        layoutManager?.isItemPrefetchEnabled = false
        val recyclerView1: RecyclerView =
            _binding.commonOrderListViewpager.getChildAt(0) as RecyclerView
        recyclerView1.setItemViewCacheSize(0)

        _binding.commonOrderListViewpager.setSaveEnabled(false)

        _binding.backIv.setOnClickListener {
            finish()
        }
        // There are only five pages, so a limit of 5 keeps every page in range of the current one,
        // and all five fragments stay created while the screen is open.
        _binding.commonOrderListViewpager.setOffscreenPageLimit(5)

    }





}
