package com.dalmeren.businesstravel.activity.hotel.order

import android.content.Intent
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.activity.common.NewPDFActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfos
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.hotel.HotelUnsubscribeDetailFragment
import com.dalmeren.businesstravel.utils.ToastUtil

@BindEventBus
class HotelOrderDetailsActivity :
    BaseMvpActivity<HotelOrderDetailContract.View, HotelOrderDetailPresenter>(),
    HotelOrderDetailContract.View {

    /**
     * While this is null, every reload call is silently skipped.
     */
    private var mPresenter: HotelOrderDetailPresenter? = null
    private var mHotelOrderDetailResponse: HotelOrderDetailResponse? = null
    private var orderInfo: HotelOrderInfos? = null
    private var orderId: String = ""

    override fun showData(it: HotelOrderDetailResponse?) {
        mHotelOrderDetailResponse = it
        // orderInfo becomes null when the response is null, but setOrderData still runs.
        orderInfo = it?.hotel_order
        setOrderData()
    }
    override fun onCancelSucceed() {
        // The order is reloaded after the change so showData redraws the screen with the new
        // state. The reload uses the current orderId, which starts out empty.
        mPresenter?.getHotelOrderDetail(orderId)
        ToastUtil.showShort("取消成功")
    }

    override fun onExamineSucceed(it: BaseResponse<*>?) {
        if (it != null) {
            // Only the code "10000" counts as success. It is followed by a reload of the order.
            // Any other code shows the server's ret_msg as a long toast. A null response shows a
            // generic error instead.
            if (it.ret_code == "10000") {
                ToastUtil.showShort("送审成功")
                mPresenter?.getHotelOrderDetail(orderId)
            } else{
                ToastUtil.showLong(it.ret_msg)
            }
        } else {
            ToastUtil.showShort("服务端异常，请稍后再试")
        }
    }

    override fun onCancelRoomSharingSucceed() {
        mPresenter?.getHotelOrderDetail(orderId)
        ToastUtil.showShort("取消拼房成功")
    }

    override fun setUnHotelDetailList(it: ArrayList<HotelUnsubscribeInfo>) {
        HotelUnsubscribeDetailFragment.newInstance(it).show(supportFragmentManager, "detail")
    }

    override fun showPDFUrl(response: String) {
        startActivity(
            Intent(mContext,NewPDFActivity::class.java)
                .putExtra("pdf_title", "入住确认单")
                .putExtra("pdf_url", response)
        )
    }

    override fun showErrorStr(errorString: String) {
        // The button's handler is empty. The dialog only shows the message.
        CommonDialogFragment.Builder()
            .header("温馨提示")
            .message(errorString)
            .setPositiveButton("知道了") {
            }
            .build()
            .show(supportFragmentManager, "")
    }


}
