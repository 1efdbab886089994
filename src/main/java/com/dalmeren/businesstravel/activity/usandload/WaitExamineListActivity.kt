/*
 * Shows the approval list as four swipeable tabs, each backed by an ExamineNewListFragment built
 * with the first argument "1" and a different second argument ("", "0", "3", "4"). initView fills
 * mFragments once, and a FragmentStateAdapter serves pages from that list by position.
 * TabLayoutMediator labels each tab from the tabs array at the same index, so the two arrays must
 * keep the same length and order.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityMyExamineListBinding
import com.dalmeren.businesstravel.fragment.examine.ExamineNewListFragment

class WaitExamineListActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityMyExamineListBinding

    private lateinit var m1Examine: ExamineNewListFragment
    private lateinit var m2Examine: ExamineNewListFragment
    private lateinit var m3Examine: ExamineNewListFragment
    private lateinit var m4Examine: ExamineNewListFragment

    /**
     * Labels are looked up by page index in the mediator below, so index i here must describe
     * mFragments[i].
     */
    private var tabs = arrayOf("全部", "待审批", "已同意", "已驳回")

    /**
     * The adapter reads its size and pages from this list, so it must be filled before the adapter
     * is set.
     */
    var mFragments: MutableList<Fragment> = mutableListOf<Fragment>()

    override fun getContentView(): View {
        _binding = ActivityMyExamineListBinding.inflate(layoutInflater)
        return _binding.getRoot()
    }

    override fun initView() {
        _binding.titleTv.text = "待我审批"
        m1Examine = ExamineNewListFragment.newInstance("1", "")
        m2Examine = ExamineNewListFragment.newInstance("1", "0")
        m3Examine = ExamineNewListFragment.newInstance("1", "3")
        m4Examine = ExamineNewListFragment.newInstance("1", "4")

        mFragments.add(m1Examine)
        mFragments.add(m2Examine)
        mFragments.add(m3Examine)
        mFragments.add(m4Examine)

        //顶菜单
        _binding.commonOrderListViewpager.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return mFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the instance stored for that index rather than building a new one.
                    return mFragments.get(position)
                }
            }

        TabLayoutMediator(
            _binding.commonOrderListTablayout,
            _binding.commonOrderListViewpager
        ) { tab, i ->
            tab.setText(tabs[i])
        }.attach()

        // ViewPager2 的第一个子 View 是其内部的 RecyclerView
        val recyclerView: RecyclerView = _binding.commonOrderListViewpager.getChildAt(0) as RecyclerView
        // Pages are not prefetched ahead and no detached page views are cached, and the pager does
        // not save or restore its own state when the activity is recreated.
        recyclerView.getLayoutManager()?.setItemPrefetchEnabled(false)
        recyclerView.setItemViewCacheSize(0);
        _binding.commonOrderListViewpager.setSaveEnabled(false);

        _binding.backIv.setOnClickListener {
            finish()
        }

        // A limit of 4 covers every other page from any position, so all four fragments stay
        // created once the pager has laid them out.
        _binding.commonOrderListViewpager.offscreenPageLimit = 4
    }
}
