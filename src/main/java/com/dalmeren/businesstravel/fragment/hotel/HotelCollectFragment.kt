/*
 * Shows a paged hotel list in a RecyclerView, using the collect endpoints when type is "1" and the
 * in endpoints otherwise, and lets the user open a hotel, delete one row, or enter an edit mode
 * that selects rows in bulk and deletes them. The page field holds the paging state. A refresh
 * sets it to 1, a load-more raises it before the request, and showViewData reads it to choose
 * between replacing or appending adapter data and between finishing the refresh or the load-more.
 * A successful delete posts the string "operation_collect" on the default EventBus, and getString
 * reacts to that string on the main thread by reloading page 1. The fields set by newInstance feed
 * the first request in initView, and edit mode is switched from outside through operation while
 * the list reports back to the host cast as HotelCollectInActivity.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.HotelCollectInActivity
import com.dalmeren.businesstravel.activity.hotel.newdetail.HotelDetailNewActivity
import com.dalmeren.businesstravel.adapter.hotel.HotelCollectListAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.databinding.HotelFragmentCollectLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/*
 * 酒店收藏
 */
@BindEventBus
class HotelCollectFragment : BaseFragment() {

    /**
     * Set in onCreateView; later code reaches it with !!, so view-touching methods assume
     * onCreateView has already run.
     */
    private var _binding: HotelFragmentCollectLayoutBinding? = null

    /**
     * Created in initView; until then every ?. call on it is skipped and getAdapterNumber returns
     * 0.
     */
    private var mHotelListAdapter: HotelCollectListAdapter? = null

    /**
     * "1" selects the collect endpoints, delete prompt and empty-list text; any other value
     * selects the in variants.
     */
    var type = "1"

    // 城市id
    var cityId = ""


    /**
     * Check-in and check-out values are only forwarded as extras to the detail screen; the list
     * requests do not send them.
     */
    private var inTime = ""
    private var outTime = ""

    // 页码
    var page = 1

    /**
     * Factory that fills the fields before the fragment is attached, so initView can read them for
     * its first request.
     */
    companion object {

        // 创建fragment
        fun newInstance(type: String? = "1", cityId: String, inTime: String, outTime: String): HotelCollectFragment {
            val fragment = HotelCollectFragment()
            // A null type falls back to "1", so passing null gives the collect list.
            fragment.type = type ?: "1"
            fragment.cityId = cityId
            fragment.inTime = inTime
            fragment.outTime = outTime
            fragment.page = 1
            return fragment
        }

    }


    /**
     * Inflates the binding without attaching to the container; the container only supplies layout
     * params.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = HotelFragmentCollectLayoutBinding.inflate(inflater, container, false)

        return _binding!!.root
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Connects the adapter's three callbacks: a row click opens details, a row delete asks for
     * confirmation, and select receives the count of selected rows. It then fires the first
     * request using the page value set by newInstance.
     */
    override fun initView() {
        _binding!!.recycleView?.layoutManager = LinearLayoutManager(activity)
        // The second lambda receives one hotel id. On confirmation it is wrapped in a one-element
        // list, so the same bulk delete methods serve a single row.
        this.mHotelListAdapter = HotelCollectListAdapter(ArrayList(), ::onListItemClick, {
            val builder = CommonDialogFragment.Builder()
                .message(if (type == "1") "确定删除收藏酒店？" else "确定删除住过酒店？")
                .setNegativeButton(this@HotelCollectFragment.getString(R.string.cancel)) {

                }.setPositiveButton(this@HotelCollectFragment.getString(R.string.ensure)) {
                    val list = ArrayList<String>()
                    list.add(it)
                    if (type == "1") {
                        deleteCollect(list)
                    } else {
                        deleteIn(list)
                    }

                }
                    .build()
                // The dialog goes through the host's supportFragmentManager, so the host must be
                // an AppCompatActivity or the cast throws.
                builder.show((activity as AppCompatActivity).supportFragmentManager, "")
        }, ::select)
        _binding!!.recycleView?.adapter = mHotelListAdapter
        // Inflated with no parent and handed to the adapter as its empty view; its text depends on
        // type.
        val noRecordView =
            View.inflate(activity as Context?, R.layout.hotel_no_record_for_collect_layout, null)
        if (type == "1") {
            noRecordView?.findViewById<TextView>(R.id.no_recode_text)?.text = "暂无收藏的酒店"
        } else {
            noRecordView?.findViewById<TextView>(R.id.no_recode_text)?.text = "暂无住过的酒店"
        }

        mHotelListAdapter?.setEmptyView(noRecordView)

        _binding!!.smartRefreshLayout?.setEnableLoadMore(true)
        // The page is raised before the request, so after page 2 has loaded, a load-more asks for
        // page 3; the failure callbacks lower it again.
        _binding!!.smartRefreshLayout?.setOnLoadMoreListener {
            page++
            if (type == "1") {
                getCollectList(page)
            } else {
                getInList(page)
            }
        }

        // Resetting to 1 makes showViewData replace the adapter data instead of appending to it.
        _binding!!.smartRefreshLayout?.setOnRefreshListener {
            page = 1
            if (type == "1") {
                getCollectList(page)
            } else {
                getInList(page)
            }
        }
        if (type == "1") {
            getCollectList(page)
        } else {
            getInList(page)
        }

    }

    /*
     * 单条数据点击
     */
    private fun onListItemClick(info: HotelListInfo) {
        // If the fragment is detached, activity is null and the click does nothing.
        activity?.let {
            it.startActivity(
                Intent(activity, HotelDetailNewActivity::class.java).putExtra(
                    "hotel_id",
                    info.hotel_id
                ).putExtra("hotel_in_time", inTime).putExtra("hotel_out_time", outTime)
            )
        }

    }

    /**
     * Number of loaded rows, not the server total, so it covers only the pages fetched so far.
     */
    fun getAdapterNumber(): Int {
        return mHotelListAdapter?.data?.size ?: 0
    }

    /*
     * 单选
     */
    fun select(number: Int) {


        // A positive count enables the delete button. For example, 2 selected out of 5 loaded rows
        // enables delete and leaves the select-all text unchanged, while 5 of 5 switches it to the
        // deselect state.
        if (number > 0) {
            _binding!!.delete?.setBackgroundResource(R.drawable.bg_0068ff_29_shape)
            _binding!!.delete?.isClickable = true
            _binding!!.delete?.isEnabled = true
        } else {
            _binding!!.delete?.isClickable = false
            _binding!!.delete?.isEnabled = false
            _binding!!.delete?.setBackgroundResource(R.drawable.bg_abceff_29_shape)
        }

        // 全部选中时切换全选文案
        setSelectText(mHotelListAdapter?.data?.size == number)
    }

    /*
     * 编辑操作
     */
    fun operation(isOperation: Boolean) {
        // Entering edit mode shows the bottom bar, makes the adapter show selection state through
        // setShow, and turns off row clicks so taps select rows instead of opening details.
        if (isOperation) {
            _binding!!.bottomLayout?.visibility = View.VISIBLE
            mHotelListAdapter?.setShow(true)
            setIsClick(false)

            setIsClick(false)
            this.mHotelListAdapter?.notifyDataSetChanged()

            // The listener is set again each time edit mode opens and replaces the earlier one.
            // The button's current text serves as the toggle state, and setSelectText keeps that
            // text in line when rows are picked one by one.
            _binding!!.selectAll?.setOnClickListener {
                if (_binding!!.selectAll?.text.toString() == "全选") {
                    _binding!!.selectAll?.text = "取消全选"
                    activity?.let {
                        _binding!!.selectAll?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                it,
                                R.mipmap.hotel_collect_item_select
                            ), null, null, null
                        )
                    }
                    // Marks only the rows loaded so far; rows on pages not yet fetched are not
                    // included in a later delete.
                    mHotelListAdapter?.data?.forEach {
                        it.select = true
                    }

                    _binding!!.delete?.setBackgroundResource(R.drawable.bg_0068ff_29_shape)
                    _binding!!.delete?.isClickable = true
                    _binding!!.delete?.isEnabled = true
                } else {
                    _binding!!.selectAll?.text = "全选"
                    activity?.let {
                        _binding!!.selectAll?.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                it,
                                R.mipmap.hotel_collect_item_unselect
                            ), null, null, null
                        )
                    }
                    mHotelListAdapter?.data?.forEach {
                        it.select = false
                    }
                    _binding!!.delete?.isClickable = false
                    _binding!!.delete?.isEnabled = false
                    _binding!!.delete?.setBackgroundResource(R.drawable.bg_abceff_29_shape)
                }
                // Redraws every row so the new select flags appear.
                this.mHotelListAdapter?.notifyDataSetChanged()
            }


            // Bulk delete: the ids are gathered when the user confirms, not when the button is
            // pressed, so later selection changes still count.
            _binding!!.delete?.setOnClickListener {

                val builder = CommonDialogFragment.Builder()
                    .message(if (type == "1") "确定删除收藏酒店？" else "确定删除住过酒店？")
                    .setNegativeButton(this@HotelCollectFragment.getString(R.string.cancel)) {

                    }.setPositiveButton(this@HotelCollectFragment.getString(R.string.ensure)) {


                        // Falls back to an empty list when the adapter is missing; deleteCollect
                        // returns early on an empty list, while deleteIn sends whatever it gets.
                        val list = mHotelListAdapter?.getSelectId() ?: ArrayList<String>()
                    if (type == "1") {
                        deleteCollect(list)
                    } else {
                        deleteIn(list)
                    }
                }
                    .build()
                builder.show((activity as AppCompatActivity).supportFragmentManager, "")


            }
        } else {
            // Leaving edit mode hides the bar, hides the selection state and lets row clicks open
            // details again.
            _binding!!.bottomLayout?.visibility = View.GONE
            mHotelListAdapter?.setShow(false)
            setIsClick(true)
            setIsClick(true)

            this.mHotelListAdapter?.notifyDataSetChanged()
        }
    }

    /*
     * 设置全选的文案
     */
    private fun setSelectText(isSelectAll: Boolean) {
        if (isSelectAll) {
            _binding!!.selectAll?.text = "取消全选"
            activity?.let {
                _binding!!.selectAll?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        it,
                        R.mipmap.hotel_collect_item_select
                    ), null, null, null
                )
            }

        } else {
            _binding!!.selectAll?.text = "全选"
            activity?.let {
                _binding!!.selectAll?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        it,
                        R.mipmap.hotel_collect_item_unselect
                    ), null, null, null
                )
            }

        }
    }

    /*
     * 是否能点击
     */
    fun setIsClick(isClick: Boolean) {
        // Forwards to the adapter; no effect before initView creates it.
        mHotelListAdapter?.setIsClick(isClick)
    }

    /*
     * 删除收藏列表
     */
    private fun deleteCollect(hotelIdList: ArrayList<String>) {
        // An empty id list sends no request and shows no progress dialog.
        if (hotelIdList.isNullOrEmpty()) {
            return
        }
        if (hotelIdList.isEmpty()) return
        // The progress dialog is closed in both onSuccess and onFailure.
        showProDialog()
        Retrofit.getRetrofit()!!.deleteCollectList(hotelIdList).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("删除成功")
                        // getString reacts to this same string by resetting to page 1 and
                        // reloading the list for the current type.
                        EventBus.getDefault().post("operation_collect")
                        // Leaves edit mode in the same way as operation(false); the page-1 reload
                        // that follows redraws the rows.
                        _binding!!.bottomLayout?.visibility = View.GONE
                        mHotelListAdapter?.setShow(false)
                        setIsClick(true)
                        setIsClick(true)
                        page = 1
                        getCollectList(page)
                    } else ToastUtil.showShort(resBean?.ret_msg)
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /*
     * 删除住过列表
     */
    private fun deleteIn(hotelIdList: ArrayList<String>) {
        // Same flow as deleteCollect but calls deleteInList and reloads with getInList; the list
        // is sent without an empty check.
        showProDialog()
        Retrofit.getRetrofit()!!.deleteInList(hotelIdList).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        ToastUtil.showShort("删除成功")
                        EventBus.getDefault().post("operation_collect")
                        _binding!!.bottomLayout?.visibility = View.GONE
                        mHotelListAdapter?.setShow(false)
                        setIsClick(true)
                        setIsClick(true)
                        page = 1
                        getInList(page)
                    } else ToastUtil.showShort(resBean?.ret_msg)
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Requests pages of 10. The last argument is 1 when the value stored under "hotel_travel" is
     * "1", and 0 otherwise, including when nothing is stored, since the default is "0".
     */
    private fun getCollectList(page: Int) {
        showProDialog()

        Retrofit.getRetrofit()!!.getCollectList(cityId, page, 10, if(kv.decodeString("hotel_travel","0") == "1"){1}else{0})
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelListResponse>() {
                override fun onSuccess(resBean: BaseResponse<out HotelListResponse>?) {
                    dismissProDialog()
                    // Re-enables row clicks after a good response; showViewData then reads the
                    // page field, not this method's parameter.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        setIsClick(true)
                        setIsClick(true)
                        showViewData(resBean?.data)
                    } else ToastUtil.showShort(resBean?.ret_msg ?: "")
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    // The parameter is the page that was requested, while the field may have moved
                    // on since. For example, if page 3 fails and the field is still 3, it drops to
                    // 2 so the next load-more asks for 3 again; if a refresh has already set the
                    // field to 1, it is left alone.
                    if (page == 1) {
                        _binding!!.smartRefreshLayout?.finishRefresh()
                    } else {
                        _binding!!.smartRefreshLayout?.finishLoadMore()
                        // The failed page is requested again on the next load-more.
                        if (this@HotelCollectFragment.page == page) this@HotelCollectFragment.page = page - 1
                    }
                }
            })
    }

    /**
     * Same flow as getCollectList, but it calls queryHotel with pages of 20 rows.
     */
    private fun getInList(page: Int) {
        showProDialog()

        Retrofit.getRetrofit()!!.queryHotel(cityId, page, 20, if(kv.decodeString("hotel_travel","0") == "1"){1}else{0})
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelListResponse>() {
                override fun onSuccess(resBean: BaseResponse<out HotelListResponse>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        setIsClick(true)
                        setIsClick(true)
                        showViewData(resBean?.data)
                    } else ToastUtil.showShort(resBean?.ret_msg ?: "")
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    if (page == 1) {
                        _binding!!.smartRefreshLayout?.finishRefresh()
                    } else {
                        _binding!!.smartRefreshLayout?.finishLoadMore()
                        // The failed page is requested again on the next load-more.
                        if (this@HotelCollectFragment.page == page) this@HotelCollectFragment.page = page - 1
                    }
                }
            })
    }

    /**
     * Page 1 replaces the data, using an empty list when the response has none; later pages are
     * appended only when they bring at least one row. It then tells the host whether to show its
     * operation control, based on the total number of loaded rows.
     */
    private fun showViewData(mHotelListResponse: HotelListResponse?) {
        if (page == 1) {
            (activity as HotelCollectInActivity?)?.showOperationText("编辑")
            mHotelListAdapter?.replaceData(mHotelListResponse?.hotel_list ?: ArrayList())
        } else {
            if ((mHotelListResponse?.hotel_list?.size ?: 0) > 0) {
                mHotelListAdapter?.addData(mHotelListResponse?.hotel_list ?: ArrayList())
            }
        }
        if ((mHotelListAdapter?.data?.size ?: 0) > 0) {
            (activity as HotelCollectInActivity?)?.showOperation(true)
        } else {
            (activity as HotelCollectInActivity?)?.showOperation(false)
        }

        if (page == 1) {
            _binding!!.smartRefreshLayout?.finishRefresh()
        } else {
            _binding!!.smartRefreshLayout?.finishLoadMore()
        }

        // Load-more is turned off when the loaded count equals total_counts, or when that total is
        // 0 or not a number. For example, with a total of "25" and pages of 10, the third page
        // brings the adapter to 25 and load-more is switched off.
        if (mHotelListAdapter?.data?.size == mHotelListResponse?.total_counts?.toIntOrNull()
                ?: 0 || ((mHotelListResponse?.total_counts?.toIntOrNull() ?: 0) == 0)
        ) {
            _binding!!.smartRefreshLayout?.setEnableLoadMore(false)
        } else {
            _binding!!.smartRefreshLayout?.setEnableLoadMore(true)
        }
    }

    /**
     * Every String event reaches this method, but only "operation_collect" has an effect: it
     * resets to page 1, starts the refresh animation and loads page 1 for the current type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if ("operation_collect" == str) {
            page = 1

            _binding!!.smartRefreshLayout?.autoRefresh()
            if (type == "1") {
                getCollectList(page)
            } else {
                getInList(page)
            }
        }
    }
}
