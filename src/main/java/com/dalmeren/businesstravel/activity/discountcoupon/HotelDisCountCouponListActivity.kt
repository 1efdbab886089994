/*
 * Shows hotel discount coupons in three swipeable tabs, each page a HotelDisCountCouponFragment
 * built with its own argument string. getContentViews inflates the binding, and initView reads it
 * to create and attach the presenter, build the fragments, and wire the ViewPager2 to the
 * TabLayout through TabLayoutMediator, which names each tab from tabs by position.
 */
package com.dalmeren.businesstravel.activity.discountcoupon

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityHotelDiscountCouponListLayoutBinding
import com.dalmeren.businesstravel.fragment.discountcoupon.HotelDisCountCouponFragment

class HotelDisCountCouponListActivity : BaseMvpActivity<HotelDisCountCouponListContract.View, HotelDisCountCouponListPresenter>(), HotelDisCountCouponListContract.View {

    /**
     * Labels are matched to pages by index, so this order must follow the order fragments are
     * added to mFragments.
     */
    private val tabs = arrayOf("全部", "已使用", "已过期")

    private lateinit var _binding: ActivityHotelDiscountCouponListLayoutBinding

    private lateinit var mPresenter: HotelDisCountCouponListPresenter

    private lateinit var mAllFragment : HotelDisCountCouponFragment
    private lateinit var mUsedFragment : HotelDisCountCouponFragment
    private lateinit var mPastDueFragment : HotelDisCountCouponFragment


    /**
     * The adapter hands out these same instances rather than creating new ones, and its item count
     * is this list's size, so tabs must have at least as many entries.
     */
    val mFragments: MutableList<Fragment> = ArrayList()


    override fun getContentViews(): View {
        _binding = ActivityHotelDiscountCouponListLayoutBinding.inflate(layoutInflater)

        return  _binding.root
    }

    override fun initView() {

        mPresenter = HotelDisCountCouponListPresenter()
        mPresenter.attachView(this)

        _binding.backIv.setOnClickListener { finish() }

        mAllFragment = HotelDisCountCouponFragment.newInstance("0")
        mUsedFragment = HotelDisCountCouponFragment.newInstance("2")
        mPastDueFragment = HotelDisCountCouponFragment.newInstance("3")
        mFragments.add(mAllFragment)
        mFragments.add(mUsedFragment)
        mFragments.add(mPastDueFragment)

        _binding.commonOrderListViewpager.adapter = object : FragmentStateAdapter(this@HotelDisCountCouponListActivity) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }

        TabLayoutMediator(_binding.commonOrderListTablayout, _binding.commonOrderListViewpager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

    }


}
