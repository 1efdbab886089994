/*
 * Shows a swipeable first-run guide of four images, then leaves for the login screen when the
 * enter button is tapped. initView fills the image id list, hands it to GuideViewPagerAdapter and
 * registers the activity as its own page listener. onPageSelected then shows the button only on
 * the final page. _binding is assigned only in getContentView, so that must run before initView or
 * any listener touches it.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.login.LoginPwdActivity
import com.dalmeren.businesstravel.adapter.GuideViewPagerAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityWelcomeGuideBinding

class WelcomeGuideActivity : NewBaseBindingActivity(), ViewPager.OnPageChangeListener {
  /**
   * Holds the mipmap ids of the guide images in page order, and its size also decides which page
   * counts as last.
   */
  private var mGuideFragments: MutableList<Int> = ArrayList()
  private lateinit var mGuideViewPagerAdapter: GuideViewPagerAdapter
  private lateinit var _binding: ActivityWelcomeGuideBinding

  override fun getContentView(): View {
    _binding = ActivityWelcomeGuideBinding.inflate(layoutInflater)
    return _binding.root
  }

  override fun initView() {
    mGuideFragments.add(R.mipmap.guide_img1)
    mGuideFragments.add(R.mipmap.guide_img2)
    mGuideFragments.add(R.mipmap.guide_img3)
    mGuideFragments.add(R.mipmap.guide_img4)
    mGuideViewPagerAdapter = GuideViewPagerAdapter(supportFragmentManager, mGuideFragments)
    _binding.pager.adapter = mGuideViewPagerAdapter
    _binding.pager.addOnPageChangeListener(this)
    clearOverScrollEffect(_binding.pager)
    _binding.btnEnter.setOnClickListener {
      // Passes false for the isFirst key to kv, then opens the login screen; finish() removes the
      // guide so Back does not return to it.
      kv.encode("isFirst", false)
      startActivity(Intent(mContext, LoginPwdActivity::class.java))
      finish()
    }
  }

  private fun clearOverScrollEffect(view: View) {
    view.overScrollMode = View.OVER_SCROLL_NEVER
    view.isHorizontalFadingEdgeEnabled = false
    view.isVerticalFadingEdgeEnabled = false
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  override fun onPageSelected(position: Int) {
    // With four images only position 3 shows the button, and swiping back from it hides the button
    // again.
    if (position == mGuideFragments.size - 1) {
      _binding.btnEnter.visibility = View.VISIBLE
    } else {
      _binding.btnEnter.visibility = View.GONE
    }
  }

  override fun onPageScrollStateChanged(state: Int) {
  }
}
