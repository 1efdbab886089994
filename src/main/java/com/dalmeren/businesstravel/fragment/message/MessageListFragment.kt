/*
 * Shows the server's message list for one business type and lets the user open or delete each
 * message. initView sets the list's layout manager and starts getMessageList. Each successful load
 * builds a new adapter with two callbacks. Tapping a message marks it read, reports this through
 * readAMessage and opens a detail screen chosen by the business type. Deleting a message calls
 * messageDelete, which reloads the whole list. Whether the guide overlay was dismissed is stored
 * under "notice_guide" in kv, so the overlay stays hidden on later loads.
 */
package com.dalmeren.businesstravel.fragment.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.activity.newcar.CarOrderDetailActivity
import com.dalmeren.businesstravel.activity.newcar.CarStatusNewActivity
import com.dalmeren.businesstravel.activity.plane.PlaneOrderDetailActivity
import com.dalmeren.businesstravel.activity.train.TrainOrderDetailActivity
import com.dalmeren.businesstravel.adapter.MessageListAdapter
import com.dalmeren.businesstravel.base.BaseFragment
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
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class MessageListFragment : BaseFragment() {

    companion object {
        /**
         * The type is set on the field, not in the arguments Bundle. It picks the detail screen a
         * tapped message opens: "1" plane, "2" hotel, "3" train, "4" car.
         */
        fun newInstance(businessType: String): MessageListFragment {
            val fragment = MessageListFragment()
            fragment.mBusinessType = businessType
            return fragment
        }
    }

    /**
     * With the default "0", the else branch applies, so a tap marks the message read but opens
     * nothing.
     */
    private var mBusinessType :String = "0"
    /**
     * Set in onCreateView; initView and the network callbacks use it, so they must run after
     * onCreateView.
     */
    private lateinit var _binding: ActivityMessageTripExamineBinding
    private var adapter: MessageListAdapter? = null
    /**
     * Replaced with the server list on every successful load; the delete callback looks up
     * messages here by adapter position.
     */
    private var listBeans: ArrayList<MessageDetailsInfo>? = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityMessageTripExamineBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun initView() {

        // Hiding the guide also stores the flag, so the visibility check in onSuccess keeps it
        // hidden on reloads.
        _binding.guideLayout?.setOnClickListener {
            _binding.guideLayout?.visibility = View.GONE
            kv.encode( "notice_guide", true)
        }

        _binding.rv?.layoutManager = LinearLayoutManager(activity)
        getMessageList()
    }

    private fun getMessageList() {
        Retrofit.retrofit!!.getMessageList(
            UserManager.getUserId(), "1", mBusinessType
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MessageListResponse?>() {
                override fun onSuccess(responseBean: BaseResponse<MessageListResponse?>?) {
                    dismissProDialog()
                    // Guide visibility is decided again on every response, even when ret_code is
                    // not a success.
                    val b: Boolean = kv.decodeBool("notice_guide", false)
                    if (b) {
                        _binding.guideLayout?.visibility = View.GONE
                    } else {
                        _binding.guideLayout?.visibility = View.VISIBLE
                        _binding.guideIv?.setImageResource(R.mipmap.order_guide)
                    }
                    // On any other ret_code only the server message is shown, and the previous
                    // adapter and list stay in place.
                    if (SUCCESS_RESPONSE == responseBean?.ret_code) {
                        listBeans = responseBean.data?.message_details
                        // A null list counts as size 0, so the empty-state text is shown.
                        if ((listBeans?.size ?: 0) > 0) {
                            _binding.nullTv?.visibility = View.GONE
                        } else {
                            _binding.nullTv?.visibility = View.VISIBLE
                        }
                        // The first callback handles taps on a message; the second gets a position
                        // and deletes the message at that position.
                        adapter = MessageListAdapter(listBeans ?: arrayListOf(), "1", { beanBack ->
                            beanBack?.message_read_status = 2
                            adapter?.notifyDataSetChanged()
                            readAMessage(beanBack?.id)
                            val intent = when (mBusinessType) {
                                "1" ->
                                    Intent(mContext, PlaneOrderDetailActivity::class.java).putExtra(
                                        "order_no", beanBack?.business_id
                                    )
                                "2" ->
                                    Intent(mContext, HotelOrderDetailsActivity::class.java).putExtra(
                                        "hotel_order_id", beanBack?.business_id
                                    )
                                "3" ->
                                    Intent(mContext, TrainOrderDetailActivity::class.java).putExtra(
                                        "order_id", beanBack?.business_id
                                    )
                                "4" -> {
                                    // For car messages, skip_type decides the screen: 1 opens
                                    // order details, 4 opens the status screen, and any other
                                    // value opens nothing.
                                    when (beanBack?.skip_type) {
                                        1 -> Intent(mContext, CarOrderDetailActivity::class.java).putExtra(
                                            "order_id",
                                            beanBack.business_id
                                        )
                                        4 -> Intent(mContext, CarStatusNewActivity::class.java).putExtra(
                                            "order_id",
                                            beanBack.business_id
                                        )
                                        else -> null
                                    }
                                }
                                else -> null
                            }
                            // A null intent (an unknown type or skip_type) leaves the user on the
                            // list.
                            intent?.let { startActivity(it) }
                        }, {
                            // `it` is the tapped position; the id comes from the list as of the
                            // last successful load.
                            val id = listBeans?.get(it)?.id
                            messageDelete(id)
                        })
                        _binding.rv?.adapter = adapter
                    } else {
                        ToastUtil.showShort(responseBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * On success the whole list is fetched again instead of removing the row locally, so the
     * screen matches the server.
     */
    private fun messageDelete(id: String?) {
        showProDialog()
        Retrofit.retrofit!!.messageDelete(id).subscribeOn(Schedulers.io())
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

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Both callbacks are empty, so a failed read is not reported, and the message stays marked
     * read on screen until the next reload.
     */
    private fun readAMessage(id: String?) {
        Retrofit.retrofit!!.readAMessage(id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<Any?>?) {

                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }


    override fun onBackPressed(): Boolean {
        return false
    }

}
