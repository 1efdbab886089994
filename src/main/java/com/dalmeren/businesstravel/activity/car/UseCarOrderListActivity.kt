/*
 * Shows car-use orders in one of two list fragments, built with "2" and "1", which two tab buttons
 * swap into content_layout; the "2" fragment is shown first. The activity holds the filter state
 * (filtrateType, startTime, endTime). Both filter controls open OrderFiltrateActivity with that
 * state, and a result for request 100 copies the new values into the fragments and calls
 * filtrateOrder. AppConfig.ORDER_SHOW equal to "1" shows the tab bar and also refreshes the "1"
 * fragment. Strings posted on the event bus can rewrite the filter button's label.
 */
package com.dalmeren.businesstravel.activity.car

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.OrderFiltrateActivity
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.config.AppConfig
import com.dalmeren.businesstravel.fragment.car.UseCarOrderListFragment
import com.jaeger.library.StatusBarUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class UseCarOrderListActivity : BaseActivity() {
    /**
     * Fragment built with "2", shown at start and selected by my_tv.
     */
    private var mMyUseCarOrderListFragment: UseCarOrderListFragment? = null
    /**
     * Fragment built with "1", selected by all_tv, which is reachable only when the tab bar is
     * visible.
     */
    private var mUseCarOrderListFragment: UseCarOrderListFragment? = null
    /**
     * Starts as "1". After a RESULT_OK it becomes "" if the filter screen returns no filtrateType
     * extra.
     */
    private var filtrateType = "1"
    /**
     * An empty value means no date filter. getString and onActivityResult test it to reset the
     * label.
     */
    var startTime: String = ""
    var endTime: String = ""

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext!!)
        StatusBarUtil.setLightMode(mContext!!)
    }
    override fun initView() {
        // When ORDER_SHOW is not "1", all_layout is hidden, so only the "2" fragment can be
        // displayed.
        if ("1" == AppConfig.ORDER_SHOW) {
            findViewById<TextView>(R.id.title_tv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.all_layout).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.title_tv).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.all_layout).visibility = View.GONE
        }
        // Both fragments are created up front so that filter changes can be pushed to them before
        // they are shown.
        mMyUseCarOrderListFragment = UseCarOrderListFragment.newInstance("2")
        mUseCarOrderListFragment = UseCarOrderListFragment.newInstance("1")
        findViewById<ImageView>(R.id.order_list_left_arrow).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        // The icon and the more_filtrate text send the same extras. Request code 100 must match
        // the check in onActivityResult.
        findViewById<ImageView>(R.id.order_filtrate).setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("use_car_filtrate_type", "按出发时间筛选")
            intent.putExtra("hotel_filtrate_type", "按约车时间筛选")
            startActivityForResult(intent, 100)
        }

        findViewById<TextView>(R.id.more_filtrate).setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("use_car_filtrate_type", "按出发时间筛选")
            intent.putExtra("hotel_filtrate_type", "按约车时间筛选")
            startActivityForResult(intent, 100)
        }
        findViewById<RelativeLayout>(R.id.title_layout).setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
        var transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replace run even after state has been saved, at the
        // cost of losing it if the activity is restored.
        transaction.replace(R.id.content_layout, mMyUseCarOrderListFragment ?:  UseCarOrderListFragment.newInstance("2")).commitAllowingStateLoss()
        findViewById<TextView>(R.id.all_tv).setOnClickListener {
            findViewById<TextView>(R.id.all_tv).setBackgroundResource(R.drawable.bg_208cff_15_shape)
            findViewById<TextView>(R.id.all_tv).setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            findViewById<TextView>(R.id.my_tv).setTextColor(ContextCompat.getColor(mContext!!, R.color.color_999999))
            findViewById<TextView>(R.id.my_tv).background = null
            // The current filter is copied in and filtrateOrder is called before the swap. This
            // covers a result that skipped this fragment because ORDER_SHOW was not "1" when it
            // arrived.
            mUseCarOrderListFragment?.filtrateType = filtrateType
            mUseCarOrderListFragment?.startTime = startTime
            mUseCarOrderListFragment?.endTime = endTime
            mUseCarOrderListFragment?.filtrateOrder()
            var transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_layout, mUseCarOrderListFragment ?: UseCarOrderListFragment.newInstance("1")).commitAllowingStateLoss()
        }
        findViewById<TextView>(R.id.my_tv).setOnClickListener {
            findViewById<TextView>(R.id.all_tv).background = null
            findViewById<TextView>(R.id.all_tv).setTextColor(ContextCompat.getColor(mContext!!, R.color.color_999999))
            findViewById<TextView>(R.id.my_tv).setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            findViewById<TextView>(R.id.my_tv).setBackgroundResource(R.drawable.bg_208cff_15_shape)
            // Mirrors the all_tv handler for the "2" fragment, so a tab switch always shows data
            // for the latest filter.
            mMyUseCarOrderListFragment?.filtrateType = filtrateType
            mMyUseCarOrderListFragment?.startTime = startTime
            mMyUseCarOrderListFragment?.endTime = endTime
            mMyUseCarOrderListFragment?.filtrateOrder()
            var transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_layout, mMyUseCarOrderListFragment ?:  UseCarOrderListFragment.newInstance("2")).commitAllowingStateLoss()
        }
    }
    // Updates the filter label from text posted on the event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str :String){
        // While startTime is empty the label resets, whatever string arrives. Otherwise only
        // strings containing 用车 change it: "X用车Y" becomes "XY单". Any other string leaves the label
        // unchanged.
        if (startTime.isEmpty()){
            findViewById<TextView>(R.id.more_filtrate).setText("更多筛选")
        }else if(str.contains("用车")){
            findViewById<TextView>(R.id.more_filtrate).setText(str.replace("用车","")+"单")
        }

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled filter screen or another request code leaves the filter and labels
        // untouched.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Missing extras become empty strings, which the check below treats as no filter.
            filtrateType = data?.getStringExtra("filtrateType") ?:""
            startTime = data?.getStringExtra("startTime") ?:""
            endTime = data?.getStringExtra("endTime") ?:""
            mMyUseCarOrderListFragment?.filtrateType = filtrateType
            mMyUseCarOrderListFragment?.startTime = startTime
            mMyUseCarOrderListFragment?.endTime = endTime
            mMyUseCarOrderListFragment?.filtrateOrder()
            // The "1" fragment is refreshed only when its tab can be shown. Otherwise it is
            // brought up to date when all_tv is clicked.
            if (TextUtils.equals("1", AppConfig.ORDER_SHOW)) {
                mUseCarOrderListFragment?.filtrateType = filtrateType
                mUseCarOrderListFragment?.startTime = startTime
                mUseCarOrderListFragment?.endTime = endTime
                mUseCarOrderListFragment?.filtrateOrder()
            }
            // With both times empty the label, colour and icon return to their defaults. Otherwise
            // only the colour and icon are highlighted, and the label text is left to getString.
            if (startTime.isEmpty() && endTime.isEmpty()) {
                findViewById<TextView>(R.id.more_filtrate).setText("更多筛选")
                findViewById<TextView>(R.id.more_filtrate).setTextColor(ContextCompat.getColor(mContext!!,R.color.color_333333))
                findViewById<ImageView>(R.id.order_filtrate).setImageResource(R.mipmap.hotel_order_filtrate)
            } else {
                findViewById<TextView>(R.id.more_filtrate).setTextColor(ContextCompat.getColor(mContext!!,R.color.color_208cff))
                findViewById<ImageView>(R.id.order_filtrate).setImageResource(R.mipmap.hotel_order_filtrate_select)
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_common_order_list_layout
    }
}
