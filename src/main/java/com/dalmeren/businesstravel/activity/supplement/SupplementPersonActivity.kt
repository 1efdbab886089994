/*
 * Lets the user pick one supplementary person and returns that entry to the calling screen.
 * initView attaches a presenter and requests the list. The presenter answers through
 * getSupplementPerson, which installs the adapter, and confirm reads the adapter's stored choice
 * and finishes with RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.supplement

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.supplement.SupplementPersonAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.supplement.SupplementPersonResponse
import com.dalmeren.businesstravel.databinding.ActivityReimbursementPersonBinding
import com.dalmeren.businesstravel.manager.UserManager
import java.io.Serializable

class SupplementPersonActivity: BaseMvpActivity<SupplementPersonContract.View,SupplementPersonPresenter>(),SupplementPersonContract.View {
    private lateinit var _binding: ActivityReimbursementPersonBinding
    var mPresenter: SupplementPersonPresenter? = null
    var mAdapter: SupplementPersonAdapter?=null

    override fun getContentViews() = run {
        _binding = ActivityReimbursementPersonBinding.inflate(layoutInflater)
        _binding.root
    }

    override fun initView() {
        _binding.apply{
            backIv.setOnClickListener {
                finish()
            }
            mPresenter = SupplementPersonPresenter()
            mPresenter?.attachView(this@SupplementPersonActivity)
            searchGroup.visibility = View.GONE
            // is_private is left out here, so the contract's default of false is sent along with
            // type and out_reservation both set to "1".
            mPresenter?.getSupplementPerson(UserManager.getUserId(),type = "1", out_reservation = "1")
            confirm.setOnClickListener {
                // Elvis binds tighter than >, so this reads (size ?: 0) > 0. With no adapter yet
                // or an empty list, confirm does nothing.
                if(mAdapter?.data?.size?:0>0){
                    var intent:Intent=Intent()
                    // The whole chosen item goes under "supplement_id". A null choose falls back
                    // to index 0, and the cast selects putExtra's Serializable overload.
                    intent.putExtra("supplement_id",mAdapter?.getItem(mAdapter?.choose?:0) as Serializable?)
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }
        }

    }

    override fun getSupplementPerson(it: SupplementPersonResponse?) {
        mAdapter= SupplementPersonAdapter(it?.common_passenger_book_infos)
        // A tap only records the position, and confirm reads it later.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.choose=position
        }
        _binding.recycleView.layoutManager=LinearLayoutManager(mContext)
        _binding.recycleView.adapter=mAdapter
    }
}
