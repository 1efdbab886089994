/*
 * Shows the refundable nights of a hotel order and submits a refund request for the ones chosen.
 * initView reads the order id from the intent, starts loading the refundable rooms and wires the
 * buttons. The loaded list goes to the adapter with every night preselected. The "all" and
 * "partial" buttons rewrite the select flag on every night and refresh the adapter, and toggling a
 * single night calls back into onIsSelect to re-highlight the matching button. Submitting collects
 * the selected nights, asks for confirmation and posts them with a type code derived from
 * isAllRefundFlag and the selection count.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelUnsubscribeAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelPersonInfo
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeResponse
import com.dalmeren.businesstravel.bean.hotel.RefundInfo
import com.dalmeren.businesstravel.bean.hotel.RoomNightInfo
import com.dalmeren.businesstravel.databinding.HotelUnsubscribeLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HotelUnsubscribeActivity : NewBaseBindingActivity() {

    private lateinit var _binding: HotelUnsubscribeLayoutBinding
    private var mAdapter: HotelUnsubscribeAdapter?=null
    /**
     * Set from the server's all_refund_flag ("1" gives true) once the list loads; it stays true
     * until then and only decides the type code sent on submit.
     */
    private var isAllRefundFlag: Boolean?=true
    /**
     * Rooms as loaded from the server; allUn and portionUn change the select flags on these same
     * objects and hand the list back to the adapter.
     */
    private var unOrderList =ArrayList<HotelPersonInfo>()

    var orderId = ""

    override fun getContentView(): View {

        _binding = HotelUnsubscribeLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }
    override fun initView() {

        // Without this extra, orderId stays empty and both requests are sent with it.
        if (intent.hasExtra("hotel_order_id")) {
            orderId = intent.getStringExtra("hotel_order_id") ?: ""
        }

        // The result is observed on the main thread, so its callback cannot run until initView
        // returns, and by then mAdapter has been created below.
        getData()

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty; the lambda is the selection-changed callback that keeps the
        // two mode buttons in step with the per-night selection.
        mAdapter = HotelUnsubscribeAdapter(ArrayList()) {
            onIsSelect()
        }
        _binding.recycleView.adapter = mAdapter

        _binding.allUn.setOnClickListener {
            allUn()
        }

        _binding.portionUn.setOnClickListener {
            portionUn()
        }

        _binding.submitUnBtn.setOnClickListener {
            // list holds the selected nights and list1 every night across all rooms; comparing
            // their sizes tells a full selection from a partial one.
            val list = ArrayList<RoomNightInfo>()
            val list1 = ArrayList<RoomNightInfo>()
            mAdapter?.data?.forEach {
                it.room_night_list.forEach {item->
                    if (item.select){
                        list.add(item)
                    }
                }
            }

            mAdapter?.data?.forEach {
                list1.addAll(it.room_night_list)
            }
            // With nothing selected, a toast is shown and the handler stops before any dialog or
            // request.
            if (list.isEmpty()){
                ToastUtil.showShort( "请选择退订选项")
                return@setOnClickListener
            }

            val applyList = ArrayList<RefundInfo>()
            list.forEach {
                // Each selected night becomes one RefundInfo built from its order_room_nights_id,
                // with its price in both amount arguments; nulls become empty strings.
                applyList.add(RefundInfo(it.order_room_nights_id?:"",it.price?:"",it.price?:""))
            }

            val dialog =
                CommonDialogFragment.Builder()
                    .message("是否确定退订该订单？")
                    .setPositiveButton("确定") {
                        // "0" when the whole order may be refunded and every night is selected, otherwise "1"
                        if (isAllRefundFlag == true){
                            // Example: rooms with 2 and 3 nights and all 5 selected gives 5 == 5
                            // and type "0"; unticking one night gives 4 against 5 and type "1".
                            if (list.size == list1.size){
                                applyUnSubscribe(applyList, "0")
                            }else{
                                applyUnSubscribe(applyList, "1")
                            }
                        }else{
                            applyUnSubscribe(applyList, "1")
                        }
                    }
                    .setNegativeButton("取消") {

                    }.build()
            dialog.show(supportFragmentManager, "")
        }

        _binding.back.setOnClickListener { finish() }
    }

    /**
     * Counts selected nights against all nights in the adapter's data, the same way the submit
     * handler does, and highlights "all" only when every night is selected; an empty list counts
     * as all selected, since 0 == 0.
     */
    private fun onIsSelect(){
        val list = ArrayList<RoomNightInfo>()
        val list1 = ArrayList<RoomNightInfo>()
        mAdapter?.data?.forEach {
            it.room_night_list.forEach { item ->
                if (item.select){
                    list.add(item)
                }
            }
        }

        mAdapter?.data?.forEach {
            list1.addAll(it.room_night_list)
        }

        isSelectAll(list.size == list1.size)
    }

    /**
     * The progress dialog stays up until either callback dismisses it. On SUCCESS_RESPONSE the
     * activity returns RESULT_OK to its caller and closes; otherwise the server's ret_msg is
     * toasted. On failure the dialog is only dismissed and the screen stays open.
     */
    private fun applyUnSubscribe(applyList: ArrayList<RefundInfo>, applyType:String){
        showProDialog()
        Retrofit.getRetrofit()!!.unOrderCheckOut(orderId, applyList, applyType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("提交申请退订成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }
            })
    }

    /**
     * When z is true, "all" gets the bg_0068ff shape with white text and "partial" gets the
     * bg_f6f6f6 shape with color_202020 text; when false, the two styles are swapped.
     */
    private fun isSelectAll(z: Boolean){
        if (z){
            _binding.allUn.setBackgroundResource(R.drawable.bg_0068ff_6_shape)
            _binding.allUn.setTextColor(ContextCompat.getColor(this,R.color.white))

            _binding.portionUn.setBackgroundResource(R.drawable.bg_f6f6f6_6_shape)
            _binding.portionUn.setTextColor(ContextCompat.getColor(this,R.color.color_202020))
        }else{
            _binding.allUn.setBackgroundResource(R.drawable.bg_f6f6f6_6_shape)
            _binding.allUn.setTextColor(ContextCompat.getColor(this,R.color.color_202020))

            _binding.portionUn.setBackgroundResource(R.drawable.bg_0068ff_6_shape)
            _binding.portionUn.setTextColor(ContextCompat.getColor(this,R.color.white))
        }
    }

    /**
     * Marks every night selected and redraws the list. Selection is stored on the night objects,
     * so submit later sees these flags through mAdapter.data.
     */
    private fun allUn(){
        _binding.allUn.setBackgroundResource(R.drawable.bg_0068ff_6_shape)
        _binding.allUn.setTextColor(ContextCompat.getColor(this,R.color.white))

        _binding.portionUn.setBackgroundResource(R.drawable.bg_f6f6f6_6_shape)
        _binding.portionUn.setTextColor(ContextCompat.getColor(this,R.color.color_202020))

        unOrderList?.forEach {
            for (i in 0 until it.room_night_list.size){
                it.room_night_list[i].select = true
            }
        }

        mAdapter?.replaceData(unOrderList?:ArrayList())

    }

    /**
     * Clears the selection on every night, so submitting right after this shows the
     * empty-selection toast.
     */
    private fun portionUn(){
        _binding.allUn.setBackgroundResource(R.drawable.bg_f6f6f6_6_shape)
        _binding.allUn.setTextColor(ContextCompat.getColor(this,R.color.color_202020))

        _binding.portionUn.setBackgroundResource(R.drawable.bg_0068ff_6_shape)
        _binding.portionUn.setTextColor(ContextCompat.getColor(this,R.color.white))

        unOrderList?.forEach {
            for (i in 0 until it.room_night_list.size){
                it.room_night_list[i].select = false
            }
        }

        mAdapter?.replaceData(unOrderList?:ArrayList())
    }

    /**
     * Loads the refundable rooms for orderId. On success it stores the flag and the room list,
     * preselects all nights and replaces the adapter data. Non-success codes toast ret_msg, and
     * failures only dismiss the progress dialog.
     */
    private fun getData(){
        showProDialog()
        Retrofit.getRetrofit()!!.getUnsubscribeList(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        isAllRefundFlag = (resBean.data as HotelUnsubscribeResponse?)?.all_refund_flag == "1"
                        unOrderList = resBean.data?.room_list ?: ArrayList()

                        // Every night starts selected, so a fresh screen defaults to a full
                        // refund.
                        unOrderList?.forEach {
                            for (i in 0 until it.room_night_list.size){
                                it.room_night_list[i].select = true
                            }
                        }
                        mAdapter?.replaceData(unOrderList?:ArrayList())
                    }else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }
            })
    }

}
