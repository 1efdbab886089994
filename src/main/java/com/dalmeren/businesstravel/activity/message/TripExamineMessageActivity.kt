/*
 * Shows one category of message notices, picked by the "type" extra, and lets the user open, mark
 * read or delete them. mMessageType is set in initToolBar and read by getMessageList, so it only
 * has its value if initToolBar has already run. getMessageList fetches the list on an io thread
 * and handles the result on the main thread. On success it builds a new MessageListAdapter,
 * attaches it to the RecyclerView, and shows a guide overlay until the user dismisses it. Deleting
 * a message calls the server and then reloads the whole list, while reading one updates the row
 * locally and tells the server in the background.
 */
package com.dalmeren.businesstravel.activity.message

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.car.CarOrderDetailActivity
import com.dalmeren.businesstravel.activity.examine.ExamineDetailActivity
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.adapter.MessageListAdapter
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.bean.request.BasicRequestBean
import com.dalmeren.businesstravel.bean.respone.BasicResultBean
import com.dalmeren.businesstravel.bean.respone.MessageListResponse
import com.dalmeren.businesstravel.bean.respone.MessageDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ResponseBean
import com.dalmeren.businesstravel.http.api.UserRetrofit
import com.dalmeren.businesstravel.http.api.observer.BaseResponseObserver
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.ticket.acitvity.TicketDetailActivity
import com.dalmeren.businesstravel.utils.PreferenceUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class TripExamineMessageActivity : BaseActivity() {

    /**
     * Rebuilt on every successful load, so the later !! uses only run after it has been assigned.
     */
    private var adapter: MessageListAdapter? = null
    /**
     * Holds the list from the last successful response; row callbacks look rows up here by adapter
     * position.
     */
    private var listBeans: MutableList<MessageDetailsInfo>? = null
    /**
     * Raw "type" extra: "2" selects the approval behaviour, and any other value, including null,
     * takes the other branch everywhere it is tested.
     */
    private var mMessageType: String? = null
    override fun getContentResId(): Int {
        return R.layout.activity_message_trip_examine
    }

    override fun initToolBar() {
        mMessageType = intent.getStringExtra("type")
        // == on a String? is null-safe, so a missing extra falls into the else branch.
        if(mMessageType=="2") {
            mCommonToolbar.centerTitle = "审批通知"
        }else{
            mCommonToolbar.centerTitle = "行程提醒"
            mCommonToolbar.setRightTextImg(mContext,"全部已读",R.color.color_208cff,R.mipmap.clean_message)
            // The mark-all-read action is only wired up for the non-"2" type.
            mCommonToolbar.setRightOnClickListener {
                readALLMessage()
            }
        }
        mCommonToolbar.setTitleColor(resources.getColor(R.color.color_333333))
        mCommonToolbar.setBgColor(resources.getColor(R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        // mContext is cast to Activity because StatusBarUtil works on an Activity.
        StatusBarUtil.setTransparent(mContext as Activity?)
        StatusBarUtil.setLightMode(mContext as Activity?)
    }


    override fun initView() {
        // Tapping the overlay hides it and stores the flag, so the check in getMessageList keeps
        // it hidden on later loads.
        findViewById<LinearLayout>(R.id.guide_layout).setOnClickListener {
            findViewById<LinearLayout>(R.id.guide_layout).visibility = View.GONE
            PreferenceUtils.put("notice_guide", true)

        }
        getMessageList()
    }

    private fun getMessageList() {
        var request = BasicRequestBean()
        request.member_id = UserManager.getUserId()
        request.message_type = mMessageType

        // Shown here and dismissed in both onSuccess and onFailure.
        showProDialog()
        UserRetrofit.retrofit.getMessageList(Gson().toJson(request)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MessageListResponse?>() {
                override fun onSuccess(responseBean: ResponseBean<MessageListResponse?>) {
                    dismissProDialog()
                    // Guide visibility is set on every onSuccess, before ret_code is checked, so
                    // it updates even when the server reports an error.
                    if(PreferenceUtils.getBoolean("notice_guide", false)){
                        findViewById<LinearLayout>(R.id.guide_layout).visibility = View.GONE
                    }else {
                        findViewById<LinearLayout>(R.id.guide_layout).visibility = View.VISIBLE
                        if(mMessageType=="2") {
                            findViewById<ImageView>(R.id.guide_iv).setImageResource(R.mipmap.examine_guide)
                        }else{
                            findViewById<ImageView>(R.id.guide_iv).setImageResource(R.mipmap.trip_guide)
                        }
                    }
                    // Only a response whose ret_code equals SUCCESS_RESPONSE replaces the list;
                    // otherwise the server message is toasted.
                    if (responseBean != null && responseBean.ret_code == SUCCESS_RESPONSE) {
                        listBeans = responseBean.data.message_details
                        // A null message_details counts as size 0, so the empty-state text is
                        // shown.
                        if ((listBeans?.size ?: 0) > 0) {
                            findViewById<TextView>(R.id.null_tv).visibility = View.GONE

                        } else {
                            findViewById<TextView>(R.id.null_tv).visibility = View.VISIBLE
                        }
                        // Only type "2" gets a row-click handler, and its adapter is built with
                        // "1"; the other type uses "0" and no row click.
                        if (mMessageType == "2") {
                            adapter = MessageListAdapter(listBeans, "1")
                            // Marks the row read locally (status 2) and redraws, then reports it
                            // to the server without waiting, then chooses a detail screen.
                            adapter!!.setOnClickListener { i ->
                                listBeans?.get(i)?.message_read_status = 2
                                adapter!!.notifyDataSetChanged()
                                readAMessage(listBeans?.get(i)?.id)
                                // Open the detail page matching the business type; null when nothing to open
                                val intent:Intent? = if (listBeans?.get(i)?.business_type == 1) {
                                    // Plane, hotel and ticket rows (types 1 to 3) open only when
                                    // skip_type is 1, and type 5 only when skip_type is 2. For
                                    // example, business_type 2 with skip_type 1 opens the hotel
                                    // detail, but with skip_type 0 nothing opens.
                                    if (listBeans?.get(i)?.skip_type == 1) {
                                        Intent(mContext, PlaneOrderDetailActivity::class.java).putExtra(
                                            "order_no",
                                            listBeans?.get(i)?.business_id
                                        )
                                    }else{
                                        null
                                    }
                                } else if (listBeans?.get(i)?.business_type == 2) {
                                    if (listBeans?.get(i)?.skip_type == 1) {
                                        Intent(mContext, HotelOrderDetailsActivity::class.java).putExtra(
                                            "hotel_order_id",
                                            listBeans?.get(i)?.business_id
                                        )
                                    }else{
                                        null
                                    }
                                } else if (listBeans?.get(i)?.business_type == 3) {
                                    if (listBeans?.get(i)?.skip_type == 1) {
                                        Intent(mContext, TicketDetailActivity::class.java).putExtra("order_id", listBeans?.get(i)?.business_id)
                                    }else{
                                        null
                                    }
                                } else if (listBeans?.get(i)?.business_type == 4) {
                                    // Type 4 opens the car order detail whatever skip_type is,
                                    // passing business_id under the "hotel_order_id" key.
                                    Intent(mContext, CarOrderDetailActivity::class.java).putExtra("hotel_order_id", listBeans?.get(i)?.business_id)
                                } else if (listBeans?.get(i)?.business_type == 5) {
                                    if (listBeans?.get(i)?.skip_type == 2) {
                                        // The flag extra is apply_type as text, or "-1" when
                                        // apply_type is null. For example, apply_type 3 gives "3".
                                        Intent(mContext, ExamineDetailActivity::class.java).putExtra("id", listBeans?.get(i)?.business_id).putExtra("h_id", listBeans?.get(i)?.apply_handle_id).putExtra("flag", (listBeans?.get(i)?.apply_type?:-1).toString())
                                    }else{
                                        null
                                    }
                                } else {
                                    null
                                }
                                // When no screen matches, nothing opens, but the message has
                                // already been marked read.
                                if (intent != null) {
                                    startActivity(intent)
                                }
                             }
                        } else {
                            adapter = MessageListAdapter(listBeans, "0")
                        }
                        // Delete is wired for both types and passes the message id at that
                        // position; a null id is still sent.
                        adapter!!.setOnRemoveClickListener{ i->
                            messageDelete(listBeans?.get(i)?.id)
                        }
                        // Layout manager and adapter are replaced on each load, so a reload
                        // rebuilds the list.
                        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
                        findViewById<RecyclerView>(R.id.rv).adapter = adapter
                    } else {
                        // ret_msg is read null-safely, so a null response toasts a null message.
                        ToastUtil.showShort(responseBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }
            })
    }

    /**
     * Sends only message_id. On success it calls getMessageList, which shows the progress dialog
     * again.
     */
    private fun messageDelete(id: String?) {
        var request = BasicRequestBean()
        request.message_id = id
        showProDialog()
        UserRetrofit.retrofit.messageDelete(Gson().toJson(request)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BasicResultBean?>() {
                override fun onSuccess(responseBean: ResponseBean<BasicResultBean?>) {
                    dismissProDialog()
                    if (responseBean != null && responseBean.ret_code == SUCCESS_RESPONSE) {
                        // Reloads from the server instead of removing the row locally, so
                        // positions in listBeans match the new adapter.
                        getMessageList()

                    } else {
                        ToastUtil.showShort(responseBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }
            })
    }

    /**
     * Unlike the other calls, this one shows no progress dialog, so the row click stays immediate.
     */
    private fun readAMessage(id: String?) {
        var request = BasicRequestBean()
        request.message_id = id
        UserRetrofit.retrofit.readAMessage(Gson().toJson(request)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BasicResultBean?>() {
                override fun onSuccess(responseBean: ResponseBean<BasicResultBean?>) {
                    // The read state is already updated locally, so the result is not used
                    if (responseBean != null&&responseBean.ret_code == SUCCESS_RESPONSE) {

                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }
            })
    }

    /**
     * Sends the member id with message_type "3" whatever mMessageType is. On success nothing
     * further runs, so the displayed rows keep their current read state.
     */
    private fun readALLMessage( ) {
        var request = BasicRequestBean()
        request.member_id = UserManager.getUserId()
        request.message_type ="3"
        showProDialog()
        UserRetrofit.retrofit.readALLMessage(Gson().toJson(request)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<BasicResultBean?>() {
                override fun onSuccess(responseBean: ResponseBean<BasicResultBean?>) {
                    dismissProDialog()
                    // A null response gives a null ret_code, which is treated as a failure, and
                    // null is passed to the toast.
                    if (responseBean?.ret_code != SUCCESS_RESPONSE) {
                        ToastUtil.showShort(responseBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }
            })
    }


}
