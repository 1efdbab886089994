/*
 * Runs the train home screen: a single-page, non-swipeable ViewPager2 holding TrainHomeFragment, a
 * looping advert banner, and server data fetched through TrainHomePresenter. getContentViews
 * inflates the binding, and initView then wires the back button, pager and banner. initView also
 * creates and attaches the presenter and requests the user config and the advert list. The
 * presenter calls back into showConfig, showBannerData and showAlert on the main thread. Every
 * resume asks for a fresh alert, which may appear as a dialog.
 */
package com.dalmeren.businesstravel.activity.main

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.adapter.hotel.HomeBannerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.databinding.ActivityTrainHomeBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.youth.banner.indicator.RectangleIndicator

class TrainHomeActivity: BaseMvpActivity<TrainHomeContract.View, TrainHomePresenter>(), TrainHomeContract.View{
    /**
     * Assigned only in getContentViews, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityTrainHomeBinding
    /**
     * Null until initView creates it, so the safe calls on it before then issue no request.
     */
    private var mPresenter:TrainHomePresenter?=null
    /**
     * The pager adapter reads both its size and its pages directly from this list.
     */
    val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * createFragment hands back this same instance every time.
     */
    private val mTrainFragment = TrainHomeFragment()

    private fun initViewPage() {
        mFragments.add(mTrainFragment)
        // With one entry in mFragments, the pager has exactly one page, at position 0.
        _binding.viewpager.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {

                return mFragments[position]
            }
        }
        _binding.viewpager.currentItem=0
        // Swiping is disabled, so the page can change only from code.
        _binding.viewpager.isUserInputEnabled = false
    }

    override fun getContentViews(): View {
        _binding=ActivityTrainHomeBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        initViewPage()
        //获取广告
        _binding.banner?.addBannerLifecycleObserver(this)
        // The value is in milliseconds, giving 5 seconds between slides.
        _binding.banner?.setLoopTime(5000)
        // Inside apply, `this` is the presenter, so the activity must be named explicitly.
        mPresenter= TrainHomePresenter().apply { attachView(this@TrainHomeActivity) }
        mPresenter?.getUserConfig(UserManager.getUserId())
        mPresenter?.getAdvertAndBannerList("5")
    }

    override fun showBannerData(list: ArrayList<AdvertListInfo>?) {
        // An exception while building the banner is only printed, so the screen stays up.
        try {
            // Skips banner setup once the activity is closing or gone.
            if (!isFinishing && !isDestroyed) {
                _binding.banner?.let {
                    it.setAdapter(HomeBannerAdapter(
                        list ?: arrayListOf(), 0
                    ))
                    it.setIndicator(RectangleIndicator(this))
                }
                // Items without data or with a null or blank forward_url do nothing. For example,
                // forward_url "" fails the isNullOrBlank check and opens no page.
                _binding.banner?.adapter?.setOnBannerListener { any, position ->
                    val data: AdvertListInfo? = any as AdvertListInfo?
                    if (null != data) {
                        val url = data.forward_url
                        if (!url.isNullOrBlank()) {
                            val intent = Intent(
                                this,
                                CommonWebViewAndJSActivity::class.java
                            )
                            // The web activity receives the link under the "url" extra.
                            startActivity(intent.putExtra("url", data.forward_url ?: ""))
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun showConfig(response: UserConfigResponse?) {
        // Stores the response as given, including null.
        CommonSpUtil.putCommonBaseData(response)
    }

    override fun showAlert(response: AlertResponse?) {
        // Showing a DialogFragment after the state is saved would throw IllegalStateException, so
        // the call returns early.
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
        // A null response gives a dialog with an empty title and message.
        val title = response?.title ?: ""
        val msg = response?.msg ?: ""
        val fragment = CommonDialogFragment.Builder()
            .header(title)
            .message(msg)
            .setPositiveButton("知道了") {
            }
            .build()
        fragment.show(supportFragmentManager,"")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the alert can show again each time the screen returns to the
        // foreground.
        mPresenter?.getAlert("train_query")
    }
}
