/*
 * Shows the baggage, refund and change rules of an international flight as three lists, and lets
 * the user dismiss the page. Each list is read from its own intent extra ("luggage", "refund",
 * "change") and shown in its own RecyclerView through the same adapter type. The tab bar does not
 * swap content; it scrolls one shared ScrollView to its top or its bottom.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.dalmeren.businesstravel.adapter.internationalflight.InternationOrderDetailLuggageAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.IntlFlightLuggage
import com.dalmeren.businesstravel.databinding.ActivityInternationPlaneRuleLuggageLayoutBinding

class InitPlaneRuleLuggageActivity : NewBaseTransparentActivity() {

    /**
     * Starts empty, so the adapter still gets a list when the extra is missing.
     */
    private var luggageList: ArrayList<IntlFlightLuggage> = arrayListOf()

    private var refundList: ArrayList<IntlFlightLuggage> = arrayListOf()

    private var changeList: ArrayList<IntlFlightLuggage> = arrayListOf()

    /**
     * Assigned at the start of initView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityInternationPlaneRuleLuggageLayoutBinding

    override fun initView() {
        _binding = ActivityInternationPlaneRuleLuggageLayoutBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Each list is replaced only when its key is present; otherwise the empty default stays
        // and that RecyclerView shows no rows.
        if (intent.hasExtra("luggage"))
            luggageList = intent.getSerializableExtra("luggage") as ArrayList<IntlFlightLuggage>
        if (intent.hasExtra("refund"))
            refundList = intent.getSerializableExtra("refund") as ArrayList<IntlFlightLuggage>
        if (intent.hasExtra("change"))
            changeList = intent.getSerializableExtra("change") as ArrayList<IntlFlightLuggage>

        // Each RecyclerView needs its own layout manager, or it lays out no items.
        _binding.luggageRecyclerview.layoutManager = LinearLayoutManager(this)
        _binding.refundRecyclerview.layoutManager = LinearLayoutManager(this)
        _binding.changeRecyclerview.layoutManager = LinearLayoutManager(this)

        // Each adapter receives the list instance held in the matching field.
        _binding.luggageRecyclerview.adapter = InternationOrderDetailLuggageAdapter(luggageList)
        _binding.refundRecyclerview.adapter = InternationOrderDetailLuggageAdapter(refundList)
        _binding.changeRecyclerview.adapter = InternationOrderDetailLuggageAdapter(changeList)

        // Tapping the outside area and tapping the close icon both just finish the activity.
        _binding.outside.setOnClickListener {
            finish()
        }

        _binding.closeIv.setOnClickListener {
            finish()
        }
        // Position 0 jumps to the top; any other position, e.g. 1 or 2, jumps to the bottom.
        _binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0){
                    _binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
                }else{
                    _binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab again does not scroll.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }
}
