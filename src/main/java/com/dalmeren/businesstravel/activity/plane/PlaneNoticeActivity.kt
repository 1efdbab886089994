/*
 * Shows the flight notices passed in the intent as a vertical RecyclerView list; the close icon
 * and the outside area both finish the screen.
 */
package com.dalmeren.businesstravel.activity.plane

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.plane.PlaneNoticeAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.databinding.ActivityFlightNoticeBinding

class PlaneNoticeActivity: NewBaseTransparentActivity() {
    private lateinit var _binding: ActivityFlightNoticeBinding

    override fun initView() {
        _binding = ActivityFlightNoticeBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Without the "data" extra no adapter is set, so the list stays blank.
        if (intent.hasExtra("data")){
            // A null extra falls back to an empty list, so the adapter always gets a non-null
            // list.
            val data = intent.getSerializableExtra("data") as ArrayList<FlightNoticeResponse>?
            val adapter = PlaneNoticeAdapter(data?:ArrayList())
            _binding.rv.layoutManager = LinearLayoutManager(mContext)
            _binding.rv.adapter = adapter
        }

        _binding.closeIv.setOnClickListener { finish() }
        _binding.outside.setOnClickListener { finish() }
    }

}
