/*
 * Shows a view-bound screen whose back icon finishes the activity and whose list is laid out with
 * a vertical LinearLayoutManager.
 */
package com.dalmeren.businesstravel.activity.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityMyIntentionLayoutBinding

class MyIntentionActivity : BaseMvpActivity<MyIntentionContract.View, MyIntentionPresenter>(), MyIntentionContract.View {
    private lateinit var _binding: ActivityMyIntentionLayoutBinding

    override fun getContentViews(): View {
        // _binding is lateinit and is assigned only here. initView reads it, so initView must run
        // after getContentViews.
        _binding = ActivityMyIntentionLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        _binding.recycleView.layoutManager = LinearLayoutManager(this)
    }
}
