/*
 * Loads the current user's travel standards with one network call and shows them in three
 * sections: flights, trains and hotels. initView sets up the toolbar and an empty hotel list, then
 * calls getData. getData fetches the data off the main thread and passes a successful result to
 * initData on the main thread. initData shows, for each section, either a notice or the standard
 * values, turning numeric codes into labels with changeTypeToShow and changeToShow.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.HotelStandardListAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.databinding.ActivityAllStandardBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AllStandardActivity:NewBaseBindingActivity() {

    /**
     * Assigned in getContentView; because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding : ActivityAllStandardBinding

    /**
     * Starts with an empty list in initView; initData later replaces its rows with the hotel
     * standards.
     */
    private var adapter: HotelStandardListAdapter? = null

    override fun getContentView(): View {
        _binding = ActivityAllStandardBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setCenterTitle("差旅标准")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.leftOnClickListener=View.OnClickListener{
            finish()
        }
        // The list stays empty until a response arrives, or for good if the request fails or
        // returns an error code.
        adapter = HotelStandardListAdapter(ArrayList())
        _binding.hLv.layoutManager = LinearLayoutManager(this)
        _binding.hLv.adapter = adapter
        getData()
    }

    private fun getData() {
        // The success callback dismisses this dialog on every path; the failure path is handed to
        // error().
        showProDialog()
        // The `!!` throws NullPointerException if the client is null. The request runs on the IO
        // scheduler, and the result is observed on the main thread because the callbacks update
        // views.
        Retrofit.retrofit!!.getAllStandard(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<TravelStandardResultBean>(){
                override fun onSuccess(resBean: BaseResponse<TravelStandardResultBean>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        // Only a ret_code equal to SUCCESS_RESPONSE fills the screen. Any other
                        // code shows ret_msg in a long toast, and a null body shows a short
                        // generic toast.
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            initData(resBean.data)
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // The qualified this calls the activity's error rather than a member of the
                    // anonymous observer.
                    this@AllStandardActivity.error(e)
                }

            })
    }

    private fun initData(bean: TravelStandardResultBean?) {
        // In each section, a disabled standard takes priority over an unset one. With a null bean,
        // `?.` yields null, so `== false` is false: the flight and train sections are left
        // unchanged, while the hotel section falls to its else branch.
        if (bean?.air_standard_open_status == false) {
            _binding.fMainLayout.setVisibility(View.GONE)
            _binding.fNullTv.setVisibility(View.VISIBLE)
            _binding.fNullTv.setText("该业务差旅标准未启用")
        } else if (bean?.air_standard_set_status == false) {
            _binding.fMainLayout.setVisibility(View.GONE)
            _binding.fNullTv.setVisibility(View.VISIBLE)
            _binding.fNullTv.setText("该业务未设置差旅标准")
        } else if (bean?.air_standards != null) {
            if (_binding.fGreyTv1 != null) {
                // A cabin text containing 未 is shown as is. Otherwise the codes are replaced in
                // order, e.g. "11,12" becomes "经济舱,12" and then "经济舱,公务舱".
                _binding.fGreyTv1.setText(
                    if (bean.air_standards.cabin!=null && bean.air_standards.cabin.contains("未")) bean.air_standards.cabin else
                        bean.air_standards.cabin?.replace("11", "经济舱")
                            ?.replace("12", "公务舱")
                            ?.replace("13", "头等舱")
                )
            }
            if (_binding.fGreyTv2 != null) {
                _binding.fGreyTv2.setText(
                    if (bean.air_standards.discount!=null && bean.air_standards.discount.contains("未")) bean.air_standards.discount else
                        bean.air_standards.discount + "折"
                )
            }
            if (_binding.fGreyTv3 != null) {
                _binding.fGreyTv3.setText(
                    if (bean.air_standards.price!=null && bean.air_standards.price.contains("未")) bean.air_standards.price else
                        bean.air_standards.price + "元"
                )
            }
            // Mileage is shown exactly as received, with no mapping or unit.
            _binding.fGreyTv4.setText(bean.air_standards.mileage)
            // A null control type becomes "", and changeTypeToShow returns "" for it, so the field
            // shows empty.
            _binding.fRedTv1.setText(changeTypeToShow(bean.air_standards.cabin_control_type ?: ""))
            _binding.fRedTv2.setText(changeTypeToShow(bean.air_standards.discount_control_type ?: ""))
            _binding.fRedTv3.setText(changeTypeToShow(bean.air_standards.price_control_type ?: ""))
            _binding.fRedTv4.setText(changeTypeToShow(bean.air_standards.mileage_control ?: ""))
        }
        if (bean?.train_standard_open_status == false) {
            _binding.tMainLayout.setVisibility(View.GONE)
            _binding.tNullTv.setVisibility(View.VISIBLE)
            _binding.tNullTv.setText("该业务差旅标准未启用")
        } else if (bean?.train_standard_set_status == false) {
            _binding.tMainLayout.setVisibility(View.GONE)
            _binding.tNullTv.setVisibility(View.VISIBLE)
            _binding.tNullTv.setText("该业务未设置差旅标准")
        } else if (bean?.train_standards != null) {
            // Each seat field may hold several codes in one string, and changeToShow rewrites
            // every code it finds.
            _binding.tGreyTv1.setText(changeToShow(bean.train_standards.normal_train ?: ""))
            _binding.tGreyTv2.setText(changeToShow(bean.train_standards.motor_train ?: ""))
            _binding.tGreyTv3.setText(changeToShow(bean.train_standards.high_train ?: ""))
            _binding.tRedTv1.setText(changeTypeToShow(bean.train_standards.normal_control_type ?: ""))
            _binding.tRedTv2.setText(changeTypeToShow(bean.train_standards.motor_control_type ?: ""))
            _binding.tRedTv3.setText(changeTypeToShow(bean.train_standards.high_control_type ?: ""))
        }
        if (bean?.hotel_standard_open_status == false) {
            _binding.hMainLayout.setVisibility(View.GONE)
            _binding.hNullTv.setVisibility(View.VISIBLE)
            if (_binding.hNullTv != null) _binding.hNullTv.setText(
                "该业务差旅标准未启用"
            )
        } else if (bean?.hotel_standard_set_status == false) {
            _binding.hMainLayout.setVisibility(View.GONE)
            _binding.hNullTv.setVisibility(View.VISIBLE)
            if (_binding.hNullTv != null) _binding.hNullTv.setText("该业务未设置差旅标准")
        } else {
            // Reached when the hotel standard is neither disabled nor unset, or when bean is null;
            // a missing list becomes an empty one, so old rows are cleared.
            if (adapter != null) adapter!!.setNewData(bean?.hotel_standards?.hotel_standard_list?: ArrayList())
        }
    }

    /**
     * 管控方式代码转为显示文字
     */
    private fun changeTypeToShow(type: String): String {
        // Every match is replaced across the whole string, e.g. "1,3" becomes "不限制,3" and then
        // "不限制,只做提醒". The inserted words contain no digits, so later steps cannot rewrite earlier
        // output.
        return type.replace("1", "不限制")
            .replace("2", "不允许预订")
            .replace("3", "只做提醒")
    }

    /**
     * 车票席别代码转为显示文字
     */
    private fun changeToShow(train: String): String {
        // The replacements run in the listed order over the whole string. For example, "71,72"
        // first becomes "71,一等座" and then "二等座,一等座".
        val result = train.replace("74", "商务座")
            .replace("73", "特等座")
            .replace("72", "一等座")
            .replace("75", "优选一等座")
            .replace("71", "二等座")
            .replace("93", "软卧")
            .replace("92", "硬卧")
            .replace("91", "硬座")
            .replace("94", "高级软卧")
            .replace("95", "软座")
            .replace("96", "动卧")
            .replace("97", "无座")
            .replace("98", "其他")
            .replace("99", "高级软包上")
            .replace("100", "高级软包下")
            .replace("101", "一等软座")
            .replace("102", "二等软座")
            .replace("103", "一人软包")
            .replace("104", "高级动卧")
            .replace("105", "一等卧")
            .replace("106", "二等卧")
            .replace("201", "包厢硬卧")
        return result
    }
}
