/*
 * Shows a hotel confirmation screen: the base activity takes its content view from
 * getContentViews, then initView creates and attaches a presenter and styles the shared toolbar.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelConfirmLayoutBinding

class InternationalHotelConfirmActivity : BaseMvpActivity<InternationalHotelConfirmContract.View, InternationalHotelConfirmPresenter>(), InternationalHotelConfirmContract.View {
    private lateinit var _binding: ActivityInternationalHotelConfirmLayoutBinding
    private var mPresenter: InternationalHotelConfirmPresenter? = null

    /**
     * initView reads _binding, so it relies on this having run first; otherwise the lateinit
     * access throws.
     */
    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelConfirmLayoutBinding.inflate(layoutInflater);
        return _binding.root
    }

    override fun initView() {
        mPresenter = InternationalHotelConfirmPresenter()
        mPresenter?.attachView(this)
        _binding.commonToolbar.setCenterTitle("酒店确认单")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        // The left toolbar button only closes this screen.
        _binding.commonToolbar.setLeftOnClickListener { finish() }
    }
}
