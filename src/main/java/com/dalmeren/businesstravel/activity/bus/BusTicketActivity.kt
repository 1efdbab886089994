/*
 * Collects a bus ticket request. The departure city, destination city and date come back from
 * picker screens through onActivityResult, while the passenger count and phone number are typed
 * in, and a toggle records whether a hotel car is needed. Submit validates the fields in order
 * and, once all are set, calls BusTicketPresenter.applyBusTicket. The presenter answers through
 * showSucceedData, which shows a non-cancellable confirmation dialog whose button closes the
 * screen.
 */
package com.dalmeren.businesstravel.activity.bus

import android.content.Intent
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.activity.hotel.selectcity.HotelSelectCityActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityBusTicketLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.jaychang.st.SimpleText
import android.view.View

class BusTicketActivity : BaseMvpActivity<BusTicketContract.View,BusTicketPresenter>(),BusTicketContract.View {

    /**
     * These request codes let onActivityResult tell which picker returned, so they must stay
     * distinct.
     */
    companion object {
        const val StartCityCode: Int = 100

        const val DestinationCityCode: Int = 101

        const val StartDate: Int = 102
    }

    private lateinit var _binding: ActivityBusTicketLayoutBinding

    private var mPresenter: BusTicketPresenter? = null

    /**
     * Holds whether the hotel car option is ticked; it starts false and is sent as is_need_car.
     */
    private var isSelect = false

    override fun getContentViews(): View {
        _binding = ActivityBusTicketLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * These hold the raw picker results. An empty value means nothing has been chosen yet, and the
     * submit checks rely on that.
     */
    private var startCity = ""
    private var destinationCity = ""
    private var departDate = ""

    override fun initView() {
        mPresenter = BusTicketPresenter()

        mPresenter!!.attachView(this)

        _binding.back.setOnClickListener { finish() }

        _binding.selectStartCity.setOnClickListener {
            // Both city buttons open the same picker with a different title, so only the request
            // code decides which field the result fills.
            startActivityForResult(Intent(this, HotelSelectCityActivity::class.java).putExtra("select_city_title","选择出发地"), StartCityCode)
        }

        _binding.selectEndCity.setOnClickListener {
            startActivityForResult(Intent(this, HotelSelectCityActivity::class.java).putExtra("select_city_title","选择目的地"), DestinationCityCode)
        }

        _binding.time.setOnClickListener {
            //出发日期
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            // The current departDate is passed in so a reopened picker sees the earlier choice; it
            // is empty on the first open.
            intent.putExtra("selectDate", departDate)
            intent.putExtra("selectDayNumber", 90)
            startActivityForResult(intent,StartDate)
        }

        _binding.needHotelCar.setOnClickListener {
            // Each tap flips the flag and swaps the start drawable, so the icon always matches
            // isSelect.
            if (isSelect){
                isSelect = false
                _binding.needHotelCar.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round), null, null, null)
            }else{
                isSelect = true
                _binding.needHotelCar.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round), null, null, null)
            }
        }

        _binding.submit.setOnClickListener {
            // The checks run in this order and only the first missing field is reported. The phone
            // number is checked only for being non-empty.
            if (startCity.isEmpty()){
                ToastUtil.showShort("请选择出发地")
            }else if (destinationCity.isEmpty()){
                ToastUtil.showShort("请选择目的地")
            }else if (departDate.isEmpty()){
                ToastUtil.showShort("请选择出发日期")
            }else if (_binding.peopleNumber.text.toString().isEmpty()){
                ToastUtil.showShort("请输入乘车人数")
            }else if (_binding.phone.text.toString().isEmpty()){
                ToastUtil.showShort("请输入手机号码")
            }else{
                // The cities are sent as the displayed text, which holds the Chinese characters
                // extracted from the picker result, not the raw startCity or destinationCity.
                // member_id comes from UserManager.
                mPresenter?.applyBusTicket(_binding.selectStartCity.text.toString(),_binding.selectEndCity.text.toString(),_binding.time.text.toString(),_binding.peopleNumber.text.toString(),_binding.phone.text.toString(),UserManager.getUserId(),isSelect)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code other than RESULT_OK, such as a cancelled picker, leaves the previous
        // choice untouched. A missing "city" extra sets the value to empty.
        if (requestCode == StartCityCode && resultCode == RESULT_OK){
            startCity = data?.getStringExtra("city")?: ""
            _binding.selectStartCity.text = startCity.extractChinese()
        }else if (requestCode == DestinationCityCode && resultCode == RESULT_OK){
            destinationCity = data?.getStringExtra("city")?: ""
            _binding.selectEndCity.text = destinationCity.extractChinese()
        }else if (requestCode == StartDate && resultCode == RESULT_OK){
            //出发日期
            departDate = data?.getStringExtra("date")?: ""
            _binding.time.text = departDate
        }
    }

    override fun showSucceedData() {
        // The message highlights the service number, and tapping it dials that number. Because of
        // setCancelable(false), the button, which finishes the activity, is the way out.
        CommonDialogFragment.Builder()
            .header("提交成功")
            .setCancelable(false)
            .simpleTextMessage(SimpleText.from("您的汽车票申请已提交，工作人员将尽快与您取得联系。如有疑问您可随时联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                .all(Global.Common.SERVICE_TEL_PHONE)
                .textColor(R.color.color_208cff)).setTextOnclick {
                AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
            }
            .setPositiveButton(getString(R.string.i_know)) {
                finish()
            }
            .build().show(supportFragmentManager, "")
    }
}
