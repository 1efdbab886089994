/*
 * Shows one kind of user message in a list loaded from the server; the kind comes from the "type"
 * intent extra. initView sets up the toolbar and the guide overlay, then calls getMessageList,
 * which fills listBeans and builds a new MessageListAdapter on every load. Tapping an item marks
 * it read on screen, reports it through readAMessage and may open an order or approval detail
 * screen. The adapter's delete callback runs messageDelete. A successful delete or mark-all-read
 * calls getMessageList again, so the list, the empty state and the guide check are rebuilt from
 * fresh server data.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.adapter.MessageListAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.MessageDetailsInfo
import com.dalmeren.businesstravel.bean.respone.MessageListResponse
import com.dalmeren.businesstravel.databinding.ActivityMessageTripExamineBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Type "2" gives the approval notice view. Any other value, including a missing extra, gives the
 * trip reminder view, which also has a mark-all-read action.
 */
class TripExamineMessageActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityMessageTripExamineBinding
    /**
     * Set in initView before the first load. It is sent as the query type of the list request and
     * picks the adapter mode, so it must be assigned before getMessageList runs.
     */
    private var mMessageType: String? = ""
    private var adapter: MessageListAdapter? =null
    /**
     * Replaced by the server's message_details on each successful load. The delete callback finds
     * an item by its position here, so this list must match the one the adapter shows.
     */
    private var listBeans: ArrayList<MessageDetailsInfo>? = arrayListOf()
    override fun getContentView(): View {
        // The binding is created here, before initView runs, and initView depends on it already
        // being set.
        _binding = ActivityMessageTripExamineBinding.inflate(getLayoutInflater())
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setLeftOnClickListener { finish() }
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener { finish() }
        // getStringExtra returns null when the extra is absent. A null goes to the else branch
        // below, and getMessageList then sends "" as the type.
        mMessageType = intent.getStringExtra("type")
        if (mMessageType == "2") {//审批
            _binding.commonToolbar.visibility = View.VISIBLE
            _binding.commonToolbar.setCenterTitle("审批通知")
        } else {
            _binding.commonToolbar.visibility = View.VISIBLE
            _binding.commonToolbar.setCenterTitle("行程提醒")
            // Only the trip reminder view gets the right-hand mark-all-read button, so
            // readALLMessage is reached only from here.
            _binding.commonToolbar.setRightTextImg(mContext, "全部已读", R.color.color_208cff, R.mipmap.clean_message)
            _binding.commonToolbar.setRightOnClickListener { readALLMessage() }
        }
        _binding.rv.layoutManager = LinearLayoutManager(this)
        // Tapping the overlay hides it and stores "notice_guide" as true in kv. Every later load
        // reads that flag and keeps the overlay hidden.
        _binding.guideLayout.setOnClickListener {
            _binding.guideLayout.visibility = View.GONE
            kv.encode("notice_guide", true)
        }
        // The first load starts only after the type is known and the RecyclerView has its layout
        // manager.
        getMessageList()
    }

    private fun getMessageList() {
        // The progress dialog is closed in both onSuccess and onFailure, so it never stays open
        // after the request ends.
        showProDialog()
        Retrofit.getRetrofit()!!.getMessageList(UserManager.getUserId(), mMessageType?:"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<MessageListResponse?>() {
                    override fun onSuccess(resBean: BaseResponse<MessageListResponse?>?) {
                        dismissProDialog()
                        // The guide check runs on every response that reaches onSuccess, even one
                        // without a success code. It defaults to false, so the overlay keeps
                        // showing until the user dismisses it once. The guide image depends on the
                        // message type.
                        val decodeBool = kv.decodeBool("notice_guide",false)
                        if (decodeBool){
                            _binding.guideLayout.visibility = View.GONE
                        }else{
                            _binding.guideLayout.visibility = View.VISIBLE
                            if (mMessageType == "2") {
                                //审批
                                _binding.guideIv.setImageResource(R.mipmap.examine_guide)
                            }else{
                                _binding.guideIv.setImageResource(R.mipmap.trip_guide)
                            }
                        }

                        // Only a success code replaces listBeans and the adapter. With any other
                        // code the server message is shown as a toast and the current list stays
                        // on screen.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            listBeans = resBean.data?.message_details
                            // A null list counts as size 0, the same as an empty one, so both show
                            // the empty-state text.
                            if ((listBeans?.size ?: 0) > 0) {
                                _binding.nullTv.visibility = View.GONE
                            } else {
                                _binding.nullTv.visibility = View.VISIBLE
                            }
                            // Both branches build the same click and delete handling. They differ
                            // only in the mode string passed to the adapter: "1" for approvals and
                            // "0" for trip reminders.
                            if (mMessageType == "2") {
                                //审批
                                adapter = MessageListAdapter(listBeans?: arrayListOf(), "1", {it ->
                                    it?.message_read_status = 2
                                    // The item is set to read status 2 and redrawn before the
                                    // server call. It therefore shows as read on screen even if
                                    // readAMessage fails.
                                    adapter?.notifyDataSetChanged()
                                    var intent: Intent? = null
                                    readAMessage(it?.id)
                                    // Business types 1, 2 and 3 open the plane, hotel or train
                                    // order details, and only when skip_type is 1. Type 4 opens
                                    // the car order details for any skip_type. Type 5 opens the
                                    // approval detail only when skip_type is 2. Any other
                                    // combination leaves intent null, so nothing opens. Each
                                    // screen receives business_id under its own extra key.
                                    when (it?.business_type) {
                                        1 -> {//机票
                                            when (it.skip_type) {
                                                1 -> {
                                                    //机票
                                                    intent = Intent(mContext, PlaneOrderDetailActivity::class.java).putExtra("order_no", it.business_id)
                                                }
                                            }

                                        }
                                        2 -> {//酒店
                                            when (it.skip_type) {
                                                1 -> {
                                                    //酒店
                                                    intent = Intent(mContext, HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", it.business_id)
                                                }
                                            }

                                        }
                                        3 -> {//火车
                                            when (it.skip_type) {
                                                1 -> {
                                                    //火车
                                                    intent = Intent(mContext, TrainOrderDetailActivity::class.java).putExtra("order_id", it.business_id)
                                                }
                                            }

                                        }
                                        4 -> {//用车
                                            intent = Intent(mContext, CarOrderDetailActivity::class.java).putExtra("order_id", it.business_id)
                                        }
                                        // flag is apply_type minus one, sent as a string. For
                                        // example, apply_type 3 gives "2", and a null apply_type
                                        // is treated as 0 and gives "-1". h_id carries
                                        // apply_handle_id.
                                        5 -> when (it.skip_type) {
                                            2 -> {
                                                //审批
                                                intent = Intent(mContext, ExamineDetailActivity::class.java).putExtra("id", it.business_id)
                                                        .putExtra("h_id", it.apply_handle_id).putExtra("flag", ((it.apply_type ?: 0) - 1).toString())
                                            }
                                        }
                                    }
                                    if (intent != null) {
                                        startActivity(intent)
                                    }
                                }) {
                                    // The delete callback receives an item position, and the
                                    // message id is read from listBeans at that position.
                                    messageDelete(listBeans?.get(it)?.id)
                                }
                            } else {
                                // Same navigation flow as the approval branch above, but the
                                // adapter runs in mode "0".
                                adapter = MessageListAdapter(listBeans?: arrayListOf(), "0", {
                                    it?.message_read_status = 2
                                    adapter?.notifyDataSetChanged()
                                    var intent: Intent? = null
                                    readAMessage(it?.id)
                                    when (it?.business_type) {
                                        1 -> {//机票
                                            when (it.skip_type) {
                                                1 -> {
                                                    //机票
                                                    intent = Intent(mContext, PlaneOrderDetailActivity::class.java).putExtra("order_no", it.business_id)
                                                }
                                            }

                                        }
                                        2 -> {//酒店
                                            when (it.skip_type) {
                                                1 -> {
                                                    //酒店
                                                    intent = Intent(mContext, HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", it.business_id)
                                                }
                                            }

                                        }
                                        3 -> {//火车
                                            when (it.skip_type) {
                                                1 -> {
                                                    //火车
                                                    intent = Intent(mContext, TrainOrderDetailActivity::class.java).putExtra("order_id", it.business_id)
                                                }
                                            }

                                        }
                                        4 -> {//用车
                                            intent = Intent(mContext, CarOrderDetailActivity::class.java).putExtra("order_id", it.business_id)
                                        }
                                        5 -> when (it.skip_type) {
                                            2 -> {
                                                //审批
                                                intent = Intent(mContext, ExamineDetailActivity::class.java).putExtra("id", it.business_id)
                                                        .putExtra("h_id", it.apply_handle_id).putExtra("flag", ((it.apply_type ?: 0) - 1).toString())
                                            }
                                        }
                                    }
                                    if (intent != null) {
                                        startActivity(intent)
                                    }

                                }) {
                                    messageDelete(listBeans?.get(it)?.id)
                                }
                            }
                            // Each load attaches a freshly built adapter instead of updating the
                            // old one. References held by earlier click handlers go to the adapter
                            // that was current when they were created.
                            _binding.rv.adapter = adapter
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                        // A failed load closes the dialog and passes the throwable to error. The
                        // previous list and adapter stay on screen.
                        error(e)
                    }
                })
    }

    /**
     * Deletes one message by id. Only a success code triggers getMessageList, which rebuilds the
     * adapter and the empty-state view. Any other code shows the server message as a toast and
     * leaves the old list, including the deleted row, on screen.
     */
    private fun messageDelete(id: String?) {
        showProDialog()
        Retrofit.getRetrofit()!!.messageDelete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any?>() {
                    override fun onSuccess(resBean: BaseResponse<Any?>?) {
                        dismissProDialog()
                        if (SUCCESS_RESPONSE == resBean?.ret_code) {
                            getMessageList()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // A failed delete closes the dialog and reports the error; the list is
                    // left unchanged.
                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                        error(e)
                    }
                })
    }

    /**
     * Runs without a progress dialog, and both callbacks are empty. Neither success nor failure
     * changes the screen, so the read state set locally by the click handler is the only visible
     * effect.
     */
    private fun readAMessage(id: String?) {
        Retrofit.getRetrofit()!!.readAMessage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any?>() {
                    override fun onSuccess(resBean: BaseResponse<Any?>?) {

                    }
                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    /**
     * Marks messages read on the server and then reloads. The progress dialog covers the whole
     * request and is closed in both callbacks.
     */
    private fun readALLMessage() {
        showProDialog()
        // This call always sends the type "3", whatever mMessageType is. On success the list is
        // fetched again, so read states on screen are updated.
        Retrofit.getRetrofit()!!.readALLMessage(UserManager.getUserId(), "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any?>() {
                    override fun onSuccess(resBean: BaseResponse<Any?>?) {
                        dismissProDialog()
                        // A non-success code shows the server message as a toast and leaves the
                        // list and read states as they are.
                        if (SUCCESS_RESPONSE != resBean?.ret_code) {
                            ToastUtil.showShort(resBean?.ret_msg)
                        } else {
                            getMessageList()
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                        error(e)
                    }
                })
    }
}
