package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.geocoder.GeocodeSearch
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.NewAIAdapter
import com.dalmeren.businesstravel.adapter.hotel.PriceAdapter
import com.dalmeren.businesstravel.adapter.hotel.StartAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.hotel.CommonBeanForAi
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelStarDescFragment
import com.dalmeren.businesstravel.http.Retrofit
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Must be assigned before onNewClick runs. Reading a lateinit property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: HotelActivityHotelListBinding

    private var pageNumber = 1
    private var sortRule = ""
    private var starLevel = ""
    private var starStr = ""
    var priceSelect: String? = ""
    var priceStr = ""
    /**
     * Built from four flags in a fixed order: mInvoiceType (1 char) + mTopType (5) +
     * mShowNegotiatedPrice (1) + mCoupon (1), so eight characters, for example "0" + "00000" + "1"
     * + "0" gives "00000010". Keep that order wherever it is rebuilt.
     */
    private var singleFiltrate = "00000000"
    private var mInvoiceType = "0"
    private var mShowNegotiatedPrice = "0"
    private var mCoupon = "0"
    private var mTopType = "00000"
    private var mTravelStandard = "0"

    // Sets up the filter bar buttons and their drop-down panels.
    private fun onNewClick() {
        // 智能筛选
        _binding.intelligentScreeningLayout.setOnClickListener {
            showAndHideDownArrowsResult()
            if (_binding.aiLayout.visibility == View.GONE) {
                _binding.aiLayout.visibility = View.VISIBLE
                _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_blue),
                    null,
                )
            } else {
                _binding.aiLayout.visibility = View.GONE
                _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                    null,
                )
            }
            // Only one drop-down is open at a time. Opening this one hides the other panels.
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            _binding.contextAgreementLayout.visibility = View.GONE
            _binding.newStandardLayout.visibility = View.GONE
            _binding.hotelListMoreLayout.visibility = View.GONE
            // The options and adapter are rebuilt on every tap, so the checked entry always
            // reflects the current sortRule.
            val list = ArrayList<CommonBeanForAi>()
            list.add(
                CommonBeanForAi(
                    getString(R.string.intellect_sort),
                    "0",
                    sortRule.isEmpty() || sortRule == "0",
                ),
            )
            list.add(
                CommonBeanForAi(
                    getString(R.string.price_up_down),
                    "1",
                    sortRule == "1",
                ),
            )
            list.add(
                CommonBeanForAi(
                    getString(R.string.price_down_up),
                    "2",
                    sortRule == "2",
                ),
            )
            list.add(
                CommonBeanForAi(
                    getString(R.string.distance_near_far),
                    "4",
                    sortRule == "4",
                ),
            )
            list.add(
                CommonBeanForAi(
                    getString(R.string.grade_up_down),
                    "5",
                    sortRule == "5",
                ),
            )
            val commonAIAdapter = NewAIAdapter(
                list,
                {
                    dismissPop()
                    // Any change to sort or filters starts paging again from the first page.
                    pageNumber = 1
                    _binding.name.text = it?.name ?: ""
                    _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                        null,
                    )
                    // A null choice leaves sortRule empty, which the list above reads as
                    // intelligent sort.
                    sortRule = it?.type ?: ""
                    getHotelList(pageNumber)
                },
            )
            _binding.recycleViewAi.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.recycleViewAi.adapter = commonAIAdapter
        }
        // 价格/星级
        _binding.priceAndStarLayout.setOnClickListener {
            showAndHideDownArrowsResult()
            _binding.aiLayout.visibility = View.GONE
            if (_binding.hotelFiltratePriceStarLayout.visibility == View.GONE) {
                _binding.hotelFiltratePriceStarLayout.visibility = View.VISIBLE
                // A black arrow means the label still shows the default text, so no price or star
                // filter is active. A blue arrow means a filter is applied.
                if (_binding.priceAndStarName.text.toString() == "价格/星级") {
                    _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_black),
                        null,
                    )
                } else {
                    _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_blue),
                        null,
                    )
                }
            } else {
                _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            }
            _binding.contextAgreementLayout.visibility = View.GONE
            _binding.newStandardLayout.visibility = View.GONE
            _binding.hotelListMoreLayout.visibility = View.GONE

            // Four columns give the eight price chips two rows and the four star chips one row.
            _binding.priceListView.layoutManager = GridLayoutManager(this@HotelListActivity, 4)
            _binding.starLayout.layoutManager = GridLayoutManager(this@HotelListActivity, 4)
            val cityList = ArrayList<CommonBean>()
            cityList.add(CommonBean("¥100以下", "0-100", isSelect = false))
            cityList.add(CommonBean("¥100-200", "100-200", isSelect = false))
            cityList.add(CommonBean("¥200-300", "200-300", isSelect = false))
            cityList.add(CommonBean("¥300-400", "300-400", isSelect = false))
            cityList.add(CommonBean("¥400-600", "400-600", isSelect = false))
            cityList.add(CommonBean("¥600-800", "600-800", isSelect = false))
            cityList.add(CommonBean("¥800-1000", "800-1000", isSelect = false))
            // 1100 is the bar's top value and stands for "no upper limit". The seek bar listener
            // shows a right value of 1100 as "以上" instead of a number.
            cityList.add(CommonBean("¥1000以上", "1000-1100", isSelect = false))
            val priceAdapter = PriceAdapter(cityList)
            _binding.price.text = if (priceStr.isEmpty()) "" else priceStr
            // If either the range or the chip name is empty, the whole price state is cleared and
            // the bar goes back to 0–1100. A range kept without a matching chip name does not
            // survive reopening the panel.
            if (priceSelect.isNullOrEmpty() || priceStr.isEmpty()) {
                _binding.seekBar.setProgress(0F, 1100F)
                priceSelect = ""
                priceStr = ""
                _binding.price.text = ""
            } else {
                // "1000-1000" is the value the apply button writes for an open-ended price. It is
                // mapped back to "1000-1100" so the right thumb sits at the bar's 1100 end instead
                // of on top of the left thumb.
                if (priceSelect == "1000-1000") {
                    priceSelect = "1000-1100"
                }
                priceSelect?.let {
                    val price = it.split("-")
                    _binding.seekBar.setProgress(price[0].toFloat(), price[1].toFloat())
                }
                // Chips are matched to the stored selection by display name, so a chip is only
                // marked when priceStr equals one of the names above exactly.
                cityList.filter { priceStr == it.name }.forEach { item ->
                    item.isSelect = true
                }
            }
            // Price chips are single-choice. Tapping the selected chip clears it, and tapping
            // another chip moves the selection to it. So at most one chip is selected and the
            // forEach below runs at most once.
            priceAdapter.setOnItemClickListener { _, _, position ->
                for (i in cityList.indices) {
                    if (i == position) {
                        cityList[i].isSelect = !cityList[i].isSelect
                    } else {
                        cityList[i].isSelect = false
                    }
                }
                if (cityList.any { it.isSelect }) {
                    cityList.filter { it.isSelect }.forEach { item ->
                        _binding.seekBar.setProgress(
                            item.type?.split("-")?.get(0)?.toFloatOrNull() ?: 0F,
                            item.type?.split("-")?.get(1)?.toFloatOrNull() ?: 0F,
                        )
                        priceSelect = item.type
                        priceStr = item.name.toString()
                    }
                    priceAdapter.notifyDataSetChanged()
                } else {
                    _binding.seekBar.setProgress(0F, 1100F)
                    priceStr = ""
                    priceSelect = ""
                    _binding.price.text = ""
                    priceAdapter.notifyDataSetChanged()
                }
            }
            _binding.seekBar.setOnRangeChangedListener(
                object : OnRangeChangedListener {
                    override fun onRangeChanged(
                        view: RangeSeekBar?,
                        leftValue: Float,
                        rightValue: Float,
                        isFromUser: Boolean,
                    ) {
                        val rangeSeekBarState = view?.getRangeSeekBarState()
                        // Reads the thumbs' indicator text, not leftValue and rightValue. A right
                        // indicator of "1100" means there is no upper bound, so thumbs at 300 and
                        // 1100 show "¥300以上", while 200 and 500 show "¥200-500".
                        if (rangeSeekBarState?.get(1)?.indicatorText.toString() ==
                            "1100"
                        ) {
                            _binding.price.text = "¥${
                            rangeSeekBarState?.get(0)?.indicatorText.toString() + "以上"
                            }"
                        } else {
                            _binding.price.text =
                                "¥${
                                    rangeSeekBarState?.get(
                                        0,
                                    )?.indicatorText.toString()
                                }-${rangeSeekBarState?.get(1)?.indicatorText.toString()}"
                        }
                    }

                    override fun onStartTrackingTouch(
                        view: RangeSeekBar?,
                        isLeft: Boolean,
                    ) {
                    }

                    override fun onStopTrackingTouch(
                        view: RangeSeekBar?,
                        isLeft: Boolean,
                    ) {
                    }
                },
            )
            _binding.priceListView.adapter = priceAdapter

            val starList = ArrayList<CommonBean>()
            starList.add(CommonBean("二星及以下", "2", isSelect = false, median = "经济"))
            starList.add(CommonBean("三星", "3", median = "舒适"))
            starList.add(CommonBean("四星", "4", median = "高档"))
            starList.add(CommonBean("五星", "5", median = "豪华"))

            starList.forEach {
                // Stars are matched by substring against the stored "、"-joined names. Each name in
                // starList is distinct enough that none is contained in another.
                if (starStr.contains(it.name ?: "")) {
                    it.isSelect = true
                }
            }

            val starAdapter = StartAdapter(starList)
            // Unlike price, stars are multi-select: each tap toggles only the tapped chip.
            starAdapter.setOnItemClickListener { adapter, view, position ->
                starAdapter.data[position].isSelect = !starAdapter.data[position].isSelect
                starAdapter.notifyDataSetChanged()
            }

            _binding.starLayout.adapter = starAdapter

            _binding.starExplain.setOnClickListener {
                HotelStarDescFragment.newInstance().show(
                    supportFragmentManager,
                    "",
                )
            }
            _binding.showResultForPrice.setOnClickListener {
                dismissPop()
                starLevel = ""
                starStr = ""
                starAdapter.data.forEach {
                    if (it.isSelect) {
                        // Both strings keep a trailing "、". For example, selecting 三星 and 五星 gives
                        // starLevel "3、5、" and starStr "三星、五星、".
                        starLevel += it.type + "、"
                        starStr += it.name + "、"
                    }
                }
                // Turns the price label back into a range. For example, "¥200-300" becomes
                // "200-300", any "以下" label becomes "0-100", and any "以上" label becomes
                // "1000-1000" whatever its lower bound.
                priceSelect =
                    if (_binding.price.text.toString() == "不限") {
                        ""
                    } else if (_binding.price.text.toString().contains("以下")) {
                        "0-100"
                    } else if (_binding.price.text.toString().contains("以上")) {
                        "1000-1000"
                    } else {
                        _binding.price.text.toString().replace("¥", "")
                    }
                singleFiltrate = "$mInvoiceType$mTopType$mShowNegotiatedPrice$mCoupon"
                pageNumber = 1
                var num = 0

                when {
                    // The tracking event is sent only when a price chip or a star is chosen. It
                    // carries only the parts that are set, and its result and errors are ignored.
                    priceStr.isNotEmpty() || starStr.isNotEmpty() -> {
                        val proInfo = ArrayList<ProInfo>()
                        if (priceStr.isNotEmpty()) {
                            proInfo.add(ProInfo("price_range", priceSelect))
                        }
                        if (starStr.isNotEmpty()) {
                            proInfo.add(ProInfo("star", starLevel))
                        }
                        // The !! throws if the shared Retrofit instance has not been set up yet.
                        Retrofit.retrofit!!.pushDataPoint(
                            kv.decodeString("track_id") ?: "",
                            "2",
                            "filter_price",
                            proInfo,
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                object : Observer<Any> {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    override fun onNext(t: Any) {
                                    }

                                    override fun onError(e: Throwable) {
                                    }

                                    override fun onComplete() {
                                    }
                                },
                            )
                    }
                }
                // Fetches page 1 with the new filters before the button label is updated. The
                // label depends only on priceStr and starStr.
                getHotelList(pageNumber)
                if (priceStr.isEmpty() && starStr.isEmpty()) {
                    _binding.priceAndStarName.text = "价格/星级"
                    _binding.priceAndStarName.setTextColor(
                        ContextCompat.getColor(
                            this@HotelListActivity,
                            R.color.color_1e1e1e,
                        ),
                    )
                    _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            this@HotelListActivity,
                            R.mipmap.hotel_down_black,
                        ),
                        null,
                    )
                } else {
                    // Title example: priceStr "¥100-200" and starStr "三星、五星、" give
                    // "¥100-200、三星、五星、". That has three separators, so the label becomes
                    // "价格/星级(3)".
                    var title = ""
                    if (priceStr.isNotEmpty()) {
                        title = priceStr + "、"
                    }
                    if (starStr.isNotEmpty()) {
                        title += starStr
                    }
                    // Each selected price or star entry ends with "、", so this counts the selections
                    for (i in title) {
                        if (i == '、') {
                            num += 1
                        }
                    }
                    if (title.isNotEmpty()) {
                        title = "价格/星级($num)"
                    }
                    _binding.priceAndStarName.text = title
                    _binding.priceAndStarName.setTextColor(
                        ContextCompat.getColor(
                            this@HotelListActivity,
                            R.color.color_208cff,
                        ),
                    )
                    _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            this@HotelListActivity,
                            R.mipmap.hotel_down_blue,
                        ),
                        null,
                    )
                }
            }
            _binding.reSetPrice.setOnClickListener {
                _binding.seekBar.setProgress(0F, 1100F)
                priceSelect = ""
                priceStr = ""
                _binding.price.text = ""
                for (i in 0 until starAdapter.data.size) {
                    starAdapter.data[i].isSelect = false
                }
                starAdapter.notifyDataSetChanged()

                // Reset changes only the panel state and does not reload. The "0" here is
                // overwritten when the apply button rebuilds starLevel from the selected chips.
                starLevel = "0"
                starStr = ""
                cityList.forEach {
                    it.isSelect = false
                }
                priceAdapter.notifyDataSetChanged()
            }
        }
        // 协议酒店
        _binding.agreementDescLayout.setOnClickListener {
            showAndHideDownArrowsResult()
            _binding.aiLayout.visibility = View.GONE
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            if (_binding.contextAgreementLayout.visibility == View.GONE) {
                _binding.contextAgreementLayout.visibility = View.VISIBLE

                // Compares against the default label. That is why picking "不限" below puts back the
                // text "协议酒店" rather than "不限".
                if (_binding.agreementDescName.text.toString() == "协议酒店") {
                    _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_black),
                        null,
                    )
                } else {
                    _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_blue),
                        null,
                    )
                }
            } else {
                _binding.contextAgreementLayout.visibility = View.GONE
            }
            _binding.newStandardLayout.visibility = View.GONE
            _binding.hotelListMoreLayout.visibility = View.GONE
            val list = ArrayList<CommonBeanForAi>()
            list.add(
                CommonBeanForAi(
                    "不限",
                    "0",
                    mShowNegotiatedPrice == "0",
                ),
            )
            list.add(
                CommonBeanForAi(
                    "客户托管",
                    "1",
                    mShowNegotiatedPrice == "1",
                ),
            )
            val commonAIAdapter =
                NewAIAdapter(
                    list,
                    {
                        dismissPop()
                        // Only the "客户托管" choice sends a tracking event. The request is
                        // fire-and-forget.
                        if ((it?.name ?: "") == "客户托管") {
                            Retrofit.retrofit!!.pushDataPoint(
                                kv.decodeString("track_id") ?: "",
                                "2",
                                "filter_protocol_trustship",
                            ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    object : Observer<Any> {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onNext(t: Any) {
                                        }

                                        override fun onError(e: Throwable) {
                                        }

                                        override fun onComplete() {
                                        }
                                    },
                                )
                        }
                        // The new choice's type goes into its position in singleFiltrate. A null
                        // choice stores "", which shortens the string to seven characters.
                        mShowNegotiatedPrice = it?.type ?: ""
                        singleFiltrate =
                            "$mInvoiceType$mTopType$mShowNegotiatedPrice$mCoupon"
                        // "不限" shows the default "协议酒店" title, while any other choice shows its
                        // own name.
                        _binding.agreementDescName.text =
                            if ((it?.name ?: "") == "不限") "协议酒店" else it?.name ?: ""
                        if (it?.name == "不限") {
                            _binding.agreementDescName.setTextColor(
                                ContextCompat.getColor(
                                    this@HotelListActivity,
                                    R.color.color_1e1e1e,
                                ),
                            )
                            _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    this@HotelListActivity,
                                    R.mipmap.hotel_down_black,
                                ),
                                null,
                            )
                        } else {
                            _binding.agreementDescName.setTextColor(
                                ContextCompat.getColor(
                                    this@HotelListActivity,
                                    R.color.color_208cff,
                                ),
                            )
                            _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    this@HotelListActivity,
                                    R.mipmap.hotel_down_blue,
                                ),
                                null,
                            )
                        }
                        pageNumber = 1
                        getHotelList(1)
                    },
                )
            _binding.recycleViewAgreement.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.recycleViewAgreement.adapter = commonAIAdapter
        }
        // 商旅标准
        _binding.standardLayout.setOnClickListener {
            showAndHideDownArrowsResult()
            _binding.recycleViewStandardFit.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.aiLayout.visibility = View.GONE
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            _binding.contextAgreementLayout.visibility = View.GONE
            if (_binding.newStandardLayout.visibility == View.GONE) {
                _binding.newStandardLayout.visibility = View.VISIBLE

                // Arrow colour is taken from mTravelStandard, not the label. Both "不限" and "符合差标"
                // show the text "符合差标", so the text cannot tell them apart.
                if (mTravelStandard == "0") {
                    _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_black),
                        null,
                    )
                } else {
                    _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_up_blue),
                        null,
                    )
                }
            } else {
                _binding.newStandardLayout.visibility = View.GONE
            }
            _binding.hotelListMoreLayout.visibility = View.GONE
            val list = ArrayList<CommonBeanForAi>()
            list.add(
                CommonBeanForAi(
                    "不限",
                    "0",
                    mTravelStandard == "0",
                ),
            )
            list.add(
                CommonBeanForAi(
                    "符合差标",
                    "1",
                    mTravelStandard == "1",
                ),
            )
            val commonAIAdapter =
                NewAIAdapter(
                    list,
                    {
                        dismissPop()
                        pageNumber = 1
                        // Both choices show "符合差标". Only the text colour and arrow below show
                        // whether the filter is on.
                        _binding.standardName.text =
                            if ((it?.name ?: "") == "不限") "符合差标" else it?.name ?: ""
                        mTravelStandard = it?.type ?: ""
                        if (it?.name == "不限") {
                            _binding.standardName.setTextColor(
                                ContextCompat.getColor(
                                    this@HotelListActivity,
                                    R.color.color_1e1e1e,
                                ),
                            )
                            _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    this@HotelListActivity,
                                    R.mipmap.hotel_down_black,
                                ),
                                null,
                            )
                        } else {
                            _binding.standardName.setTextColor(
                                ContextCompat.getColor(
                                    this@HotelListActivity,
                                    R.color.color_208cff,
                                ),
                            )
                            _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    this@HotelListActivity,
                                    R.mipmap.hotel_down_blue,
                                ),
                                null,
                            )
                        }
                        getHotelList(pageNumber)
                    },
                )
            _binding.recycleViewStandardFit.layoutManager = LinearLayoutManager(this@HotelListActivity)
            _binding.recycleViewStandardFit.adapter = commonAIAdapter
        }
        // Tapping a panel's own area outside its list closes that panel, the same as tapping its
        // header again.
        _binding.aiLayout.setOnClickListener {
            _binding.aiLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
        _binding.hotelFiltratePriceStarLayout.setOnClickListener {
            _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
        _binding.contextAgreementLayout.setOnClickListener {
            _binding.contextAgreementLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
        _binding.newStandardLayout.setOnClickListener {
            _binding.newStandardLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
        _binding.hotelListMoreLayout.setOnClickListener {
            _binding.hotelListMoreLayout.visibility = View.GONE
            showAndHideDownArrowsResult()
        }
    }
}
