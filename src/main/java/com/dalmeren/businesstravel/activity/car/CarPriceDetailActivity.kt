/*
 * Shows a dismissable fee breakdown for a car order. The order detail arrives as the parcelable
 * "car_order_detail" intent extra, and its fee list is filtered and handed to a
 * CarOrderDetailPriceAdapter shown in a list. Tapping the outside area, the close icon or the
 * button each finish the screen.
 */
package com.dalmeren.businesstravel.activity.car

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseTransparentActivity
import com.dalmeren.businesstravel.adapter.hotel.CarOrderDetailPriceAdapter
import com.dalmeren.businesstravel.hotel.bean.CarOrderDetailResponse

class CarPriceDetailActivity : BaseTransparentActivity() {
    private var response: CarOrderDetailResponse? = null
    private var adapter: CarOrderDetailPriceAdapter? = null
    override fun getContentResId(): Int {
        return R.layout.car_activity_price_detail
    }

    override fun initView() {
        findViewById<View>(R.id.outside).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn).setOnClickListener { finish() }
        // When the extra is absent, response keeps its null default.
        if (intent.hasExtra("car_order_detail")) {
            response = intent.getParcelableExtra("car_order_detail")
        }
        // Only fees with a non-zero value are listed
        adapter = CarOrderDetailPriceAdapter(response?.fee_info_list?.filter { it.fee_value != "0" } as ArrayList)
        // LinearLayoutManager lays the list out vertically by default, one row per fee left after
        // the filter.
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }
}
