/*
 * Shows the trip-member screen from a view binding. initView relies on getContentView having
 * inflated the binding first, because the lateinit field stays unset until then.
 */
package com.dalmeren.businesstravel.activity.train

import android.view.View
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityTrainTripMemberBinding

/**
 * 出行人: its layout holds only the back button.
 */
class TrainTripMemberActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityTrainTripMemberBinding

    override fun getContentView(): View {
        _binding = ActivityTrainTripMemberBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
    }
}
