/*
 * Displays one tab of hotel coupons filtered by a status type, loaded through
 * HotelDisCountCouponPresenter. initView creates and attaches the presenter, builds the list and
 * an empty view whose message depends on type, then issues the first query. Pull-to-refresh
 * repeats the same query. The presenter answers through showData or error, and both of them stop
 * the refresh indicator. Tapping an item's rule text opens a bottom dialog.
 */
package com.dalmeren.businesstravel.fragment.discountcoupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.discountcoupon.HotelCouponAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.databinding.FragmentHotelDiscountCouponLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class HotelDisCountCouponFragment : BaseMvpFragment<HotelDisCountCouponContract.View, HotelDisCountCouponPresenter>(),
    HotelDisCountCouponContract.View {

    /**
     * Status code sent to the presenter; "0", "2" and "3" set their own empty-view message, while
     * any other value keeps the layout's default text.
     */
    var type = "0"
    private lateinit var mHotelCouponAdapter: HotelCouponAdapter
    var mPresenter: HotelDisCountCouponPresenter? = null

    companion object {
        fun newInstance(type: String) = HotelDisCountCouponFragment().apply {
            this.type = type
        }
    }

    private lateinit var _binding: FragmentHotelDiscountCouponLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHotelDiscountCouponLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun initView() {
        // The presenter is attached before the first query so that its results can reach this
        // view.
        mPresenter = HotelDisCountCouponPresenter()
        mPresenter?.attachView(this)

        val emptyView =
            View.inflate(
                activity,
                R.layout.common_no_record_layout,
                null
            )

        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // Each click wraps the string supplied by the adapter in SimpleText and shows it in a
        // CommonBottomDialogFragment; the cast requires the host activity to be an
        // AppCompatActivity.
        mHotelCouponAdapter=HotelCouponAdapter(ArrayList()) {
            val text = SimpleText.from(it)
            CommonBottomDialogFragment.newInstance("\u4f7f\u7528\u89c4\u5219",text).show((activity as AppCompatActivity).supportFragmentManager, "")
        }
        _binding.recycleView.adapter = mHotelCouponAdapter

        when (type) {
            "0" -> {
                emptyView?.findViewById<TextView>(R.id.null_tv)?.text = "暂无优惠券"
            }
            "2" -> {
                emptyView?.findViewById<TextView>(R.id.null_tv)?.text = "暂无已使用优惠券"
            }
            "3" -> {
                emptyView?.findViewById<TextView>(R.id.null_tv)?.text = "暂无已过期优惠券"
            }
        }

        // The adapter displays this view when it holds no items, which is how an empty showData
        // result shows the type-specific message.
        mHotelCouponAdapter.setEmptyView(emptyView)

        // Initial load; the refresh listener below sends the same type again.
        mPresenter?.queryBindCoupon(type)

        _binding.smartRefreshLayout
            .setOnRefreshListener { mPresenter?.queryBindCoupon(type) }
    }


    override fun showData(info:ArrayList<DisCountCouponListInfo>?) {
        // Ends the refresh indicator first, whether this call answers the initial load or a pull.
        _binding.smartRefreshLayout.finishRefresh()
        // A null or empty result still replaces the data with an empty list, so coupons from an
        // earlier load are cleared.
        if(!info.isNullOrEmpty()){
            mHotelCouponAdapter.replaceData(info)
        } else {
            mHotelCouponAdapter.replaceData(ArrayList<DisCountCouponListInfo>())
        }
    }

    override fun error() {
        // On failure the current list is kept; only the indicator stops and a short toast is
        // shown.
        _binding.smartRefreshLayout.finishRefresh()
        ToastUtil.showShort("网络异常，请稍后再试")
    }


}
