/*
 * Lets the user pick a keyword, place or hotel for an international hotel search in one city, and
 * either returns the choice to the caller or opens a recommended hotel's detail screen. initView
 * reads the search context from intent extras, asks the presenter for recommended hotels, builds
 * saved history as tags and wires the field so each non-blank edit requests suggestions. The
 * presenter answers through showSearchResult, showRecommendInternationalHotel and showError, which
 * switch between the suggestion list and the scroll view holding history and recommendations.
 * Suggestion taps, history tags and Enter on a new non-empty text save the choice to history
 * through CommonSpUtil, set a result and finish. A subscribed String event can also close the
 * screen.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayout
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelSearchInAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelSearchRecommendAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.hotel.InternationalHotelSuggestResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalPOIInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelKeywordSearchLayoutBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class InternationalKeyWordSearchActivity :
    BaseMvpActivity<InternationalKeyWordSearchContract.View, InternationalKeyWordSearchPresenter>(),
    InternationalKeyWordSearchContract.View {

    /**
     * Assigned in getContentViews; initView and every later callback read it, so a read before
     * that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityInternationalHotelKeywordSearchLayoutBinding

    private var mSearchAdapter: InternationalHotelSearchInAdapter? = null
    /**
     * Created and attached in initView; calls made through ?. before then are silently skipped.
     */
    private var mPresenter: InternationalKeyWordSearchPresenter? = null
    /**
     * The fields from here to pubOrPvt hold defaults that stay in effect when the matching extra
     * is absent. They are sent to the presenter and forwarded to the detail screen.
     */
    private var cityId = ""
    private var cityName = ""
    private var inTime = ""
    private var outTime = ""
    private var roomNumber = 1
    private var adtNumber = 1
    private var chdNumber = 0
    /**
     * The default applies only when the extra is missing; an extra that is present but null
     * becomes "" instead.
     */
    private var pubOrPvt = "0"
    private var mExamineId = ""
    private var memberBean: ChooseMemberResponse? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberListInfo: MemberListInfo? = null
    /**
     * History shown as tags: stored entries with duplicates removed, capped at ten.
     */
    private var mBaseInfoList: ArrayList<InternationalPOIInfo> = arrayListOf()
    /**
     * The prefilled keyword. Pressing Enter on unchanged text saves nothing and sets no result.
     */
    private var defaultText = ""

    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelKeywordSearchLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InternationalKeyWordSearchPresenter()
        mPresenter!!.attachView(this)

        if (intent.hasExtra("hotel_default_key")) {
            defaultText = intent.getStringExtra("hotel_default_key") ?: ""
            // This runs before the TextWatcher is attached below, so it does not trigger a
            // suggestion request; the search for the prefilled text is started explicitly further
            // down.
            _binding.searchEt.setText(defaultText)
        }
        if (intent.hasExtra("hotel_search_city_id"))
            cityId = intent.getStringExtra("hotel_search_city_id") ?: ""
        if (intent.hasExtra("hotel_search_city_name"))
            cityName = intent.getStringExtra("hotel_search_city_name") ?: ""
        if (intent.hasExtra("international_hotel_in_time"))
            inTime = intent.getStringExtra("international_hotel_in_time") ?: ""
        if (intent.hasExtra("hotel_out_time"))
            outTime = intent.getStringExtra("hotel_out_time") ?: ""
        if (intent.hasExtra("hotel_room_number"))
            roomNumber = intent.getIntExtra("hotel_room_number", 1)
        if (intent.hasExtra("hotel_adt_number"))
            adtNumber = intent.getIntExtra("hotel_adt_number", 1)
        if (intent.hasExtra("hotel_chd_number"))
            chdNumber = intent.getIntExtra("hotel_chd_number", 0)
        if (intent.hasExtra("hotel_pub_or_pvt"))
            pubOrPvt = intent.getStringExtra("hotel_pub_or_pvt") ?: ""
        if (intent.hasExtra("hotel_examine_id")) {
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }
        if (intent.hasExtra("hotel_examine_bean")) {
            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
        }
        if (intent.hasExtra("member_list"))
            // A present but null extra falls back to an empty MemberListInfo, so the value
            // forwarded to the detail screen is non-null whenever the key was supplied.
            memberListInfo =
                intent.getSerializableExtra("member_list") as MemberListInfo? ?: MemberListInfo()
        if (intent.hasExtra("member"))
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
                ?: ChooseMemberResponse()

        _binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        // Counts go out as strings. The request is sent once per initView, before any keyword is
        // typed.
        mPresenter?.recommendInternationalHotelList(
            cityId, inTime, outTime, pubOrPvt, roomNumber.toString(),
            adtNumber.toString(), chdNumber.toString(), "0"
        )
        _binding.back.setOnClickListener {
            finish()
        }

        // Requests suggestions for the prefilled text, since setting it did not pass through the
        // TextWatcher.
        if (_binding.searchEt.text.toString().isNotEmpty())
            searchKeyWord(_binding.searchEt.text.toString())
        if (CommonSpUtil.getInternationalHotelSearch().isNotEmpty()) {
            _binding.historyLayout.visibility = View.VISIBLE
            // toSet drops entries equal under InternationalPOIInfo.equals and keeps first-seen
            // order; for example, 12 distinct stored entries leave only the first 10 after the cut
            // below.
            mBaseInfoList =
                ArrayList(CommonSpUtil.getInternationalHotelSearch().toSet())
            // Show at most ten history entries
            if (mBaseInfoList.size > 10) {
                mBaseInfoList = ArrayList(mBaseInfoList.subList(0, 10))
            }

            if (mBaseInfoList.isEmpty()) {
                _binding.hotelLabelFlex.visibility = View.GONE
            } else {
                _binding.hotelLabelFlex.removeAllViews()
                _binding.hotelLabelFlex.visibility = View.VISIBLE
                // Adds each tag at its list position, so the tags keep the order of the history
                // list.
                var index = 0
                mBaseInfoList.forEach {
                    initLabelView(_binding.hotelLabelFlex, it, index)
                    index++
                }
            }
        } else {
            _binding.historyLayout.visibility = View.GONE
        }

        // Clears both the stored history and the in-memory copy, so tags rebuilt later start
        // empty.
        _binding.deleteAll.setOnClickListener {
            CommonSpUtil.clearInternationalHistory()
            _binding.historyLayout.visibility = View.GONE
            if (mBaseInfoList.isNotEmpty()) {
                mBaseInfoList.clear()
                _binding.hotelLabelFlex.removeAllViews()
            }
        }

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
                // Blank text hides suggestions and brings back history and recommendations. Any
                // other change sends one presenter request per edit, with no debounce.
                if (s.isNullOrBlank()) {
                    _binding.showSearchLayout.visibility = View.GONE
                    _binding.scrollView.visibility = View.VISIBLE
                } else {
                    searchKeyWord(s.toString())
                }
            }
        })

        _binding.showSearchRecycleView?.layoutManager = LinearLayoutManager(this)

        // Acts only on ACTION_UP, so each Enter press is handled once. Returning false leaves the
        // key event unconsumed.
        _binding.searchEt.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                val action = event.action
                if (action == KeyEvent.ACTION_UP) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    val searchText = _binding.searchEt.text.toString()
                    // Example: with defaultText "Paris", unchanged text finishes with no save and
                    // no result; cleared text saves nothing but still returns search_name "".
                    if (searchText.isNotEmpty() && searchText != defaultText) {
                        CommonSpUtil.putInternationalHotelSearch(
                            InternationalPOIInfo(
                                "",
                                searchText,
                                "",
                                cityId,
                                cityName
                            )
                        )
                    }
                    if (searchText != defaultText) {
                        // Reuses the incoming intent as the result, so the caller gets all the
                        // original extras back, with these keys overwritten.
                        setResult(
                            Activity.RESULT_OK,
                            intent.putExtra("search_name", searchText)
                                .putExtra("search_id", "")
                                .putExtra("search_type", "")
                                .putExtra("hotel_search_city_id", cityId)
                                .putExtra("hotel_search_city_name", cityName)
                        )
                    }
                    finish()
                }
            }
            false
        }

        _binding.close.setOnClickListener {
            _binding.searchEt.setText("")
        }
    }

    private fun initLabelView(
        labelView: FlexboxLayout,
        info: InternationalPOIInfo,
        index: Int
    ) {
        // Inflated with a null parent, so the tag takes its layout params from the FlexboxLayout
        // when it is added.
        val tagView = View.inflate(
            mContext,
            R.layout.item_international_hotel_lab_flexbox_layout, null
        )
        val textview = tagView.findViewById<TextView>(R.id.label_name)
        textview.text = info.name ?: ""
        labelView.addView(tagView, index)
        tagView.setOnClickListener {
            // The entry is saved again with the city stored in it, which is also the city the
            // result reports.
            CommonSpUtil.putInternationalHotelSearch(
                InternationalPOIInfo(
                    info.id,
                    info.name,
                    info.type_id,
                    info.city_id ?: "",
                    info.city_name_cn ?: ""
                )
            )
            // The id, type and city come from the stored entry, so the returned city can differ
            // from the city this screen was opened for.
            setResult(
                Activity.RESULT_OK,
                intent.putExtra("search_name", info.name)
                    .putExtra("search_id", info.id)
                    .putExtra("search_type", info.type_id)
                    .putExtra("hotel_search_city_id", info.city_id)
                    .putExtra("hotel_search_city_name", info.city_name_cn)
            )
            finish()
        }
    }

    private fun searchKeyWord(keyword: String) {
        // Suggestions are limited to the current cityId. Results arrive asynchronously through
        // showSearchResult or showError.
        mPresenter?.getInternationalSuggest(cityId, keyword)
    }

    override fun showError(message: String?) {
        // A failed request falls back to the history and recommendations view in the same way an
        // empty result does.
        _binding.showSearchLayout.visibility = View.GONE
        _binding.scrollView.visibility = View.VISIBLE
        ToastUtil.showShort(message)
    }

    override fun showSearchResult(result: InternationalHotelSuggestResponse?) {
        // A null response or an empty keyword_result shows the scroll view instead. A non-empty
        // one builds a new adapter on each call.
        if (!result?.keyword_result.isNullOrEmpty()) {
            _binding.showSearchLayout.visibility = View.VISIBLE
            _binding.scrollView.visibility = View.GONE
            mSearchAdapter =
                InternationalHotelSearchInAdapter(
                    result?.keyword_result,
                    {
                        // A tapped suggestion is stored with name_cn as its name, so it later
                        // shows as a history tag under that name.
                        CommonSpUtil.putInternationalHotelSearch(
                            InternationalPOIInfo(
                                it?.id,
                                it?.name_cn,
                                it?.type,
                                it?.city_id ?: "",
                                it?.city_name_cn ?: ""
                            )
                        )
                        setResult(
                            Activity.RESULT_OK,
                            intent.putExtra("search_name", it?.name_cn)
                                .putExtra("search_id", it?.id)
                                .putExtra("search_type", it?.type)
                                .putExtra("hotel_search_city_id", it?.city_id)
                                .putExtra("hotel_search_city_name", it?.city_name_cn)
                        )
                        finish()
                    },
                    _binding.searchEt.text.toString()
                )
            _binding.showSearchRecycleView?.adapter = mSearchAdapter
        } else {
            _binding.showSearchLayout.visibility = View.GONE
            _binding.scrollView.visibility = View.VISIBLE
        }
    }

    override fun showRecommendInternationalHotel(response: InternationalHotelListResponse?) {
        // Replaces the LinearLayoutManager set in initView with a four-column grid once
        // recommendations arrive.
        _binding.mainRecyclerview.layoutManager = GridLayoutManager(this, 4)
        _binding.mainRecyclerview.adapter = InternationalHotelSearchRecommendAdapter(
            response?.intl_hotel_list ?: arrayListOf()
        ) {
            // Opens the detail screen without finishing this one, and forwards the full booking
            // context received from the caller.
            startActivity(
                Intent(this, InternationalHotelDetailActivity::class.java)
                    .putExtra("international_hotel_in_time", inTime)
                    .putExtra("hotel_out_time", outTime)
                    .putExtra("hotel_room_number", roomNumber)
                    .putExtra("hotel_adt_number", adtNumber)
                    .putExtra("hotel_chd_number", chdNumber)
                    .putExtra("hotel_id", it?.id)
                    .putExtra("hotel_pub_or_pvt", pubOrPvt)
                    .putExtra("city", "${it?.city_name_cn ?: ""}${it?.city_id ?: ""}")
                    .putExtra("hotel_examine_id", mExamineId)
                    .putExtra("hotel_examine_bean", mExamineBean)
                    .putExtra("member_list", memberListInfo)
                    .putExtra("member", memberBean)
            )
        }
    }

    /**
     * Delivered on the main thread for every String posted on the bus. Only the two listed values
     * close the screen; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "pay_success_refresh_status" || str=="international_hotel_order_success") {
            finish()
        }
    }
}
