/*
 * Lets the user pick up to four backup cities, other than the main city passed in, and returns the
 * chosen names and codes as comma-joined strings in the activity result. initView reads the
 * current choice from the intent, starts a one-shot location request and loads the city list from
 * the network; assemblyData then builds a history section, a hot section and the letter groups
 * into one list. The side letter bar, the grouped list, the search results and the chosen-city
 * grid all read and change the same mSelectCityList. After each change, every row's isSelect is
 * recomputed from that list before the adapters refresh.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelCityAdapter
import com.dalmeren.businesstravel.adapter.newcar.SelectCityBackUpAdapter
import com.dalmeren.businesstravel.adapter.newcar.SelectedBackUpCityAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CommonHotelCityInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.databinding.ActivitySelectBackupCityLayoutBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractNumber
import com.dalmeren.businesstravel.widget.SectionDecoration
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class  SelectCityBackUpActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivitySelectBackupCityLayoutBinding
    /**
     * Default letters for the side bar; getHotelCityData replaces them when the response carries
     * first_pin_list.
     */
    var b: Array<String> = arrayOf("历史","热门","A", "B", "C", "D","E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R",
            "S", "T", "W", "X", "Y", "Z")
    private var mSectionDecoration: SectionDecoration? = null
    private var mHotelSelectCityAdapter: SelectCityBackUpAdapter?=null
    private var mSelectedBackUpCityAdapter:SelectedBackUpCityAdapter?=null
    /**
     * The first entry is always the location slot: a "locating" placeholder until a located city
     * is matched, then that city. Saved history entries follow it.
     */
    private var historyHotelList = ArrayList<HotelCityInfo>()
    /**
     * Sections in display order: history, hot, then the server's letter groups. The section
     * decoration and the letter bar treat list positions as indexes into this list.
     */
    private var mAllList = ArrayList<CommonHotelCityInfo>()
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mLocationCity=""
    /**
     * Only the server's letter groups, without history or hot. Search and location matching scan
     * this list, so it stays empty until the city response arrives.
     */
    private var mCityList = ArrayList<CommonHotelCityInfo>()
    private var selectMainCityName: String? = ""
    private var selectCityName: String? = ""
    private var selectCityCode: String? = ""
    /**
     * The chosen backup cities. Every add path checks the size against 4, so the list holds at
     * most four cities.
     */
    private var mSelectCityList=ArrayList<HotelCityInfo>()
    override fun getContentView(): View {
        _binding = ActivitySelectBackupCityLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Wires the views, restores the earlier choice from the intent, starts location and search,
     * requests the city list, and sets the confirm handler that returns the result.
     */
    override fun initView() {
        _binding.sideLetterBar.setLetterBar(b)
        _binding.sideLetterBar.visibility=View.GONE
        _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)
        _binding.recycleView.layoutManager= LinearLayoutManager(this)
        _binding.searchRecycleView.layoutManager= LinearLayoutManager(this)
        _binding.selectCityRecycleView.layoutManager=GridLayoutManager(this,3)
        _binding.backIv.setOnClickListener {
            finish()
        }

        if(intent.hasExtra("select_main_city_name")){
            selectMainCityName=intent.getStringExtra("select_main_city_name")
        }

        if(intent.hasExtra("select_city_name")){
            selectCityName=intent.getStringExtra("select_city_name")
        }

        if(intent.hasExtra("select_city_Code")){
            selectCityCode=intent.getStringExtra("select_city_Code")
        }

        mSelectCityList= ArrayList()

        // Names and codes are paired by position, so the code list must have at least as many
        // entries as the name list. For example, "A,B" with "1,2" gives two cities, (1,A) and
        // (2,B).
        if(!selectCityName.isNullOrEmpty()&&!selectCityCode.isNullOrEmpty()){
            val list=selectCityName?.split(",")
            val codeList=selectCityCode?.split(",")
            for(i in 0 until (list?.size ?: 0)){
                mSelectCityList.add(HotelCityInfo(codeList?.get(i),list?.get(i)))
            }
        }

        // The header shows the chosen count out of 4, and only the count is drawn in the highlight
        // color. This text is rebuilt after every change to mSelectCityList.
        _binding.selectCityTv.text=SimpleText.from("已选城市(${mSelectCityList.size}/4)").all("${mSelectCityList.size}").textColor(R.color.color_208cff)
        // Called when a city is removed from the chosen grid. The city is looked up by name and
        // must be in mSelectCityList; indexOfFirst returns -1 otherwise, and removeAt then fails.
        mSelectedBackUpCityAdapter= SelectedBackUpCityAdapter(mSelectCityList){
            val deleteIndex=mSelectCityList.indexOfFirst { its->
                its.city_name==it.city_name
            }
            mSelectCityList.removeAt(deleteIndex)
            mHotelSelectCityAdapter?.getData()?.forEach {it ->
                it.lists?.forEach {
                    // A row counts as selected when its name appears anywhere in the joined text
                    // of the chosen list. This is a substring test, not an equality test. A row
                    // with a null name tests against "", which every string contains.
                    it.isSelect=mSelectCityList.joinToString(",").contains(it.city_name?:"")
                }
            }
            mSelectedBackUpCityAdapter?.replaceData(mSelectCityList)
            mHotelSelectCityAdapter?.notifyDataSetChanged()
            _binding.selectCityTv.text=SimpleText.from("已选城市(${mSelectCityList.size}/4)").all("${mSelectCityList.size}").textColor(R.color.color_208cff)
        }
        _binding.selectCityRecycleView.adapter=mSelectedBackUpCityAdapter

        getLocation()

        // Adds the placeholder that both location-matching loops later remove at index 0 and
        // replace with the located city.
        historyHotelList.add(0, HotelCityInfo("", "定位中..."))

        _binding.searchEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val keyWord = s.toString()
                // Empty text restores the grouped list, letter bar and chosen grid. Any other text
                // hides them and shows only the search results.
                when (keyWord.length) {
                    0 -> {// 清空为初始状态
                        _binding.recycleView.visibility = View.VISIBLE
                        _binding.searchRecycleView.visibility = View.GONE
                        _binding.sideLetterBar.visibility = View.VISIBLE
                        _binding.selectCityTv.visibility = View.VISIBLE
                        _binding.selectCityRecycleView.visibility=View.VISIBLE
                    }
                    else -> {// 显示出搜索结果
                        _binding.recycleView.visibility = View.GONE
                        _binding.searchRecycleView.visibility = View.VISIBLE
                        _binding.sideLetterBar.visibility=View.GONE
                        _binding.selectCityTv.visibility=View.GONE
                        _binding.selectCityRecycleView.visibility=View.GONE
                        val resultList = ArrayList<HotelCityInfo>()
                        for (cityList in mCityList){
                            cityList.lists?.let {
                                for(list in it){
                                    // Matching is case-sensitive. The keyword may be part of the
                                    // Chinese name or of city_pinyin, but it must equal
                                    // city_first_p exactly.
                                    if(list.city_name?.contains(s.toString())==true ||
                                           list.city_pinyin?.contains(s.toString())==true ||
                                           list.city_first_p==s.toString()
                                    ){
                                        resultList.add(list)
                                    }
                                }
                            }
                        }
                        // A tap on a search result uses the same rules as the grouped list: the
                        // main city is refused, the count is capped at 4, and a name already
                        // chosen is skipped without a message.
                        _binding.searchRecycleView.adapter = HotelCityAdapter(resultList,{
                            if(it.city_name==selectMainCityName){
                                ToastUtil.showShort("与用车城市重复，请选择其他城市")
                            }else{
                                if(mSelectCityList.size<4){
                                    if(mSelectCityList.isEmpty()||mSelectCityList.none { its->
                                            its.city_name==it.city_name
                                        }){
                                        mSelectCityList.add(it)
                                        mHotelSelectCityAdapter?.getData()?.forEach { its->
                                            its.lists?.forEach {
                                                it.isSelect=mSelectCityList.joinToString(",").contains(it.city_name?:"")
                                            }
                                        }
                                        mSelectedBackUpCityAdapter?.replaceData(mSelectCityList)
                                        mHotelSelectCityAdapter?.notifyDataSetChanged()
                                        _binding.selectCityTv.text=SimpleText.from("已选城市(${mSelectCityList.size}/4)").all("${mSelectCityList.size}").textColor(R.color.color_208cff)
                                    }
                                }else{
                                    ToastUtil.showShort("只能选择4个备选城市")
                                }
                            }
                            // The normal views come back after every tap, whatever its outcome,
                            // but the search text stays in the field.
                            _binding.recycleView.visibility = View.VISIBLE
                            _binding.searchRecycleView.visibility = View.GONE
                            _binding.sideLetterBar.visibility = View.VISIBLE
                            _binding.selectCityTv.visibility = View.VISIBLE
                            _binding.selectCityRecycleView.visibility=View.VISIBLE
                        },s.toString())

                    }
                }
            }

        })

        // The dialog is dismissed in both onSuccess and onFailure, so it never stays up after the
        // request ends.
        showProDialog()

        Retrofit.retrofit!!.getUserCarCityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :BaseResponseObserver<Any>(){
            override fun onSuccess(resBean: BaseResponse<out Any>?) {
                dismissProDialog()
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    // The cast to HotelCityResponse sits inside the try, so a payload of another
                    // type is only printed, and the list stays empty.
                    try {
                        getHotelCityData(resBean.data as HotelCityResponse)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtil.showShort(resBean?.ret_msg ?: "")
                }
            }

            override fun onFailure(e: Throwable?) {
                dismissProDialog()
            }
        })

        // Joins names and codes with a trailing comma, then trims the last character. For cities
        // (1,A) and (2,B) this gives "A,B" and "1,2". With no cities chosen, both extras are set
        // to "" and RESULT_OK is still returned.
        _binding.confirm.setOnClickListener {
            var citys = ""
            var cityCodes = ""
            for (city in mSelectCityList){
                citys = citys + city.city_name+","
                cityCodes = cityCodes + city.city_id+","
                // A city is saved to history only when its name does not contain the last stored
                // hotel_locate_city value. That key is then set to this city, so the same city
                // chosen twice in a row is saved once.
                if(!(city.city_name?:"").contains(kv.decodeString("hotel_locate_city","")?:"")){
                    // The entry is stored as the name followed by the id. assemblyData splits it
                    // back with extractChinese and extractNumber.
                    SearchHistoryUtils.saveSearchHistory("select_city_history_user_car",((city.city_name ?: "") + (city.city_id?:"")))
                    kv.encode("hotel_locate_city",city.city_name)
                }
            }

            if (citys.isNotEmpty()){
                citys = citys.substring(0,citys.length-1)
                cityCodes = cityCodes.substring(0,cityCodes.length-1)
                intent.putExtra("select_city_name",citys)
                intent.putExtra("select_city_Code",cityCodes)
                setResult(Activity.RESULT_OK,intent)
            }else{
                intent.putExtra("select_city_name","")
                intent.putExtra("select_city_Code","")
                setResult(Activity.RESULT_OK,intent)
            }
            finish()
        }
    }

    /**
     * When a location succeeds (errorCode 0), this stores the coordinates, address and city in kv.
     * It then replaces the location slot with the matching city from mCityList, matching the exact
     * name or the name with "市" removed.
     */
    private val mAMapLocationListener =
        AMapLocationListener { amapLocation ->
            if (amapLocation != null) {
                if (amapLocation.errorCode == 0) {
                    mLocationCity = amapLocation.city
                    kv.encode("GaoDeLat", amapLocation.latitude.toString())
                    kv.encode("GaoDemLng", amapLocation.longitude.toString())
                    kv.encode("GaoDePinAddress", amapLocation.aoiName)
                    kv.encode("GaoDePinCityCode", amapLocation.cityCode)
                    kv.encode("GaoDePinCityName", amapLocation.city)
                    // If the location arrives before the city list, mCityList is empty and nothing
                    // is replaced here. assemblyData repeats the match later using mLocationCity.
                    for(cityList in mCityList){
                        cityList.lists?.let {
                            for(list in it){
                                if(amapLocation.city==list.city_name
                                    || mLocationCity.replace("市","")==list.city_name){
                                    historyHotelList.removeAt(0)
                                    historyHotelList.add(0, HotelCityInfo(list.city_id,list.city_name,
                                        isLocation = true, isSelect =  selectCityName?.contains(mLocationCity)==true||selectCityName?.contains(mLocationCity.replace("市",""))==true ))
                                    mHotelSelectCityAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // Stopping here ends updates only after a success; a failed fix leaves the
                    // client as it is.
                    mLocationClient?.stopLocation()
                }
            }
        }
    /**
     * Sets up a single high-accuracy fix with address lookup, which is needed for city and
     * aoiName. Any exception while setting up is printed, and the location slot keeps its
     * placeholder.
     */
    private fun getLocation() {
        try {
            mLocationClient = AMapLocationClient(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mLocationClient?.setLocationListener(mAMapLocationListener)
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置是否需要显示地址信息
            mLocationOption?.setOnceLocation(true)
            mLocationOption?.setNeedAddress(true)
            //设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getHotelCityData(it: HotelCityResponse?) {
        it?.let {
            val first_Pin_list=it.first_pin_list
            if(first_Pin_list!=null){
                // The history and hot labels go first so the letter bar lines up with the first
                // two sections of mAllList. The letter listener maps these labels to the section
                // keys.
                first_Pin_list.add(0,getString(R.string.history))
                first_Pin_list.add(1,getString(R.string.hot))
                _binding.sideLetterBar.setLetterBar(first_Pin_list.toTypedArray())
            }
        }

        it?.let {
            _binding.sideLetterBar.visibility=View.VISIBLE
            assemblyData(it)}

    }

    /**
     * Builds the history section, the hot section and the letter groups in that order. It marks
     * the rows already chosen, creates the list adapter, fills the location slot, and attaches the
     * section headers and letter navigation.
     */
    private fun assemblyData(mHotelXieCheng: HotelCityResponse? = null) {
        var searchHistory=SearchHistoryUtils.getSearchHistory("select_city_history_user_car")
        for(search in searchHistory){
            val name=extractChinese(search)
            val number=extractNumber(search)
            historyHotelList.add(HotelCityInfo(number,name))
        }
        mAllList.add(CommonHotelCityInfo(getString(R.string.present_history), historyHotelList))
        mCityList = mHotelXieCheng?.city_list ?: ArrayList()
        mAllList.add(CommonHotelCityInfo(getString(R.string.hot_city), mHotelXieCheng?.hot_city_list))
        mAllList.addAll(mHotelXieCheng?.city_list ?: ArrayList())
        for (all in mAllList){
            all.lists?.forEach {
                // The initial marking uses the same substring test against the comma-joined names
                // from the intent.
                if(selectCityName?.contains(it.city_name?:"")==true){
                   it.isSelect=true
                }
            }
        }
        // A tap on an already selected row removes it from the chosen list. A tap on an unselected
        // row adds it only if fewer than four are chosen; otherwise a message is shown.
        mHotelSelectCityAdapter = SelectCityBackUpAdapter(mAllList,{ parentPosition, position, selectCity ->
            if(selectCity.city_name==selectMainCityName){
                ToastUtil.showShort("与用车城市重复，请选择其他城市")
            }else{
                if(selectCity.isSelect==true){
                    // The row is selected, so its name should be in mSelectCityList. If it is not
                    // found, indexOfFirst gives -1 and removeAt fails.
                    val deleteIndex=mSelectCityList.indexOfFirst { its->
                        its.city_name==selectCity.city_name
                    }
                    mSelectCityList.removeAt(deleteIndex)
                    mHotelSelectCityAdapter?.getData()?.forEach { its->
                        its.lists?.forEach {
                            it.isSelect=mSelectCityList.joinToString(",").contains(it.city_name?:"")
                        }
                    }
                    mSelectedBackUpCityAdapter?.replaceData(mSelectCityList)
                    mHotelSelectCityAdapter?.notifyDataSetChanged()
                }else{
                    if(mSelectCityList.size<4){
                        mSelectCityList.add(selectCity)
                        mHotelSelectCityAdapter?.getData()?.forEach { its->
                            its.lists?.forEach {
                                // The add path marks rows by exact name equality. The remove path
                                // above uses the substring test.
                                it.isSelect=mSelectCityList.any { selected->
                                    selected.city_name==it.city_name
                                }
                            }
                        }
                        mSelectedBackUpCityAdapter?.replaceData(mSelectCityList)
                        mHotelSelectCityAdapter?.notifyDataSetChanged()
                    }else{
                        ToastUtil.showShort("只能选择4个备选城市")
                    }
                }
            }
            _binding.selectCityTv.text=SimpleText.from("已选城市(${mSelectCityList.size}/4)").all("${mSelectCityList.size}").textColor(R.color.color_208cff)
        })
        _binding.recycleView.adapter = mHotelSelectCityAdapter
        // 处理定位的城市
        for(cityList in mCityList){
            cityList.lists?.let {
                for(list in it){
                    if(mLocationCity==list.city_name
                        || mLocationCity.replace("市","")==list.city_name){
                        historyHotelList.removeAt(0)
                        historyHotelList.add(0, HotelCityInfo(list.city_id,list.city_name, isLocation = true))
                        mHotelSelectCityAdapter?.notifyItemChanged(0)
                    }
                }
            }
        }

        mSectionDecoration = SectionDecoration(this,object : SectionDecoration.DecorationCallback{
            // The group id is the upper-cased first character of the section's sp_key, for example
            // "a" gives 'A', code 65. Positions past the list end get 0.
            override fun getGroupId(position: Int): Long {
                return if(mAllList.size!=0){
                    if(mAllList.size <= position)
                        0
                    else
                        (mAllList[position].sp_key?:"")[0].uppercaseChar().code.toLong()
                }else{
                    0
                }
            }

            override fun getGroupFirstLine(position: Int): String {
                if(mAllList.size<position){
                    return ""
                }else{
                    return  mAllList[position].sp_key?:""
                }
            }
        })

        _binding.recycleView.addItemDecoration(mSectionDecoration!!)

        // Maps the history and hot labels to their section keys, then scrolls to the first section
        // whose sp_key equals the letter. Letters with no section do nothing.
        _binding.sideLetterBar.setOnLetterChangedListener { letter ->
            var lete=letter
            if(letter==getString(R.string.history)){
                lete=getString(R.string.present_history)
            }else if(letter==getString(R.string.hot)){
                lete=getString(R.string.hot_city)
            }

            for(i in mAllList.indices) {

                val mSortInfo: CommonHotelCityInfo? = mAllList[i]
                if (null != mSortInfo) {
                    if (lete == mSortInfo.sp_key) {
                        // A new LinearLayoutManager is set before each scroll, so any earlier
                        // scroll state is dropped.
                        _binding.recycleView.layoutManager = LinearLayoutManager(this)
                        _binding.recycleView.scrollToPosition(i)
                        break
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client created in getLocation, if one was created.
        mLocationClient?.onDestroy()
    }
}
