/*
 * Lets the user choose a hotel search keyword for the current city and hands it back to the caller
 * as RESULT_OK with search_name, search_id and search_type extras before finishing. On start it
 * reads the stored hotel_city value for a city id and name, loads hot POI categories through
 * loadPoi, shows up to eight saved history entries, and asks getSuggest for suggestions each time
 * the text changes. A choice can come from history, a suggestion, a hot item, the enter key, back,
 * or a child category screen opened with REQUEST_CODE. Several of these paths save the choice to
 * per-city history through CommonSpUtil and send a tracking point through pushDataPoint. The text
 * passed in as hotel_default_key decides whether typed text counts as a new result.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.hotel.HotelSearchKeyWordAndRecommendAdapter
import com.dalmeren.businesstravel.adapter.hotel.KeywordSearchAdapter
import com.dalmeren.businesstravel.adapter.hotel.KeywordSearchInsideAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelLoadInfo
import com.dalmeren.businesstravel.bean.hotel.HotelLoadPOIResponse
import com.dalmeren.businesstravel.bean.hotel.HotelSuggestAndRecommendInfo
import com.dalmeren.businesstravel.bean.hotel.HotelSuggestResponse
import com.dalmeren.businesstravel.bean.hotel.POIInfo
import com.dalmeren.businesstravel.databinding.HotelActivityKeywordSearchLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class KeyWordSearchActivity: NewBaseBindingActivity() {

    companion object {
        /**
         * Request code for every child category screen started in onClick; onActivityResult only
         * relays results carrying this code.
         */
        const val REQUEST_CODE = 100
    }
    private lateinit var _binding: HotelActivityKeywordSearchLayoutBinding

    private var mHistoryAdapter: KeywordSearchInsideAdapter? = null
    private var mSearchAdapter: HotelSearchKeyWordAndRecommendAdapter? = null

    /**
     * Used as the city argument for getSuggest and loadPoi; history reads and writes use
     * separately derived local values instead.
     */
    var cityId = ""
    var cityName = ""
    /**
     * History shown in the grid, with duplicates removed and at most eight entries; deleteAll
     * empties it.
     */
    private var mBaseInfoList = ArrayList<POIInfo>()
    /**
     * Text received as hotel_default_key; enter and back only set a typed-text result when the
     * field differs from it.
     */
    private var defaultText = ""

    override fun getContentView(): View {
        _binding = HotelActivityKeywordSearchLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        val commonBaseData = CommonSpUtil.getCommonBaseData()
        // The stored hotel_city default differs by hotel_core_version, "0101" for "2" and "1"
        // otherwise, and only extractNumber's result is kept.
        if ("2" == commonBaseData?.hotel_core_version) {
            cityId = kv.decodeString("hotel_city","0101")?.extractNumber() ?: ""
        } else {
            cityId = kv.decodeString("hotel_city","1")?.extractNumber() ?: ""
        }
        // The city name comes from the same stored value through extractChinese and is sent
        // alongside cityId in getData.
        cityName = kv.decodeString("hotel_city","1")?.extractChinese() ?: ""

        if (intent.hasExtra("hotel_default_key")) {
            defaultText = intent.getStringExtra("hotel_default_key")?:""
            // No TextWatcher is attached yet, so this setText starts no suggestion request by
            // itself.
            _binding.topLayout.searchEt.setText(defaultText)
            if (defaultText.isEmpty()) {
                _binding.topLayout.close.visibility = View.GONE
            } else {
                _binding.topLayout.close.visibility = View.VISIBLE
            }
        }
        _binding.topLayout.close.setOnClickListener {
            // Clearing the field runs afterTextChanged with empty text, which hides the close
            // button and the suggestion list.
            _binding.topLayout.searchEt.setText("")
        }
        _binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        initListener()
        getData()

        // Needed because the watcher is added further down; a non-empty default text gets its
        // suggestions here instead.
        if (_binding.topLayout.searchEt.text.toString().length>0) {
            searchKeyWord(_binding.topLayout.searchEt.text.toString())
        }

        // This local shadows the cityId field and uses an empty default, so history keys can
        // differ from the id sent to the server.
        val cityId = kv.decodeString("hotel_city","")?.extractNumber() ?: ""
        if (CommonSpUtil.getHotelSearch(cityId).isNotEmpty()) {
            _binding.historyLayout.visibility = View.VISIBLE
            val cityId = kv.decodeString("hotel_city","")?.extractNumber() ?: ""
            val allList = CommonSpUtil.getHotelSearch(cityId)
            // toSet keeps the first occurrence of each entry in list order, with equality decided
            // by POIInfo's equals.
            mBaseInfoList = ArrayList(allList.toSet())
            // Capped at eight; for example, eleven unique entries leave the first eight, which
            // fill two rows of the four-column grid.
            if (mBaseInfoList.size > 8) {
                mBaseInfoList  = ArrayList(mBaseInfoList .subList(0, 8))
            }
            _binding.historyRecyclerview.layoutManager = GridLayoutManager(this,4)
            mHistoryAdapter = KeywordSearchInsideAdapter(mBaseInfoList)
            _binding.historyRecyclerview.adapter = mHistoryAdapter
            mHistoryAdapter?.setOnItemClickListener { adapter, view, position ->
                val cityId = kv.decodeString("hotel_city","")?.extractNumber() ?: ""
                // The tapped entry is written to history again, with its id, name and type_id
                // copied into a new POIInfo.
                CommonSpUtil.putHotelSearch(cityId,
                    POIInfo(mBaseInfoList[position].id, mBaseInfoList[position].name, mBaseInfoList[position].type_id)
                )
                // The result extras are put on this activity's own launching intent, which is then
                // returned as the result data.
                setResult(RESULT_OK, intent.putExtra("search_name",mBaseInfoList[position].name).putExtra("search_id",mBaseInfoList[position].id).putExtra("search_type",mBaseInfoList[position].type_id))
                finish()
            }
        }else{
            _binding.historyLayout.visibility = View.GONE
        }

        _binding.deleteAll.setOnClickListener {
            // Clears the stored history for the city, hides the section, and refreshes the adapter
            // only if the list held entries.
            val cityId = kv.decodeString("hotel_city","")?.extractNumber() ?: ""
            CommonSpUtil.clearHistory(cityId)
            _binding.historyLayout.visibility = View.GONE
            if (mBaseInfoList.isNotEmpty()) {
                mBaseInfoList.clear()
                mHistoryAdapter?.notifyDataSetChanged()
            }
        }

        _binding.topLayout.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every non-empty edit starts a new getSuggest request; replies for older text are
            // dropped in searchKeyWord.
            override fun afterTextChanged(s: Editable?) {
                if (s!=null&&s.toString().length>0) {
                    searchKeyWord(s.toString())
                    _binding.topLayout.close.visibility = View.VISIBLE
                } else {
                    _binding.topLayout.close.visibility = View.GONE
                    _binding.recycleView.visibility = View.GONE
                    _binding.scrollView.visibility = View.VISIBLE
                }
            }

        })
        _binding.recycleView.layoutManager = LinearLayoutManager(this)

        // Runs on the enter key's release, so once per press.
        _binding.topLayout.searchEt.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                //按下回车键时触发的动作
                val imm = this
                    .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard before the screen closes.
                imm.hideSoftInputFromWindow(
                    currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                val text = _binding.topLayout.searchEt.text.toString()
                // Stores only non-empty text that differs from the default, with empty id and
                // type.
                if (text.isNotEmpty()&&text != defaultText) {
                    val cityId = kv.decodeString("hotel_city","")?.extractNumber() ?: ""
                    CommonSpUtil.putHotelSearch(cityId,POIInfo("", text, ""))
                }
                // When the text equals the default, no result is set on this path.
                if (text != defaultText) {
                    setResult(RESULT_OK, intent.putExtra("search_name",text).putExtra("search_id","").putExtra("search_type",""))
                }
                // The tracking point is sent only for non-empty text, but the screen finishes
                // either way.
                if (text.isNotEmpty()) {
                    val listPro = ArrayList<ProInfo>()
                    listPro.add(ProInfo("keyword",text))
                    Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id")?:"", "2","btn_hotel_retrieval", listPro).subscribeOn(
                        Schedulers.io()
                    ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                        BaseResponseObserver<Any?>() {
                        override fun onSuccess(resBean: BaseResponse<out Any?>?) {

                        }

                        override fun onFailure(e: Throwable?) {

                        }

                    })
                }
                finish()
            }
            // Returning false leaves the key event to the EditText's normal handling.
            false
        }
    }

    /**
     * Requests suggestions for word in cityId and rebuilds the suggestion list from the reply,
     * switching between the list and the scroll view.
     */
    private fun searchKeyWord(word: String) {
        Retrofit.getRetrofit()!!.getSuggest(cityId, word).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<out Any?>?) {
                    // Drops stale replies: after typing "a" then "ab", a late reply for "a" is
                    // ignored because the field now reads "ab".
                    if (word != _binding.topLayout.searchEt.text.toString()) return
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // With no local and no recommended results, the suggestion list is hidden
                        // and the default scroll view returns.
                        if ((resBean.data as HotelSuggestResponse?)?.keyword_result.isNullOrEmpty()&&resBean.data?.recommend_keyword_result.isNullOrEmpty()) {
                            _binding.recycleView.visibility = View.GONE
                            _binding.scrollView.visibility = View.VISIBLE
                        } else {
                            _binding.recycleView.visibility = View.VISIBLE
                            _binding.scrollView.visibility = View.GONE
                            val list = ArrayList<HotelSuggestAndRecommendInfo>()
                            // Both lists present give two sections, local results first and
                            // other-city recommendations second.
                            if (!(resBean.data as HotelSuggestResponse).keyword_result.isNullOrEmpty()&&!resBean.data.recommend_keyword_result.isNullOrEmpty()){
                                list.add(0,HotelSuggestAndRecommendInfo("当前城市及周边查询结果",resBean.data.keyword_result))
                                list.add(1,HotelSuggestAndRecommendInfo("为您推荐其他城市查询结果",resBean.data.recommend_keyword_result))
                            } else {
                                // Reaching this branch means at least one list is non-empty, so an
                                // empty keyword_result implies recommendations exist.
                                if (!resBean.data.keyword_result.isNullOrEmpty()){
                                    list.add(0,HotelSuggestAndRecommendInfo("当前城市及周边查询结果",resBean.data.keyword_result))
                                } else {
                                    // An empty first section keeps the recommendations at position
                                    // 1.
                                    list.add(0,HotelSuggestAndRecommendInfo("",ArrayList()))
                                    // The fallback title is used only when the stored city yields
                                    // null; otherwise the extracted city name becomes the title.
                                    list.add(1,HotelSuggestAndRecommendInfo(kv.decodeString("hotel_city","")?.extractChinese() ?: "没有找到符合条件的结果，为您推荐其他城市查询结果",resBean.data.recommend_keyword_result))
                                }
                            }
                            // A new adapter is built for each reply and given the current field
                            // text; a tapped suggestion goes through onItemClick, then sends a
                            // hotel_associative tracking point.
                            mSearchAdapter = HotelSearchKeyWordAndRecommendAdapter(list, onItemForSearchClick = { id, name , type  ->
                                onItemClick(id, name , type )
                                val listPro = ArrayList<ProInfo>()
                                listPro.add(ProInfo("keyword",name))
                                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id")?:"", "2","hotel_associative", listPro).subscribeOn(
                                    Schedulers.io()
                                ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                                    BaseResponseObserver<Any?>() {
                                    override fun onSuccess(resBean: BaseResponse<out Any?>?) {

                                    }

                                    override fun onFailure(e: Throwable?) {

                                    }

                                })
                            }, _binding.topLayout.searchEt.text.toString())
                            _binding.recycleView.adapter = mSearchAdapter
                        }
                    } else {
                        // A non-success code hides the suggestions and shows the server's ret_msg
                        // as a toast.
                        _binding.recycleView.visibility = View.GONE
                        _binding.scrollView.visibility = View.VISIBLE
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Shows the progress dialog, loads hot POI data for the city and name, and binds it to the
     * main list.
     */
    fun getData() {
        showProDialog()
        Retrofit.getRetrofit()!!.loadPoi(cityId,cityName).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<Any?>() {
                override fun onSuccess(resBean: BaseResponse<out Any?>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // hot_list feeds the list items; a top click passes data_list to onClick
                        // and an item click goes to onItemClick.
                        _binding.mainRecyclerview.adapter = KeywordSearchAdapter((resBean.data as HotelLoadPOIResponse?)?.hot_list ?: ArrayList(), onTopClick = {name, type_id ->
                            onClick(name, resBean.data?.data_list ?: ArrayList(), type_id )
                        }, onItemClick = { id, name , type  ->
                            onItemClick(id, name , type )
                        })
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Collects every POI from each data_list group whose type equals name, stamps type_id onto
     * each, and opens a child screen for the category.
     */
    private fun onClick(name: String, data_list: ArrayList<HotelLoadInfo>, type_id: String) {
        val list = ArrayList<POIInfo>()
        data_list.filter { it.type == name }.forEach {
            list.addAll(it.poi_list?:ArrayList<POIInfo>())
        }
        list.forEach {
            // This changes the POIInfo objects from the response in place, so the same objects
            // carry the new type_id.
            it.type_id = type_id
        }
        // Names outside these six open nothing.
        when(name) {
            "商圈" -> {
                startActivityForResult(Intent(this, KayWordSearchForSingleActivity::class.java).putExtra("",name).putExtra("hotel_search",list), REQUEST_CODE)
            }
            "品牌" -> {
                startActivityForResult(Intent(this, KayWordSearchForSingleActivity::class.java).putExtra("",name).putExtra("hotel_search",list), REQUEST_CODE)
            }
            "行政区" -> {
                startActivityForResult(Intent(this, KayWordSearchForSingleActivity::class.java).putExtra("",name).putExtra("hotel_search",list), REQUEST_CODE)
            }
            "设施" -> {
                startActivityForResult(Intent(this, KayWordSearchForDoubleActivity::class.java).putExtra("",name).putExtra("hotel_search",list), REQUEST_CODE)
            }
            "机场车站" -> {
                startActivityForResult(Intent(this, KayWordSearchForDoubleActivity::class.java).putExtra("",name).putExtra("hotel_search",list), REQUEST_CODE)
            }
            "地铁站" -> {
                startActivityForResult(Intent(this, KayWordSearchForSubWayActivity::class.java).putExtra("",name).putExtra("hotel_search",list), REQUEST_CODE)
            }
        }
    }

    /**
     * Sends a hotel_default_click tracking point, saves the choice to history, returns it as the
     * result, and closes.
     */
    private fun onItemClick(id: String, name: String, type: String) {
        val listPro = ArrayList<ProInfo>()
        listPro.add(ProInfo("keyword",name))
        Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id")?:"", "2","hotel_default_click", listPro).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver<Any?>() {
            override fun onSuccess(resBean: BaseResponse<out Any?>?) {

            }

            override fun onFailure(e: Throwable?) {

            }

        })

        // History is keyed by the number extracted from hotel_city, with an empty default.
        val cityId = kv.decodeString("hotel_city","")?.extractNumber() ?: ""
        CommonSpUtil.putHotelSearch(cityId,POIInfo(id, name, type))
        setResult(RESULT_OK, intent.putExtra("search_name",name).putExtra("search_id",id).putExtra("search_type",type))
        finish()
    }

    /**
     * Both back and cancel go through onBackPressed, so they share its result and history
     * handling.
     */
    private fun initListener() {
        _binding.topLayout.back.setOnClickListener {
            onBackPressed()
        }

        _binding.topLayout.cancel.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Returns typed text as the result when it differs from the default, and saves any non-empty
     * text to history.
     */
    override fun onBackPressed() {
        if (_binding.topLayout.searchEt.text.toString()!=defaultText) {
            setResult(RESULT_OK, intent.putExtra("search_name",_binding.topLayout.searchEt.text.toString()).putExtra("search_id","").putExtra("search_type",""))
        }
        // For example, with default "X" and the field still reading "X", no result is set here,
        // but "X" is saved to history again.
        if (_binding.topLayout.searchEt.text.toString().length>0) {
            val cityId = kv.decodeString("hotel_city","")?.extractNumber() ?: ""
            CommonSpUtil.putHotelSearch(cityId,POIInfo("", _binding.topLayout.searchEt.text.toString(), ""))
        }
        super.onBackPressed()
    }

    /**
     * Relays a child screen's choice to this screen's caller and closes.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==REQUEST_CODE&&resultCode==RESULT_OK) {
            // The tracking point needs a non-empty search_name, but the relay below runs
            // regardless.
            if (data!=null&&!data.getStringExtra("search_name").isNullOrEmpty()) {
                val list = ArrayList<ProInfo>()
                list.add(ProInfo("keyword",data.getStringExtra("search_name")))
                Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id")?:"", "2","hotel_default_click", list).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                    BaseResponseObserver<Any?>() {
                    override fun onSuccess(resBean: BaseResponse<out Any?>?) {

                    }

                    override fun onFailure(e: Throwable?) {

                    }

                })
            }
            // If data is null, all three extras are put as null and the screen still finishes with
            // RESULT_OK.
            setResult(RESULT_OK, intent.putExtra("search_name",data?.getStringExtra("search_name")).putExtra("search_id",data?.getStringExtra("search_id")).putExtra("search_type",data?.getStringExtra("search_type")))
            finish()
        }
    }
}
