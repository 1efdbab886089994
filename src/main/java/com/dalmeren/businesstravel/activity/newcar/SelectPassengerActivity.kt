/*
 * Shows a list of people, passed in by the launching Intent under "list", and lets the user return
 * one of them. The list goes to UserCarSelectPassengerAdapter, and the adapter's own data is read
 * back on confirm. Whichever items have isSelect set to true there decide the result, which is
 * sent back as "selectPerson" with RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.adapter.newcar.UserCarSelectPassengerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.respone.ApprovalPersonInfo
import com.dalmeren.businesstravel.databinding.ActivitySelectPassengerLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil

class SelectPassengerActivity :
    BaseMvpActivity<SelectPassengerContract.View, SelectPassengerPresenter>(),
    SelectPassengerContract.View {
    private lateinit var mPresenter: SelectPassengerPresenter
    private lateinit var _binding: ActivitySelectPassengerLayoutBinding
    private lateinit var list: ArrayList<ApprovalPersonInfo>
    private lateinit var mUserCarSelectPassengerAdapter: UserCarSelectPassengerAdapter

    override fun getContentViews(): View {
        // initView reads _binding, so it relies on this assignment having already run.
        _binding = ActivitySelectPassengerLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = SelectPassengerPresenter().apply { attachView(this@SelectPassengerActivity) }
        // list is lateinit and is only set here, so the adapter on the next lines needs the "list"
        // extra to be present.
        if (intent.hasExtra("list")) {
            list = intent.getSerializableExtra("list") as ArrayList<ApprovalPersonInfo>
        }

        _binding.backIv.setOnClickListener { finish() }
        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        mUserCarSelectPassengerAdapter = UserCarSelectPassengerAdapter(list)
        _binding.recycleView.adapter = mUserCarSelectPassengerAdapter
        _binding.confirmTv.setOnClickListener {
            // A null isSelect counts as unselected, because only an exact true matches.
            val isSelectExists = mUserCarSelectPassengerAdapter.data.any { it.isSelect == true }
            if (isSelectExists) {
                val filteredList =
                    mUserCarSelectPassengerAdapter.data.filter { it.isSelect == true }
                // If several items are selected, only the first one in adapter order is returned.
                setResult(RESULT_OK, Intent().putExtra("selectPerson", filteredList[0]))
                finish()
            } else {
                // With nothing selected, the screen stays open and shows a short toast instead.
                ToastUtil.showShort("请选择乘车人")
            }
        }
    }
}
