package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanTranAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneSingleAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityPlaneSingleListBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractEnglish
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InterruptedIOException
import java.net.SocketException

@BindEventBus
class PlaneSingleListActivity : NewBaseBindingActivity() {

    companion object

    private lateinit var _binding: ActivityPlaneSingleListBinding
    private var isPersonal: Boolean = false
    private var startDate: String = ""
    private var startCity: String = ""
    private var returnCity: String = ""
    private var mCabin: String? = ""
    private var mFlightCabin: String? = ""
    private var flightStartPort: String? = ""
    private var flightReturnPort: String? = ""
    private var beans: ArrayList<PlaneSearchResponse.FlightInfosBean>? = arrayListOf()
    private var priceLowToHigh = true
    private var timeLowToHigh = false
    /**
     * A value above 0 makes the next successful search call setScreenPortNAirline, which then
     * resets it to 0.
     */
    private var MC: Int = 0
    private var memberListInfo: MemberListInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var homeSource:Int = 0

    private var isGov: Boolean = false
    private var isFirst = true
    private var flight_info_uuid_list: ArrayList<String?>? = arrayListOf()

    private var mSingleAdapter: PlaneSingleAdapter? = null
    private var newFlightTranAdapter: PlanTranAdapter? = null


    /**
     * 获取航班搜索结果
     */
    private fun getSearchData() {
        //设置起飞时间为橘色
        _binding.startTimeTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        _binding.startTimeTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.start_time_true), null)
        _binding.priceCostTv?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        _binding.priceCostTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.sort_false), null)
        priceLowToHigh = true
        timeLowToHigh = false
        _binding.tranLayout?.visibility = View.GONE
        _binding.screenLayout?.visibility = View.VISIBLE

        // A cabin filter with no flight cabin type is applied to the list already loaded, with no
        // new request. MC is set so that the next successful search reapplies the port and airline
        // screen.
        if (!mCabin.isNullOrEmpty() && (mFlightCabin ?: "").isEmpty()) {
            initScreen()
            doScreen()
            MC = 1
            return
        }

        val searchBean = PlaneSearchRequestBean()
        searchBean.member_id = UserManager.getUserId()
        searchBean.flight_type = "01"
        searchBean.dpt_city = startCity.extractEnglish()
        searchBean.arr_city = returnCity.extractEnglish()
        searchBean.dpt_date = startDate

        // base_cabin_type is left unset unless a flight cabin type was chosen.
        if ((mFlightCabin ?: "").isNotEmpty()) {
            searchBean.base_cabin_type = mFlightCabin
        }

        searchBean._procurement = isGov

        showProDialog()

        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // observer can update views directly.
        Retrofit.retrofit!!.planeSearch(searchBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<PlaneSearchResponse>() {
                override fun onSuccess(resBean: BaseResponse<out PlaneSearchResponse>?) {
                    _binding.scrollView.visibility = View.VISIBLE
                    _binding.singleRecyclerView.visibility = View.GONE

                    if (resBean != null) {
                        if ("10000" == resBean.ret_code) {
                            // The result counts as empty only when both the direct and the
                            // transfer lists are null or empty. Transfer options are then fetched
                            // separately, except when homeSource is 1.
                            if ((resBean.data?.flight_infos == null || resBean.data!!.flight_infos!!.size == 0)
                                    && (resBean.data?.transfer_flight_infos == null || resBean.data!!.transfer_flight_infos!!.size == 0)) {
                                _binding.recycleView?.visibility = View.GONE
                                _binding.singleRecyclerView?.visibility = View.GONE
                                _binding.scrollView.visibility = View.VISIBLE
                                _binding.nullTv?.visibility = View.VISIBLE
                                if (homeSource != 1) getPlaneTrans1(searchBean)
                                // The early return skips the dismissProDialog call at the end of
                                // onSuccess, so the dialog must be dismissed here.
                                dismissProDialog()
                                return
                            }
                            _binding.recycleView?.visibility = View.VISIBLE
                            _binding.singleRecyclerView?.visibility = View.VISIBLE
                            _binding.nullTv?.visibility = View.GONE

                            beans = resBean.data!!.flight_infos
                            // The list is rebuilt on every search, and its order matches beans one
                            // to one. A null flight_info_uuid is kept as a null entry, so indexes
                            // stay aligned.
                            flight_info_uuid_list = arrayListOf()
                            beans?.let {
                                for (bean in it) {
                                    flight_info_uuid_list?.add(bean.flight_info_uuid)
                                }
                            }

                            mSingleAdapter?.replaceData(beans ?: arrayListOf())
                            _binding.recycleView.scrollToPosition(0)
                            _binding.singleRecyclerView.scrollToPosition(0)

                            // When transfers exist, the scroll view holds both lists and the
                            // screen bar is hidden. Otherwise only the direct-flight list is
                            // shown.
                            if (resBean.data?.transfer_flight_infos != null && resBean.data!!.transfer_flight_infos!!.size > 0) {
                                _binding.singleRecyclerView.visibility = View.GONE
                                _binding.scrollView.visibility = View.VISIBLE

                                newFlightTranAdapter = PlanTranAdapter(resBean.data!!.transfer_flight_infos ?: arrayListOf()) {
                                    val intent = Intent(mContext, PlaneTranListActivity::class.java)
                                    intent.putExtra("set", homeSource)
                                    intent.putExtra("tran", it)
                                    intent.putExtra("personal", isPersonal)
                                    intent.putExtra("is_gov", isGov)
                                    // The member extras are added only when homeSource is 2.
                                    if (homeSource == 2) {
                                        intent.putExtra("member", memberBean)
                                        intent.putExtra("member_list", memberListInfo)
                                    }
                                    startActivity(intent)
                                }
                                _binding.newRecycleView?.adapter = newFlightTranAdapter
                                _binding.newTxt?.visibility = View.VISIBLE
                                _binding.screenLayout?.visibility = View.GONE
                            } else {
                                _binding.scrollView.visibility = View.GONE
                                _binding.singleRecyclerView.visibility = View.VISIBLE
                                _binding.newTxt?.visibility = View.GONE
                                _binding.screenLayout?.visibility = View.VISIBLE

                                // An empty transfer adapter replaces the previous one, so
                                // transfers from an earlier search do not stay on screen when this
                                // search returns none.
                                newFlightTranAdapter = PlanTranAdapter(arrayListOf()) {
                                    val intent = Intent(mContext, PlaneTranListActivity::class.java)
                                    intent.putExtra("set", homeSource)
                                    intent.putExtra("tran", it)
                                    intent.putExtra("personal", isPersonal)
                                    intent.putExtra("is_gov", isGov)
                                    if (homeSource == 2) {
                                        intent.putExtra("member", memberBean)
                                        intent.putExtra("member_list", memberListInfo)
                                    }
                                    startActivity(intent)
                                }
                                _binding.newRecycleView?.adapter = newFlightTranAdapter
                            }

                            // Port and airline selections carried in from outside are applied
                            // once, after the first list that contains data. They are then
                            // cleared, so later searches start unfiltered.
                            if (MC > 0 || (flightStartPort ?: "").isNotEmpty() || (flightReturnPort ?: "").isNotEmpty()) {
                                setScreenPortNAirline()
                                MC = 0
                                flightStartPort = ""
                                flightReturnPort = ""
                            }
                            doScreen()
                            // The notice is requested only while isFirst is true and at least one
                            // direct flight exists. It uses the airports of the first flight in
                            // the list.
                            if (isFirst && (beans?.size ?: 0) > 0) {
                                getNotice(beans?.get(0)?.dpt_airport ?: "",
                                    beans?.get(0)?.arr_airport ?: "")
                            }
                        } else if ("200014" == resBean.ret_code) {
                            // For ret_code 200014, the message is shown with the service phone
                            // number appended. Tapping the number starts a call to it.
                            CommonDialogFragment.Builder()
                                .simpleTextMessage(
                                SimpleText.from(resBean.ret_msg + "："
                                        + Global.Common.SERVICE_TEL_PHONE)
                                    .all(Global.Common.SERVICE_TEL_PHONE)
                                    .textColor(R.color.color_208cff)
                            )
                                .setTextOnclick {
                                    AppUtil.callPhone(
                                        this@PlaneSingleListActivity,
                                        Global.Common.SERVICE_TEL_PHONE
                                    )
                                }
                                .setPositiveButton("确定") {

                                }
                                .build()
                                .show(supportFragmentManager, "")
                        } else if ("40001" == resBean.ret_code) {
                            // For ret_code 40001, the message is shown and the screen is closed.
                            ToastUtil.showLong(resBean.ret_msg)
                            this@PlaneSingleListActivity.finish()
                        } else {
                            ToastUtil.showShort(resBean.ret_msg)
                            _binding.nullTv?.visibility = View.VISIBLE
                            _binding.recycleView?.visibility = View.GONE
                            _binding.singleRecyclerView?.visibility = View.GONE
                            _binding.scrollView.visibility = View.VISIBLE
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    // Timeouts and socket errors only show a network hint. All other failures are
                    // passed to error(e).
                    if (e is InterruptedIOException || e is SocketException)
                    {
                        dismissProDialog()
                        ToastUtil.showShort("当前网络环境差，请检查网络连接状况")
                    } else {
                        this@PlaneSingleListActivity.error(e)
                    }

                }
            })
    }

}
