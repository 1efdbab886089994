/*
 * Lets the user cancel an international hotel order. It reads the order id from the launching
 * intent and, when the reason field is tapped, asks the presenter for the server's cancel reasons
 * and shows them in a picker fragment. The picked reason is shown in the field and kept in
 * cancelList. Confirming sends the order id, the typed remark and that list through the presenter.
 * On success it shows a toast, posts a refresh event on EventBus and closes. Both buttons act only
 * through mPresenter, which initView creates and attaches.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelOrderCancelLayoutBinding
import com.dalmeren.businesstravel.fragment.internationalhotel.InternationalHotelSelectCancelReasonFragment
import com.dalmeren.businesstravel.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 取消订单
 */
class InternationalHotelOrderCancelActivity : BaseMvpActivity<InternationalHotelOrderCancelContract.View, InternationalHotelOrderCancelPresenter>(),
        InternationalHotelOrderCancelContract.View {

    /**
     * Inflated in getContentViews. initView and every callback read it, so it must be set before
     * initView runs.
     */
    private lateinit var _binding: ActivityInternationalHotelOrderCancelLayoutBinding

    private var mPresenter: InternationalHotelOrderCancelPresenter? = null

    /**
     * Stays as set here when the intent has no "hotel_order_id" extra or that extra is null, and
     * is then sent unchanged on confirm.
     */
    private var orderId: String = ""

    /**
     * Holds at most one reason. It is empty until the user picks one, so confirming first sends an
     * empty list.
     */
    private var cancelList = arrayListOf<String>()


    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelOrderCancelLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {

        // The click listeners below go through mPresenter?.let, so a click does nothing while this
        // is null.
        mPresenter = InternationalHotelOrderCancelPresenter()
        mPresenter?.attachView(this)

        _binding.commonToolbar.setCenterTitle("订单取消")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))

        if (intent.hasExtra("hotel_order_id")) {
            orderId = intent.getStringExtra("hotel_order_id") ?: ""
        }

        _binding.selectReason.setOnClickListener {
            mPresenter?.let {
                it.getCancelReasonList()
            }
        }

        _binding.confirmCancel.setOnClickListener {
            mPresenter?.let {
                // The remark is read from the input when the button is clicked, not when the
                // screen opens.
                it.getInternationalOrderCancel(orderId,_binding.inputDesc.text.toString(),cancelList)
            }
        }
    }

    /**
     * A null list becomes an empty one, so the picker opens with no options.
     */
    override fun showCancelReason(list: ArrayList<CancelReasonInfo>?) {
        // The chosen reason replaces any earlier selection
        InternationalHotelSelectCancelReasonFragment.newInstance(list ?: arrayListOf()) {
            _binding.selectReason.text = it
            cancelList = arrayListOf()
            cancelList.add(it)
        }.show(supportFragmentManager, "")
    }

    override fun showCancelSucceed() {
        ToastUtil.showShort("取消成功")
        // Posted before finish so that listeners waiting for this exact string can refresh the
        // order status.
        EventBus.getDefault().post("pay_success_refresh_status")
        finish()
    }


}
