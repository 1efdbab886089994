/*
 * Hosts the flight home screen: a looping advert banner above a ViewPager2 of query pages that a
 * radio group switches between. On start it creates its own presenter, requests user configuration
 * and banner adverts, and reads a starting page index from the intent. Each resume also asks for
 * an alert. The presenter answers by calling back into showConfig, showBannerData or showAlert, in
 * whatever order the responses arrive.
 */
package com.dalmeren.businesstravel.activity.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.adapter.hotel.HomeBannerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.databinding.ActivityFlightHomeBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.youth.banner.indicator.RectangleIndicator

class FlightHomeActivity : BaseMvpActivity<FlightHomeContract.View, FlightHomePresenter>() ,FlightHomeContract.View {
    private var _binding: ActivityFlightHomeBinding?  = null
    /**
     * Starting pager page, taken from the plan_index extra in initView; it must be set before
     * initViewPage reads it, and it defaults to 0.
     */
    var index : Int = 0
    private var mPresenter : FlightHomePresenter?=null
    var mFragments: MutableList<Fragment> = ArrayList()
    /**
     * The single page placed in mFragments; the adapter hands back this same instance for position
     * 0 instead of building a new one.
     */
    private var mNationalFragment:FlightHomeFragment=FlightHomeFragment()
    override fun getContentViews(): View? {
        _binding = ActivityFlightHomeBinding.inflate(layoutInflater)
        return  _binding?.root
    }

    override fun initView() {
        _binding?.apply {
            // Ties the banner's start and stop to this activity's lifecycle.
            banner.addBannerLifecycleObserver(this@FlightHomeActivity)
        }
        // Loop time is in milliseconds, so each slide stays for five seconds.
        _binding?.banner?.setLoopTime(5000)
        mPresenter = FlightHomePresenter().apply {
            attachView(this@FlightHomeActivity)
            // attachView runs first so that mView is set when the configuration response comes
            // back.
            getUserConfig(UserManager.userId)
        }
        // A non-empty advert list comes back through showBannerData.
        mPresenter?.getAdvertAndBannerList("3")
        if (intent.hasExtra("plan_index")){
            index = intent.getIntExtra("plan_index",0)
        }
        // Runs after index is read, because initViewPage finishes by jumping to that index.
        initViewPage()
        _binding?.backIv?.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen requests the flight_query alert again.
        mPresenter?.getAlert("flight_query")
    }
    private fun initViewPage() {
        mFragments.add(mNationalFragment)
        // getItemCount and createFragment both read mFragments, so the pager shows exactly the
        // fragments added above.
        _binding?.viewpager?.adapter=object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }

        }
        // Each choice flips which marker image is visible and moves the pager without animation.
        _binding?.radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.national_rb -> {
                    _binding?.nationalIv?.visibility=View.VISIBLE
                    _binding?.internationalIv?.visibility=View.INVISIBLE
                    _binding?.viewpager?.setCurrentItem(0, false)
                }
                R.id.international_rb -> {
                    _binding?.nationalIv?.visibility=View.INVISIBLE
                    _binding?.internationalIv?.visibility=View.VISIBLE
                    _binding?.viewpager?.setCurrentItem(1, false)
                }
            }
        }
        // Swiping is disabled, so pages change only through the radio group or the initial index.
        _binding?.viewpager?.isUserInputEnabled=false
        _binding?.viewpager?.setCurrentItem(index, false)
    }
    override fun showBannerData(list: ArrayList<AdvertListInfo>?) {
        try {
            // The response arrives asynchronously, so the banner is touched only while the
            // activity is still alive; any exception here is printed and swallowed.
            if (!isFinishing()&&!isDestroyed){
                // A null list becomes an empty one before it is given to the adapter.
                _binding?.banner?.setAdapter(HomeBannerAdapter(list ?: arrayListOf(),0))?.indicator=
                    RectangleIndicator(this)
                _binding?.banner?.adapter?.setOnBannerListener { data, position ->
                    data as AdvertListInfo?
                    if (data?.forward_url?.isNullOrBlank() == false){
                        startActivity(Intent(this, CommonWebViewAndJSActivity::class.java)
                            .putExtra("url",data.forward_url?:""))
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun showConfig(response: UserConfigResponse?) {
        // Stores the configuration through CommonSpUtil; a null response is passed straight
        // through.
        CommonSpUtil.putCommonBaseData(response)
    }

    override fun showAlert(response: AlertResponse?) {
        // A missing title or message falls back to an empty string, and the positive button has an
        // empty click handler.
        CommonDialogFragment.Builder().header(response?.title ?: "").message(response?.msg?:"").setPositiveButton("知道了") { }.build().show(supportFragmentManager, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner after the base class teardown.
        _binding?.banner?.destroy()
    }
}
