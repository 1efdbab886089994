/*
 * Shows a flight's refund and change rules and its luggage allowance in one scrolling sheet, with
 * a tab header kept in step with the scroll position. initView reads the rule, luggage and cabin
 * extras, rewrites some texts, then fills each rule section with either an amount list or plain
 * text. A layout listener stores the luggage block's measured height, which the tab listener and
 * the scroll listener both use as the boundary between sections. isScrollView is cleared by tab
 * taps and set again by touches on the scroll view.
 */
package com.dalmeren.businesstravel.activity.plane

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.adapter.plane.PlaneRuleAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.databinding.ActivityPlaneRuleLuggageBinding
import com.dalmeren.businesstravel.utils.PixelUtil

class PlaneRuleLuggageActivity : NewBaseTransparentActivity() {
    private lateinit var  _binding: ActivityPlaneRuleLuggageBinding
    private var ruleBean: PlaneRuleResponse?=null
    private var luggageBean: PlaneLuggageResponse? = null
    private var isScrollView=true //滑动时是否执行滑动方式修改Tablayout的选项 true 执行 false 不执行
    /**
     * Stays 0 until the first layout pass, so a tab tap before then scrolls only 15dp down.
     */
    private var height=0 //行李额信息高度
    private var product: String? = "" //产品代码

    override fun initView() {
        _binding=ActivityPlaneRuleLuggageBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        if (intent.hasExtra("rule")) {
            // If the extra is present but null, an empty response is used so the later non-null
            // assertions have an object; with no extra at all ruleBean stays null.
            ruleBean = intent.getSerializableExtra("rule") as PlaneRuleResponse?
            if (ruleBean == null) {
                ruleBean = PlaneRuleResponse()
            }
        }
        if (intent.hasExtra("luggage")) {
            luggageBean = intent.getSerializableExtra("luggage") as PlaneLuggageResponse
        }
        if (intent.hasExtra("cabin")) {
            product = intent.getStringExtra("cabin")
        }
        // Clearing both lists sends the rule sections below down their text branch, so the fixed
        // strings are what gets shown.
        if (!product.isNullOrEmpty()){
            //有产品代码时，屏蔽返回的退改和行李数据，统一显示以航司为准
            ruleBean?.change_amount_list = null
            ruleBean?.refund_amount_list = null
            ruleBean?.change_text="以航司规定为准"
            ruleBean?.refund_text="以航司规定为准"
            luggageBean?.free_shipment="以航司规定为准"
            luggageBean?.free_hand_luggage="以航司规定为准"
            luggageBean?.over_load_content_remark="以航司规定为准"
        }
       _binding.signTv.text=(ruleBean?.allowed_sign ?: "")

        // This runs after the cabin override, so a non-empty combined text replaces the fixed
        // strings in both rule texts and in the sign label.
        if (ruleBean!=null && !ruleBean!!.change_refund_text.isNullOrEmpty()){
            ruleBean!!.change_text=ruleBean!!.change_refund_text
            ruleBean!!.refund_text=ruleBean!!.change_refund_text
            _binding.signTv.text=(ruleBean!!.change_refund_text)
        }

        //退票规定
        val refundAdapter = PlaneRuleAdapter(ArrayList())
        _binding.refundLv.layoutManager = LinearLayoutManager(this)
        _binding.refundLv.adapter = refundAdapter
        // Text is used when the list is null or empty; each full-width semicolon becomes a line
        // break, so "A；B" shows as two lines.
        if ((ruleBean?.refund_amount_list?.size ?: 0) <= 0) {
            _binding.refundTv.text = (ruleBean?.refund_text ?: "").replace("；", "\n")
            _binding.refundTv.visibility = View.VISIBLE
        } else {
            // The assertion holds because a list size above 0 means ruleBean is not null.
            refundAdapter.setNewData(ruleBean!!.refund_amount_list)
            _binding.refundTv.visibility = View.GONE
        }
        //改期规定
        val changeAdapter = PlaneRuleAdapter(ArrayList())
        _binding.changeLv.layoutManager = LinearLayoutManager(this)
        _binding.changeLv.adapter = changeAdapter
        if ((ruleBean?.change_amount_list?.size ?: 0) <= 0) {
            _binding.changeTv.text = (ruleBean?.change_text ?: "").replace("；", "\n")
            _binding.changeTv.visibility = View.VISIBLE
        } else {
            changeAdapter.setNewData(ruleBean!!.change_amount_list)
            _binding.changeTv.visibility = View.GONE
        }


        // A null bean or a null field shows as empty text.
        _binding.shipmentTv.text=(if (luggageBean==null || luggageBean!!.free_shipment==null) "" else  luggageBean!!.free_shipment)
        _binding.handTv.text=(if (luggageBean==null || luggageBean!!.free_hand_luggage==null) "" else luggageBean!!.free_hand_luggage)
        _binding.overLoadTv.text=(if (luggageBean==null || luggageBean!!.over_load_content_remark==null) "" else luggageBean!!.over_load_content_remark)

        //获取行李部分的layout的高度
        val vto2: ViewTreeObserver = _binding. luggageLayout.viewTreeObserver
        vto2.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first callback, so height is taken from
                    // the first layout only.
                    _binding.luggageLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    height = _binding.luggageLayout.height
                }
            })

        //选中tablayout的监听，切换规定和行李
        _binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Stops the scroll listener from resetting the tab while the code scrolls; the
                // next touch on the scroll view turns it back on.
                isScrollView = false
                if (tab!=null && tab.position == 0) {
                    _binding.scrollView.fullScroll(View.FOCUS_UP)
                }else{
                    // With a luggage height of 600px and 15dp equal to 45px at 3x density, this
                    // scrolls to y = 645.
                    _binding.scrollView.smoothScrollTo(0, height+PixelUtil.dip2px(this@PlaneRuleLuggageActivity,15F))
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        //监听scrollview的滚动，动态改变tablayout的选项
        _binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (isScrollView) {
                    // Between 35dp and height+15dp neither branch fires, so the selected tab stays
                    // as it was. With the numbers above, that is y from 106 to 644.
                    if (scrollY >= height + PixelUtil.dip2px(this, 15F)) {
                        _binding. tabLayout.setScrollPosition(1, 0f, true)
                    } else if (scrollY <= PixelUtil.dip2px(this, 35F)){
                        _binding.tabLayout.setScrollPosition(0, 0f, true)
                    }
                }
            })

        //用户手动滑动时恢复通过滑动修改Tablayout的选项
        _binding.scrollView.setOnTouchListener { _, _ ->
            isScrollView = true
            // Returning false leaves the touch to the scroll view, so it still scrolls.
            false
        }

        _binding.outside.setOnClickListener {
            finish()
        }
        _binding.closeIv.setOnClickListener {
            finish()
        }
        // Type "1" swaps the three luggage rows for one remark text. A null luggageBean fails this
        // test, so the assertion on 147 always has an object.
        if ("1" == luggageBean?.luggage_type) {
            _binding.luggageAaLayout.visibility=View.GONE
            _binding.luggageBbLayout.visibility=View.GONE
            _binding.luggageCcLayout.visibility=View.GONE
            _binding.showTextTv.visibility=View.VISIBLE
            _binding.showTextTv.text=(if(luggageBean!!.free_content_remark ==null) "" else luggageBean!!.free_content_remark)
        } else {
            _binding.luggageAaLayout.visibility=View.VISIBLE
            _binding.luggageBbLayout.visibility=View.VISIBLE
            _binding.luggageCcLayout.visibility=View.VISIBLE
            _binding.showTextTv.visibility=View.GONE
        }

    }


}
