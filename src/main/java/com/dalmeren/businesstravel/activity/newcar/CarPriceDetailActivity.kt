/*
 * Shows an order's fee items over a transparent screen that closes when the user taps outside, the
 * close icon or the button. initView inflates the layout and sets it itself, reads the optional
 * serialized order detail from the intent and gives its fee list to CarOrderDetailPriceAdapter.
 * Either the list or an empty-state layout is visible, never both.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.hotel.CarOrderDetailPriceAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.databinding.CarActivityPriceDetailBinding

class CarPriceDetailActivity:NewBaseTransparentActivity() {

    private var response:CarOrderDetailResponse? = null
    private lateinit var _binding: CarActivityPriceDetailBinding

    override fun initView() {
        _binding = CarActivityPriceDetailBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        if(intent.hasExtra("order_detail")){
            // Without this extra, response stays null and the empty layout is shown.
            response = intent.getSerializableExtra("order_detail") as CarOrderDetailResponse?
        }

        _binding.outside.setOnClickListener {
            finish()
        }

        _binding.closeIv.setOnClickListener{
            finish()
        }

        _binding.btn.setOnClickListener{
            finish()
        }

        _binding.rv.layoutManager = LinearLayoutManager(this)
        // The adapter may receive a null list when the order or its fee list is missing.
        _binding.rv.adapter = CarOrderDetailPriceAdapter(response?.fee_info_list)
        // A null fee list counts as zero items, the same as an empty one.
        if((response?.fee_info_list?.size ?: 0) > 0){
            _binding.rv.visibility =View.VISIBLE
            _binding.nullLayout.visibility = View.GONE
        } else {
            _binding.rv.visibility =View.GONE
            _binding.nullLayout.visibility = View.VISIBLE
        }
    }
}
