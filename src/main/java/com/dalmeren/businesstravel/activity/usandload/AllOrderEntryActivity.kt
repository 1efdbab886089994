/*
 * Shows a fixed grid of five order categories and opens the matching order-list screen when one is
 * tapped. getContentView inflates the binding, and initView then reads it, so initView depends on
 * getContentView having run first. The adapter's click callback hands back an Int, which the when
 * block maps to an activity by the entry's place in the list.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelMyOrderListActivity
import com.dalmeren.businesstravel.activity.internationalflight.InternationalFlightOrderListActivity
import com.dalmeren.businesstravel.activity.newcar.UseCarOrderListActivity
import com.dalmeren.businesstravel.activity.plane.PlaneNewOrderListActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderListActivity
import com.dalmeren.businesstravel.adapter.AllOrderAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.OrderEntryInfo
import com.dalmeren.businesstravel.databinding.ActivityAllOrderEntryBinding

class AllOrderEntryActivity : NewBaseBindingActivity() {

    /**
     * This field is lateinit, so reading it before getContentView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityAllOrderEntryBinding
    override fun getContentView(): View {
        _binding = ActivityAllOrderEntryBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        // The order of the list is fixed: entry 0 is flights and entry 4 is international flights.
        // The when branches below rely on these positions, so reordering or inserting entries
        // needs matching changes there.
        val list = ArrayList<OrderEntryInfo>()
        list.add(OrderEntryInfo(R.mipmap.my_flight_order, "机票订单"))
        list.add(OrderEntryInfo(R.mipmap.my_train_order, "火车票订单"))
        list.add(OrderEntryInfo(R.mipmap.my_hotel_order, "酒店订单"))
        list.add(OrderEntryInfo(R.mipmap.my_car_order, "打车订单"))
        list.add(OrderEntryInfo(R.mipmap.my_inter_flight_order, "国际机票订单"))
        val allOrderAdapter = AllOrderAdapter(list) {
            // Only the values 0 to 4 start an activity; any other value does nothing.
            when (it) {
                0 -> {
                    startActivity(Intent(mContext, PlaneNewOrderListActivity::class.java))
                }

                1 -> {
                    startActivity(Intent(mContext, TrainOrderListActivity::class.java))
                }

                2 -> {
                    startActivity(Intent(mContext, HotelMyOrderListActivity::class.java))
                }

                3 -> {
                    startActivity(Intent(mContext, UseCarOrderListActivity::class.java))
                }

                4 -> {
                    startActivity(Intent(mContext, InternationalFlightOrderListActivity::class.java))
                }
            }
        }
        // With three columns, the five entries fill two rows: three in the first row and two in
        // the second.
        _binding.recycleView.layoutManager = GridLayoutManager(mContext, 3)
        _binding.recycleView.adapter = allOrderAdapter
    }
}
