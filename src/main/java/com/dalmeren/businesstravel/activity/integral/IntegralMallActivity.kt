/*
 * Runs the point mall screen: a balance header, a tab strip over three IntegralMallFragment pages,
 * and buttons that lead to the shop or the hotel home screen. initView builds the pages, creates
 * and attaches the presenter, then asks it for the account info. The presenter calls back
 * showAccountData to fill the balance and wire the rule link, and showShopUrl to open the shop
 * after getRedirectUrl succeeds. An EventBus subscriber closes the screen when a payment refresh
 * event arrives.
 */
package com.dalmeren.businesstravel.activity.integral

import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewAndJSActivity
import com.dalmeren.businesstravel.activity.main.HotelHomeActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.integral.IntegralAccountResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityIntegralMallLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.integral.IntegralMallFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class IntegralMallActivity : BaseMvpActivity<IntegralMallContract.View, IntegralMallPresenter>(),
    IntegralMallContract.View {
    /**
     * Set in initView. Until then it is null, so the ?. calls on it do nothing.
     */
    private var mPresenter: IntegralMallPresenter? = null
    private lateinit var _binding: ActivityIntegralMallLayoutBinding
    private lateinit var mAllFragment: IntegralMallFragment
    private lateinit var mGetFragment: IntegralMallFragment
    private lateinit var mUsedFragment: IntegralMallFragment
    /**
     * Tab titles by page position. The order must match mFragments, because tab i is labelled
     * tabs[i] while it shows mFragments[i].
     */
    var tabs = arrayOf("全部", "已获取", "已消耗")

    /**
     * Filled once in initView with the three pages, in tab order, and read by position by the
     * adapter.
     */
    val mFragments: MutableList<Fragment> = ArrayList()

    override fun getContentViews(): View {
        _binding = ActivityIntegralMallLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }


    /**
     * The presenter is attached before getIntegralInfo is called, so the result has a view to go
     * to.
     */
    override fun initView() {
        mPresenter = IntegralMallPresenter().apply { attachView(this@IntegralMallActivity) }
        mAllFragment = IntegralMallFragment.newInstance("1")
        mGetFragment = IntegralMallFragment.newInstance("2")
        mUsedFragment = IntegralMallFragment.newInstance("3")
        mFragments.add(mAllFragment)
        mFragments.add(mGetFragment)
        mFragments.add(mUsedFragment)
        // createFragment returns the pre-built instances rather than making new ones, so each
        // position always shows the same fragment object.
        _binding!!.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        _binding!!.viewPager.currentItem = 0

        // The mediator builds one tab per adapter item and labels it from tabs. Three fragments
        // and three titles keep positions 0 to 2 in range.
        TabLayoutMediator(
            _binding!!.listTab,
            _binding!!.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = tabs[position] }).attach()

        (_binding!!.viewPager.getChildAt(0) as RecyclerView).layoutManager?.setItemPrefetchEnabled(
            false
        )
        (_binding!!.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(0)
        // Together with the lines above, this turns off prefetch and the view cache of
        // ViewPager2's inner RecyclerView. It also stops ViewPager2 from saving and restoring its
        // own page state.
        _binding!!.viewPager.isSaveEnabled = false



        _binding!!.back.setOnClickListener { onBackPressed() }

        // Fired once per initView. The balance arrives later in showAccountData.
        mPresenter?.getIntegralInfo()



        // The shop opens only when the cached integral_shop_status is "1". Missing base data gives
        // null, which is not "1", so it takes the dialog branch. That dialog highlights the
        // service phone number, and tapping the number dials it.
        _binding!!.goCash.setOnClickListener {
            val commonBasaData = CommonSpUtil.getCommonBaseData()
            if ("1" == commonBasaData?.integral_shop_status) {
                mPresenter?.getRedirectUrl()
            } else {
                CommonDialogFragment.Builder().simpleTextMessage(
                    SimpleText.from("""
     企业暂未开通该业务使用权限
     若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}
     """.trimIndent()).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff) as SpannableString
                ).setTextOnclick {
                    AppUtil.callPhone(this@IntegralMallActivity,
                        Global.Common.SERVICE_TEL_PHONE
                    )
                }.setPositiveButton(getString(R.string.i_know)) {

                }.build().show(supportFragmentManager, "")
            }

        }
        // Opens the hotel home screen and leaves this activity on the back stack.
        _binding!!.goHotelHome.setOnClickListener {
            startActivity(Intent(this@IntegralMallActivity, HotelHomeActivity::class.java))
        }

    }


    /**
     * Shows "<usable_integral> 积分" with the suffix at size 20. If the response or the field is
     * null, only the suffix is shown. The rule link listener is attached here, so it is set again
     * after each successful load.
     */
    override fun showAccountData(response: IntegralAccountResponse?) {
        _binding!!.integralNumber.setText(
            SimpleText.from((response?.usable_integral ?: "") + " 积分").all(" 积分").size(20)
        )
        _binding!!.integralRule.setOnClickListener {
            startActivity(
                Intent(
                    this@IntegralMallActivity,
                    CommonWebViewActivity::class.java
                ).putExtra(
                    "url",
                    "https://www.sample-host.example/hotel/jifen/rule/rule.html"
                )
                    .putExtra("title", "积分规则")
            )
        }
    }

    /**
     * The presenter turns null data into "", so url arrives non-null from it.
     */
    override fun showShopUrl(url: String?) {
        startActivity(
            Intent(
                mContext,
                CommonWebViewAndJSActivity::class.java
            ).putExtra(
                "url", url
            )
                .putExtra("title", "商城")
        )
    }


    /**
     * Runs on the main thread. Only the "pay_success_refresh_status" string finishes the screen;
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "pay_success_refresh_status" -> {
                finish()
            }
        }

    }

}
